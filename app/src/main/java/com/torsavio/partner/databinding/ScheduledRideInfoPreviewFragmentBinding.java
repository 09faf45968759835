/*
 * Declares the binding for the scheduled ride preview layout. It holds the app bar and user-info
 * included bindings, a progress bar and a RecyclerView, plus one bindable Ride. Static inflate and
 * bind methods build it from R.layout.scheduled_ride_info_preview_fragment, and subclasses supply
 * setRide.
 */
package com.torsavio.partner.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.partner.R;
import com.torsavio.partner.repository.data.source.network.requiest.Ride;

/**
 * Views are public final fields set once in the constructor. The Ride value lives in mRide and is
 * read through getRide.
 */
public abstract class ScheduledRideInfoPreviewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarProfileOptionsScreenBinding appBar;
    @NonNull
    public final LayoutUserInfoBinding lUserInfo;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final RecyclerView rvBubbles;
    // variables
    @Bindable
    protected Ride mRide;

    /**
     * Passes the local field count to ViewDataBinding and stores the four views and bindings the
     * subclass has already mapped.
     */
    protected ScheduledRideInfoPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
         , AppBarProfileOptionsScreenBinding appBar, LayoutUserInfoBinding lUserInfo
         , ProgressBar loader, RecyclerView rvBubbles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.lUserInfo = lUserInfo;
        this.loader = loader;
        this.rvBubbles = rvBubbles;
    }
    /**
     * Implemented by the subclass, which stores the ride in mRide. getRide returns null until a
     * ride has been set.
     */
    public abstract void setRide(@Nullable Ride Ride);
    @Nullable
    public Ride getRide() {
        return mRide;
    }
    /**
     * Uses the default component from DataBindingUtil; the overload it delegates to calls
     * inflateInternal with this layout id.
     */
    @NonNull
    public static ScheduledRideInfoPreviewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScheduledRideInfoPreviewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ScheduledRideInfoPreviewFragmentBinding>inflateInternal(inflater, R.layout.scheduled_ride_info_preview_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, using the default component.
     */
    @NonNull
    public static ScheduledRideInfoPreviewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScheduledRideInfoPreviewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ScheduledRideInfoPreviewFragmentBinding>inflateInternal(inflater, R.layout.scheduled_ride_info_preview_fragment, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static ScheduledRideInfoPreviewFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScheduledRideInfoPreviewFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ScheduledRideInfoPreviewFragmentBinding)bind(component, view, R.layout.scheduled_ride_info_preview_fragment);
    }
}
