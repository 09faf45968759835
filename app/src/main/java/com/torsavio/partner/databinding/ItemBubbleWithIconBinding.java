/*
 * Declares the views and the bubble variable of the bubble-with-icon layout, plus static factories
 * that inflate that layout or bind an already inflated view. Every inflate and bind overload ends
 * in a ViewDataBinding helper given R.layout.item_bubble_with_icon. The result is cast to this
 * abstract type, whose setBubble a subclass supplies. The three view references are final and set
 * once by the constructor, while mBubble changes through setBubble and is read back by getBubble.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.torsavio.partner.ui.drive.model.Bubble;

public abstract class ItemBubbleWithIconBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBubble;

  @NonNull
  public final AppCompatImageView ivSpecialService;

  @NonNull
  public final AppCompatTextView tvSpecialService;

  @Bindable
  protected Bubble mBubble;

  /**
   * The subclass passes views it has already located; _localFieldCount is how many observable
   * fields it tracks.
   */
  protected ItemBubbleWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBubble, AppCompatImageView ivSpecialService,
      AppCompatTextView tvSpecialService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBubble = clBubble;
    this.ivSpecialService = ivSpecialService;
    this.tvSpecialService = tvSpecialService;
  }

  public abstract void setBubble(@Nullable Bubble bubble);

  @Nullable
  public Bubble getBubble() {
    return mBubble;
  }

  @NonNull
  public static ItemBubbleWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBubbleWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBubbleWithIconBinding>inflateInternal(inflater, R.layout.item_bubble_with_icon, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root view comes back unattached to any hierarchy.
   */
  @NonNull
  public static ItemBubbleWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBubbleWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBubbleWithIconBinding>inflateInternal(inflater, R.layout.item_bubble_with_icon, null, false, component);
  }

  public static ItemBubbleWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBubbleWithIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the cast assumes
    // that id matches the view.
    return (ItemBubbleWithIconBinding)bind(component, view, R.layout.item_bubble_with_icon);
  }
}
