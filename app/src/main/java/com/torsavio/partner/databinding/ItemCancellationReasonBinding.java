/*
 * Declares the arrow image view and two bindable variables for the cancellation reason row layout:
 * a CancellationReason and its click listener. It also provides static inflate and bind entry
 * points. Each entry point resolves to a ViewDataBinding helper given
 * R.layout.item_cancellation_reason and casts the result to this abstract type, whose two setters
 * a subclass implements. The getters return whatever the matching setter stored last.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.torsavio.partner.ui.drive.cancel.CancellationAdapter;
import com.torsavio.partner.ui.drive.cancel.CancellationReason;

public abstract class ItemCancellationReasonBinding extends ViewDataBinding {
  /**
   * This is the only view exposed here; the row's root layout and text view stay private to the
   * subclass.
   */
  @NonNull
  public final AppCompatImageView ivArrowForward;

  /**
   * Null until setReason runs; its description becomes the row text.
   */
  @Bindable
  protected CancellationReason mReason;

  /**
   * Receives the reason when the row is clicked; while null, clicks do nothing.
   */
  @Bindable
  protected CancellationAdapter.CancellationReasonListener mCancellationListener;

  protected ItemCancellationReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivArrowForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowForward = ivArrowForward;
  }

  public abstract void setReason(@Nullable CancellationReason reason);

  @Nullable
  public CancellationReason getReason() {
    return mReason;
  }

  public abstract void setCancellationListener(@Nullable CancellationAdapter.CancellationReasonListener cancellationListener);

  @Nullable
  public CancellationAdapter.CancellationReasonListener getCancellationListener() {
    return mCancellationListener;
  }

  /**
   * Attaches the inflated row to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCancellationReasonBinding>inflateInternal(inflater, R.layout.item_cancellation_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCancellationReasonBinding>inflateInternal(inflater, R.layout.item_cancellation_reason, null, false, component);
  }

  public static ItemCancellationReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCancellationReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the given view.
    return (ItemCancellationReasonBinding)bind(component, view, R.layout.item_cancellation_reason);
  }
}
