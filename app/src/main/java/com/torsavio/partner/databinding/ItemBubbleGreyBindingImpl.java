/*
 * Shows a Bubble in the grey bubble layout, which holds a constraint layout and a single text
 * view. The text view receives the bubble's text, resolved against the root view's context.
 * setBubble and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock, and writes the text only when one of
 * them is set. The constructor ends in invalidateAll so the first pass runs even if no bubble is
 * ever set.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBubbleGreyBindingImpl extends ItemBubbleGreyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemBubbleGreyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated tree: slot 0 is the constraint
        // layout and slot 1 the text view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBubbleGreyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.clBubble.setTag(null);
        this.tvSpecialService.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which is enough because 0x2 alone passes the 0x3 mask
                // in executeBindings, so any pending bubble bit is still covered.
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
        if (BR.bubble == variableId) {
            setBubble((com.torsavio.partner.ui.drive.model.Bubble) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBubble(@Nullable com.torsavio.partner.ui.drive.model.Bubble Bubble) {
        this.mBubble = Bubble;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bubble);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked block means a setBubble made during this pass sets a
        // fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.partner.ui.drive.model.Bubble bubble = mBubble;
        java.lang.String bubbleGetTextContext = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no bubble the text stays null and null is still handed to the adapter, for
                // example with flags 0x2 right after construction.
                if (bubble != null) {
                    // read bubble.getText(context)
                    bubbleGetTextContext = bubble.getText(getRoot().getContext());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialService, bubbleGetTextContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bubble
        flag 1 (0x2L): null
    flag mapping end*/
}
