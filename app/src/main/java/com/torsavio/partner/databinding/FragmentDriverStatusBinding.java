/*
 * Abstract data-binding holder for the driver status layout. It keeps final references to the
 * layout's views and a bindable user, and offers static inflate and bind entry points that defer
 * to ViewDataBinding with the fragment_driver_status layout. Subclasses supply setUser.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.torsavio.partner.repository.model.User;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentDriverStatusBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCancel;
    @NonNull
    public final View dTop;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final SwitchMaterial sAvailability;
    @NonNull
    public final SwitchMaterial sGoHome;
    @NonNull
    public final AppCompatTextView tvAvailability;
    @NonNull
    public final AppCompatTextView tvContinue;
    @NonNull
    public final AppCompatTextView tvGoHome;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * getUser returns this field unchanged, and it is null until something assigns it.
     */
    @Bindable
    protected User mUser;

    /**
     * _localFieldCount goes straight to the superclass, and each view argument is stored unchanged
     * in its public field.
     */
    protected FragmentDriverStatusBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clCancel, View dTop, AppCompatImageView ivArrow,
            SwitchMaterial sAvailability, SwitchMaterial sGoHome, AppCompatTextView tvAvailability,
            AppCompatTextView tvContinue, AppCompatTextView tvGoHome, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCancel = clCancel;
        this.dTop = dTop;
        this.ivArrow = ivArrow;
        this.sAvailability = sAvailability;
        this.sGoHome = sGoHome;
        this.tvAvailability = tvAvailability;
        this.tvContinue = tvContinue;
        this.tvGoHome = tvGoHome;
        this.tvTitle = tvTitle;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static FragmentDriverStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
        // ones, so there is a single inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDriverStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_driver_status under root, attaching it only when
        // attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<FragmentDriverStatusBinding>inflateInternal(inflater, R.layout.fragment_driver_status, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDriverStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDriverStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the new tree is not attached to anything.
        return ViewDataBinding.<FragmentDriverStatusBinding>inflateInternal(inflater, R.layout.fragment_driver_status, null, false, component);
    }

    @NonNull
    public static FragmentDriverStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDriverStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The fragment_driver_status layout id is what selects the binding class, and the result
        // is then cast to this type.
        return (FragmentDriverStatusBinding)bind(component, view, R.layout.fragment_driver_status);
    }
}
