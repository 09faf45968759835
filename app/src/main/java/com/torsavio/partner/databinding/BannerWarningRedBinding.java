/*
 * Gives typed access to the red warning banner layout: its close button and danger icon views,
 * plus the title and text strings shown in it. Callers get an instance from inflate or bind, then
 * call setTitle and setText. BannerWarningRedBindingImpl implements those abstract setters by
 * recording which value changed and rebinding the text views. The getters only return the stored
 * fields, so until the pending rebind runs the screen may still show the older text.
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class BannerWarningRedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShapeableImageView ivDanger;

  /**
   * Backs getTitle. The subclass setter writes it before it requests a rebind, so the rebind reads
   * the new value.
   */
  @Bindable
  protected String mText;

  @Bindable
  protected String mTitle;

  protected BannerWarningRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ShapeableImageView ivDanger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivDanger = ivDanger;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static BannerWarningRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so the caller need not. With attachToRoot true, the
    // inflated banner root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerWarningRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerWarningRedBinding>inflateInternal(inflater, R.layout.banner_warning_red, root, attachToRoot, component);
  }

  @NonNull
  public static BannerWarningRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerWarningRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place binding.getRoot() in a
    // view tree itself.
    return ViewDataBinding.<BannerWarningRedBinding>inflateInternal(inflater, R.layout.banner_warning_red, null, false, component);
  }

  public static BannerWarningRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerWarningRedBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from banner_warning_red, narrowed from the
    // base ViewDataBinding type by the cast.
    return (BannerWarningRedBinding)bind(component, view, R.layout.banner_warning_red);
  }
}
