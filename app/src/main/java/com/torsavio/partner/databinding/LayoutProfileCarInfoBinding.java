/*
 * Declares the binding for the profile car-info layout: it holds four view references and a
 * bindable User. Static factories either inflate layout_profile_car_info or attach to an already
 * inflated view, and a subclass supplies setUser.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.partner.R;
import com.torsavio.partner.repository.model.User;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutProfileCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCar;

  @NonNull
  public final RecyclerView rvSpecialServices;

  @NonNull
  public final AppCompatTextView tvCarMake;

  @NonNull
  public final AppCompatTextView tvCarName;

  /**
   * Holds the last user passed to setUser; it stays null until then, and getUser returns it as is.
   */
  @Bindable
  protected User mUser;

  /**
   * The views arrive already found and cast by the subclass; this class only stores them in the
   * fields of the same name.
   */
  protected LayoutProfileCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCar, RecyclerView rvSpecialServices, AppCompatTextView tvCarMake,
      AppCompatTextView tvCarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.rvSpecialServices = rvSpecialServices;
    this.tvCarMake = tvCarMake;
    this.tvCarName = tvCarName;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static LayoutProfileCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and passes the parent and attachToRoot through unchanged
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutProfileCarInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_car_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached, and the caller must add getRoot() to a
    // container.
    return (LayoutProfileCarInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_car_info, null, false, component);
  }

  public static LayoutProfileCarInfoBinding bind(@NonNull View view) {
    // Use this on a view already inflated from layout_profile_car_info; the default component is
    // supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the shared bind is cast to this type.
    return (LayoutProfileCarInfoBinding)bind(component, view, R.layout.layout_profile_car_info);
  }
}
