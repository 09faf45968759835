package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;

/**
 * Binds a Ride to the bubble row: tvPriority shows only for a priority ride and tvCarClass shows
 * the ride's class. The service bubbles are an adapter the drive screen sets on rvSpecialServices.
 */
public class LayoutRideBubblesBindingImpl extends LayoutRideBubblesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slots 1 and 2 the bound tvPriority and tvCarClass, so the id-only
        // views take 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPriorityAndClass, 3);
        sViewsWithIds.put(R.id.rvSpecialServices, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LayoutRideBubblesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRideBubblesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarClass.setTag(null);
        this.tvPriority.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit, part of the 0x3 mask executeBindings tests.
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
        // Any other id returns false because this layout has no such variable.
        if (BR.ride == variableId) {
            setRide((com.torsavio.partner.repository.data.source.network.requiest.Ride) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRide(@Nullable com.torsavio.partner.repository.data.source.network.requiest.Ride Ride) {
        this.mRide = Ride;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ride);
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
        com.torsavio.partner.repository.data.source.network.requiest.Ride ride = mRide;
        java.lang.Integer ridePriority = null;
        boolean ridePriorityInt1 = false;
        int ridePriorityInt1ViewVISIBLEViewGONE = 0;
        java.lang.String rideGetClassContext = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null ride leaves the class text null and hides the priority bubble.
                if (ride != null) {
                    // read ride.priority
                    ridePriority = ride.getPriority();
                    // read ride.getClass(context)
                    rideGetClassContext = ride.getClass(getRoot().getContext());
                }


                // read ride.priority == 1
                ridePriorityInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(ridePriority)) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(ridePriorityInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ride.priority == 1 ? View.VISIBLE : View.GONE
                ridePriorityInt1ViewVISIBLEViewGONE = ((ridePriorityInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarClass, rideGetClassContext);
            this.tvPriority.setVisibility(ridePriorityInt1ViewVISIBLEViewGONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ride
        flag 1 (0x2L): null
        flag 2 (0x4L): ride.priority == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): ride.priority == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
