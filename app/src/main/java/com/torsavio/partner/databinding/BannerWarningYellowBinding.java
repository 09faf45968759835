/*
 * Gives typed access to the yellow warning banner layout: the close button, the danger icon, and
 * the title and text strings it shows. Instances come from inflate or bind on
 * R.layout.banner_warning_yellow. After that, setTitle and setText feed the layout through
 * BannerWarningYellowBindingImpl, which marks the changed value and schedules a rebind. The
 * getters return the stored fields and do not read the views.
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

public abstract class BannerWarningYellowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShapeableImageView ivDanger;

  @Bindable
  protected String mText;

  /**
   * Backs getTitle. The subclass setter assigns it before raising its dirty bit, so the following
   * rebind sees the new string.
   */
  @Bindable
  protected String mTitle;

  protected BannerWarningYellowBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static BannerWarningYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. With attachToRoot true, the inflated yellow banner
    // root becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerWarningYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerWarningYellowBinding>inflateInternal(inflater, R.layout.banner_warning_yellow, root, attachToRoot, component);
  }

  @NonNull
  public static BannerWarningYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerWarningYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the detached root is returned, and the caller must add
    // binding.getRoot() wherever it belongs.
    return ViewDataBinding.<BannerWarningYellowBinding>inflateInternal(inflater, R.layout.banner_warning_yellow, null, false, component);
  }

  public static BannerWarningYellowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerWarningYellowBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives the binding of a view already inflated from banner_warning_yellow, cast from the base
    // ViewDataBinding result.
    return (BannerWarningYellowBinding)bind(component, view, R.layout.banner_warning_yellow);
  }
}
