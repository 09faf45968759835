/*
 * Declares the views and the bubble variable for the grey bubble-with-icon layout, and gives
 * static ways to inflate it or attach to an existing view of it. All overloads pass
 * R.layout.item_bubble_with_icon_grey to a ViewDataBinding helper and cast the result to this
 * abstract type, leaving setBubble to a subclass. The views are fixed by the constructor; only
 * mBubble changes, through setBubble, and getBubble returns it as last set.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.torsavio.partner.ui.drive.model.Bubble;

public abstract class ItemBubbleWithIconGreyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBubble;

  @NonNull
  public final AppCompatImageView ivSpecialService;

  @NonNull
  public final AppCompatTextView tvSpecialService;

  @Bindable
  protected Bubble mBubble;

  /**
   * Views arrive already found; the count is how many observable fields the subclass watches.
   */
  protected ItemBubbleWithIconGreyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBubble, AppCompatImageView ivSpecialService,
      AppCompatTextView tvSpecialService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBubble = clBubble;
    this.ivSpecialService = ivSpecialService;
    this.tvSpecialService = tvSpecialService;
  }

  public abstract void setBubble(@Nullable Bubble bubble);

  @Nullable
  public Bubble getBubble() {
    return mBubble;
  }

  /**
   * Falls back to whatever default component DataBindingUtil holds, which may be null.
   */
  @NonNull
  public static ItemBubbleWithIconGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBubbleWithIconGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBubbleWithIconGreyBinding>inflateInternal(inflater, R.layout.item_bubble_with_icon_grey, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBubbleWithIconGreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBubbleWithIconGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is built but placed in no hierarchy.
    return ViewDataBinding.<ItemBubbleWithIconGreyBinding>inflateInternal(inflater, R.layout.item_bubble_with_icon_grey, null, false, component);
  }

  public static ItemBubbleWithIconGreyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBubbleWithIconGreyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBubbleWithIconGreyBinding)bind(component, view, R.layout.item_bubble_with_icon_grey);
  }
}
