/*
 * Fills the ride addresses layout from a Ride: the start text view shows ride.location and the end
 * text view shows ride.destination. setRide stores the ride, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings then takes and clears the flags under
 * lock and, when either bit is set, reads both strings and writes them. A null ride writes null to
 * both text views.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;

public class LayoutBasicRideAddressesBindingImpl extends LayoutBasicRideAddressesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold the pin views, which have no bound expression and go to the
        // superclass; slots 1 and 2 are the text views and slot 0 is the root container.
        sViewsWithIds.put(R.id.ivPinCircle, 3);
        sViewsWithIds.put(R.id.dPin, 4);
        sViewsWithIds.put(R.id.ivTriangleDown, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBasicRideAddressesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBasicRideAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndDestination.setTag(null);
        this.tvStartDestination.setTag(null);
        setRootTag(root);
        // Queues a first bind so the text views are written even if setRide is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; setRide ORs in 0x1 instead.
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
        // Returns false for any other variable id, so the caller knows this layout does not use
        // it.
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
            // Only the flag update is locked; mRide is written first so the next executeBindings
            // sees the new ride.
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
        // Swaps the flags to zero in one locked step; a setRide during the bind sets bits again
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.partner.repository.data.source.network.requiest.Ride ride = mRide;
        java.lang.String rideDestination = null;
        java.lang.String rideLocation = null;

        // Mask 0x3 covers the ride bit and the invalidate bit. Example: after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so both strings are read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ride both strings stay null.
                if (ride != null) {
                    // read ride.destination
                    rideDestination = ride.getDestination();
                    // read ride.location
                    rideLocation = ride.getLocation();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The destination goes to the end label and the location to the start label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDestination, rideDestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDestination, rideLocation);
        }
    }
    /* Flag bitset */
    private long mDirtyFlags = 0xffffffffffffffffL;

}
