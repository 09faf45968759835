/*
 * Declares a bubble row of item_bubble: a ConstraintLayout clBubble around the text view
 * tvSpecialService, plus one bindable Bubble whose setter a subclass implements. The inflate
 * overloads without a component use DataBindingUtil.getDefaultComponent(), and all of them reach
 * inflateInternal for item_bubble; bind wraps a view already inflated from that layout.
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

public abstract class ItemBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBubble;

  @NonNull
  public final AppCompatTextView tvSpecialService;

  /**
   * Written by the subclass setter and read on each rebind; getBubble returns this same reference.
   */
  @Bindable
  protected Bubble mBubble;

  /**
   * The views arrive already located: the subclass passes clBubble from slot 0 and
   * tvSpecialService from slot 1.
   */
  protected ItemBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemBubbleBinding>inflateInternal(inflater, R.layout.item_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBubbleBinding>inflateInternal(inflater, R.layout.item_bubble, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_bubble; the result is cast to this type.
   */
  public static ItemBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBubbleBinding)bind(component, view, R.layout.item_bubble);
  }
}
