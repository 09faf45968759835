/*
 * Pushes a Bubble into the grey bubble-with-icon layout, setting the image view from the bubble's
 * icon resource id and the text view from text resolved with the root view's context. Changes
 * never touch views directly. setBubble and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later swaps the flags to zero under the lock and rewrites both views if
 * bit 0x1 or 0x2 was set. A null icon is unboxed to 0, so the image view is given an int.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBubbleWithIconGreyBindingImpl extends ItemBubbleWithIconGreyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemBubbleWithIconGreyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views by slot (0 layout, 1 image, 2 text), and the private
        // constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBubbleWithIconGreyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clBubble.setTag(null);
        this.ivSpecialService.setTag(null);
        this.tvSpecialService.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with 0x2 rather than adding to it, since 0x2 alone already passes the
                // 0x3 mask in executeBindings.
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
        // The bubble is stored before the dirty bit is set, so the next pass reads the new value.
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
        synchronized(this) {
            // Taking and zeroing the flags together lets a change made during this pass trigger
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.partner.ui.drive.model.Bubble bubble = mBubble;
        int androidxDatabindingViewDataBindingSafeUnboxBubbleIcon = 0;
        java.lang.String bubbleGetTextContext = null;
        java.lang.Integer bubbleIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // For example, setBubble(null) sets 0x1 and both values stay null, so safeUnbox
                // gives 0 for the image while null goes to the text adapter.
                if (bubble != null) {
                    // read bubble.getIcon()
                    bubbleIcon = bubble.getIcon();
                    // read bubble.getText(context)
                    bubbleGetTextContext = bubble.getText(getRoot().getContext());
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(bubble.getIcon())
                androidxDatabindingViewDataBindingSafeUnboxBubbleIcon = androidx.databinding.ViewDataBinding.safeUnbox(bubbleIcon);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivSpecialService.setImageResource(androidxDatabindingViewDataBindingSafeUnboxBubbleIcon);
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
