/*
 * Implements the item_compliment binding. The constructor takes the six views that mapBindings
 * finds (indices 0 to 5), clears their tags and marks everything dirty. Each setter stores its
 * value, ORs its bit into mDirtyFlags under the instance lock, notifies property observers and
 * requests a rebind. executeBindings then takes and clears those flags and updates only the views
 * whose inputs changed. isPreview controls visibility, the Compliment fills the icon, total and
 * title, and isSelected sets the checkbox. mDirtyFlags is shared between the setters and
 * executeBindings, and every read or write of it happens inside synchronized(this).
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemComplimentBindingImpl extends ItemComplimentBinding  {

    /**
     * Both are null: no included layouts, and every bound view is matched through its binding tag
     * rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the layout, at index 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Checkbox at index 2: its checked state follows isSelected, and its visibility is the
     * opposite of isPreview.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView2;
    /**
     * Text view at index 4 that shows the compliment total; it has the same visibility as
     * ivCircle.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemComplimentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree and returns an array of 6 entries, one slot per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemComplimentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the circle, 1 is the icon and 5 is the title; 0 local fields, because none of
        // the variables is observable.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find each view, so they do not stay on
        // the views.
        this.ivCircle.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind(root) can return it.
        setRootTag(root);
        // Forces a first full pass, so the views get values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and every mask in executeBindings includes it (0x9, 0xa, 0xc), so
                // a full invalidate runs all three update branches.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter; a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.compliment == variableId) {
            setCompliment((com.torsavio.partner.repository.model.Compliment) variable);
        }
        else if (BR.isPreview == variableId) {
            setIsPreview((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 is tested only through mask 0x9, so only the checkbox state is refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bindable isSelected property changed.
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setCompliment(@Nullable com.torsavio.partner.repository.model.Compliment Compliment) {
        this.mCompliment = Compliment;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xa, which refreshes the icon, total and title together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.compliment);
        super.requestRebind();
    }
    @Override
    public void setIsPreview(@Nullable java.lang.Boolean IsPreview) {
        this.mIsPreview = IsPreview;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xc, which refreshes the visibility of the circle, checkbox and
            // total.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPreview);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy the flags and clear them under the lock: a setter that runs during this pass
            // sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            // Cleared together with the copy in the same synchronized block, so hasPendingBindings
            // reports false from here on.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a whole pass uses one consistent set of values.
        java.lang.Boolean isSelected = mIsSelected;
        com.torsavio.partner.repository.model.Compliment compliment = mCompliment;
        java.lang.Boolean isPreview = mIsPreview;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        java.lang.String complimentTotal = null;
        int complimentComplimentVector = 0;
        java.lang.String complimentTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPreview = false;
        int ivCircleAndroidVisibilityIsPreviewViewVISIBLEViewGONE = 0;
        int mboundView2AndroidVisibilityIsPreviewViewGONEViewVISIBLE = 0;

        // Runs when isSelected changed (0x1) or on a full invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null compliment leaves total and title null and the vector 0, and those
                // defaults are what get bound.
                if (compliment != null) {
                    // read compliment.total
                    complimentTotal = compliment.getTotal();
                    // read compliment.complimentVector
                    complimentComplimentVector = compliment.getComplimentVector();
                    // read compliment.title
                    complimentTitle = compliment.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isPreview)
                androidxDatabindingViewDataBindingSafeUnboxIsPreview = androidx.databinding.ViewDataBinding.safeUnbox(isPreview);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPreview) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isPreview) ? View.GONE : View.VISIBLE
                    mboundView2AndroidVisibilityIsPreviewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsPreview) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isPreview) ? View.VISIBLE : View.GONE
                    ivCircleAndroidVisibilityIsPreviewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsPreview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Example: isPreview true gives ivCircle and the total VISIBLE and the checkbox GONE;
        // false or null gives the reverse.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivCircle.setVisibility(ivCircleAndroidVisibilityIsPreviewViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityIsPreviewViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(ivCircleAndroidVisibilityIsPreviewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the compliment's int vector value to the project's setImageResource adapter
            // for the icon.
            com.torsavio.partner.util.BindingAdaptersKt.setImageResource(this.ivIcon, complimentComplimentVector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, complimentTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, complimentTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Applies the unboxed selection to the checkbox, so a null isSelected leaves it
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): compliment
        flag 2 (0x4L): isPreview
        flag 3 (0x8L): null
    flag mapping end*/
}
