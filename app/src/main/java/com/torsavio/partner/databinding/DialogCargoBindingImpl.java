/*
 * Implements the cargo dialog binding, whose only bound expression chooses the custom style of
 * btnPrimary from neutralButtons. setNeutralButtons stores the value, raises bit 0x1 and schedules
 * a rebind; invalidateAll raises bit 0x2 instead. executeBindings takes and clears the bits under
 * the lock. When either bit was set, it unboxes the value and applies a white or black
 * small-button style through BindingAdaptersKt.setCustomStyle. The other five views are only
 * exposed as fields.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;

public class DialogCargoBindingImpl extends DialogCargoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvBody, 3);
        sViewsWithIds.put(R.id.glCenter, 4);
        sViewsWithIds.put(R.id.btnOnly, 5);
        // btnPrimary is missing here because it carries an expression and is found by its binding
        // tag in slot 1. The listed views fill slots 2 to 6 of the seven-slot array.
        sViewsWithIds.put(R.id.btnSecondary, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogCargoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCargoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // btnPrimary is the one bound child, so its binding tag is cleared after it is captured,
        // just as the root's is.
        this.btnPrimary.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still matches the 0x3 mask, so the style is reapplied even if
                // neutralButtons never changed.
                mDirtyFlags = 0x2L;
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
        // A value that is not a Boolean throws ClassCastException.
        if (BR.neutralButtons == variableId) {
            setNeutralButtons((Boolean) variable);
        }
        else {
            // Any other variable ID is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNeutralButtons(@Nullable Boolean NeutralButtons) {
        this.mNeutralButtons = NeutralButtons;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners of the change; the button restyles only when the requested rebind
        // runs.
        notifyPropertyChanged(BR.neutralButtons);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observable fields are registered, so change callbacks are always ignored.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean neutralButtons = mNeutralButtons;
        boolean boolNeutralButtons = false;
        com.torsavio.partner.util.StyleType btnPrimaryStyleType = null;

        // Example: setNeutralButtons(null) leaves the flags at 0x1. Since 0x1 & 0x3 is nonzero,
        // safeUnbox turns null into false and the black style is chosen.
        if ((dirtyFlags & 0x3L) != 0) {



                // read neutralButtons
                boolNeutralButtons = androidx.databinding.ViewDataBinding.safeUnbox(neutralButtons);
            // Records the chosen branch as bit 0x8 for true or 0x4 for false, only in the local
            // copy, since the field flags were already cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(boolNeutralButtons) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // neutral buttons use the white style, otherwise the black one
                btnPrimaryStyleType = (boolNeutralButtons) ? com.torsavio.partner.util.StyleType.SMALL_WHITE_BUTTON : com.torsavio.partner.util.StyleType.SMALL_BLACK_BUTTON;
        }
        // Uses the same 0x3 mask as the block above, and the branch bits 0x4 and 0x8 do not affect
        // it, so btnPrimaryStyleType has always been assigned when the adapter is called.
        if ((dirtyFlags & 0x3L) != 0) {

            com.torsavio.partner.util.BindingAdaptersKt.setCustomStyle(this.btnPrimary, btnPrimaryStyleType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): neutralButtons
        flag 1 (0x2L): null
        flag 2 (0x4L): neutralButtons false, StyleType.SMALL_BLACK_BUTTON
        flag 3 (0x8L): neutralButtons true, StyleType.SMALL_WHITE_BUTTON
    flag mapping end*/
}
