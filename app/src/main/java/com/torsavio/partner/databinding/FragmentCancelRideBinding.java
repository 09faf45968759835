/*
 * Exposes the views of the cancel-ride layout as final fields. inflate creates the view tree and
 * passes its root to bind, which looks up each required child by id and builds the holder only
 * when all of them are present. The root ConstraintLayout also serves as clCancel.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.partner.R;

public final class FragmentCancelRideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCancel;

    @NonNull
    public final View dTop;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final RecyclerView rvCancellationReasons;

    @NonNull
    public final AppCompatTextView tvContinueWithRide;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    private FragmentCancelRideBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout clCancel, @NonNull View dTop,
                                      @NonNull AppCompatImageView ivArrow,
                                      @NonNull RecyclerView rvCancellationReasons,
                                      @NonNull AppCompatTextView tvContinueWithRide,
                                      @NonNull AppCompatTextView tvDescription,
                                      @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clCancel = clCancel;
        this.dTop = dTop;
        this.ivArrow = ivArrow;
        this.rvCancellationReasons = rvCancellationReasons;
        this.tvContinueWithRide = tvContinueWithRide;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCancelRideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the new tree is not attached to any view
        // group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCancelRideBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the root itself when requested, so bind always
        // receives the layout's own root. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_cancel_ride, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCancelRideBinding bind(@NonNull View rootView) {
        // id keeps the id being looked up, so after a break it still names the view that was
        // missing.
        int id;
        // The block is left at the first absent view, and any ids after it are not checked.
        missingId: {
            // clCancel is the root itself cast, not a child lookup, so a root of another type
            // throws ClassCastException here.
            ConstraintLayout clCancel = (ConstraintLayout) rootView;

            id = R.id.dTop;
            View dTop = ViewBindings.findChildViewById(rootView, id);
            if (dTop == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.rvCancellationReasons;
            RecyclerView rvCancellationReasons = ViewBindings.findChildViewById(rootView, id);
            if (rvCancellationReasons == null) {
                break missingId;
            }

            id = R.id.tvContinueWithRide;
            AppCompatTextView tvContinueWithRide = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueWithRide == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is reached only when all six child lookups returned a view.
            return new FragmentCancelRideBinding((ConstraintLayout) rootView, clCancel, dTop,
                    ivArrow, rvCancellationReasons, tvContinueWithRide, tvDescription, tvTitle);
        }
        // For example, if only tvTitle is absent, id is R.id.tvTitle and the exception message
        // ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
