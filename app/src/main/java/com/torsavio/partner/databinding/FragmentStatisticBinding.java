/*
 * Exposes the two balance text views of the fragment_statistic layout and a bindable Statistic
 * slot, with static factories to inflate or bind that layout. setStatistic is abstract, so a
 * concrete subclass stores the value and triggers rebinding, while getStatistic reads mStatistic
 * back. The overloads without a component use DataBindingUtil's default and forward to the
 * deprecated ones.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.torsavio.partner.repository.model.Statistic;

public abstract class FragmentStatisticBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceSum;

  @Bindable
  protected Statistic mStatistic;

  /**
   * The subclass supplies the observed-field count and both text views already cast.
   */
  protected FragmentStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvBalance, AppCompatTextView tvBalanceSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvBalanceSum = tvBalanceSum;
  }

  /**
   * Implementations must store the value in mStatistic and request a rebind so getStatistic and
   * the views agree.
   */
  public abstract void setStatistic(@Nullable Statistic statistic);

  @Nullable
  public Statistic getStatistic() {
    return mStatistic;
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout on its own.
    return ViewDataBinding.<FragmentStatisticBinding>inflateInternal(inflater, R.layout.fragment_statistic, null, false, component);
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root.
    return ViewDataBinding.<FragmentStatisticBinding>inflateInternal(inflater, R.layout.fragment_statistic, root, attachToRoot, component);
  }

  public static FragmentStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_statistic.
    return (FragmentStatisticBinding)bind(component, view, R.layout.fragment_statistic);
  }
}
