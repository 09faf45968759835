/*
 * Gives typed access to the two required children of the fragment_external_maps layout. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each child by id
 * and builds the binding only when both are present.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.partner.R;

/**
 * View binding for fragment_external_maps, the navigation-app picker sheet.
 */
public final class FragmentExternalMapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RecyclerView rvIntegrations;

  /**
   * Only bind calls this, after both child lookups have succeeded.
   */
  private FragmentExternalMapsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull RecyclerView rvIntegrations) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rvIntegrations = rvIntegrations;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_external_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalMapsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a failed lookup can name the missing view
    // afterwards.
    int id;
    // A missing view breaks out of this block with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // This lookup runs only if ivArrow was found, so when both views are missing the error names
      // ivArrow.
      id = R.id.rvIntegrations;
      RecyclerView rvIntegrations = ViewBindings.findChildViewById(rootView, id);
      if (rvIntegrations == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new FragmentExternalMapsBinding((LinearLayoutCompat) rootView, ivArrow,
          rvIntegrations);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.torsavio.partner:id/rvIntegrations" when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which is how it keeps its @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
