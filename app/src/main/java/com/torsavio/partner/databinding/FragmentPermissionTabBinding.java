/*
 * Typed handle on the fragment_permission_tab layout. It exposes seven views as final fields and
 * holds one bindable Permission that a subclass pushes into those views. Instances come from the
 * static inflate and bind methods, which hand the layout id to the data binding runtime and get
 * back the concrete subclass for it. The constructor only stores views the runtime has already
 * located. Callers set a Permission through setPermission, and the subclass schedules the views to
 * be refreshed rather than writing them at once.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.torsavio.partner.ui.permissions.model.Permission;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentPermissionTabBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final LinearLayoutCompat cvInstructions;

  @NonNull
  public final View dBottom;

  @NonNull
  public final View dTop;

  @NonNull
  public final AppCompatImageView ivPermission;

  @NonNull
  public final AppCompatTextView tvLocationDescription;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  /**
   * Current value bound into the views; the subclass setter writes it and getPermission reads it
   * back, so it stays null until a Permission is set.
   */
  @Bindable
  protected Permission mPermission;

  /**
   * Receives views the subclass has already cast from its bindings array and fixes them as final
   * fields; _localFieldCount is passed to the base class, which sizes its observer tracking with
   * it.
   */
  protected FragmentPermissionTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, LinearLayoutCompat cvInstructions, View dBottom, View dTop,
      AppCompatImageView ivPermission, AppCompatTextView tvLocationDescription,
      AppCompatTextView tvLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.cvInstructions = cvInstructions;
    this.dBottom = dBottom;
    this.dTop = dTop;
    this.ivPermission = ivPermission;
    this.tvLocationDescription = tvLocationDescription;
    this.tvLocationTitle = tvLocationTitle;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind
   * instead of updating views here.
   */
  public abstract void setPermission(@Nullable Permission permission);

  @Nullable
  public Permission getPermission() {
    return mPermission;
  }

  @NonNull
  public static FragmentPermissionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the runtime inflates fragment_permission_tab
    // and adds it to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPermissionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionTabBinding>inflateInternal(inflater, R.layout.fragment_permission_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPermissionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree comes back detached, and layout parameters from a container are not
    // applied to its root.
    return ViewDataBinding.<FragmentPermissionTabBinding>inflateInternal(inflater, R.layout.fragment_permission_tab, null, false, component);
  }

  public static FragmentPermissionTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPermissionTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class from the layout id, so the cast fits what it builds
    // for a fragment_permission_tab view.
    return (FragmentPermissionTabBinding)bind(component, view, R.layout.fragment_permission_tab);
  }
}
