/*
 * Typed handle on the fragment_qr_code layout, exposing the root ConstraintLayout and four child
 * views as final fields. It declares no bindable variables, so the binding only saves view
 * lookups. The static inflate and bind methods give the runtime the layout id and get back the
 * concrete subclass for it. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQRCode;

  @NonNull
  public final View dQR;

  @NonNull
  public final ShapeableImageView ivQrCode;

  @NonNull
  public final LinearLayoutCompat llYouAreFree;

  @NonNull
  public final ShapeableImageView sivQrCode;

  /**
   * Stores views the subclass has already cast from its bindings array; the ConstraintLayout
   * passed as clQRCode is slot 0, the layout's root.
   */
  protected FragmentQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clQRCode, View dQR, ShapeableImageView ivQrCode,
      LinearLayoutCompat llYouAreFree, ShapeableImageView sivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQRCode = clQRCode;
    this.dQR = dQR;
    this.ivQrCode = ivQrCode;
    this.llYouAreFree = llYouAreFree;
    this.sivQrCode = sivQrCode;
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root; a non-null root still supplies
    // layout parameters when the tree is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrCodeBinding>inflateInternal(inflater, R.layout.fragment_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view comes back detached, and layout parameters from a container are not
    // applied.
    return ViewDataBinding.<FragmentQrCodeBinding>inflateInternal(inflater, R.layout.fragment_qr_code, null, false, component);
  }

  public static FragmentQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime selects the binding class from the layout id, so the cast matches what it builds
    // for a fragment_qr_code view.
    return (FragmentQrCodeBinding)bind(component, view, R.layout.fragment_qr_code);
  }
}
