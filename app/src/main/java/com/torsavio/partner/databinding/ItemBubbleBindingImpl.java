/*
 * Sets the text of tvSpecialService from the bound Bubble, asking the Bubble for its text with the
 * root view's Context. setBubble sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * runs the single text update when either bit is present and otherwise leaves the views unchanged.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBubbleBindingImpl extends ItemBubbleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; both views are located through their layout tags, so the id
        // map is null.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public ItemBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds clBubble and 1 holds tvSpecialService.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x2 is the full-pass bit, and the 0x3 mask in executeBindings covers it.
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
        // Other ids return false.
        if (BR.bubble == variableId) {
            setBubble((com.torsavio.partner.ui.drive.model.Bubble) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBubble(@Nullable com.torsavio.partner.ui.drive.model.Bubble Bubble) {
        this.mBubble = Bubble;
        synchronized(this) {
            // Every call, even with the same Bubble, sets 0x1 and requests a rebind that
            // recomputes the text.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared together under the lock, so a later setBubble starts a
            // new pass.
            mDirtyFlags = 0;
        }
        com.torsavio.partner.ui.drive.model.Bubble bubble = mBubble;
        java.lang.String bubbleGetTextContext = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bubble leaves the text null. Otherwise the text comes from getText with
                // the Context of the root view, which is fetched again on each pass.
                if (bubble != null) {
                    // read bubble.getText(context)
                    bubbleGetTextContext = bubble.getText(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialService, bubbleGetTextContext);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bubble
        flag 1 (0x2L): null
    flag mapping end*/
}
