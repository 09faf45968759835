/*
 * Holds typed, non-null references to the views of the fragment_ride_summary layout and a bindable
 * Ride slot, and offers static factories that inflate or bind that layout. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the layout to ViewDataBinding's inflateInternal or bind. setRide is
 * abstract, so a concrete subclass stores the Ride in mRide and schedules the rebind, while
 * getRide only reads that field back. Every view field is final and set once in the constructor.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.torsavio.partner.repository.data.source.network.requiest.Ride;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentRideSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clRideSummary;

  @NonNull
  public final ConstraintLayout clRideSummaryInfo;

  @NonNull
  public final ConstraintLayout clRideSummaryUserInfo;

  @NonNull
  public final ConstraintLayout clThanksForRate;

  @NonNull
  public final View dFromBottom;

  @NonNull
  public final View dRideSummary;

  @NonNull
  public final View dRideSummaryUserInfoBottom;

  @NonNull
  public final View dTitleTop;

  @NonNull
  public final View dToBottom;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivRating;

  @NonNull
  public final ShapeableImageView ivUser;

  /**
   * lBubbles is a nested binding for an included layout rather than a plain view, so it carries
   * its own variables and pending bindings apart from this one.
   */
  @NonNull
  public final LayoutRideBubblesBinding lBubbles;

  @NonNull
  public final LinearLayoutCompat llInRideSummaryInfo;

  @NonNull
  public final AppCompatTextView tvEndDestination;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceInfo;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvRideTime;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final AppCompatTextView tvThanksTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTo;

  @Bindable
  protected Ride mRide;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks; the view
   * arguments arrive already cast by the subclass from its mapped bindings array and are stored as
   * given.
   */
  protected FragmentRideSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ConstraintLayout clRideSummary, ConstraintLayout clRideSummaryInfo,
      ConstraintLayout clRideSummaryUserInfo, ConstraintLayout clThanksForRate, View dFromBottom,
      View dRideSummary, View dRideSummaryUserInfoBottom, View dTitleTop, View dToBottom,
      AppCompatImageView ivArrow, AppCompatImageView ivRating, ShapeableImageView ivUser,
      LayoutRideBubblesBinding lBubbles, LinearLayoutCompat llInRideSummaryInfo,
      AppCompatTextView tvEndDestination, AppCompatTextView tvFrom, AppCompatTextView tvPrice,
      AppCompatTextView tvPriceInfo, AppCompatTextView tvRating, AppCompatTextView tvRideTime,
      AppCompatTextView tvStartLocation, AppCompatTextView tvThanksTitle, AppCompatTextView tvTime,
      AppCompatTextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clRideSummary = clRideSummary;
    this.clRideSummaryInfo = clRideSummaryInfo;
    this.clRideSummaryUserInfo = clRideSummaryUserInfo;
    this.clThanksForRate = clThanksForRate;
    this.dFromBottom = dFromBottom;
    this.dRideSummary = dRideSummary;
    this.dRideSummaryUserInfoBottom = dRideSummaryUserInfoBottom;
    this.dTitleTop = dTitleTop;
    this.dToBottom = dToBottom;
    this.ivArrow = ivArrow;
    this.ivRating = ivRating;
    this.ivUser = ivUser;
    this.lBubbles = lBubbles;
    this.llInRideSummaryInfo = llInRideSummaryInfo;
    this.tvEndDestination = tvEndDestination;
    this.tvFrom = tvFrom;
    this.tvPrice = tvPrice;
    this.tvPriceInfo = tvPriceInfo;
    this.tvRating = tvRating;
    this.tvRideTime = tvRideTime;
    this.tvStartLocation = tvStartLocation;
    this.tvThanksTitle = tvThanksTitle;
    this.tvTime = tvTime;
    this.tvTo = tvTo;
  }

  /**
   * Implementations must both store the value in mRide and request a rebind, otherwise getRide and
   * the displayed views fall out of step.
   */
  public abstract void setRide(@Nullable Ride ride);

  @Nullable
  public Ride getRide() {
    return mRide;
  }

  @NonNull
  public static FragmentRideSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers need not supply one; the result is not attached to
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout on its own, so no parent layout
    // params are applied to its root view.
    return ViewDataBinding.<FragmentRideSummaryBinding>inflateInternal(inflater, R.layout.fragment_ride_summary, null, false, component);
  }

  @NonNull
  public static FragmentRideSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the single-argument form but lets the caller pick a parent, still using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentRideSummaryBinding>inflateInternal(inflater, R.layout.fragment_ride_summary, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentRideSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRideSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ride_summary.
    return (FragmentRideSummaryBinding)bind(component, view, R.layout.fragment_ride_summary);
  }
}
