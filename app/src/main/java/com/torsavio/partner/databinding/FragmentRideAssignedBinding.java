/*
 * Holds typed references to the views of the fragment_ride_assigned layout and provides the ways
 * to create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_ride_assigned, and each bind overload ends in ViewDataBinding.bind for the
 * same layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The two concrete subclasses in this document fill the
 * view fields from their own layout variants, and the fields are final, so they are fixed once the
 * constructor returns.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentRideAssignedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSeen;

  @NonNull
  public final View dRideRequest;

  @NonNull
  public final ConstraintLayout llDescription;

  @NonNull
  public final AppCompatTextView tvRideRequestText;

  @NonNull
  public final AppCompatTextView tvRideRequestTitle;

  /**
   * Nullable because only one layout variant contains this view: FragmentRideAssignedBindingImpl
   * passes null here, while FragmentRideAssignedBindingLandImpl passes a real view, so callers
   * must check it first.
   */
  @Nullable
  public final View vBottom;

  /**
   * _localFieldCount is how many observable fields the binding tracks; both subclasses pass 0
   * because nothing is observed.
   */
  protected FragmentRideAssignedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSeen, View dRideRequest, ConstraintLayout llDescription,
      AppCompatTextView tvRideRequestText, AppCompatTextView tvRideRequestTitle, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeen = btnSeen;
    this.dRideRequest = dRideRequest;
    this.llDescription = llDescription;
    this.tvRideRequestText = tvRideRequestText;
    this.tvRideRequestTitle = tvRideRequestTitle;
    this.vBottom = vBottom;
  }

  @NonNull
  public static FragmentRideAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRideAssignedBinding>inflateInternal(inflater, R.layout.fragment_ride_assigned, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRideAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached and gets
    // no layout parameters from a parent, so the caller has to add it to a container itself.
    return ViewDataBinding.<FragmentRideAssignedBinding>inflateInternal(inflater, R.layout.fragment_ride_assigned, null, false, component);
  }

  public static FragmentRideAssignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRideAssignedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRideAssignedBinding)bind(component, view, R.layout.fragment_ride_assigned);
  }
}
