/*
 * Declares the typed view handle for the ride addresses layout: five public view fields set once
 * by the constructor, a Ride variable held in mRide, and static factories. The inflate overloads
 * without a component forward to the overloads that take one, passing
 * DataBindingUtil.getDefaultComponent(); those call inflateInternal with
 * layout_basic_ride_addresses. bind wraps an already inflated view of that layout. setRide is
 * abstract, so the concrete subclass decides how a new Ride reaches the views.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.repository.data.source.network.requiest.Ride;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutBasicRideAddressesBinding extends ViewDataBinding {
  // region variables
  // Bindable

 @Bindable
  protected Ride mRide;

  // end region

  protected LayoutBasicRideAddressesBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final View dPin, final ShapeableImageView ivPinCircle,
      final AppCompatImageView ivTriangleDown, final AppCompatTextView tvEndDestination,
      final AppCompatTextView tvStartDestination) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dPin = dPin;
    this.ivPinCircle = ivPinCircle;
    this.ivTriangleDown = ivTriangleDown;
    this.tvEndDestination = tvEndDestination;
    this.tvStartDestination = tvStartDestination;
  }

  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEndDestination;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStartDestination;
  @NonNull
  public final View dPin;
  @NonNull
  public final ShapeableImageView ivPinCircle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTriangleDown;

  /**
   * The implementation stores the ride and schedules a rebind rather than writing the views at
   * once.
   */
  public abstract void setRide(@Nullable final Ride Ride);

  @Nullable
  public Ride getRide() {
    return mRide;
  }

  @NonNull
  public static LayoutBasicRideAddressesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBasicRideAddressesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final android.view.ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<LayoutBasicRideAddressesBinding>inflateInternal(
        inflater, com.torsavio.partner.R.layout.layout_basic_ride_addresses, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBasicRideAddressesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBasicRideAddressesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<LayoutBasicRideAddressesBinding>inflateInternal(
        inflater, com.torsavio.partner.R.layout.layout_basic_ride_addresses, null, false, component);
  }

  @NonNull
  public static LayoutBasicRideAddressesBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBasicRideAddressesBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only when the view is the root of a layout_basic_ride_addresses layout.
    return (LayoutBasicRideAddressesBinding)bind(component, view, com.torsavio.partner.R.layout.layout_basic_ride_addresses);
  }
}
