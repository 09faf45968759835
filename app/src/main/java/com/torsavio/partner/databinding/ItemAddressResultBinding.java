/*
 * Declares the views and variables of one address result row from item_address_result: a clickable
 * ConstraintLayout, a view dAddress and a pin image, plus the isLastItem flag, the Geolocation
 * shown and the click listener. The setters are abstract and are implemented by the subclass that
 * tracks dirty state, while the getters return the stored fields. Every static inflate and bind
 * method ends in the data binding library's inflateInternal or bind for this one layout, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.torsavio.partner.repository.data.source.network.requiest.Geolocation;
import com.torsavio.partner.ui.drive.location.AddressClickListener;

public abstract class ItemAddressResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGeolocation;

  @NonNull
  public final View dAddress;

  @NonNull
  public final AppCompatImageView ivPin;

  /**
   * Boxed so it can be null; the implementing subclass unboxes null to false.
   */
  @Bindable
  protected Boolean mIsLastItem;

  @Bindable
  protected Geolocation mGeolocation;

  @Bindable
  protected AddressClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the three views
   * arrive already located from the mapped bindings array.
   */
  protected ItemAddressResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGeolocation, View dAddress, AppCompatImageView ivPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGeolocation = clGeolocation;
    this.dAddress = dAddress;
    this.ivPin = ivPin;
  }

  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  public abstract void setGeolocation(@Nullable Geolocation geolocation);

  @Nullable
  public Geolocation getGeolocation() {
    return mGeolocation;
  }

  public abstract void setListener(@Nullable AddressClickListener listener);

  @Nullable
  public AddressClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemAddressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the row's
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressResultBinding>inflateInternal(inflater, R.layout.item_address_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressResultBinding>inflateInternal(inflater, R.layout.item_address_result, null, false, component);
  }

  /**
   * Wraps a row view that was inflated elsewhere, using the default component.
   */
  public static ItemAddressResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressResultBinding)bind(component, view, R.layout.item_address_result);
  }
}
