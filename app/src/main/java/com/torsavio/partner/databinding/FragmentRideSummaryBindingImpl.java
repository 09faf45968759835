/*
 * Copies fields of a Ride and its Customer into the ride summary's text and image views and
 * forwards the Ride to the included bubbles binding. setRide stores the ride, sets dirty bit 0x2
 * and requests a rebind. Later, executeBindings takes and clears the dirty bits under the object's
 * lock, reads the ride and customer values, and writes them to the views only when the ride bit or
 * the initial bit 0x4 is set. The included lBubbles binding is registered as a child, invalidated
 * with this one, given the same lifecycle owner and flushed at the end of every pass. mDirtyFlags
 * is the state these methods share, guarded by synchronized(this).
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRideSummaryBindingImpl extends FragmentRideSummaryBinding  {

    /**
     * Describes the single include: inside slot 2 (the LinearLayoutCompat kept as mboundView2),
     * layout_ride_bubbles fills bindings index 9, which the constructor casts to
     * LayoutRideBubblesBinding; 27 is the size of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings indices 10 to 26; indices 0 to 9 hold the root, the views that
     * receive bound values and the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(2, 
            new String[] {"layout_ride_bubbles"},
            new int[] {9},
            new int[] {com.torsavio.partner.R.layout.layout_ride_bubbles});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsavio.partner.R.id.clThanksForRate, 10);
        sViewsWithIds.put(com.torsavio.partner.R.id.tvThanksTitle, 11);
        sViewsWithIds.put(com.torsavio.partner.R.id.btnClose, 12);
        sViewsWithIds.put(com.torsavio.partner.R.id.clRideSummaryInfo, 13);
        sViewsWithIds.put(com.torsavio.partner.R.id.ivArrow, 14);
        sViewsWithIds.put(com.torsavio.partner.R.id.dTitleTop, 15);
        sViewsWithIds.put(com.torsavio.partner.R.id.llInRideSummaryInfo, 16);
        sViewsWithIds.put(com.torsavio.partner.R.id.dRideSummary, 17);
        sViewsWithIds.put(com.torsavio.partner.R.id.clRideSummaryUserInfo, 18);
        sViewsWithIds.put(com.torsavio.partner.R.id.ivRating, 19);
        sViewsWithIds.put(com.torsavio.partner.R.id.dRideSummaryUserInfoBottom, 20);
        sViewsWithIds.put(com.torsavio.partner.R.id.tvFrom, 21);
        sViewsWithIds.put(com.torsavio.partner.R.id.dFromBottom, 22);
        sViewsWithIds.put(com.torsavio.partner.R.id.tvTo, 23);
        sViewsWithIds.put(com.torsavio.partner.R.id.dToBottom, 24);
        sViewsWithIds.put(com.torsavio.partner.R.id.tvTime, 25);
        sViewsWithIds.put(com.torsavio.partner.R.id.tvPrice, 26);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    /**
     * mboundView2 and mboundView4 have no public fields; mboundView4 receives the customer's full
     * name in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    /**
     * mapBindings walks root and fills a 27-slot array using sIncludes and sViewsWithIds; the
     * private constructor then casts each slot.
     */
    public FragmentRideSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 covers lBubbles, which is observed as local field 0. Each index must
     * match the superclass parameter order, e.g. btnClose is bindings[12] as mapped by
     * sViewsWithIds and clRideSummary is the root at bindings[0].
     */
    private FragmentRideSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.torsavio.partner.databinding.LayoutRideBubblesBinding) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        // Clearing the tags of bound views removes their binding markers once the views are
        // captured; setRootTag then associates root with this binding.
        this.clRideSummary.setTag(null);
        this.ivUser.setTag(null);
        // Registers lBubbles as a child so its change reports reach onFieldChange.
        setContainedBinding(this.lBubbles);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEndDestination.setTag(null);
        this.tvPriceInfo.setTag(null);
        this.tvRating.setTag(null);
        this.tvRideTime.setTag(null);
        this.tvStartLocation.setTag(null);
        setRootTag(root);
        // The first executeBindings then sees bit 0x4 and writes every ride value, even while
        // mRide is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 replaces all existing bits, including the all-ones start value, so a full
        // pass is done and the child is invalidated alongside it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        lBubbles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's own bits and is released before the child is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lBubbles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves state untouched.
        if (BR.ride == variableId) {
            // A null variable is stored as null; a non-Ride value throws ClassCastException from
            // the cast.
            setRide((com.torsavio.partner.repository.data.source.network.requiest.Ride) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRide(@Nullable com.torsavio.partner.repository.data.source.network.requiest.Ride Ride) {
        // Setting bit 0x2 makes the next executeBindings read the ride again;
        // notifyPropertyChanged informs ride observers, and requestRebind schedules the pass
        // instead of running it at once.
        this.mRide = Ride;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ride);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so both bindings observe on the same lifecycle.
        lBubbles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is lBubbles; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLBubbles((com.torsavio.partner.databinding.LayoutRideBubblesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLBubbles(com.torsavio.partner.databinding.LayoutRideBubblesBinding LBubbles, int fieldId) {
        // Only fieldId 0 sets bit 0x1; it is outside the 0x6 mask below, so it updates no views
        // here and the child is flushed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setRide arriving during the pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ridePriceInfo = null;
        java.lang.String customerRating = null;
        java.lang.String finalDestination = null;
        com.torsavio.partner.repository.data.source.network.requiest.Customer rideCustomer = null;
        java.lang.String timeAndDistanceInfo = null;
        java.lang.String customerImage = null;
        com.torsavio.partner.repository.data.source.network.requiest.Ride ride = mRide;
        java.lang.String startLocation = null;
        java.lang.String customerFullName = null;

        // 0x6 combines the ride bit 0x2 and the initial bit 0x4. Example: after setRide,
        // dirtyFlags is 0x2 and 0x2 & 0x6 = 2, so values are read; with only 0x1 from lBubbles,
        // 0x1 & 0x6 = 0 and the views stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null ride every local stays null, so the views below get null text and a
                // null image.
                if (ride != null) {
                    // read ride.customer
                    rideCustomer = ride.getCustomer();
                    // read ride.timeAndDistanceInfo
                    timeAndDistanceInfo = ride.getTimeAndDistanceInfo();
                    // read ride.finalDestination
                    finalDestination = ride.getFinalDestination();
                    // read ride.location
                    startLocation = ride.getLocation();
                    // read ride.priceInfo
                    ridePriceInfo = ride.getPriceInfo();
                }


                // A null customer leaves name, image and rating null while the ride's own texts
                // are still set.
                if (rideCustomer != null) {
                    // read ride.customer.fullName
                    customerFullName = rideCustomer.fullName();
                    // read ride.customer.imageFixed
                    customerImage = rideCustomer.imageFixed();
                    // read ride.customer.rating
                    customerRating = rideCustomer.rating();
                }
        }
        // Same mask as above, so views are written even when the values read are null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.torsavio.partner.util.BindingAdaptersKt.bindImageView(this.ivUser, customerImage);
            // Setting the ride on the child marks it dirty; that work runs in executeBindingsOn at
            // the end.
            this.lBubbles.setRide(ride);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, customerFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDestination, finalDestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceInfo, ridePriceInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, customerRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRideTime, timeAndDistanceInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartLocation, startLocation);
        }
        // Runs the child's pending bindings on every pass, whatever the flags were.
        executeBindingsOn(lBubbles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lBubbles
        flag 1 (0x2L): ride
        flag 2 (0x4L): null
    flag mapping end*/
}
