/*
 * Maps the select-address layout's views into the superclass fields and does nothing more: it has
 * no variables, observes no fields, and its executeBindings only clears the dirty flag. The public
 * constructor lets mapBindings fill a 12-slot array from sViewsWithIds, and the private one casts
 * each slot to its field type and then calls invalidateAll, which marks one pending pass. Since
 * there are no binding expressions, a rebind leaves every view as it is.
 */
package com.torsavio.partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectAddressBindingImpl extends FragmentSelectAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the id map covers slots 1 to 11, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsavio.partner.R.id.ivArrow, 1);
        sViewsWithIds.put(com.torsavio.partner.R.id.dTop, 2);
        sViewsWithIds.put(com.torsavio.partner.R.id.tvTitle, 3);
        sViewsWithIds.put(com.torsavio.partner.R.id.tvDescription, 4);
        sViewsWithIds.put(com.torsavio.partner.R.id.clAddressInfo, 5);
        sViewsWithIds.put(com.torsavio.partner.R.id.ivIcon, 6);
        sViewsWithIds.put(com.torsavio.partner.R.id.etAddressName, 7);
        sViewsWithIds.put(com.torsavio.partner.R.id.ivClear, 8);
        sViewsWithIds.put(com.torsavio.partner.R.id.rvAddressResult, 9);
        sViewsWithIds.put(com.torsavio.partner.R.id.tvTmpEditAddress, 10);
        sViewsWithIds.put(com.torsavio.partner.R.id.btnAction, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills 12 slots, root plus the 11 mapped ids.
     */
    public FragmentSelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed; bindings[0], the root, has no superclass
        // field and is kept as mboundView0.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root tag removes its binding marker, after which setRootTag associates root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it simply makes hasPendingBindings report true until the
                // next pass.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
