/*
 * Typed handle on the fragment_rate layout: ten views, the binding of an included cash banner
 * layout, and one bindable String cash price. The concrete subclass implements setCashPrice, which
 * stores the string and schedules the views that show or hide the price. Static inflate and bind
 * methods give the runtime the fragment_rate layout id and receive that subclass back. Overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRateCustomer;

  @NonNull
  public final ConstraintLayout clPriceInfo;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final TextInputEditText etComment;

  /**
   * Unlike the other fields this is a binding, not a View; its views are reached through getRoot
   * and its own fields, and the subclass keeps it in step with this binding.
   */
  @NonNull
  public final BannerCashRideBinding llCashBanner;

  @NonNull
  public final AppCompatRatingBar rbRateStars;

  @NonNull
  public final TextInputLayout tiComment;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRateText;

  @NonNull
  public final AppCompatTextView tvRateTitle;

  @NonNull
  public final AppCompatTextView tvWarning;

  /**
   * Read back by getCashPrice; whether it is null, not what it contains, decides whether the
   * subclass shows the price block.
   */
  @Bindable
  protected String mCashPrice;

  /**
   * Receives views and the included binding already cast by the subclass; _localFieldCount is 1
   * there, the included binding being the single tracked field.
   */
  protected FragmentRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRateCustomer, ConstraintLayout clPriceInfo, ConstraintLayout clRate,
      TextInputEditText etComment, BannerCashRideBinding llCashBanner,
      AppCompatRatingBar rbRateStars, TextInputLayout tiComment, AppCompatTextView tvPrice,
      AppCompatTextView tvRateText, AppCompatTextView tvRateTitle, AppCompatTextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRateCustomer = btnRateCustomer;
    this.clPriceInfo = clPriceInfo;
    this.clRate = clRate;
    this.etComment = etComment;
    this.llCashBanner = llCashBanner;
    this.rbRateStars = rbRateStars;
    this.tiComment = tiComment;
    this.tvPrice = tvPrice;
    this.tvRateText = tvRateText;
    this.tvRateTitle = tvRateTitle;
    this.tvWarning = tvWarning;
  }

  /**
   * Implemented by the subclass, which marks cashPrice dirty and requests a rebind instead of
   * updating views at once.
   */
  public abstract void setCashPrice(@Nullable String cashPrice);

  @Nullable
  public String getCashPrice() {
    return mCashPrice;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the runtime inflates fragment_rate and adds it
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRateBinding>inflateInternal(inflater, R.layout.fragment_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is returned detached, and layout parameters from a container are not
    // applied.
    return ViewDataBinding.<FragmentRateBinding>inflateInternal(inflater, R.layout.fragment_rate, null, false, component);
  }

  public static FragmentRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class from the layout id, so the cast fits what it builds
    // for a fragment_rate view.
    return (FragmentRateBinding)bind(component, view, R.layout.fragment_rate);
  }
}
