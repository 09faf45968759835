/*
 * Declares the typed binding for the availability status bar layout. It exposes three views as
 * fields (a status button, the bar's constraint container and a linear container) plus one
 * bindable user variable whose setter a subclass provides. The static helpers inflate the layout
 * or bind an existing view and return it as this type.
 */
package com.torsavio.partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAvailabilityStatusBarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton btnDriverStatus;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAvailabilityStatus;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;
    // variables
    @Bindable
    @Nullable
    protected com.torsavio.partner.repository.model.User mUser;

    @Nullable
    public com.torsavio.partner.repository.model.User getUser() {
        return mUser;
    }

    /**
     * The parameter is marked Nullable, so implementations must accept null as a value for the
     * user.
     */
    public abstract void setUser(@Nullable com.torsavio.partner.repository.model.User User);


    protected LayoutAvailabilityStatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton btnDriverStatus
        , androidx.constraintlayout.widget.ConstraintLayout clAvailabilityStatus
        , androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat
        ) {
        // The three views are kept exactly as the subclass passes them and, being final, never
        // change for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDriverStatus = btnDriverStatus;
        this.clAvailabilityStatus = clAvailabilityStatus;
        this.linearLayoutCompat = linearLayoutCompat;
    }

    // static utils
    public static @NonNull LayoutAvailabilityStatusBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull LayoutAvailabilityStatusBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is false the view is not added to root, though root still provides its
        // layout params.
        return (LayoutAvailabilityStatusBarBinding)androidx.databinding.ViewDataBinding.<LayoutAvailabilityStatusBarBinding>inflateInternal(inflater, com.torsavio.partner.R.layout.layout_availability_status_bar, root, attachToRoot, _bindingComponent);
    }

    public static @NonNull LayoutAvailabilityStatusBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull LayoutAvailabilityStatusBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent nothing is attached, and the root's layout params from a parent are not
        // applied.
        return (LayoutAvailabilityStatusBarBinding)androidx.databinding.ViewDataBinding.<LayoutAvailabilityStatusBarBinding>inflateInternal(inflater, com.torsavio.partner.R.layout.layout_availability_status_bar, null, false, _bindingComponent);
    }

    public static @NonNull LayoutAvailabilityStatusBarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull LayoutAvailabilityStatusBarBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // The layout id picks the binding class for the view, so the view should be the root of
        // layout_availability_status_bar.
        return (LayoutAvailabilityStatusBarBinding)bind(_bindingComponent, view, com.torsavio.partner.R.layout.layout_availability_status_bar);
    }
}
