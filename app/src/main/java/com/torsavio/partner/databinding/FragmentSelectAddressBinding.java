/*
 * Holds typed, non-null references to the views of the fragment_select_address layout and offers
 * static factories that inflate or bind it. It declares no bindable variable, so it supplies no
 * data to the views and only gives callers direct access to them. The overloads without a
 * component fetch DataBindingUtil's default and forward to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.partner.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  /**
   * The field is typed LinearLayout, so code using it must treat it as one.
   */
  @NonNull
  public final LinearLayout clAddressInfo;

  @NonNull
  public final View dTop;

  @NonNull
  public final AppCompatEditText etAddressName;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * No adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvAddressResult;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTmpEditAddress;

  /**
   * Each view is stored once; the subclass passes 0 as the local field count because nothing is
   * observed.
   */
  protected FragmentSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, LinearLayout clAddressInfo, View dTop,
      AppCompatEditText etAddressName, AppCompatImageView ivArrow, AppCompatImageView ivClear,
      AppCompatImageView ivIcon, RecyclerView rvAddressResult, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle, AppCompatTextView tvTmpEditAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clAddressInfo = clAddressInfo;
    this.dTop = dTop;
    this.etAddressName = etAddressName;
    this.ivArrow = ivArrow;
    this.ivClear = ivClear;
    this.ivIcon = ivIcon;
    this.rvAddressResult = rvAddressResult;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTmpEditAddress = tvTmpEditAddress;
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout on its own, without parent layout
    // params.
    return ViewDataBinding.<FragmentSelectAddressBinding>inflateInternal(inflater, R.layout.fragment_select_address, null, false, component);
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose a parent while still using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSelectAddressBinding>inflateInternal(inflater, R.layout.fragment_select_address, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_select_address.
    return (FragmentSelectAddressBinding)bind(component, view, R.layout.fragment_select_address);
  }
}
