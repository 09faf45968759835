/*
 * Concrete binding that copies one Permission's texts, image and instructions into the
 * fragment_permission_tab views. Setting the permission or invalidating stores a bit in
 * mDirtyFlags and requests a rebind. The runtime later calls executeBindings, which takes and
 * clears those bits under the object's lock and writes all six bound views when either bit is
 * present. The constructor maps nine view slots, clears their binding tags and starts with a full
 * invalidation, so the first pass fills every bound view even if no Permission was ever set.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;

public class FragmentPermissionTabBindingImpl extends FragmentPermissionTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two views without expressions are found by id at fixed slots 7 and 8; slots 0 to 6 come
        // from the binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dTop, 7);
        sViewsWithIds.put(R.id.dBottom, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public FragmentPermissionTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 9 slots, which the private constructor
        // then casts to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each view that carried a binding tag in the layout has that tag reset to null once it
        // sits in its slot.
        this.btnAction.setTag(null);
        this.cvInstructions.setTag(null);
        this.ivPermission.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLocationDescription.setTag(null);
        this.tvLocationTitle.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Starts dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already passes the 0x3 test in
                // executeBindings, so a pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and reported as not set.
        if (BR.permission == variableId) {
            setPermission((com.torsavio.partner.ui.permissions.model.Permission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPermission(@Nullable com.torsavio.partner.ui.permissions.model.Permission Permission) {
        // The field is written before the flag, so the pass that sees 0x1 also reads the new
        // value.
        this.mPermission = Permission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the permission property are told first, then a rebind is scheduled; no view
        // is touched here.
        notifyPropertyChanged(BR.permission);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during this pass sets its bit
            // again and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.partner.ui.permissions.model.Permission permission = mPermission;
        java.lang.String permissionInstructions = null;
        boolean permissionInstructionsIsEmpty = false;
        java.lang.String permissionCtaText = null;
        int permissionInstructionsIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String permissionDescription = null;
        java.lang.String permissionTitle = null;
        int permissionDrawableId = 0;

        // 0x3 covers both a newly set permission (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null permission every string stays null and the drawable id stays 0, so
                // the text views receive null and the image adapter receives 0. Null instructions
                // give isEmpty false, so the block stays VISIBLE.
                if (permission != null) {
                    // read permission.ctaText
                    permissionCtaText = permission.getCtaText();
                    // read permission.instructions
                    permissionInstructions = permission.getInstructions();
                    // read permission.drawableId
                    permissionDrawableId = permission.getDrawableId();
                    // read permission.title
                    permissionTitle = permission.getTitle();
                    // read permission.description
                    permissionDescription = permission.getDescription();
                }


                // read (permission.instructions).isEmpty()
                permissionInstructionsIsEmpty = (permissionInstructions) != null ? permissionInstructions.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(permissionInstructionsIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (permission.instructions).isEmpty() ? View.GONE : View.VISIBLE
                permissionInstructionsIsEmptyViewGONEViewVISIBLE = ((permissionInstructionsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only in passes started by setPermission or invalidateAll, and all six
        // are written together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, permissionCtaText);
            // Only an empty string hides the instructions block, and
            // mboundView5 still receives that empty text.
            this.cvInstructions.setVisibility(permissionInstructionsIsEmptyViewGONEViewVISIBLE);
            // The drawable id goes through the app's own image adapter, so how an id of 0 is
            // handled is decided there.
            com.torsavio.partner.util.BindingAdaptersKt.setImageResource(this.ivPermission, permissionDrawableId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, permissionInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationDescription, permissionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationTitle, permissionTitle);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permission
        flag 1 (0x2L): null
        flag 2 (0x4L): permission.instructions.isEmpty() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): permission.instructions.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
