/*
 * View binding for fragment_permissions_tab_dialog that finds a TabLayout and a ViewPager2 under a
 * ConstraintLayout root and keeps them as fields. inflate builds the view tree and hands it to
 * bind. bind looks up each required child by id and fails with a NullPointerException that names
 * the first one it cannot find. No data is bound; the class only spares callers repeated lookups.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torsavio.partner.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPermissionsTabDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlPageIndicator;

  @NonNull
  public final ViewPager2 vpTabs;

  private FragmentPermissionsTabDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlPageIndicator, @NonNull ViewPager2 vpTabs) {
    this.rootView = rootView;
    this.tlPageIndicator = tlPageIndicator;
    this.vpTabs = vpTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionsTabDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionsTabDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view itself; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_permissions_tab_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionsTabDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, with id holding the
    // resource that was not found.
    missingId: {
      id = R.id.tlPageIndicator;
      TabLayout tlPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlPageIndicator == null) {
        break missingId;
      }

      id = R.id.vpTabs;
      ViewPager2 vpTabs = ViewBindings.findChildViewById(rootView, id);
      if (vpTabs == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentPermissionsTabDialogBinding((ConstraintLayout) rootView, tlPageIndicator,
          vpTabs);
    }
    // For example, a layout lacking vpTabs passes the first check, sets id to R.id.vpTabs and
    // breaks out, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
