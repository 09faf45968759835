/*
 * Exposes the cargo dialog layout's title and body text views, its three buttons and a centre
 * guideline as final fields, plus one Boolean input, neutralButtons, that selects the primary
 * button's style. DialogCargoBindingImpl implements the abstract setter. Callers create instances
 * with inflate or wrap an existing view with bind, both tied to R.layout.dialog_cargo. The getter
 * only returns the stored field.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;

public abstract class DialogCargoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOnly;

  @NonNull
  public final AppCompatButton btnPrimary;

  @NonNull
  public final AppCompatButton btnSecondary;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Nullable Boolean; the implementation treats null the same as false when it chooses the style.
   */
  @Bindable
  protected Boolean mNeutralButtons;

  protected DialogCargoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOnly, AppCompatButton btnPrimary, AppCompatButton btnSecondary,
      Guideline glCenter, AppCompatTextView tvBody, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnly = btnOnly;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.glCenter = glCenter;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  public abstract void setNeutralButtons(@Nullable Boolean neutralButtons);

  @Nullable
  public Boolean getNeutralButtons() {
    return mNeutralButtons;
  }

  @NonNull
  public static DialogCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot true, the inflated dialog root is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCargoBinding>inflateInternal(inflater, R.layout.dialog_cargo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place binding.getRoot().
    return ViewDataBinding.<DialogCargoBinding>inflateInternal(inflater, R.layout.dialog_cargo, null, false, component);
  }

  public static DialogCargoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCargoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from dialog_cargo and returns its binding typed as
    // DialogCargoBinding.
    return (DialogCargoBinding)bind(component, view, R.layout.dialog_cargo);
  }
}
