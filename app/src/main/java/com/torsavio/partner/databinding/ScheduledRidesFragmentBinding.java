/*
 * Gives typed access to four children of a ConstraintLayout root: an included app bar, a loader,
 * the rides list and the empty-list text. Both inflate overloads inflate unattached, add the root
 * to the parent only when asked, and then call bind. bind either returns a complete instance or
 * throws, naming the first id it could not find.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.partner.R;

/**
 * View binding for scheduled_rides_fragment. appBar is the included
 * app_bar_profile_options_screen, bound through its own class.
 */
public final class ScheduledRidesFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarProfileOptionsScreenBinding appBar;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final RecyclerView rvScheduledRides;

    @NonNull
    public final AppCompatTextView tvEmptyList;

    private ScheduledRidesFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarProfileOptionsScreenBinding appBar, @NonNull ProgressBar loader,
            @NonNull RecyclerView rvScheduledRides, @NonNull AppCompatTextView tvEmptyList) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.loader = loader;
        this.rvScheduledRides = rvScheduledRides;
        this.tvEmptyList = tvEmptyList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduledRidesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach means the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduledRidesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, even when the caller asked to attach, because the add
        // happens just below. A true flag with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.scheduled_rides_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduledRidesFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go in field order and stop at the first absent id, which stays in id for the
            // error message.
            id = R.id.appBar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The include is bound as soon as it is found, before the remaining ids are checked.
            // Any exception from that bind propagates unchanged rather than through the missingId
            // path.
            AppBarProfileOptionsScreenBinding binding_appBar = AppBarProfileOptionsScreenBinding.bind(appBar);

            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.rvScheduledRides;
            RecyclerView rvScheduledRides = ViewBindings.findChildViewById(rootView, id);
            if (rvScheduledRides == null) {
                break missingId;
            }

            id = R.id.tvEmptyList;
            AppCompatTextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyList == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with any other root type throws
            // ClassCastException here.
            return new ScheduledRidesFragmentBinding((ConstraintLayout) rootView, binding_appBar,
                    loader, rvScheduledRides, tvEmptyList);
        }
        // The message uses the full package:type/entry name of the id that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
