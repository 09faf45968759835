/*
 * Binds the drive screen layout by turning three Boolean variables and one DriveContract.State
 * into view visibilities, and drives eight included child bindings. Each setter stores its value,
 * sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * snapshots and clears those bits, recomputes only the groups whose masks match, applies the
 * visibilities and then runs every child binding. Included bindings report their own changes
 * through onFieldChange, which also sets dirty bits. The constructor ends with invalidateAll,
 * which sets the all-bindings bit 0x2000 so the first pass refreshes every group.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torsavio.partner.repository.model.User;
import com.torsavio.partner.ui.drive.state.DriveContract;

/**
 * Every view slot comes from one 20-entry array filled by mapBindings. Indices 7–14 hold included
 * layouts, 15–19 hold the views listed in sViewsWithIds, and the lower indices are the views
 * located from the layout.
 */
public class DriveFragmentBindingImpl extends DriveFragmentBinding  {

    /**
     * Tells mapBindings which included layouts sit inside which parent slot and at which array
     * index each one's binding is stored.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns fixed array slots to plain view ids so that views with no binding expressions can
     * still be handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 has to match the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Slot 0, the root, holds six includes stored at indices 9–14. The name, index and layout
        // arrays are matched by position, so all three must stay the same length and in the same
        // order.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_qr_code", "fragment_ride", "fragment_ride_summary", "banner_warning_yellow", "banner_warning_red", "fragment_no_internet_connection"},
            new int[] {9, 10, 11, 12, 13, 14},
            new int[] {com.torsavio.partner.R.layout.fragment_qr_code, com.torsavio.partner.R.layout.fragment_ride, com.torsavio.partner.R.layout.fragment_ride_summary, com.torsavio.partner.R.layout.banner_warning_yellow, com.torsavio.partner.R.layout.banner_warning_red, com.torsavio.partner.R.layout.fragment_no_internet_connection});
        // The online panel is included inside slot 1 (mboundView1) and stored at index 7, which
        // the private constructor casts to the cvOnline binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_drive_online"},
            new int[] {7},
            new int[] {com.torsavio.partner.R.layout.layout_drive_online});
        // The offline banner is included inside slot 2 (cvOffline) and stored at index 8, which
        // the private constructor casts to the offlineBanner binding.
        sIncludes.setIncludes(2, 
            new String[] {"banner_offline"},
            new int[] {8},
            new int[] {com.torsavio.partner.R.layout.banner_offline});
        // The private constructor casts each of these slots to a specific widget type, so an id
        // that maps to a view of another type fails with ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsavio.partner.R.id.ivConnectedIndicator, 15);
        sViewsWithIds.put(com.torsavio.partner.R.id.btnHeatmap, 16);
        sViewsWithIds.put(com.torsavio.partner.R.id.pbDrive, 17);
        sViewsWithIds.put(com.torsavio.partner.R.id.fabProfile, 18);
        sViewsWithIds.put(com.torsavio.partner.R.id.ivPoorNetwork, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Its visibility is the inverse of isMapLoading: it is hidden while the map loads.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Built over slot 6 only when that slot holds a view, and stays null otherwise.
     */
    @Nullable
    private final com.torsavio.partner.databinding.BannerMapLoadingBinding mboundView3;
    /**
     * Its visibility follows isNetworkPoor and is updated only when mask 0x2100 matches.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * Builds the 20-slot array once with mapBindings and hands it to the private constructor,
     * which does all field assignment.
     */
    public DriveFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DriveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, one for each included binding that onFieldChange handles
        // as cases 0–7. The remaining arguments are array slots cast in place, so a slot holding
        // an unexpected type throws here.
        super(bindingComponent, root, 8
            , (com.torsavio.partner.databinding.BannerWarningRedBinding) bindings[13]
            , (com.torsavio.partner.databinding.BannerWarningYellowBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.torsavio.partner.databinding.LayoutDriveOnlineBinding) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.torsavio.partner.databinding.FragmentNoInternetConnectionBinding) bindings[14]
            , (com.torsavio.partner.databinding.BannerOfflineBinding) bindings[8]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[17]
            , (com.torsavio.partner.databinding.FragmentQrCodeBinding) bindings[9]
            , (com.torsavio.partner.databinding.FragmentRideBinding) bindings[10]
            , (com.torsavio.partner.databinding.FragmentRideSummaryBinding) bindings[11]
            );
        // Linking an included binding to this one routes its rebind requests through this binding,
        // which then runs it at the end of executeBindings.
        setContainedBinding(this.bannerWarningRed);
        setContainedBinding(this.bannerWarningYellow);
        // The tag was only needed by mapBindings to locate the view, so it is cleared once the
        // view is held in a field.
        this.btnDriverStatus.setTag(null);
        this.cvMapLoading.setTag(null);
        this.cvOffline.setTag(null);
        setContainedBinding(this.cvOnline);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // A null slot 6 leaves mboundView3 null instead of binding over a missing view.
        this.mboundView3 = bindings[6] != null ? com.torsavio.partner.databinding.BannerMapLoadingBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.noInternetConnection);
        setContainedBinding(this.offlineBanner);
        setContainedBinding(this.qrCodeDialog);
        setContainedBinding(this.ride);
        setContainedBinding(this.rideSummary);
        // Stores this binding on the root view, so looking up the binding for that root returns
        // this instance.
        setRootTag(root);
        // Called last, after every field is assigned, because it touches all the included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because 0x2000 matches every group mask (0x2100,
        // 0x2400, 0x2800, 0x3000). For example, 0x2000 & 0x2400 = 0x2000, which is nonzero, so the
        // map-loading group is recomputed.
        synchronized(this) {
                mDirtyFlags = 8192L;
        }
        // The children are invalidated as well, so that each one rebinds all its own views when
        // executeBindings runs it.
        cvOnline.invalidateAll();
        offlineBanner.invalidateAll();
        qrCodeDialog.invalidateAll();
        ride.invalidateAll();
        rideSummary.invalidateAll();
        bannerWarningYellow.invalidateAll();
        bannerWarningRed.invalidateAll();
        noInternetConnection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check reads this binding's own flags under the lock first and then asks each child
        // in turn. The first one that reports work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cvOnline.hasPendingBindings()) {
            return true;
        }
        if (offlineBanner.hasPendingBindings()) {
            return true;
        }
        if (qrCodeDialog.hasPendingBindings()) {
            return true;
        }
        if (ride.hasPendingBindings()) {
            return true;
        }
        if (rideSummary.hasPendingBindings()) {
            return true;
        }
        if (bannerWarningYellow.hasPendingBindings()) {
            return true;
        }
        if (bannerWarningRed.hasPendingBindings()) {
            return true;
        }
        if (noInternetConnection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not handle returns false so the caller
        // can tell the value was ignored. A value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.isNetworkPoor == variableId) {
            setIsNetworkPoor((Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.isMapLoading == variableId) {
            setIsMapLoading((Boolean) variable);
        }
        else if (BR.showNoInternetDialog == variableId) {
            setShowNoInternetDialog((Boolean) variable);
        }
        else if (BR.state == variableId) {
            setState((DriveContract.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNetworkPoor(Boolean IsNetworkPoor) {
        this.mIsNetworkPoor = IsNetworkPoor;
        // The bit is set under the same lock that executeBindings uses to snapshot and clear the
        // flags, so a change made during a pass cannot be wiped by that pass's reset.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isNetworkPoor);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
    }
    @Override
    public void setIsMapLoading(Boolean IsMapLoading) {
        this.mIsMapLoading = IsMapLoading;
        synchronized(this) {
            // Bit 0x400 is covered by mask 0x2400, which drives btnDriverStatus, cvMapLoading and
            // mboundView1 together.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isMapLoading);
        super.requestRebind();
    }
    @Override
    public void setShowNoInternetDialog(Boolean ShowNoInternetDialog) {
        this.mShowNoInternetDialog = ShowNoInternetDialog;
        synchronized(this) {
            // Bit 0x800 is covered by mask 0x2800, which controls only the root visibility of the
            // no-internet panel.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.showNoInternetDialog);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable DriveContract.State State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1000 is covered by mask 0x3000. A null state is accepted and later reads as no
            // ride in progress and driver not offline.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Sets the lifecycle owner on this binding and on all included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        cvOnline.setLifecycleOwner(owner);
        offlineBanner.setLifecycleOwner(owner);
        qrCodeDialog.setLifecycleOwner(owner);
        ride.setLifecycleOwner(owner);
        rideSummary.setLifecycleOwner(owner);
        bannerWarningYellow.setLifecycleOwner(owner);
        bannerWarningRed.setLifecycleOwner(owner);
        noInternetConnection.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which included binding reported a change. Ids outside 0–7 return
        // false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerWarningRed((com.torsavio.partner.databinding.BannerWarningRedBinding) object, fieldId);
            case 1 :
                return onChangeBannerWarningYellow((com.torsavio.partner.databinding.BannerWarningYellowBinding) object, fieldId);
            case 2 :
                return onChangeRide((com.torsavio.partner.databinding.FragmentRideBinding) object, fieldId);
            case 3 :
                return onChangeNoInternetConnection((com.torsavio.partner.databinding.FragmentNoInternetConnectionBinding) object, fieldId);
            case 4 :
                return onChangeQrCodeDialog((com.torsavio.partner.databinding.FragmentQrCodeBinding) object, fieldId);
            case 5 :
                return onChangeRideSummary((com.torsavio.partner.databinding.FragmentRideSummaryBinding) object, fieldId);
            case 6 :
                return onChangeOfflineBanner((com.torsavio.partner.databinding.BannerOfflineBinding) object, fieldId);
            case 7 :
                return onChangeCvOnline((com.torsavio.partner.databinding.LayoutDriveOnlineBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below acts only for field id 0. It sets one low bit (0x1 for bannerWarningRed
     * through 0x80 for cvOnline, in case order) and returns true. These bits keep
     * hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeBannerWarningRed(com.torsavio.partner.databinding.BannerWarningRedBinding BannerWarningRed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerWarningYellow(com.torsavio.partner.databinding.BannerWarningYellowBinding BannerWarningYellow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRide(com.torsavio.partner.databinding.FragmentRideBinding Ride, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoInternetConnection(com.torsavio.partner.databinding.FragmentNoInternetConnectionBinding NoInternetConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrCodeDialog(com.torsavio.partner.databinding.FragmentQrCodeBinding QrCodeDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRideSummary(com.torsavio.partner.databinding.FragmentRideSummaryBinding RideSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflineBanner(com.torsavio.partner.databinding.BannerOfflineBinding OfflineBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvOnline(com.torsavio.partner.databinding.LayoutDriveOnlineBinding CvOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step, so bits that setters set while the
        // pass runs stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one value per variable even
        // if a setter replaces a field meanwhile.
        Boolean isNetworkPoor = mIsNetworkPoor;
        Boolean isMapLoading = mIsMapLoading;
        Boolean showNoInternetDialog = mShowNoInternetDialog;
        // These defaults are only applied to views when the matching group mask is set, so a clean
        // group never overwrites a view with them.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNetworkPoor = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMapLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowNoInternetDialog = false;
        int stateIsRideInProgressViewVISIBLEViewGONE = 0;
        int stateIsDriverOfflineViewVISIBLEViewGONE = 0;
        int stateIsDriverOfflineViewGONEViewVISIBLE = 0;
        boolean stateIsRideInProgress = false;
        boolean stateIsDriverOffline = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsMapLoadingViewVISIBLEViewGONE = 0;
        DriveContract.State state = mState;
        int androidxDatabindingViewDataBindingSafeUnboxIsMapLoadingViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsNetworkPoorViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowNoInternetDialogViewVISIBLEViewGONE = 0;

        // Mask 0x2100 combines the all-bindings bit 0x2000 with the isNetworkPoor bit 0x100.
        // safeUnbox turns a null Boolean into false, so a null isNetworkPoor hides mboundView4.
        if ((dirtyFlags & 0x2100L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isNetworkPoor)
            androidxDatabindingViewDataBindingSafeUnboxIsNetworkPoor = androidx.databinding.ViewDataBinding.safeUnbox(isNetworkPoor);
            if((dirtyFlags & 0x2100L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsNetworkPoor) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(isNetworkPoor) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsNetworkPoorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsNetworkPoor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A true isMapLoading hides btnDriverStatus and mboundView1 and shows cvMapLoading. A
        // false or null value does the reverse.
        if ((dirtyFlags & 0x2400L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isMapLoading)
            androidxDatabindingViewDataBindingSafeUnboxIsMapLoading = androidx.databinding.ViewDataBinding.safeUnbox(isMapLoading);
            if((dirtyFlags & 0x2400L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsMapLoading) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(isMapLoading) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxIsMapLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsMapLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(isMapLoading) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsMapLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsMapLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With mask 0x2800, a null or false showNoInternetDialog unboxes to false and makes the
        // no-internet panel GONE.
        if ((dirtyFlags & 0x2800L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showNoInternetDialog)
            androidxDatabindingViewDataBindingSafeUnboxShowNoInternetDialog = androidx.databinding.ViewDataBinding.safeUnbox(showNoInternetDialog);
            if((dirtyFlags & 0x2800L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowNoInternetDialog) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(showNoInternetDialog) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxShowNoInternetDialogViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowNoInternetDialog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x3000 covers the state. With a null state both booleans keep their false defaults,
        // which gives cvOffline GONE, the online panel VISIBLE and the ride panel GONE.
        if ((dirtyFlags & 0x3000L) != 0) {


            // The state methods are only called on a non-null state, so a null state needs no
            // special handling further down.
            if (state != null) {
                // read state.isRideInProgress()
                stateIsRideInProgress = state.isRideInProgress();
                // read state.isDriverOffline()
                stateIsDriverOffline = state.isDriverOffline();
            }
            if((dirtyFlags & 0x3000L) != 0) {
                if(stateIsRideInProgress) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3000L) != 0) {
                if(stateIsDriverOffline) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }

            // read state.isRideInProgress() ? View.VISIBLE : View.GONE
            stateIsRideInProgressViewVISIBLEViewGONE = ((stateIsRideInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read state.isDriverOffline() ? View.VISIBLE : View.GONE
            stateIsDriverOfflineViewVISIBLEViewGONE = ((stateIsDriverOffline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read state.isDriverOffline() ? View.GONE : View.VISIBLE
            stateIsDriverOfflineViewGONEViewVISIBLE = ((stateIsDriverOffline) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each view is written only when its group's mask matched, so views whose inputs did not
        // change keep their last visibility.
        if ((dirtyFlags & 0x2400L) != 0) {

            this.btnDriverStatus.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsMapLoadingViewGONEViewVISIBLE);
            this.cvMapLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsMapLoadingViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsMapLoadingViewGONEViewVISIBLE);
        }
        // The state is pushed into cvOnline and ride here, before executeBindingsOn runs those
        // children below, so they bind against this same state within one pass. A null state is
        // passed through as is.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.cvOffline.setVisibility(stateIsDriverOfflineViewVISIBLEViewGONE);
            this.cvOnline.getRoot().setVisibility(stateIsDriverOfflineViewGONEViewVISIBLE);
            this.cvOnline.setState(state);
            this.ride.getRoot().setVisibility(stateIsRideInProgressViewVISIBLEViewGONE);
            this.ride.setState(state);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsNetworkPoorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            this.noInternetConnection.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowNoInternetDialogViewVISIBLEViewGONE);
        }
        // The included bindings run last, after this pass has given them their new state and root
        // visibility.
        executeBindingsOn(cvOnline);
        executeBindingsOn(offlineBanner);
        executeBindingsOn(qrCodeDialog);
        executeBindingsOn(ride);
        executeBindingsOn(rideSummary);
        executeBindingsOn(bannerWarningYellow);
        executeBindingsOn(bannerWarningRed);
        executeBindingsOn(noInternetConnection);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerWarningRed
        flag 1 (0x2L): bannerWarningYellow
        flag 2 (0x4L): ride
        flag 3 (0x8L): noInternetConnection
        flag 4 (0x10L): qrCodeDialog
        flag 5 (0x20L): rideSummary
        flag 6 (0x40L): offlineBanner
        flag 7 (0x80L): cvOnline
        flag 8 (0x100L): isNetworkPoor
        flag 10 (0x400L): isMapLoading
        flag 11 (0x800L): showNoInternetDialog
        flag 12 (0x1000L): state
        flag 13 (0x2000L): all bindings
        flag 14 (0x4000L): state.isRideInProgress()? View.VISIBLE : View.GONE
        flag 15 (0x8000L): state.isRideInProgress()? View.VISIBLE : View.GONE
        flag 16 (0x10000L): state.isDriverOffline()? View.GONE : View.VISIBLE
        flag 17 (0x20000L): state.isDriverOffline()? View.GONE : View.VISIBLE
        flag 18 (0x40000L): showNoInternetDialog ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): showNoInternetDialog ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): state.isDriverOffline()? View.VISIBLE : View.GONE
        flag 21 (0x200000L): state.isDriverOffline()? View.VISIBLE : View.GONE
        flag 22 (0x400000L): isNetworkPoor ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): isNetworkPoor ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): isMapLoading ? View.GONE : View.VISIBLE
        flag 25 (0x2000000L): isMapLoading ? View.GONE : View.VISIBLE
        flag 26 (0x4000000L): isMapLoading ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): isMapLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
