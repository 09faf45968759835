/*
 * Binds the layout variant whose root is a LinearLayoutCompat and which holds all six views of
 * FragmentRideAssignedBinding, including vBottom. The public constructor collects seven slots with
 * mapBindings. The private one casts them into the superclass fields and keeps the root in
 * mboundView0. A rebind works as in FragmentRideAssignedBindingImpl: the dirty flag is set to 0x1,
 * and executeBindings clears it without touching any view.
 */
package com.torsavio.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;

public class FragmentRideAssignedBindingLandImpl extends FragmentRideAssignedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unlike the other variant, llDescription is an inner view here and takes slot 1, which
        // moves every later view up one slot; slot 0 is the root.
        sViewsWithIds.put(R.id.llDescription, 1);
        sViewsWithIds.put(R.id.tvRideRequestTitle, 2);
        sViewsWithIds.put(R.id.tvRideRequestText, 3);
        sViewsWithIds.put(R.id.dRideRequest, 4);
        sViewsWithIds.put(R.id.btnSeen, 5);
        sViewsWithIds.put(R.id.vBottom, 6);
    }
    /**
     * Kept only so the root's tag can be cleared; no public field exposes the root, because it has
     * no ID in the map.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentRideAssignedBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must leave room for the root in slot 0 plus the mapped indices 1 to 6; a
        // smaller array would have no slot for vBottom at index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentRideAssignedBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.view.View) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[6]
        );
        // Slot 0 holds the root, which mapBindings fills even though it is absent from
        // sViewsWithIds.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
