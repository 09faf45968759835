/*
 * Declares the typed binding for the scheduled-ride row layout. It holds two bindable variables,
 * the ride shown and the listener that receives the row's button actions, and leaves their setters
 * to a concrete subclass. Every static inflate and bind helper resolves to the same layout
 * resource, either inflating it or attaching to an existing view, and returns the result cast to
 * this type.
 */
package com.torsavio.partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemScheduledRideBinding extends ViewDataBinding {

    // variables
    @Bindable
    @NonNull
    protected com.torsavio.partner.repository.data.source.network.requiest.Ride mRide;

    @NonNull
    public com.torsavio.partner.repository.data.source.network.requiest.Ride getRide() {
        return mRide;
    }

    /**
     * mRide has no initial value, so getRide returns whatever was last set, and null before the
     * first call.
     */
    public abstract void setRide(@NonNull com.torsavio.partner.repository.data.source.network.requiest.Ride Ride);


    // variables
    @Bindable
    @NonNull
    protected com.torsavio.partner.ui.profile.schedule.adapter.ScheduledRidesAdapter.ScheduledRideListener mCallback;

    @NonNull
    public com.torsavio.partner.ui.profile.schedule.adapter.ScheduledRidesAdapter.ScheduledRideListener getCallback() {
        return mCallback;
    }

    public abstract void setCallback(@NonNull com.torsavio.partner.ui.profile.schedule.adapter.ScheduledRidesAdapter.ScheduledRideListener Callback);


    /**
     * Only the local field count is passed up; no views of this layout are exposed as fields here.
     */
    protected ItemScheduledRideBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // static utils
    public static @NonNull ItemScheduledRideBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, supplying the default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ItemScheduledRideBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is false the inflated view is not added to root, but root still
        // supplies its layout params.
        return (ItemScheduledRideBinding)androidx.databinding.ViewDataBinding.<ItemScheduledRideBinding>inflateInternal(inflater, com.torsavio.partner.R.layout.item_scheduled_ride, root, attachToRoot, _bindingComponent);
    }

    public static @NonNull ItemScheduledRideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ItemScheduledRideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent nothing is attached, and layout params that a parent would supply are not
        // applied.
        return (ItemScheduledRideBinding)androidx.databinding.ViewDataBinding.<ItemScheduledRideBinding>inflateInternal(inflater, com.torsavio.partner.R.layout.item_scheduled_ride, null, false, _bindingComponent);
    }

    public static @NonNull ItemScheduledRideBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ItemScheduledRideBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // The layout id chooses which binding class is created for the view, so the view should
        // come from item_scheduled_ride.
        return (ItemScheduledRideBinding)bind(_bindingComponent, view, com.torsavio.partner.R.layout.item_scheduled_ride);
    }
}
