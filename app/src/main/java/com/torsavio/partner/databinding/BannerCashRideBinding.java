package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;

/**
 * Binding for banner_cash_ride, the cash-ride notice shown in the ride and rate screens. It declares no bindable variable and no view is read by id, so
 * callers only use getRoot() (the including layout sets its visibility).
 */
public abstract class BannerCashRideBinding extends ViewDataBinding {
  protected BannerCashRideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BannerCashRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BannerCashRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerCashRideBinding>inflateInternal(inflater, R.layout.banner_cash_ride, root, attachToRoot, component);
  }

  @NonNull
  public static BannerCashRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BannerCashRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerCashRideBinding>inflateInternal(inflater, R.layout.banner_cash_ride, null, false, component);
  }

  public static BannerCashRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BannerCashRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a banner_cash_ride layout.
    return (BannerCashRideBinding)bind(component, view, R.layout.banner_cash_ride);
  }
}
