/*
 * Binds one cancellation reason row. The reason's description, resolved with the root view's
 * context, goes to the text view, and a click on the root layout calls the listener with the
 * current reason. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears them under the lock, rewriting the text for bits 0x1 or 0x4 and
 * installing the click listener only on 0x4. The click path reads mReason and
 * mCancellationListener when the click happens, so neither needs a rebind to take effect there.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;

public class ItemCancellationReasonBindingImpl extends ItemCancellationReasonBinding implements com.torsavio.partner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The arrow view has no binding expression and is located by its id into slot 2; slots 0 and 1
     * are filled without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivArrowForward, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view that shows the reason's description.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemCancellationReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCancellationReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the arrow view goes to the parent constructor; the other two views stay private
        // fields here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.torsavio.partner.generated.callback.OnClickListener(this, 1);
        // The callback is already assigned here, so the 0x4 pass triggered by invalidateAll has it
        // to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the click listener, and it also passes the 0x5
                // text mask.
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
        // Any other id returns false and changes nothing.
        if (BR.reason == variableId) {
            setReason((com.torsavio.partner.ui.drive.cancel.CancellationReason) variable);
        }
        else if (BR.cancellationListener == variableId) {
            setCancellationListener((com.torsavio.partner.ui.drive.cancel.CancellationAdapter.CancellationReasonListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReason(@Nullable com.torsavio.partner.ui.drive.cancel.CancellationReason Reason) {
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reason);
        super.requestRebind();
    }
    public void setCancellationListener(@Nullable com.torsavio.partner.ui.drive.cancel.CancellationAdapter.CancellationReasonListener CancellationListener) {
        this.mCancellationListener = CancellationListener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a new listener rewrites no view;
            // the click handler reads the field directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cancellationListener);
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
            mDirtyFlags = 0;
        }
        com.torsavio.partner.ui.drive.cancel.CancellationReason reason = mReason;
        com.torsavio.partner.ui.drive.cancel.CancellationAdapter.CancellationReasonListener cancellationListener = mCancellationListener;
        java.lang.String reasonGetDescriptionContext = null;

        // Mask 0x5 is reason (0x1) or invalidate-all (0x4). For example, setReason alone gives
        // 0x1, so only the text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

                if (reason != null) {
                    // read reason.getDescription(context)
                    reasonGetDescriptionContext = reason.getDescription(getRoot().getContext());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once per invalidate-all pass; the same callback object serves every later reason
            // and listener.
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reasonGetDescriptionContext);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cancellationListener
        com.torsavio.partner.ui.drive.cancel.CancellationAdapter.CancellationReasonListener cancellationListener = mCancellationListener;
        // reason
        com.torsavio.partner.ui.drive.cancel.CancellationReason reason = mReason;
        // cancellationListener != null
        boolean cancellationListenerJavaLangObjectNull = false;



        cancellationListenerJavaLangObjectNull = (cancellationListener) != (null);
        // sourceId is not checked because only this one callback exists. With no listener the
        // click is ignored, and a null reason is passed through as is.
        if (cancellationListenerJavaLangObjectNull) {

            cancellationListener.onCancellationItemClicked(reason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reason
        flag 1 (0x2L): cancellationListener
        flag 2 (0x4L): null
    flag mapping end*/
}
