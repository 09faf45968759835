/*
 * Gives the drive screen typed references to its views and to the bindings of its nested layouts.
 * It also declares five bindable inputs: map loading, poor network, the no-internet dialog flag, a
 * DriveContract.State and a User. The setters are abstract, so a concrete subclass decides how
 * each input reaches the views; the getters just return the protected fields. Instances come from
 * inflate on R.layout.drive_fragment or from bind on an existing view. Included layouts such as
 * the two warning banners arrive as their own binding objects, so their inputs are set through
 * those objects rather than through this class.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.torsavio.partner.repository.model.User;
import com.torsavio.partner.ui.drive.state.DriveContract;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class DriveFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the red banner layout: its title and text are set with bannerWarningRed.setTitle
   * and setText, and its close button is reached as bannerWarningRed.btnClose.
   */
  @NonNull
  public final BannerWarningRedBinding bannerWarningRed;

  /**
   * Binding of the yellow banner, used the same way as the red one, through its own setters and
   * its btnClose field.
   */
  @NonNull
  public final BannerWarningYellowBinding bannerWarningYellow;

  @NonNull
  public final AppCompatImageButton btnDriverStatus;

  @NonNull
  public final AppCompatImageButton btnHeatmap;

  @NonNull
  public final ConstraintLayout cvMapLoading;

  @NonNull
  public final ConstraintLayout cvOffline;

  /**
   * Typed as a binding, not a view, so the views inside this included layout are reached through
   * it.
   */
  @NonNull
  public final LayoutDriveOnlineBinding cvOnline;

  @NonNull
  public final FloatingActionButton fabProfile;

  @NonNull
  public final AppCompatImageView ivConnectedIndicator;

  @NonNull
  public final AppCompatImageView ivPoorNetwork;

  /**
   * Further included layouts held as bindings rather than views, like the banners above.
   */
  @NonNull
  public final FragmentNoInternetConnectionBinding noInternetConnection;

  @NonNull
  public final BannerOfflineBinding offlineBanner;

  @NonNull
  public final CircularProgressIndicator pbDrive;

  @NonNull
  public final FragmentQrCodeBinding qrCodeDialog;

  @NonNull
  public final FragmentRideBinding ride;

  @NonNull
  public final FragmentRideSummaryBinding rideSummary;

  /**
   * Boxed Boolean inputs may be null, and the getters return whatever is stored, null included.
   */
  @Bindable
  protected Boolean mIsMapLoading;

  @Bindable
  protected Boolean mIsNetworkPoor;

  @Bindable
  protected Boolean mShowNoInternetDialog;

  /**
   * The screen's current state object; a subclass controls how a new value changes the views.
   */
  @Bindable
  protected DriveContract.State mState;

  @Bindable
  protected User mUser;

  protected DriveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerWarningRedBinding bannerWarningRed, BannerWarningYellowBinding bannerWarningYellow,
      AppCompatImageButton btnDriverStatus, AppCompatImageButton btnHeatmap,
      ConstraintLayout cvMapLoading, ConstraintLayout cvOffline, LayoutDriveOnlineBinding cvOnline,
      FloatingActionButton fabProfile, AppCompatImageView ivConnectedIndicator,
      AppCompatImageView ivPoorNetwork, FragmentNoInternetConnectionBinding noInternetConnection,
      BannerOfflineBinding offlineBanner, CircularProgressIndicator pbDrive,
      FragmentQrCodeBinding qrCodeDialog, FragmentRideBinding ride,
      FragmentRideSummaryBinding rideSummary) {
    // Each child binding and view is assigned once here into a final field, so the references stay
    // fixed for the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerWarningRed = bannerWarningRed;
    this.bannerWarningYellow = bannerWarningYellow;
    this.btnDriverStatus = btnDriverStatus;
    this.btnHeatmap = btnHeatmap;
    this.cvMapLoading = cvMapLoading;
    this.cvOffline = cvOffline;
    this.cvOnline = cvOnline;
    this.fabProfile = fabProfile;
    this.ivConnectedIndicator = ivConnectedIndicator;
    this.ivPoorNetwork = ivPoorNetwork;
    this.noInternetConnection = noInternetConnection;
    this.offlineBanner = offlineBanner;
    this.pbDrive = pbDrive;
    this.qrCodeDialog = qrCodeDialog;
    this.ride = ride;
    this.rideSummary = rideSummary;
  }

  /**
   * Abstract: the subclass decides which views react to the loading flag.
   */
  public abstract void setIsMapLoading(@Nullable Boolean isMapLoading);

  @Nullable
  public Boolean getIsMapLoading() {
    return mIsMapLoading;
  }

  public abstract void setIsNetworkPoor(@Nullable Boolean isNetworkPoor);

  @Nullable
  public Boolean getIsNetworkPoor() {
    return mIsNetworkPoor;
  }

  public abstract void setShowNoInternetDialog(@Nullable Boolean showNoInternetDialog);

  @Nullable
  public Boolean getShowNoInternetDialog() {
    return mShowNoInternetDialog;
  }

  public abstract void setState(@Nullable DriveContract.State state);

  @Nullable
  public DriveContract.State getState() {
    return mState;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static DriveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. With attachToRoot true, the inflated drive_fragment
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DriveFragmentBinding>inflateInternal(inflater, R.layout.drive_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DriveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() itself.
    return ViewDataBinding.<DriveFragmentBinding>inflateInternal(inflater, R.layout.drive_fragment, null, false, component);
  }

  public static DriveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DriveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from drive_fragment, cast to this type.
    return (DriveFragmentBinding)bind(component, view, R.layout.drive_fragment);
  }
}
