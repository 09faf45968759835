/*
 * Binds one scheduled-ride row. It fills an included address block, the schedule text, the people
 * and luggage counts and an optional comment, and swaps the visibility of several containers
 * depending on whether the assigned ride is confirmed. setRide and setCallback store their value,
 * set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * recomputes view state from one ride snapshot, pushes it into the views and the included binding,
 * and then runs that binding too. The four buttons get their listeners once, on the full-refresh
 * bit 0x4, and each click reads the current ride and callback when it happens.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.generated.callback.OnClickListener;
import com.google.android.material.button.MaterialButton;

public class ItemScheduledRideBindingImpl extends ItemScheduledRideBinding implements com.torsavio.partner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root at index 0 includes layout_basic_ride_addresses, whose binding goes to slot 12,
        // so 13 slots are needed, matching the count passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"layout_basic_ride_addresses"},
            new int[] {12},
            new int[] {com.torsavio.partner.R.layout.layout_basic_ride_addresses});
        // No view is looked up by id; every held view is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.torsavio.partner.databinding.LayoutBasicRideAddressesBinding mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final MaterialButton mboundView10;
    @NonNull
    private final MaterialButton mboundView11;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final MaterialButton mboundView7;
    @NonNull
    private final MaterialButton mboundView8;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    public ItemScheduledRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemScheduledRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.torsavio.partner.databinding.LayoutBasicRideAddressesBinding) bindings[12];
        // setContainedBinding makes this binding the parent of the included one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 4);
        // Source ids 1 to 4 select the branch in _internalCallbackOnClick (1 let's go, 2 see more,
        // 3 accept, 4 reject); which button gets which id is set near the end of executeBindings.
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // Starts with the full-refresh bit, so the first pass attaches all four click listeners
        // and also recomputes every ride-driven view through mask 0x5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here, and mask 0x5 includes it; the included binding keeps
                // its own flags, so it is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, because executeBindings
        // runs it within the same pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false.
        if (BR.ride == variableId) {
            setRide((com.torsavio.partner.repository.data.source.network.requiest.Ride) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.torsavio.partner.ui.profile.schedule.adapter.ScheduledRidesAdapter.ScheduledRideListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRide(@NonNull com.torsavio.partner.repository.data.source.network.requiest.Ride Ride) {
        this.mRide = Ride;
        synchronized(this) {
            // Bit 0x1 is within mask 0x5 and drives every text, every visibility and the ride
            // handed to the included binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ride);
        super.requestRebind();
    }
    @Override
    public void setCallback(@NonNull com.torsavio.partner.ui.profile.schedule.adapter.ScheduledRidesAdapter.ScheduledRideListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 lies outside masks 0x5 and 0x4, so a new callback changes no view in this
            // row; clicks read mCallback live, so it still takes effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included binding uses the same one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only the setters and invalidateAll set this binding's own
        // bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that bits set by a setter during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent ride and
        // callback.
        com.torsavio.partner.repository.data.source.network.requiest.Ride ride = mRide;
        boolean rideIsAssignedRideConfirmed = false;
        boolean rideShowComment = false;
        com.torsavio.partner.repository.data.source.network.requiest.ScheduleInfo rideScheduleInfo = null;
        int rideIsAssignedRideConfirmedViewGONEViewVISIBLE = 0;
        com.torsavio.partner.ui.profile.schedule.adapter.ScheduledRidesAdapter.ScheduledRideListener callback = mCallback;
        int rideIsAssignedRideConfirmedViewVISIBLEViewGONE = 0;
        java.lang.String rideScheduleInfoGetInfoContext = null;
        java.lang.String rideScheduleInfoNumOfLuggage = null;
        int rideShowCommentViewVISIBLEViewGONE = 0;
        java.lang.String rideScheduleInfoAdditionalComment = null;
        java.lang.String rideScheduleInfoNumOfPeople = null;

        if ((dirtyFlags & 0x5L) != 0) {

                    // With a null ride both booleans stay false and every text stays null, so
                    // mboundView2 and mboundView9 are shown, mboundView6 and the comment are
                    // hidden, and all texts are cleared.
                    if (ride != null) {
                        // read ride.isAssignedRideConfirmed()
                        rideIsAssignedRideConfirmed = ride.isAssignedRideConfirmed();
                        // read ride.getShowComment()
                        rideShowComment = ride.getShowComment();
                        // read ride.getScheduleInfo()
                        rideScheduleInfo = ride.getScheduleInfo();
                    }
                    // The bits ORed here and below only record the chosen branch in the local
                    // copy; no later check reads bits 0x8 to 0x100.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(rideIsAssignedRideConfirmed) {
                                dirtyFlags |= 0x140L;
                        }
                        else {
                                dirtyFlags |= 0xa0L;
                        }
                    }

                    // The two confirmed results are opposites: true hides mboundView2 and
                    // mboundView9 and shows mboundView6, and false does the reverse.
                    rideIsAssignedRideConfirmedViewGONEViewVISIBLE = ((rideIsAssignedRideConfirmed)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read ride.isAssignedRideConfirmed() ? View.GONE : View.VISIBLE

                    if((dirtyFlags & 0x5L) != 0) {
                        // getShowComment decides only mboundView5's visibility; the comment text
                        // is still written while hidden.
                        if(rideShowComment) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    rideIsAssignedRideConfirmedViewVISIBLEViewGONE = ((rideIsAssignedRideConfirmed)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read ride.isAssignedRideConfirmed() ? View.VISIBLE : View.GONE

                    rideShowCommentViewVISIBLEViewGONE = ((rideShowComment)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read ride.getShowComment() ? View.VISIBLE : View.GONE

                    if (rideScheduleInfo != null) {
                        // read ride.getScheduleInfo().getNumOfLuggage()
                        rideScheduleInfoNumOfLuggage = rideScheduleInfo.getNumOfLuggage();
                        // read ride.getScheduleInfo().getAdditionalComment()
                        rideScheduleInfoAdditionalComment = rideScheduleInfo.getAdditionalComment();
                        // read ride.getScheduleInfo().getInfo(getRoot().getContext())
                        rideScheduleInfoGetInfoContext = rideScheduleInfo.getInfo(getRoot().getContext());
                        // read ride.getScheduleInfo().getNumOfPeople()
                        rideScheduleInfoNumOfPeople = rideScheduleInfo.getNumOfPeople();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The included binding gets the ride here, but its views update only when
            // executeBindingsOn runs it at the end of this method.
            this.mboundView0.setRide(ride);
            // getInfo needs the row's Context. If the ride has no schedule info, this text and the
            // three below are set to null, clearing them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rideScheduleInfoGetInfoContext);
            this.mboundView2.setVisibility(rideIsAssignedRideConfirmedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rideScheduleInfoNumOfPeople);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rideScheduleInfoNumOfLuggage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rideScheduleInfoAdditionalComment);
            // Text is set before visibility, so a hidden comment still holds the latest text.
            this.mboundView5.setVisibility(rideShowCommentViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(rideIsAssignedRideConfirmedViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(rideIsAssignedRideConfirmedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full refresh: mboundView10 accept, mboundView11
            // reject, mboundView7 let's go, mboundView8 see more, following the source ids given
            // in the constructor.
            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView11.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }
        // Runs the included binding after its ride was set above, so the row and its address block
        // draw from the same ride in one pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads the fields at click time, so a ride or callback set after binding is
        // the one used. A null callback drops the click, while a null ride is passed through as it
        // is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.torsavio.partner.repository.data.source.network.requiest.Ride ride = mRide;
                com.torsavio.partner.ui.profile.schedule.adapter.ScheduledRidesAdapter.ScheduledRideListener callback = mCallback;
                // callback.onLetsGoClicked(ride)
                if (callback != null) {
                    callback.onLetsGoClicked(ride);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.torsavio.partner.repository.data.source.network.requiest.Ride ride = mRide;
                com.torsavio.partner.ui.profile.schedule.adapter.ScheduledRidesAdapter.ScheduledRideListener callback = mCallback;
                // callback.onSeeMoreClicked(ride)
                if (callback != null) {
                    callback.onSeeMoreClicked(ride);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.torsavio.partner.repository.data.source.network.requiest.Ride ride = mRide;
                com.torsavio.partner.ui.profile.schedule.adapter.ScheduledRidesAdapter.ScheduledRideListener callback = mCallback;
                // callback.onAcceptClicked(ride)
                if (callback != null) {
                    callback.onAcceptClicked(ride);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.torsavio.partner.repository.data.source.network.requiest.Ride ride = mRide;
                com.torsavio.partner.ui.profile.schedule.adapter.ScheduledRidesAdapter.ScheduledRideListener callback = mCallback;
                // callback.onRejectClicked(ride)
                if (callback != null) {
                    callback.onRejectClicked(ride);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ride
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
        flag 3 (0x8L): ride.getShowComment() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ride.getShowComment() ? View.VISIBLE : View.GONE
        flags 5-8 (0x20L-0x100L): ride.isAssignedRideConfirmed() visibilities
    flag mapping end*/
}
