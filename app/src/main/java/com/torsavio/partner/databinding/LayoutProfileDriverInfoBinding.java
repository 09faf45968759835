/*
 * Declares the binding for the profile driver-info layout: ten view references, five images and
 * five text views, plus a bindable User. Static inflate and bind factories create it from
 * layout_profile_driver_info, either by inflating it or by attaching to an existing view. The
 * concrete subclass fills the views when setUser is called.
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
import com.torsavio.partner.repository.model.User;

public abstract class LayoutProfileDriverInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCarIcon;

  @NonNull
  public final AppCompatImageView ivDriver;

  @NonNull
  public final AppCompatImageView ivDriverOverlay;

  @NonNull
  public final AppCompatImageView ivId;

  @NonNull
  public final AppCompatImageView ivRating;

  @NonNull
  public final AppCompatTextView lblDriverName;

  @NonNull
  public final AppCompatTextView lblMail;

  @NonNull
  public final AppCompatTextView tvCar;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvRating;

  /**
   * Holds the last user given to setUser, or null before the first call; getUser returns it
   * unchanged.
   */
  @Bindable
  protected User mUser;

  /**
   * Each view argument is assigned to the final field of the same name, so the subclass must pass
   * the views in exactly this order.
   */
  protected LayoutProfileDriverInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCarIcon, AppCompatImageView ivDriver,
      AppCompatImageView ivDriverOverlay, AppCompatImageView ivId, AppCompatImageView ivRating,
      AppCompatTextView lblDriverName, AppCompatTextView lblMail, AppCompatTextView tvCar,
      AppCompatTextView tvId, AppCompatTextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarIcon = ivCarIcon;
    this.ivDriver = ivDriver;
    this.ivDriverOverlay = ivDriverOverlay;
    this.ivId = ivId;
    this.ivRating = ivRating;
    this.lblDriverName = lblDriverName;
    this.lblMail = lblMail;
    this.tvCar = tvCar;
    this.tvId = tvId;
    this.tvRating = tvRating;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static LayoutProfileDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and passes the parent and attachToRoot through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_profile_driver_info and returns its binding, which is cast
    // to this type.
    return (LayoutProfileDriverInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_driver_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached, and the caller adds getRoot() to a
    // container.
    return (LayoutProfileDriverInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_driver_info, null, false, component);
  }

  public static LayoutProfileDriverInfoBinding bind(@NonNull View view) {
    // Use this for a view tree already inflated from this layout; the default component is
    // supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileDriverInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProfileDriverInfoBinding)bind(component, view, R.layout.layout_profile_driver_info);
  }
}
