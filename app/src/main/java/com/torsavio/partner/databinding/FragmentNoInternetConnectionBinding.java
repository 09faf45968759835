package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_no_internet_connection, the full-screen notice of the drive screen. It
 * declares no bindable variable and exposes only the settings button.
 */
public abstract class FragmentNoInternetConnectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  protected FragmentNoInternetConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
  }

  @NonNull
  public static FragmentNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoInternetConnectionBinding>inflateInternal(inflater, R.layout.fragment_no_internet_connection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoInternetConnectionBinding>inflateInternal(inflater, R.layout.fragment_no_internet_connection, null, false, component);
  }

  public static FragmentNoInternetConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNoInternetConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of a fragment_no_internet_connection layout.
    return (FragmentNoInternetConnectionBinding)bind(component, view, R.layout.fragment_no_internet_connection);
  }
}
