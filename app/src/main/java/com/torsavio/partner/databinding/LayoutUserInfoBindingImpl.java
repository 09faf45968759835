/*
 * Pushes a customer and a show-call-button flag into a five-view layout whose views are all
 * located by tag. The setters store the value, set a dirty bit (customer 0x1, flag 0x2) and
 * request a rebind. executeBindings later takes and clears the bits under the object's lock and
 * refreshes only the views whose inputs changed. invalidateAll sets a separate 0x4 bit that both
 * masks in executeBindings include, so a full pass refreshes every view. mDirtyFlags is the one
 * piece of state shared between the setters and the binding pass.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds the customer's photo (slot 1), full name (2) and rating (3), and shows the call button
 * (4) only when showCallButton is true.
 */
public class LayoutUserInfoBindingImpl extends LayoutUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final ShapeableImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final FloatingActionButton mboundView4;

    public LayoutUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with a slot count of 5 and fills bindings[0] to bindings[4]
        // with the tagged views. There are no includes and no id map, so these are the only slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange below returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each view's tag is cleared once the view is captured, because the tag was only needed by
        // mapBindings to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so later lookups on that view return this instance.
        setRootTag(root);
        // Forces the first pass to bind every view, even before any setter is called: a null
        // customer clears the texts and a null flag hides the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, because 0x4 alone already matches both the 0x5 and
                // the 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since this layout has no included bindings
            // to ask.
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
        if (BR.customer == variableId) {
            setCustomer((com.torsavio.partner.repository.data.source.network.requiest.Customer) variable);
        }
        else if (BR.showCallButton == variableId) {
            setShowCallButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(@Nullable com.torsavio.partner.repository.data.source.network.requiest.Customer Customer) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new value.
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customer);
        super.requestRebind();
    }
    @Override
    public void setShowCallButton(@Nullable java.lang.Boolean ShowCallButton) {
        this.mShowCallButton = ShowCallButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showCallButton);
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
            // The bits are copied and cleared under the lock. A setter that runs during this pass
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.partner.repository.data.source.network.requiest.Customer customer = mCustomer;
        java.lang.Boolean showCallButton = mShowCallButton;
        java.lang.String customerFullName = null;
        java.lang.String customerImageFixed = null;
        java.lang.String customerRating = null;
        int showCallButtonViewVISIBLEViewGONE = 0;

        // 0x5 means the customer bit or a full refresh. For example, if only setShowCallButton
        // ran, dirtyFlags is 0x2 and 0x2 & 0x5 = 0, so the customer reads and the text and image
        // updates are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null customer leaves all three values null.
                if (customer != null) {
                    // read customer.fullName()
                    customerFullName = customer.fullName();
                    // read customer.imageFixed()
                    customerImageFixed = customer.imageFixed();
                    // read customer.rating()
                    customerRating = customer.rating();
                }
        }
        // safeUnbox turns null into false, so null and false both give GONE and only true gives
        // VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(showCallButton) ? View.VISIBLE : View.GONE
                showCallButtonViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showCallButton)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The image string goes through the app's bindImageView adapter, while both texts use
            // the stock TextViewBindingAdapter.
            com.torsavio.partner.util.BindingAdaptersKt.bindImageView(this.mboundView1, customerImageFixed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customerFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, customerRating);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Reached on 0x2 or 0x4 only. With dirtyFlags 0x1, 0x1 & 0x6 = 0, so the button keeps
            // its current visibility.
            this.mboundView4.setVisibility(showCallButtonViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): showCallButton
        flag 2 (0x4L): null
    flag mapping end*/
}
