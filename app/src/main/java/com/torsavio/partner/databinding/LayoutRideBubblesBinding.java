/*
 * Declares the binding for the ride-bubbles layout: a LinearLayout for priority and class, a
 * recycler view for special services, two text views and a bindable Ride. Static factories inflate
 * layout_ride_bubbles or attach to an existing view, and setRide is left to a subclass.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.partner.R;
import com.torsavio.partner.repository.data.source.network.requiest.Ride;

public abstract class LayoutRideBubblesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPriorityAndClass;

  @NonNull
  public final RecyclerView rvSpecialServices;

  @NonNull
  public final AppCompatTextView tvCarClass;

  @NonNull
  public final AppCompatTextView tvPriority;

  /**
   * Holds the last ride passed to setRide, or null until then; getRide returns it as is.
   */
  @Bindable
  protected Ride mRide;

  /**
   * Stores the views it is given in the fields of matching names, in parameter order.
   */
  protected LayoutRideBubblesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPriorityAndClass, RecyclerView rvSpecialServices, AppCompatTextView tvCarClass,
      AppCompatTextView tvPriority) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPriorityAndClass = llPriorityAndClass;
    this.rvSpecialServices = rvSpecialServices;
    this.tvCarClass = tvCarClass;
    this.tvPriority = tvPriority;
  }

  public abstract void setRide(@Nullable Ride ride);

  @Nullable
  public Ride getRide() {
    return mRide;
  }

  @NonNull
  public static LayoutRideBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and passes the parent and attachToRoot on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRideBubblesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ride_bubbles, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRideBubblesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached, and the caller must add getRoot() to a
    // container.
    return (LayoutRideBubblesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ride_bubbles, null, false, component);
  }

  public static LayoutRideBubblesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRideBubblesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_ride_bubbles and casts the result to this type.
    return (LayoutRideBubblesBinding)bind(component, view, R.layout.layout_ride_bubbles);
  }
}
