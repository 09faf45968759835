/*
 * Holds typed references to the history_fragment layout's ConstraintLayout root and its lblName
 * text view, built either by inflating the layout or by wrapping a view that is already inflated.
 * bind is the one place that looks up lblName, and it throws when that view is absent.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.partner.R;

public final class HistoryFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView lblName;

    private HistoryFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView lblName) {
        this.rootView = rootView;
        this.lblName = lblName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters. Passing
        // attachToParent as true requires a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.history_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the shared error path, which names
        // the missing id.
        missingId: {
            id = R.id.lblName;
            AppCompatTextView lblName = ViewBindings.findChildViewById(rootView, id);
            if (lblName == null) {
                break missingId;
            }

            // The cast requires the given root view to be a ConstraintLayout.
            return new HistoryFragmentBinding((ConstraintLayout) rootView, lblName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Builds the exception message from the resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
