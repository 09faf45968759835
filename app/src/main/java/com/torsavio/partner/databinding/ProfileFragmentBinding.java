/*
 * Declares the profile screen's binding: fourteen view fields and two bindable variables,
 * appVersion and user. The setters for those variables are left abstract for the concrete
 * subclass. Five of the fields are bindings of included layouts rather than plain views. Every
 * static inflate and bind overload first resolves the default component and then hands
 * R.layout.profile_fragment to ViewDataBinding's inflateInternal or bind, which build the concrete
 * binding registered for that layout.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.partner.R;
import com.torsavio.partner.repository.model.User;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for profile_fragment, portrait and landscape. clDrawer exists only in the landscape
 * layout and is null in portrait.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding objects, so their views and variables are
   * reached through those objects rather than directly.
   */
  @NonNull
  public final AppBarProfileBinding appBar;

  @NonNull
  public final LayoutAvailabilityStatusBarBinding clAvailabilityStatus;

  @Nullable
  public final ConstraintLayout clDrawer;

  @NonNull
  public final FloatingActionButton fabLiveSupport;

  @NonNull
  public final View ivFader;

  @NonNull
  public final LayoutProfileCarInfoBinding lCarInfo;

  @NonNull
  public final LayoutCashOutBinding lCashOut;

  @NonNull
  public final LayoutProfileDriverInfoBinding lDriverInfo;

  @NonNull
  public final AppCompatTextView lblComplimentsTitle;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final ProgressBar pbProfile;

  @NonNull
  public final RecyclerView rvCompliments;

  @NonNull
  public final RecyclerView rvProfileOptions;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @Bindable
  protected String mAppVersion;

  @Bindable
  protected User mUser;

  /**
   * Protected, so only subclasses construct it. Every view argument except clDrawer must be
   * non-null to match the field annotations, and _localFieldCount is passed straight to the base
   * class.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarProfileBinding appBar, LayoutAvailabilityStatusBarBinding clAvailabilityStatus,
      ConstraintLayout clDrawer, FloatingActionButton fabLiveSupport, View ivFader,
      LayoutProfileCarInfoBinding lCarInfo, LayoutCashOutBinding lCashOut,
      LayoutProfileDriverInfoBinding lDriverInfo, AppCompatTextView lblComplimentsTitle,
      NestedScrollView nsContent, ProgressBar pbProfile, RecyclerView rvCompliments,
      RecyclerView rvProfileOptions, AppCompatTextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clAvailabilityStatus = clAvailabilityStatus;
    this.clDrawer = clDrawer;
    this.fabLiveSupport = fabLiveSupport;
    this.ivFader = ivFader;
    this.lCarInfo = lCarInfo;
    this.lCashOut = lCashOut;
    this.lDriverInfo = lDriverInfo;
    this.lblComplimentsTitle = lblComplimentsTitle;
    this.nsContent = nsContent;
    this.pbProfile = pbProfile;
    this.rvCompliments = rvCompliments;
    this.rvProfileOptions = rvProfileOptions;
    this.tvAppVersion = tvAppVersion;
  }

  public abstract void setAppVersion(@Nullable String appVersion);

  @Nullable
  public String getAppVersion() {
    // Returns whatever the subclass's setAppVersion last stored, or null if it has not been
    // called.
    return mAppVersion;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Reads back the field written by setUser; it stays null until a user is set.
    return mUser;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null, and forwards to the
    // overload that takes the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for it, cast to
    // this type.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it delegates with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach leave the inflated view detached.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The tag on the root picks the portrait or the landscape Impl.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
