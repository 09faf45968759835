/*
 * Declares the view fields shared by both ride request layout variants, plus the static ways to
 * obtain a binding for that layout. The inflate overloads inflate fragment_ride_request and bind
 * attaches to a view that is already inflated; all of them go through ViewDataBinding, which
 * returns the concrete subclass. Subclasses fill every field once in their constructors.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Every field is final and set once by a subclass constructor; all except vBottom are non-null.
 */
public abstract class FragmentRideRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAcceptRide;

  @NonNull
  public final ConstraintLayout clCounter;

  @NonNull
  public final View dRideRequest;

  @NonNull
  public final ConstraintLayout llDescription;

  @NonNull
  public final CircularProgressIndicator pbRideRequest;

  @NonNull
  public final ShapeableImageView sivCircle;

  @NonNull
  public final AppCompatTextView tvCounter;

  @NonNull
  public final AppCompatTextView tvDecline;

  @NonNull
  public final AppCompatTextView tvRideRequestText;

  @NonNull
  public final AppCompatTextView tvRideRequestTitle;

  /**
   * Nullable because only the Land binding supplies this view; the other binding passes null.
   */
  @Nullable
  public final View vBottom;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and both subclasses
   * pass 0.
   */
  protected FragmentRideRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAcceptRide, ConstraintLayout clCounter, View dRideRequest,
      ConstraintLayout llDescription, CircularProgressIndicator pbRideRequest,
      ShapeableImageView sivCircle, AppCompatTextView tvCounter, AppCompatTextView tvDecline,
      AppCompatTextView tvRideRequestText, AppCompatTextView tvRideRequestTitle, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptRide = btnAcceptRide;
    this.clCounter = clCounter;
    this.dRideRequest = dRideRequest;
    this.llDescription = llDescription;
    this.pbRideRequest = pbRideRequest;
    this.sivCircle = sivCircle;
    this.tvCounter = tvCounter;
    this.tvDecline = tvDecline;
    this.tvRideRequestText = tvRideRequestText;
    this.tvRideRequestTitle = tvRideRequestTitle;
    this.vBottom = vBottom;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
   * to root.
   */
  @NonNull
  public static FragmentRideRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload yields a binding for fragment_ride_request.
    return ViewDataBinding.<FragmentRideRequestBinding>inflateInternal(inflater, R.layout.fragment_ride_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing null and false.
   */
  @NonNull
  public static FragmentRideRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root to a parent itself.
    return ViewDataBinding.<FragmentRideRequestBinding>inflateInternal(inflater, R.layout.fragment_ride_request, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_ride_request, using the default
   * component.
   */
  public static FragmentRideRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRideRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type because either subclass may be returned.
    return (FragmentRideRequestBinding)bind(component, view, R.layout.fragment_ride_request);
  }
}
