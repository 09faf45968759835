/*
 * Pushes the cash-out variables into the layout: balance into tvAmount, limit into tvCashOutLimit,
 * and showWarning into the visibility of a warning container. Each setter sets its own dirty bit
 * (balance 0x1, showWarning 0x2, limit 0x4) and requests a rebind. invalidateAll sets 0x8, which
 * every update mask includes. executeBindings takes and clears the flags under lock, then touches
 * only the views whose own bit or the invalidate bit is set, so changing one variable leaves the
 * other views alone.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;

public class LayoutCashOutBindingImpl extends LayoutCashOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold views without bound expressions; the root and the bound views sit in
        // slots 0 to 3.
        sViewsWithIds.put(R.id.clCard, 4);
        sViewsWithIds.put(R.id.tvBalanceStateLabel, 5);
        sViewsWithIds.put(R.id.pbCashOutIndicator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

    public LayoutCashOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCashOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCashOutLimit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit; each update mask combines it with one variable bit,
                // so this bit alone refreshes all three views.
                mDirtyFlags = 0x8L;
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
        if (BR.balance == variableId) {
            setBalance((java.lang.String) variable);
        }
        else if (BR.showWarning == variableId) {
            setShowWarning((java.lang.Boolean) variable);
        }
        else if (BR.limit == variableId) {
            setLimit((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalance(@Nullable java.lang.String Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            // Bit 0x1 reaches only the tvAmount update (mask 0x9).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }

    @Override
    public void setShowWarning(@Nullable java.lang.Boolean ShowWarning) {
        this.mShowWarning = ShowWarning;
        synchronized(this) {
            // Bit 0x2 reaches only the warning visibility (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showWarning);
        super.requestRebind();
    }

    @Override
    public void setLimit(@Nullable java.lang.String Limit) {
        this.mLimit = Limit;
        synchronized(this) {
            // Bit 0x4 reaches only the tvCashOutLimit update (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.limit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a setter called during the bind sets its
        // bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String balance = mBalance;
        java.lang.Boolean showWarning = mShowWarning;
        java.lang.String limit = mLimit;
        int showWarningViewVISIBLEViewGONE = 0;

        // 0xa is the showWarning bit 0x2 plus the invalidate bit 0x8, so visibility is computed
        // only then; safeUnbox turns a null showWarning into false, which hides the container.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(showWarning)
                boolean androidxDatabindingViewDataBindingSafeUnboxShowWarning = androidx.databinding.ViewDataBinding.safeUnbox(showWarning);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowWarning) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read safeUnbox(showWarning) ? View.VISIBLE : View.GONE
            showWarningViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowWarning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view write has its own mask. Example: after setLimit only, the flags are 0x4; 0x4 &
        // 0xa = 0 and 0x4 & 0x9 = 0, but 0x4 & 0xc = 4, so only tvCashOutLimit is updated.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setVisibility(showWarningViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null balance is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, balance);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashOutLimit, limit);
        }
    }
    /* Flag bitset */
    private long mDirtyFlags = 0xffffffffffffffffL;

}
