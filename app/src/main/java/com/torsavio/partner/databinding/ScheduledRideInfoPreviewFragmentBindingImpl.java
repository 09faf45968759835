/*
 * Binds one variable, ride, to six schedule texts and to two included layouts: user info and ride
 * addresses. setRide stores the ride, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then reads the customer and schedule info from the ride, writes the texts, passes the customer
 * and the ride down to the includes, and runs their pending bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into both includes, so
 * parent and children stay in step. The thirteen slots are 0 to 7 for tagged views, 8 and 9 for
 * the includes, and 10 to 12 for views found by id.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;

/**
 * Binds the scheduled ride preview: the customer goes to lUserInfo, the ride to the included
 * address layout, and the schedule info to the six value texts (slots 2 to 7: date, time, flight
 * number, passengers, luggage, comment).
 */
public class ScheduledRideInfoPreviewFragmentBindingImpl extends ScheduledRideInfoPreviewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count, the same number passed to mapBindings below. The includes are
        // registered under slot 1, the view that contains them.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The content column, slot 1, holds the user info include (slot 8) and then the address
        // include (slot 9), in this order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_info", "layout_basic_ride_addresses"},
            new int[] {8, 9},
            new int[] {R.layout.layout_user_info,
                R.layout.layout_basic_ride_addresses});
        // These three views are found by id instead of by tag, and their slot numbers are the
        // indices read in the super call below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 10);
        sViewsWithIds.put(R.id.rvBubbles, 11);
        sViewsWithIds.put(R.id.loader, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;
    /**
     * The address include is kept privately here, while the user info include is the inherited
     * lUserInfo field.
     */
    @Nullable
    private final com.torsavio.partner.databinding.LayoutBasicRideAddressesBinding mboundView9;

    public ScheduledRideInfoPreviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScheduledRideInfoPreviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 holds a plain view, so it is wrapped with its own binding class. If that view is
        // absent, the field gets null instead of throwing.
        super(bindingComponent, root, 0
            , bindings[10] != null ? com.torsavio.partner.databinding.AppBarProfileOptionsScreenBinding.bind((android.view.View) bindings[10]) : null
            , (com.torsavio.partner.databinding.LayoutUserInfoBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Marks the include as contained in this binding, so a rebind the include requests is
        // routed through this binding. mboundView9 gets the same treatment below.
        setContainedBinding(this.lUserInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Slot 9 already holds the include's binding object, so it is cast rather than bound
        // again.
        this.mboundView9 = (com.torsavio.partner.databinding.LayoutBasicRideAddressesBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 masks in executeBindings include it.
                mDirtyFlags = 0x2L;
        }
        // The includes are invalidated too, so a full refresh also rebinds every view inside them.
        lUserInfo.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own flags are clear.
        if (lUserInfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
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
        // The field is written before the dirty bit is set, so the scheduled pass reads this ride.
        this.mRide = Ride;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ride);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so both includes use the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        lUserInfo.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setRide call that arrives during the pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.partner.repository.data.source.network.requiest.Ride ride = mRide;
        com.torsavio.partner.repository.data.source.network.requiest.Customer rideCustomer = null;
        com.torsavio.partner.repository.data.source.network.requiest.ScheduleInfo rideScheduleInfo = null;
        java.lang.String rideScheduleInfoDate = null;
        java.lang.String rideScheduleInfoTime = null;
        java.lang.String rideScheduleInfoFlightNumber = null;
        java.lang.String rideScheduleInfoNumOfPeople = null;
        java.lang.String rideScheduleInfoNumOfLuggage = null;
        java.lang.String rideScheduleInfoAdditionalComment = null;

        // Entered on 0x1 (ride set) or 0x2 (full refresh). When nothing is dirty, the texts keep
        // their values, but the include passes at the end still run.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null ride leaves the customer and the schedule info null, so lUserInfo gets a
                // null customer, the address include gets a null ride, and all six texts are
                // cleared.
                if (ride != null) {
                    // read ride.customer
                    rideCustomer = ride.getCustomer();
                    // read ride.scheduleInfo
                    rideScheduleInfo = ride.getScheduleInfo();
                }
                // A ride without schedule info leaves all six texts null.
                if (rideScheduleInfo != null) {
                    // read ride.scheduleInfo.getDate()
                    rideScheduleInfoDate = rideScheduleInfo.getDate();
                    // read ride.scheduleInfo.getTime()
                    rideScheduleInfoTime = rideScheduleInfo.getTime();
                    // read ride.scheduleInfo.flightNumber
                    rideScheduleInfoFlightNumber = rideScheduleInfo.getFlightNumber();
                    // read ride.scheduleInfo.getNumOfPeople()
                    rideScheduleInfoNumOfPeople = rideScheduleInfo.getNumOfPeople();
                    // read ride.scheduleInfo.getNumOfLuggage()
                    rideScheduleInfoNumOfLuggage = rideScheduleInfo.getNumOfLuggage();
                    // read ride.scheduleInfo.additionalComment
                    rideScheduleInfoAdditionalComment = rideScheduleInfo.getAdditionalComment();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting these variables marks the includes dirty, so the executeBindingsOn calls
            // below bind them.
            this.lUserInfo.setCustomer(rideCustomer);
            this.mboundView9.setRide(ride);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rideScheduleInfoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rideScheduleInfoTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rideScheduleInfoFlightNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rideScheduleInfoNumOfPeople);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, rideScheduleInfoNumOfLuggage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rideScheduleInfoAdditionalComment);
        }
        // Runs after the setters above, so the includes bind this ride in the same pass.
        executeBindingsOn(lUserInfo);
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ride
        flag 1 (0x2L): null
    flag mapping end*/
}
