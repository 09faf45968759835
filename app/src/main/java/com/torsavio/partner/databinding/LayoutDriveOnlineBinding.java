/*
 * Declares the typed view handle for the online drive layout: five image buttons set once by the
 * constructor and one bindable variable, the DriveContract.State held in mState. setState is
 * abstract, so a concrete subclass decides how the state reaches the views, and getState returns
 * the stored value. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and R.layout.layout_drive_online to inflateInternal. bind
 * wraps a view already inflated from that layout.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.torsavio.partner.ui.drive.state.DriveContract;

public abstract class LayoutDriveOnlineBinding extends ViewDataBinding {
  // region variables
  // Bindable

 @Bindable
  protected DriveContract.State mState;

  // end region

  protected LayoutDriveOnlineBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageButton btnHeatmap,
      final AppCompatImageButton btnLocate, final AppCompatImageButton btnLocateDestination,
      final AppCompatImageButton btnMaps, final AppCompatImageButton btnTraffic) {
    // _localFieldCount tells the base class how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeatmap = btnHeatmap;
    this.btnLocate = btnLocate;
    this.btnLocateDestination = btnLocateDestination;
    this.btnMaps = btnMaps;
    this.btnTraffic = btnTraffic;
  }

  // views
  @NonNull
  public final AppCompatImageButton btnHeatmap;
  @NonNull
  public final AppCompatImageButton btnLocate;
  @NonNull
  public final AppCompatImageButton btnLocateDestination;
  @NonNull
  public final AppCompatImageButton btnMaps;
  @NonNull
  public final AppCompatImageButton btnTraffic;

  public abstract void setState(@Nullable final DriveContract.State State);

  @Nullable
  public DriveContract.State getState() {
    return mState;
  }

  @NonNull
  public static LayoutDriveOnlineBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriveOnlineBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutDriveOnlineBinding>inflateInternal(
        inflater, R.layout.layout_drive_online, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDriveOnlineBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriveOnlineBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutDriveOnlineBinding>inflateInternal(
        inflater, R.layout.layout_drive_online, null, false, component);
  }

  @NonNull
  public static LayoutDriveOnlineBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriveOnlineBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only when the view is the root of a layout_drive_online layout.
    return (LayoutDriveOnlineBinding)bind(component, view, R.layout.layout_drive_online);
  }
}
