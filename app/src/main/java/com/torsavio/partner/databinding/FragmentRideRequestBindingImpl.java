/*
 * Binds the ride request layout variant that has no vBottom, no variables and no included layouts,
 * so binding only maps views into the base fields. The constructor locates 11 views, the root plus
 * ten by id, and passes null for vBottom. executeBindings has no expressions to evaluate and only
 * clears the dirty state.
 */
package com.torsavio.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRideRequestBindingImpl extends FragmentRideRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so there is nothing to register.
        sIncludes = null;
        // Ids map to slots 1 to 10; slot 0 is the root, and vBottom has no slot in this variant.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torsavio.partner.R.id.clCounter, 1);
        sViewsWithIds.put(com.torsavio.partner.R.id.sivCircle, 2);
        sViewsWithIds.put(com.torsavio.partner.R.id.pbRideRequest, 3);
        sViewsWithIds.put(com.torsavio.partner.R.id.tvCounter, 4);
        sViewsWithIds.put(com.torsavio.partner.R.id.llDescription, 5);
        sViewsWithIds.put(com.torsavio.partner.R.id.tvRideRequestTitle, 6);
        sViewsWithIds.put(com.torsavio.partner.R.id.tvRideRequestText, 7);
        sViewsWithIds.put(com.torsavio.partner.R.id.tvDecline, 8);
        sViewsWithIds.put(com.torsavio.partner.R.id.dRideRequest, 9);
        sViewsWithIds.put(com.torsavio.partner.R.id.btnAcceptRide, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentRideRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRideRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed, and the trailing null fills vBottom.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , null
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared like any located view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, marking one pending pass, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, when mDirtyFlags has every bit set, until the first executeBindings,
     * and again after each invalidateAll.
     */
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
            return variableSet;
    }

    /**
     * With no observed fields there is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is computed; clearing the flags is what makes hasPendingBindings return false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
