/*
 * Holds the views and variables of the item_compliment layout: direct references to the circle
 * image, icon image and title text view, plus three bindable values (a selection flag, a
 * Compliment model and a preview flag) whose setters a subclass must supply. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Each getter returns the field its matching setter stores.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.torsavio.partner.repository.model.Compliment;

public abstract class ItemComplimentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Boxed so it can be null; the implementation unboxes it with safeUnbox, which turns null into
   * false.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * May be null, in which case the implementation binds null text and image resource 0.
   */
  @Bindable
  protected Compliment mCompliment;

  @Bindable
  protected Boolean mIsPreview;

  /**
   * The view arguments arrive already cast from the array that mapBindings fills, and
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemComplimentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCircle, AppCompatImageView ivIcon, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setCompliment(@Nullable Compliment compliment);

  @Nullable
  public Compliment getCompliment() {
    return mCompliment;
  }

  public abstract void setIsPreview(@Nullable Boolean isPreview);

  @Nullable
  public Boolean getIsPreview() {
    return mIsPreview;
  }

  @NonNull
  public static ItemComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_compliment under root; if attachToRoot is false, the view is built
    // with root's layout params but is not added to root.
    return ViewDataBinding.<ItemComplimentBinding>inflateInternal(inflater, R.layout.item_compliment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is left detached, and the caller must add
    // it to a parent.
    return ViewDataBinding.<ItemComplimentBinding>inflateInternal(inflater, R.layout.item_compliment, null, false, component);
  }

  public static ItemComplimentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplimentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view against R.layout.item_compliment; the cast
    // relies on that layout id mapping to this binding type.
    return (ItemComplimentBinding)bind(component, view, R.layout.item_compliment);
  }
}
