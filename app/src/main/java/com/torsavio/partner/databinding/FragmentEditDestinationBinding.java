package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.partner.R;
import com.torsavio.partner.repository.data.source.network.requiest.Ride;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for fragment_edit_destination: the five id views plus the bindable ride, whose
 * start address the layout shows. The subclass supplies setRide.
 */
public abstract class FragmentEditDestinationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirmEdit;

  @NonNull
  public final AppCompatEditText etEndDestination;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final RecyclerView rvAddressResult;

  /**
   * Null until a ride is set. getRide returns it unchanged.
   */
  @Bindable
  protected Ride mRide;

  protected FragmentEditDestinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConfirmEdit, AppCompatEditText etEndDestination,
      AppCompatImageView ivArrow, AppCompatImageView ivClear, RecyclerView rvAddressResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmEdit = btnConfirmEdit;
    this.etEndDestination = etEndDestination;
    this.ivArrow = ivArrow;
    this.ivClear = ivClear;
    this.rvAddressResult = rvAddressResult;
  }

  public abstract void setRide(@Nullable Ride ride);

  @Nullable
  public Ride getRide() {
    return mRide;
  }

  @NonNull
  public static FragmentEditDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditDestinationBinding>inflateInternal(inflater, R.layout.fragment_edit_destination, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditDestinationBinding>inflateInternal(inflater, R.layout.fragment_edit_destination, null, false, component);
  }

  public static FragmentEditDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEditDestinationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of a fragment_edit_destination layout.
    return (FragmentEditDestinationBinding)bind(component, view, R.layout.fragment_edit_destination);
  }
}
