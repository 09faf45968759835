/*
 * Declares the typed view handle for the cash-out layout: five views set once by the constructor
 * and three bindable variables. Balance and limit are strings, and showWarning is a nullable
 * Boolean. Each setter is abstract, so the concrete subclass marks what changed and schedules a
 * rebind, and the getters return the stored values unchanged. The static inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to inflateInternal
 * or bind with layout_cash_out.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class LayoutCashOutBinding extends ViewDataBinding {
  // region variables
  // Bindable

 @Bindable
  protected String mBalance;
 @Bindable
  protected Boolean mShowWarning;
 @Bindable
  protected String mLimit;

  // end region

  protected LayoutCashOutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout clCard,
      final LinearProgressIndicator pbCashOutIndicator, final AppCompatTextView tvAmount,
      final AppCompatTextView tvBalanceStateLabel, final AppCompatTextView tvCashOutLimit) {
    // The subclass passes 0 local fields, so this binding tracks no observable objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.pbCashOutIndicator = pbCashOutIndicator;
    this.tvAmount = tvAmount;
    this.tvBalanceStateLabel = tvBalanceStateLabel;
    this.tvCashOutLimit = tvCashOutLimit;
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCard;
  @NonNull
  public final LinearProgressIndicator pbCashOutIndicator;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBalanceStateLabel;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCashOutLimit;

  /**
   * The binding does no formatting and shows the balance as given, so the caller supplies the
   * display string.
   */
  public abstract void setBalance(@Nullable final String Balance);

  @Nullable
  public String getBalance() {
    return mBalance;
  }

  public abstract void setShowWarning(@Nullable final Boolean ShowWarning);

  @Nullable
  public Boolean getShowWarning() {
    return mShowWarning;
  }

  public abstract void setLimit(@Nullable final String Limit);

  @Nullable
  public String getLimit() {
    return mLimit;
  }

  @NonNull
  public static LayoutCashOutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCashOutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final android.view.ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<LayoutCashOutBinding>inflateInternal(
        inflater, com.torsavio.partner.R.layout.layout_cash_out, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCashOutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCashOutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutCashOutBinding>inflateInternal(
        inflater, com.torsavio.partner.R.layout.layout_cash_out, null, false, component);
  }

  @NonNull
  public static LayoutCashOutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCashOutBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only when the view is the root of a layout_cash_out layout.
    return (LayoutCashOutBinding)bind(component, view, com.torsavio.partner.R.layout.layout_cash_out);
  }
}
