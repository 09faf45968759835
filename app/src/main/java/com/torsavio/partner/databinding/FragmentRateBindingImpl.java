/*
 * Concrete binding for fragment_rate that shows a price block and an included cash banner only
 * while a cash price is set, and writes that price into a text view. setCashPrice and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, updates three views when the price bit or the full-invalidate bit is
 * present, and always runs the banner's own pass. The banner binding is also tracked as local
 * field 0, so changes it reports mark this binding dirty. Invalidation, pending checks and the
 * lifecycle owner are passed down to it.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;

public class FragmentRateBindingImpl extends FragmentRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total; the include rule places banner_cash_ride inside the root (slot 0)
        // and puts its binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"banner_cash_ride"},
            new int[] {3},
            new int[] {com.torsavio.partner.R.layout.banner_cash_ride});
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven views are found by id at slots 4 to 10; slots 1 and 2 come from binding tags in
        // the layout.
        sViewsWithIds.put(R.id.tvRateTitle, 4);
        sViewsWithIds.put(R.id.tvRateText, 5);
        sViewsWithIds.put(R.id.rbRateStars, 6);
        sViewsWithIds.put(R.id.tvWarning, 7);
        sViewsWithIds.put(R.id.tiComment, 8);
        sViewsWithIds.put(R.id.etComment, 9);
        sViewsWithIds.put(R.id.btnRateCustomer, 10);
    }

    public FragmentRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the included banner binding, registered by
        // setContainedBinding below.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.torsavio.partner.databinding.BannerCashRideBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.clPriceInfo.setTag(null);
        this.clRate.setTag(null);
        // Registers the banner binding as local field 0, so its change notifications reach
        // onFieldChange.
        setContainedBinding(this.llCashBanner);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which alone passes the 0x6 test; the banner is invalidated too, so
                // both refresh in the same pass.
                mDirtyFlags = 0x4L;
        }
        llCashBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A banner with work pending counts as pending here, even when this binding's own flags
        // are clear.
        if (llCashBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set.
        if (BR.cashPrice == variableId) {
            setCashPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCashPrice(@Nullable java.lang.String CashPrice) {
        // The value is stored before 0x2 is marked, so the pass that sees the bit reads the new
        // price.
        this.mCashPrice = CashPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cashPrice);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the banner observes the same lifecycle as this binding.
        llCashBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the banner binding; other field ids do not exist here and report no
                // change.
                return onChangeLlCashBanner((com.torsavio.partner.databinding.BannerCashRideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCashBanner(com.torsavio.partner.databinding.BannerCashRideBinding LlCashBanner, int fieldId) {
        // fieldId 0 is the catch-all id for any property change; only it sets 0x1, and specific
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0x6 mask, so on its own it does not rewrite this
                    // layout's views; the banner still gets its own pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter running meanwhile sets its bit again and
            // triggers a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cashPrice = mCashPrice;
        int cashPriceIsNotNullViewVISIBLEViewGONE = 0;
        boolean cashPriceIsNotNull = false;

        // 0x6 covers a new cash price (0x2) and invalidateAll (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // read cashPrice != null
                cashPriceIsNotNull = (cashPrice) != null;
            if((dirtyFlags & 0x6L) != 0) {
                if(cashPriceIsNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (cashPrice != null) ? View.VISIBLE : View.GONE
                cashPriceIsNotNullViewVISIBLEViewGONE = ((cashPriceIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Non-null shows and null hides. For example, setCashPrice("") still
        // shows an empty price block.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clPriceInfo.setVisibility(cashPriceIsNotNullViewVISIBLEViewGONE);
            // The included banner shares the price block's visibility through its root view.
            this.llCashBanner.getRoot().setVisibility(cashPriceIsNotNullViewVISIBLEViewGONE);
            // A null price reaches the text view as null, although the view is hidden in the same
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, cashPrice);
        }
        // Runs the banner's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(llCashBanner);
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llCashBanner
        flag 1 (0x2L): cashPrice
        flag 2 (0x4L): null
        flag 3 (0x8L): (cashPrice != null) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): (cashPrice != null) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
