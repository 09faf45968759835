/*
 * Binds the ride screen's views to two variables, a drive State and a Ride, and to four included
 * layouts: a ride-bubbles panel and three banners. Each setter stores its value, raises a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later copies and clears
 * those bits, recomputes only the groups they touch, and pushes visibility, font, text and image
 * updates to the views. The includes are invalidated, given the lifecycle owner and executed
 * together with this binding, and their changes reach it through onFieldChange, which only marks
 * them dirty.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRideBindingImpl extends FragmentRideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Registers the included layouts in a 32-slot array, with parents at slots 1 and 2 and the
        // include bindings themselves at slots 19 to 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The three banners sit inside the view in slot 1 and take slots 20, 21 and 22, in the
        // same order as the names and layout ids listed here.
        sIncludes.setIncludes(1, 
            new String[] {"banner_do_not_call_client", "banner_next_ride_accepted", "banner_cash_ride"},
            new int[] {20, 21, 22},
            new int[] {com.torsavio.partner.R.layout.banner_do_not_call_client,
                com.torsavio.partner.R.layout.banner_next_ride_accepted,
                com.torsavio.partner.R.layout.banner_cash_ride});
        // The ride-bubbles layout is the only include under slot 2 and takes slot 19.
        sIncludes.setIncludes(2, 
            new String[] {"layout_ride_bubbles"},
            new int[] {19},
            new int[] {com.torsavio.partner.R.layout.layout_ride_bubbles});
        // Views found by resource id take the last slots, 23 to 31, while slot 0 holds the root
        // and slots 3 to 18 hold the other views the constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torsavio.partner.R.id.ivArrow, 23);
        sViewsWithIds.put(com.torsavio.partner.R.id.dTop, 24);
        sViewsWithIds.put(com.torsavio.partner.R.id.clDriverStats, 25);
        sViewsWithIds.put(com.torsavio.partner.R.id.ivRating, 26);
        sViewsWithIds.put(com.torsavio.partner.R.id.fabCallCustomer, 27);
        sViewsWithIds.put(com.torsavio.partner.R.id.clAddressInfo, 28);
        sViewsWithIds.put(com.torsavio.partner.R.id.vBottom, 29);
        sViewsWithIds.put(com.torsavio.partner.R.id.clSwipeButtons, 30);
        sViewsWithIds.put(com.torsavio.partner.R.id.vBottomSwipe, 31);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    /**
     * vHandle is kept as a field because executeBindings gives it the same visibility as the
     * next-ride banner.
     */
    @NonNull
    private final android.view.View vHandle;

    /**
     * mapBindings walks root and fills a 32-element array indexed as in the static tables, which
     * the private constructor then unpacks.
     */
    public FragmentRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per include, matching ids 0 to 3 in
        // onFieldChange; each array entry is cast to the type the base class expects, so the slot
        // numbers here must agree with the static tables.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[24]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.torsavio.partner.databinding.LayoutRideBubblesBinding) bindings[19]
            , (com.torsavio.partner.databinding.BannerCashRideBinding) bindings[22]
            , (com.torsavio.partner.databinding.BannerDoNotCallClientBinding) bindings[20]
            , (com.torsavio.partner.databinding.BannerNextRideAcceptedBinding) bindings[21]
            , (com.ncorti.slidetoact.SlideToActView) bindings[17]
            , (com.ncorti.slidetoact.SlideToActView) bindings[15]
            , (com.ncorti.slidetoact.SlideToActView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so they
        // carry no leftover tag.
        this.clRide.setTag(null);
        this.clUserInfo.setTag(null);
        this.dAddress.setTag(null);
        this.dPin.setTag(null);
        this.ivEdit.setTag(null);
        this.ivPin.setTag(null);
        this.ivPinCircle.setTag(null);
        this.ivTriangleDown.setTag(null);
        this.ivUser.setTag(null);
        // Registering each include as a contained binding lets it report changes to this binding
        // and rebind with it.
        setContainedBinding(this.lServiceInfo);
        setContainedBinding(this.llCashBanner);
        setContainedBinding(this.llInfoBanner);
        setContainedBinding(this.llNextRideBanner);
        // Slot 0 is always the layout root, here a CoordinatorLayout.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.vHandle = (android.view.View) bindings[18];
        this.vHandle.setTag(null);
        this.swipeForArrived.setTag(null);
        this.swipeToFinish.setTag(null);
        this.swipeToStart.setTag(null);
        this.tvCancelRide.setTag(null);
        this.tvEndDestination.setTag(null);
        this.tvName.setTag(null);
        this.tvRating.setTag(null);
        this.tvStartDestination.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then marks
        // everything dirty so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x40, the full-rebind bit; because 0x40 lies inside both
     * masks 0x50 and 0x60, the next pass recomputes both the state-driven and the ride-driven
     * views. The includes are invalidated as well before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        lServiceInfo.invalidateAll();
        llInfoBanner.invalidateAll();
        llNextRideBanner.invalidateAll();
        llCashBanner.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit or any of the four includes does; only
     * this binding's own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lServiceInfo.hasPendingBindings()) {
            return true;
        }
        if (llInfoBanner.hasPendingBindings()) {
            return true;
        }
        if (llNextRideBanner.hasPendingBindings()) {
            return true;
        }
        if (llCashBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter; a non-null value of another type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows it was not handled.
        if (BR.state == variableId) {
            setState((com.torsavio.partner.ui.drive.state.DriveContract.State) variable);
        }
        else if (BR.ride == variableId) {
            setRide((com.torsavio.partner.repository.data.source.network.requiest.Ride) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is written before bit 0x10 is raised under the lock, so a pass that takes the lock
     * and sees the bit also sees the new State; notifyPropertyChanged informs observers of this
     * binding, and requestRebind schedules the pass.
     */
    @Override
    public void setState(@Nullable com.torsavio.partner.ui.drive.state.DriveContract.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Same pattern as setState with bit 0x20; a null Ride is accepted and later blanks the ride
     * texts.
     */
    @Override
    public void setRide(@Nullable com.torsavio.partner.repository.data.source.network.requiest.Ride Ride) {
        this.mRide = Ride;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ride);
        super.requestRebind();
    }

    /**
     * Hands the same owner to each include so that all of them observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lServiceInfo.setLifecycleOwner(lifecycleOwner);
        llInfoBanner.setLifecycleOwner(lifecycleOwner);
        llNextRideBanner.setLifecycleOwner(lifecycleOwner);
        llCashBanner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId tells which include changed: 0 next-ride banner, 1 ride bubbles, 2 cash banner,
     * 3 info banner; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlNextRideBanner((com.torsavio.partner.databinding.BannerNextRideAcceptedBinding) object, fieldId);
            case 1 :
                return onChangeLServiceInfo((com.torsavio.partner.databinding.LayoutRideBubblesBinding) object, fieldId);
            case 2 :
                return onChangeLlCashBanner((com.torsavio.partner.databinding.BannerCashRideBinding) object, fieldId);
            case 3 :
                return onChangeLlInfoBanner((com.torsavio.partner.databinding.BannerDoNotCallClientBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id for a change to the whole included binding, sets bit 0x1 and returns
     * true; any other field id is ignored.
     */
    private boolean onChangeLlNextRideBanner(com.torsavio.partner.databinding.BannerNextRideAcceptedBinding LlNextRideBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the ride bubbles, marking bit 0x2.
     */
    private boolean onChangeLServiceInfo(com.torsavio.partner.databinding.LayoutRideBubblesBinding LServiceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the cash banner, marking bit 0x4.
     */
    private boolean onChangeLlCashBanner(com.torsavio.partner.databinding.BannerCashRideBinding LlCashBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the info banner, marking bit 0x8.
     */
    private boolean onChangeLlInfoBanner(com.torsavio.partner.databinding.BannerDoNotCallClientBinding LlInfoBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works from a snapshot: the flags are copied and cleared under the lock and mState and mRide
     * are read once, so a setter that runs during the pass raises fresh bits and schedules another
     * pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.partner.ui.drive.state.DriveContract.State state = mState;
        com.torsavio.partner.repository.data.source.network.requiest.Ride ride = mRide;
        // These defaults apply when state is null, with every flag false: destination views GONE,
        // ivPin VISIBLE, INTER_BOLD for the start text, every banner and the cancel text GONE, and
        // all three swipe controls INVISIBLE.
        boolean stateCanSeeDestination = false;
        boolean stateIsNextRideAccepted = false;
        boolean stateCanCancel = false;
        boolean stateIsActiveRideForCash = false;
        boolean stateIsAccepted = false;
        boolean stateIsInRide = false;
        boolean stateIsArrived = false;
        int destinationVisibility = 0;
        int pinVisibility = 0;
        com.torsavio.partner.util.FontsType startDestinationFont = null;
        int nextRideVisibility = 0;
        int cancelRideVisibility = 0;
        int cashBannerVisibility = 0;
        int swipeForArrivedVisibility = 0;
        int swipeToFinishVisibility = 0;
        int swipeToStartVisibility = 0;
        // Ride-derived values stay null when ride or its customer is null, and those nulls are
        // still written to the views.
        com.torsavio.partner.repository.data.source.network.requiest.Customer rideCustomer = null;
        java.lang.String rideDestination = null;
        java.lang.String rideLocation = null;
        java.lang.String rideCustomerFullName = null;
        java.lang.String rideCustomerImageFixed = null;
        java.lang.String rideCustomerRating = null;

        // 0x50 covers bit 4 (state) and bit 6 (full rebind); for example, after setRide alone the
        // flags are 0x20, 0x20 & 0x50 is 0, and no state-driven view is touched.
        if ((dirtyFlags & 0x50L) != 0) {

                if (state != null) {
                    // read state.canSeeDestination()
                    stateCanSeeDestination = state.canSeeDestination();
                    // read state.isNextRideAccepted()
                    stateIsNextRideAccepted = state.isNextRideAccepted();
                    // read state.canCancel()
                    stateCanCancel = state.canCancel();
                    // read state.isActiveRideForCash()
                    stateIsActiveRideForCash = state.isActiveRideForCash();
                    // read state.isAccepted()
                    stateIsAccepted = state.isAccepted();
                    // read state.isInRide()
                    stateIsInRide = state.isInRide();
                    // read state.isArrived()
                    stateIsArrived = state.isArrived();
                }
            // Each branch below raises a bit in the local dirtyFlags copy only, leaving
            // mDirtyFlags unchanged.
            if((dirtyFlags & 0x50L) != 0) {
                if(stateCanSeeDestination) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(stateIsNextRideAccepted) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(stateCanCancel) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(stateIsActiveRideForCash) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(stateIsAccepted) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(stateIsInRide) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(stateIsArrived) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read stateCanSeeDestination ? View.VISIBLE : View.GONE
                destinationVisibility = ((stateCanSeeDestination) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read stateCanSeeDestination ? View.GONE : View.VISIBLE
                pinVisibility = ((stateCanSeeDestination) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read stateCanSeeDestination ? INTER_REGULAR : INTER_BOLD
                startDestinationFont = ((stateCanSeeDestination) ? (com.torsavio.partner.util.FontsType.INTER_REGULAR) : (com.torsavio.partner.util.FontsType.INTER_BOLD));
                // read stateIsNextRideAccepted ? View.VISIBLE : View.GONE
                nextRideVisibility = ((stateIsNextRideAccepted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read stateCanCancel ? View.VISIBLE : View.GONE
                cancelRideVisibility = ((stateCanCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read stateIsActiveRideForCash ? View.VISIBLE : View.GONE
                cashBannerVisibility = ((stateIsActiveRideForCash) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read stateIsAccepted ? View.VISIBLE : View.INVISIBLE
                swipeForArrivedVisibility = ((stateIsAccepted) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read stateIsInRide ? View.VISIBLE : View.INVISIBLE
                swipeToFinishVisibility = ((stateIsInRide) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read stateIsArrived ? View.VISIBLE : View.INVISIBLE
                swipeToStartVisibility = ((stateIsArrived) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x60 covers bit 5 (ride) and bit 6; for example, setState alone leaves 0x10, 0x10 & 0x60
        // is 0, and the texts and image keep their values.
        if ((dirtyFlags & 0x60L) != 0) {

                if (ride != null) {
                    // read ride.destination
                    rideDestination = ride.getDestination();
                    // read ride.customer
                    rideCustomer = ride.getCustomer();
                    // read ride.location
                    rideLocation = ride.getLocation();
                }

                // Customer values are read only through a non-null customer, so a ride without one
                // blanks the name, image and rating.
                if (rideCustomer != null) {
                    // read ride.customer.fullName()
                    rideCustomerFullName = rideCustomer.fullName();
                    // read ride.customer.imageFixed()
                    rideCustomerImageFixed = rideCustomer.imageFixed();
                    // read ride.customer.rating()
                    rideCustomerRating = rideCustomer.rating();
                }
        }
        // Most destination views share one visibility while ivPin takes the opposite, so when
        // canSeeDestination is true the destination rows show and ivPin is GONE; the swipe
        // controls use INVISIBLE instead of GONE and so keep their layout space while hidden.
        if ((dirtyFlags & 0x50L) != 0) {

            this.dAddress.setVisibility(destinationVisibility);
            this.dPin.setVisibility(destinationVisibility);
            this.ivEdit.setVisibility(destinationVisibility);
            this.ivPin.setVisibility(pinVisibility);
            this.ivPinCircle.setVisibility(destinationVisibility);
            this.ivTriangleDown.setVisibility(destinationVisibility);
            this.llCashBanner.getRoot().setVisibility(cashBannerVisibility);
            this.llNextRideBanner.getRoot().setVisibility(nextRideVisibility);
            // vHandle is shown and hidden together with the next-ride banner.
            this.vHandle.setVisibility(nextRideVisibility);
            this.swipeForArrived.setVisibility(swipeForArrivedVisibility);
            this.swipeToFinish.setVisibility(swipeToFinishVisibility);
            this.swipeToStart.setVisibility(swipeToStartVisibility);
            this.tvCancelRide.setVisibility(cancelRideVisibility);
            // tvEndDestination is set by both blocks: its visibility here comes from State, and
            // its text below comes from Ride.
            this.tvEndDestination.setVisibility(destinationVisibility);
            // A project binding adapter applies the font: INTER_REGULAR when the destination is
            // visible, INTER_BOLD otherwise.
            com.torsavio.partner.util.BindingAdaptersKt.font(this.tvStartDestination, startDestinationFont);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // bindImageView receives the customer's imageFixed value, which may be null.
            com.torsavio.partner.util.BindingAdaptersKt.bindImageView(this.ivUser, rideCustomerImageFixed);
            // The included ride bubbles receive the same Ride, including null, and apply it when
            // executeBindingsOn runs below.
            this.lServiceInfo.setRide(ride);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDestination, rideDestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, rideCustomerFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, rideCustomerRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDestination, rideLocation);
        }
        // Runs each include's pending bindings in this same pass on every call, whatever bits were
        // set, so the Ride just handed to lServiceInfo reaches its views now.
        executeBindingsOn(lServiceInfo);
        executeBindingsOn(llInfoBanner);
        executeBindingsOn(llNextRideBanner);
        executeBindingsOn(llCashBanner);
    }
    // dirty flag: bits 0-3 included bindings, 4 state, 5 ride, 6 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
