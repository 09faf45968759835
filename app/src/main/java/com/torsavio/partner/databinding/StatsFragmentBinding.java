/*
 * Binds the stats_fragment layout to typed fields for a back button, a tab strip and a pager.
 * inflate() builds the view tree and hands it to bind(), which looks up each child by id and wraps
 * all three with the root. bind() needs every child present and a ConstraintLayout root; otherwise
 * it throws, naming the first id it could not find.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torsavio.partner.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for stats_fragment: a back button, the period tabs and the pager they drive.
 */
public final class StatsFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnBack;

    @NonNull
    public final TabLayout tlTitle;

    @NonNull
    public final ViewPager2 vpStat;

    private StatsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnBack, @NonNull TabLayout tlTitle,
            @NonNull ViewPager2 vpStat) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tlTitle = tlTitle;
        this.vpStat = vpStat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached so bind() sees the finished tree; attaching is
        // then done by hand, and with attachToParent true a null parent throws here.
        View root = inflater.inflate(R.layout.stats_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out while id still holds the id being searched
        // for, so the error below names that view and not a later one.
        missingId: {
            id = R.id.btnBack;
            AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tlTitle;
            TabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
            if (tlTitle == null) {
                break missingId;
            }

            id = R.id.vpStat;
            ViewPager2 vpStat = ViewBindings.findChildViewById(rootView, id);
            if (vpStat == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException.
            return new StatsFragmentBinding((ConstraintLayout) rootView, btnBack, tlTitle, vpStat);
        }
        // Turns the numeric id into its full resource name (package, type and entry) so the
        // message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
