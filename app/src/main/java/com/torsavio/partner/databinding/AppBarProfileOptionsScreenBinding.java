/*
 * Wraps an inflated app_bar_profile_options_screen view and resolves btnBack and tvTitle once, at
 * bind time, into final fields the screen code reads directly. inflate hands its view to bind;
 * bind searches the root for each id in turn and throws at the first one absent, so no binding
 * object exists with a missing view.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.partner.R;

/**
 * View binding for app_bar_profile_options_screen, the top bar of the screens opened from the
 * profile: a back button and a title the screen sets.
 */
public final class AppBarProfileOptionsScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnBack;

    @NonNull
    public final AppCompatTextView tvTitle;

    private AppBarProfileOptionsScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnBack, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarProfileOptionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarProfileOptionsScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still lets the inflater build layout params for the
        // root; the later addView attaches it, and throws NullPointerException if attachToParent
        // is true but parent is null.
        View root = inflater.inflate(R.layout.app_bar_profile_options_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarProfileOptionsScreenBinding bind(@NonNull View rootView) {
        int id;
        // break leaves this block with id still set to the view just searched for; e.g. a layout
        // without tvTitle exits with id equal to R.id.tvTitle.
        missingId: {
            id = R.id.btnBack;
            AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new AppBarProfileOptionsScreenBinding((ConstraintLayout) rootView, btnBack, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
