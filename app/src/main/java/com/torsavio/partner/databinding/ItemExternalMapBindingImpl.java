/*
 * Implements the item_external_map binding and acts as the click listener target for its root
 * view. The constructor maps four views, builds one click callback and marks everything dirty.
 * Setting the integration marks the icon and name for refresh. executeBindings takes and clears
 * the dirty flags under the instance lock, fills the map icon and name text, and attaches the
 * click callback only on a full invalidate. A click goes to _internalCallbackOnClick, which reads
 * the current integration and listener at that moment and forwards the click.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;

public class ItemExternalMapBindingImpl extends ItemExternalMapBinding implements com.torsavio.partner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivArrowForward has no binding expression, so it is located by its id and stored at index
        // 3 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrowForward, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Built once in the constructor around this binding with source id 1; its Listener method here
     * is _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback8;

    public ItemExternalMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: root 0, map image 1, name text 2 and arrow 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExternalMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because neither variable is observable.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Only views matched by binding tag have their tags cleared; the arrow, found by id, keeps
        // its tag.
        this.ivMap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding on the root, so bind(root) later finds it.
        setRootTag(root);
        // Must exist before the first executeBindings pass, which attaches it to the root on the
        // full-invalidate flag.
        mCallback8 = new com.torsavio.partner.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is part of mask 0x5 and is also the only bit that attaches the
                // click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.integration == variableId) {
            setIntegration((com.torsavio.partner.ui.drive.map.integration.MapIntegration) variable);
        }
        else if (BR.interactionListener == variableId) {
            setInteractionListener((com.torsavio.partner.ui.drive.map.integration.MapIntegrationAdapter.MapIntegrationInteractionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegration(@Nullable com.torsavio.partner.ui.drive.map.integration.MapIntegration Integration) {
        this.mIntegration = Integration;
        synchronized(this) {
            // 0x1 is part of mask 0x5, so the icon and name are rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.integration);
        super.requestRebind();
    }
    @Override
    public void setInteractionListener(@Nullable com.torsavio.partner.ui.drive.map.integration.MapIntegrationAdapter.MapIntegrationInteractionListener InteractionListener) {
        this.mInteractionListener = InteractionListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new listener causes no view update;
            // clicks read mInteractionListener when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.interactionListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take a snapshot of the flags and clear them in one locked step, so a setter that
            // runs during the pass marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.partner.ui.drive.map.integration.MapIntegration integration = mIntegration;
        com.torsavio.partner.ui.drive.map.integration.MapIntegrationAdapter.MapIntegrationInteractionListener interactionListener = mInteractionListener;

        int integrationNameResId = 0;
        int integrationIconResId = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null integration leaves both ids at 0, and those zeros are passed to the
                // views.
                if (integration != null) {
                    // read integration.nameResId
                    integrationNameResId = integration.getNameResId();
                    // read integration.iconResId
                    integrationIconResId = integration.getIconResId();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.torsavio.partner.util.BindingAdaptersKt.setImageResource(this.ivMap, integrationIconResId);
            // The int overload of setText loads the string resource with that id.
            this.mboundView2.setText(integrationNameResId);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on construction or invalidateAll (0x4); later setter calls never attach
            // the listener again.
            this.mboundView0.setOnClickListener(mCallback8);
        }
    }
    /**
     * sourceId is not checked, because there is only one callback. Both variables are read at
     * click time, so the latest setter values apply. A null listener makes the click do nothing,
     * and a null integration is passed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // integration
        com.torsavio.partner.ui.drive.map.integration.MapIntegration integration = mIntegration;
        // interactionListener
        com.torsavio.partner.ui.drive.map.integration.MapIntegrationAdapter.MapIntegrationInteractionListener interactionListener = mInteractionListener;
        // interactionListener != null
        boolean interactionListenerJavaLangObjectNull = false;



        interactionListenerJavaLangObjectNull = (interactionListener) != (null);
        if (interactionListenerJavaLangObjectNull) {


            interactionListener.onMapItemClicked(integration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): integration
        flag 1 (0x2L): interactionListener
        flag 2 (0x4L): null
    flag mapping end*/
}
