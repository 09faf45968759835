/*
 * Declares the item_bubble_grey row with the same shape as the plain bubble binding: a
 * ConstraintLayout clBubble, a text view tvSpecialService and one bindable Bubble whose setter a
 * subclass implements. Every inflate overload ends in inflateInternal with
 * R.layout.item_bubble_grey, and those without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated from that
 * layout.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.torsavio.partner.ui.drive.model.Bubble;

public abstract class ItemBubbleGreyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBubble;

  @NonNull
  public final AppCompatTextView tvSpecialService;

  /**
   * Stored by the subclass setter and returned as it is by getBubble.
   */
  @Bindable
  protected Bubble mBubble;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected ItemBubbleGreyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBubble, AppCompatTextView tvSpecialService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBubble = clBubble;
    this.tvSpecialService = tvSpecialService;
  }

  public abstract void setBubble(@Nullable Bubble bubble);

  @Nullable
  public Bubble getBubble() {
    return mBubble;
  }

  @NonNull
  public static ItemBubbleGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBubbleGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A component lets a custom DataBindingComponent supply the binding adapters; this overload is
    // deprecated in favour of the default-component overload above it.
    return ViewDataBinding.<ItemBubbleGreyBinding>inflateInternal(inflater, R.layout.item_bubble_grey, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBubbleGreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBubbleGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets default layout parameters and stays detached.
    return ViewDataBinding.<ItemBubbleGreyBinding>inflateInternal(inflater, R.layout.item_bubble_grey, null, false, component);
  }

  public static ItemBubbleGreyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBubbleGreyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bubble_grey.
    return (ItemBubbleGreyBinding)bind(component, view, R.layout.item_bubble_grey);
  }
}
