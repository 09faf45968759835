/*
 * Holds the views and variables of the item_profile_option layout: top and bottom divider views,
 * the name and description text views, and three bindable values (a last-item flag, a
 * ProfileOption and a ProfileOptionOnClickListener) whose setters are abstract. The static inflate
 * overloads create R.layout.item_profile_option through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Each getter only returns the field stored by its setter.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.torsavio.partner.ui.profile.options.ProfileOption;
import com.torsavio.partner.ui.profile.options.ProfileOptionOnClickListener;

public abstract class ItemProfileOptionBinding extends ViewDataBinding {
  /**
   * Plain View rather than a widget type, so only View methods such as setVisibility are available
   * on it.
   */
  @NonNull
  public final View dBottom;

  @NonNull
  public final View dTop;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * The option this row shows; it may be null.
   */
  @Bindable
  protected ProfileOption mOption;

  /**
   * Click listener for the row; it may be null.
   */
  @Bindable
  protected ProfileOptionOnClickListener mListener;

  /**
   * Stores the four views passed in; _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ItemProfileOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dBottom, View dTop, AppCompatTextView tvDescription, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dBottom = dBottom;
    this.dTop = dTop;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  public abstract void setOption(@Nullable ProfileOption option);

  @Nullable
  public ProfileOption getOption() {
    return mOption;
  }

  public abstract void setListener(@Nullable ProfileOptionOnClickListener listener);

  @Nullable
  public ProfileOptionOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemProfileOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; when attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ItemProfileOptionBinding>inflateInternal(inflater, R.layout.item_profile_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view detached.
    return ViewDataBinding.<ItemProfileOptionBinding>inflateInternal(inflater, R.layout.item_profile_option, null, false, component);
  }

  public static ItemProfileOptionBinding bind(@NonNull View view) {
    // Uses the default binding component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for this view using the layout id, and casts the result to this
    // type.
    return (ItemProfileOptionBinding)bind(component, view, R.layout.item_profile_option);
  }
}
