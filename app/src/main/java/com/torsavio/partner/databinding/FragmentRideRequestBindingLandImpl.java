/*
 * Binds the Land variant of the ride request layout, which unlike the other variant contains
 * vBottom. It has no variables and no includes, so the constructor only maps twelve views into the
 * base fields: the root plus eleven found by id. executeBindings evaluates nothing and just clears
 * the dirty state that invalidateAll set.
 */
package com.torsavio.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRideRequestBindingLandImpl extends FragmentRideRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes in this layout, so nothing is registered.
        sIncludes = null;
        // Ids take slots 1 to 11 in a different order from the other variant, so the constructor's
        // indices differ too; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torsavio.partner.R.id.llDescription, 1);
        sViewsWithIds.put(com.torsavio.partner.R.id.tvRideRequestTitle, 2);
        sViewsWithIds.put(com.torsavio.partner.R.id.tvRideRequestText, 3);
        sViewsWithIds.put(com.torsavio.partner.R.id.tvDecline, 4);
        sViewsWithIds.put(com.torsavio.partner.R.id.dRideRequest, 5);
        sViewsWithIds.put(com.torsavio.partner.R.id.btnAcceptRide, 6);
        sViewsWithIds.put(com.torsavio.partner.R.id.vBottom, 7);
        sViewsWithIds.put(com.torsavio.partner.R.id.clCounter, 8);
        sViewsWithIds.put(com.torsavio.partner.R.id.sivCircle, 9);
        sViewsWithIds.put(com.torsavio.partner.R.id.pbRideRequest, 10);
        sViewsWithIds.put(com.torsavio.partner.R.id.tvCounter, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentRideRequestBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRideRequestBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, with vBottom taken from slot 7
        // instead of null.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // The root ConstraintLayout in slot 0 gets its tag cleared like the other located views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1 and requests one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction, when every bit is set, until executeBindings clears the flags.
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
     * No observed fields, so no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, since no view value depends on a variable.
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
