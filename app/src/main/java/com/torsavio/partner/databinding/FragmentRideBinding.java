/*
 * Holds typed references to the views of the fragment_ride layout, along with two bindable
 * variables: the Ride being shown and the DriveContract.State of the drive screen. Inflation and
 * binding follow FragmentRideAssignedBinding, with every inflate and bind overload ending in
 * inflateInternal or bind for R.layout.fragment_ride and using
 * DataBindingUtil.getDefaultComponent() as the default component. Views from included layouts
 * appear as nested binding objects rather than plain views. Values go in through the abstract
 * setRide and setState and are read back through getRide and getState.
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
import com.torsavio.partner.repository.data.source.network.requiest.Ride;
import com.torsavio.partner.ui.drive.state.DriveContract;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.ncorti.slidetoact.SlideToActView;

public abstract class FragmentRideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddressInfo;

  @NonNull
  public final ConstraintLayout clDriverStats;

  @NonNull
  public final ConstraintLayout clRide;

  @NonNull
  public final ConstraintLayout clSwipeButtons;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final View dAddress;

  @NonNull
  public final View dPin;

  @NonNull
  public final View dTop;

  @NonNull
  public final FloatingActionButton fabCallCustomer;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final ShapeableImageView ivPinCircle;

  @NonNull
  public final AppCompatImageView ivRating;

  @NonNull
  public final AppCompatImageView ivTriangleDown;

  @NonNull
  public final ShapeableImageView ivUser;

  /**
   * Nested binding for an included layout; it is nullable, so callers must check it before
   * reaching into its views.
   */
  @Nullable
  public final LayoutRideBubblesBinding lServiceInfo;

  /**
   * Nested binding for an included banner layout; its views are reached through this object's own
   * fields, not directly from this binding.
   */
  @NonNull
  public final BannerCashRideBinding llCashBanner;

  @NonNull
  public final BannerDoNotCallClientBinding llInfoBanner;

  @NonNull
  public final BannerNextRideAcceptedBinding llNextRideBanner;

  /**
   * Unlike swipeToStart and swipeToFinish, this SlideToActView may be null, so any listener setup
   * on it needs a null check first.
   */
  @Nullable
  public final SlideToActView swipeForArrived;

  @NonNull
  public final SlideToActView swipeToFinish;

  @NonNull
  public final SlideToActView swipeToStart;

  @NonNull
  public final AppCompatTextView tvCancelRide;

  @NonNull
  public final AppCompatTextView tvEndDestination;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvStartDestination;

  @NonNull
  public final View vBottom;

  /**
   * Nullable like swipeForArrived, so code must not assume it exists in every layout.
   */
  @Nullable
  public final View vBottomSwipe;

  @Bindable
  protected Ride mRide;

  @Bindable
  protected DriveContract.State mState;

  protected FragmentRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddressInfo, ConstraintLayout clDriverStats, ConstraintLayout clRide,
      ConstraintLayout clSwipeButtons, ConstraintLayout clUserInfo, View dAddress, View dPin,
      View dTop, FloatingActionButton fabCallCustomer, AppCompatImageView ivArrow,
      AppCompatImageView ivEdit, AppCompatImageView ivPin, ShapeableImageView ivPinCircle,
      AppCompatImageView ivRating, AppCompatImageView ivTriangleDown, ShapeableImageView ivUser,
      LayoutRideBubblesBinding lServiceInfo, BannerCashRideBinding llCashBanner,
      BannerDoNotCallClientBinding llInfoBanner, BannerNextRideAcceptedBinding llNextRideBanner,
      SlideToActView swipeForArrived, SlideToActView swipeToFinish, SlideToActView swipeToStart,
      AppCompatTextView tvCancelRide, AppCompatTextView tvEndDestination, AppCompatTextView tvName,
      AppCompatTextView tvRating, AppCompatTextView tvStartDestination, View vBottom,
      View vBottomSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressInfo = clAddressInfo;
    this.clDriverStats = clDriverStats;
    this.clRide = clRide;
    this.clSwipeButtons = clSwipeButtons;
    this.clUserInfo = clUserInfo;
    this.dAddress = dAddress;
    this.dPin = dPin;
    this.dTop = dTop;
    this.fabCallCustomer = fabCallCustomer;
    this.ivArrow = ivArrow;
    this.ivEdit = ivEdit;
    this.ivPin = ivPin;
    this.ivPinCircle = ivPinCircle;
    this.ivRating = ivRating;
    this.ivTriangleDown = ivTriangleDown;
    this.ivUser = ivUser;
    this.lServiceInfo = lServiceInfo;
    this.llCashBanner = llCashBanner;
    this.llInfoBanner = llInfoBanner;
    this.llNextRideBanner = llNextRideBanner;
    this.swipeForArrived = swipeForArrived;
    this.swipeToFinish = swipeToFinish;
    this.swipeToStart = swipeToStart;
    this.tvCancelRide = tvCancelRide;
    this.tvEndDestination = tvEndDestination;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvStartDestination = tvStartDestination;
    this.vBottom = vBottom;
    this.vBottomSwipe = vBottomSwipe;
  }

  /**
   * The binding is returned whether or not the root is attached; attachToRoot only decides whether
   * the inflated view is added to root.
   */
  @NonNull
  public static FragmentRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRideBinding>inflateInternal(inflater, R.layout.fragment_ride, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentRideBinding>inflateInternal(inflater, R.layout.fragment_ride, null, false, component);
  }

  public static FragmentRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRideBinding)bind(component, view, R.layout.fragment_ride);
  }

  /**
   * Abstract, so the concrete binding decides how the ride is stored and when views refresh;
   * getRide reads mRide back.
   */
  public abstract void setRide(@Nullable Ride ride);

  @Nullable
  public Ride getRide() {
    // Returns null unless a subclass has stored a ride, since mRide starts out null.
    return mRide;
  }

  /**
   * The state counterpart of setRide; getState reads mState back.
   */
  public abstract void setState(@Nullable DriveContract.State state);

  @Nullable
  public DriveContract.State getState() {
    // Returns null unless a subclass has stored a state.
    return mState;
  }
}
