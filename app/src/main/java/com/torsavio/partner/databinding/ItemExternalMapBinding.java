/*
 * Holds the views and variables of the item_external_map layout: references to the forward arrow
 * image and the shapeable map image, plus two bindable values, a MapIntegration and the adapter's
 * interaction listener. A subclass must supply both setters. The inflate overloads build
 * R.layout.item_external_map through ViewDataBinding.inflateInternal, and bind wraps a view that
 * is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torsavio.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.torsavio.partner.ui.drive.map.integration.MapIntegration;
import com.torsavio.partner.ui.drive.map.integration.MapIntegrationAdapter;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemExternalMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrowForward;

  @NonNull
  public final ShapeableImageView ivMap;

  /**
   * Source of the icon and name resource ids that the implementation shows in the row.
   */
  @Bindable
  protected MapIntegration mIntegration;

  /**
   * Called back when the row is clicked; the implementation passes the current integration to it.
   */
  @Bindable
  protected MapIntegrationAdapter.MapIntegrationInteractionListener mInteractionListener;

  /**
   * The two views arrive already cast from the array built by mapBindings.
   */
  protected ItemExternalMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrowForward, ShapeableImageView ivMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowForward = ivArrowForward;
    this.ivMap = ivMap;
  }

  public abstract void setIntegration(@Nullable MapIntegration integration);

  @Nullable
  public MapIntegration getIntegration() {
    return mIntegration;
  }

  public abstract void setInteractionListener(
      @Nullable MapIntegrationAdapter.MapIntegrationInteractionListener interactionListener);

  @Nullable
  public MapIntegrationAdapter.MapIntegrationInteractionListener getInteractionListener() {
    return mInteractionListener;
  }

  @NonNull
  public static ItemExternalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExternalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, and adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemExternalMapBinding>inflateInternal(inflater, R.layout.item_external_map, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExternalMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExternalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view with no parent and does not attach it.
    return ViewDataBinding.<ItemExternalMapBinding>inflateInternal(inflater, R.layout.item_external_map, null, false, component);
  }

  public static ItemExternalMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExternalMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for a view that already holds this layout; the cast relies on
    // the layout id mapping to this type.
    return (ItemExternalMapBinding)bind(component, view, R.layout.item_external_map);
  }
}
