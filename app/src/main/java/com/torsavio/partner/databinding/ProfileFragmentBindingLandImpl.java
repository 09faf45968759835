/*
 * Binds a second layout of the profile screen to a User and an app version string. In this layout
 * the driver info sits inside its own clDrawer container, apart from the car info and cash-out
 * layouts. The constructor maps the view tree into a 16-slot array using the static include and id
 * tables, hands the slots to the superclass, and calls invalidateAll so the first pass writes
 * everything. Setters set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, writes the user into the four included bindings and the
 * version into tvAppVersion, then runs each included binding's pass.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavio.partner.R;

public class ProfileFragmentBindingLandImpl extends ProfileFragmentBinding  {

    /**
     * Includes are spread over three containers. Slot 0, the root, holds the status bar at 8. Slot
     * 1, clDrawer, holds driver info at 5. Slot 2 holds car info at 6 and cash out at 7. The 16 is
     * the total slot count and must match the size passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views found only by id the fixed slots 4 and 9 to 15. The private constructor reads
     * them back by those numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_availability_status_bar"},
            new int[] {8},
            new int[] {R.layout.layout_availability_status_bar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_profile_driver_info"},
            new int[] {5},
            new int[] {R.layout.layout_profile_driver_info});
        sIncludes.setIncludes(2, 
            new String[] {"layout_profile_car_info", "layout_cash_out"},
            new int[] {6, 7},
            new int[] {R.layout.layout_profile_car_info,
                R.layout.layout_cash_out});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.rvProfileOptions, 9);
        sViewsWithIds.put(R.id.nsContent, 10);
        sViewsWithIds.put(R.id.lblComplimentsTitle, 11);
        sViewsWithIds.put(R.id.rvCompliments, 12);
        sViewsWithIds.put(R.id.pbProfile, 13);
        sViewsWithIds.put(R.id.ivFader, 14);
        sViewsWithIds.put(R.id.fabLiveSupport, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings fills a 16-element array by slot number from the two static tables. A slot whose
     * view is not found stays null.
     */
    public ProfileFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of local fields watched through onFieldChange, one for each included
     * binding, with ids 0 to 3. Unlike the single-container layout, slot 1 is passed as a
     * ConstraintLayout and becomes clDrawer.
     */
    private ProfileFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The app bar view is not listed in sIncludes, so it is wrapped with
        // AppBarProfileBinding.bind here, and only when slot 4 holds a view. Otherwise the field
        // is null.
        super(bindingComponent, root, 4
            , bindings[4] != null ? com.torsavio.partner.databinding.AppBarProfileBinding.bind((android.view.View) bindings[4]) : null
            , (com.torsavio.partner.databinding.LayoutAvailabilityStatusBarBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.view.View) bindings[14]
            , (com.torsavio.partner.databinding.LayoutProfileCarInfoBinding) bindings[6]
            , (com.torsavio.partner.databinding.LayoutCashOutBinding) bindings[7]
            , (com.torsavio.partner.databinding.LayoutProfileDriverInfoBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each included binding is attached to this one before invalidateAll, at the end of the
        // constructor, makes it request a rebind. clDrawer's tag is set to null here because
        // mapping has already used it.
        setContainedBinding(this.clAvailabilityStatus);
        this.clDrawer.setTag(null);
        setContainedBinding(this.lCarInfo);
        setContainedBinding(this.lCashOut);
        setContainedBinding(this.lDriverInfo);
        // The root and slot-2 containers get no public field; only their tags, and tvAppVersion's
        // in slot 3, are set to null.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAppVersion.setTag(null);
        // invalidateAll runs last because it calls into the included bindings, which must already
        // be assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x40, dropping any other bits. That bit alone passes both the
     * 0x60 and 0x50 tests in executeBindings, so the next pass writes the user values and the
     * version. The call also invalidates the four included bindings and schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        lDriverInfo.invalidateAll();
        lCarInfo.invalidateAll();
        lCashOut.invalidateAll();
        clAvailabilityStatus.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has a dirty bit or any included binding has pending
     * bindings. This is true from construction until the first pass runs, because invalidateAll
     * leaves 0x40 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lDriverInfo.hasPendingBindings()) {
            return true;
        }
        if (lCarInfo.hasPendingBindings()) {
            return true;
        }
        if (lCashOut.hasPendingBindings()) {
            return true;
        }
        if (clAvailabilityStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handles only BR.appVersion and BR.user, returning true for them. Any other id returns false
     * and stores nothing. Null is accepted for both, but a value of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.appVersion == variableId) {
                setAppVersion((java.lang.String) variable);
            }
            else if (BR.user == variableId) {
                setUser((com.torsavio.partner.repository.model.User) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The field is written before bit 0x10 is set, so the pass that clears the bit reads this
     * string. The bit matches only the 0x50 test, so only tvAppVersion is rewritten.
     */
    @Override
    public void setAppVersion(@Nullable java.lang.String AppVersion) {
        this.mAppVersion = AppVersion;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.appVersion);
        super.requestRebind();
    }
    /**
     * Bit 0x20 matches the 0x60 tests, so the next pass writes this user into the status bar, car
     * info and driver info bindings and recomputes the cash-out visibility, balance and limit.
     */
    @Override
    public void setUser(@Nullable com.torsavio.partner.repository.model.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * Gives the included bindings the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lDriverInfo.setLifecycleOwner(lifecycleOwner);
        lCarInfo.setLifecycleOwner(lifecycleOwner);
        lCashOut.setLifecycleOwner(lifecycleOwner);
        clAvailabilityStatus.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an included binding by its local field id: 0 car info, 1 availability
     * status, 2 cash out, 3 driver info. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLCarInfo((com.torsavio.partner.databinding.LayoutProfileCarInfoBinding) object, fieldId);
            case 1 :
                return onChangeClAvailabilityStatus((com.torsavio.partner.databinding.LayoutAvailabilityStatusBarBinding) object, fieldId);
            case 2 :
                return onChangeLCashOut((com.torsavio.partner.databinding.LayoutCashOutBinding) object, fieldId);
            case 3 :
                return onChangeLDriverInfo((com.torsavio.partner.databinding.LayoutProfileDriverInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true only for field id 0; any other field id is ignored and
     * returns false. The next three handlers do the same with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeLCarInfo(com.torsavio.partner.databinding.LayoutProfileCarInfoBinding LCarInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClAvailabilityStatus(com.torsavio.partner.databinding.LayoutAvailabilityStatusBarBinding ClAvailabilityStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLCashOut(com.torsavio.partner.databinding.LayoutCashOutBinding LCashOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLDriverInfo(com.torsavio.partner.databinding.LayoutProfileDriverInfoBinding LDriverInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and reset in one synchronized block, so a setter called mid-pass leaves
     * its bit for a later pass. mAppVersion and mUser are each read once into locals.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxUserCanDriverDriveForCash = false;
        java.lang.String appVersion = mAppVersion;
        com.torsavio.partner.repository.model.User user = mUser;
        java.lang.String userFormattedCashBalance = null;
        java.lang.String userFormattedCashLimit = null;
        boolean userCanDriverDriveForCash = false;
        int lCashOutRootVisibility = 0;

        // Runs when the user bit (0x20) or the invalidate-all bit (0x40) is set. If the user is
        // null, the flag and strings keep their defaults (false, null, null), so the cash-out
        // layout becomes GONE. For a user whose canDriverDriveForCash() is true, it becomes
        // VISIBLE.
        if ((dirtyFlags & 0x60L) != 0) {

                if (user != null) {
                    // read user.canDriverDriveForCash()
                    userCanDriverDriveForCash = user.canDriverDriveForCash();
                    // read user.formattedCashBalance()
                    userFormattedCashBalance = user.formattedCashBalance();
                    // read user.formattedCashLimit()
                    userFormattedCashLimit = user.formattedCashLimit();
                }
            if((dirtyFlags & 0x60L) != 0) {
                if(userCanDriverDriveForCash) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(user.canDriverDriveForCash())
                safeUnboxUserCanDriverDriveForCash = androidx.databinding.ViewDataBinding.safeUnbox(userCanDriverDriveForCash);
            // read androidx.databinding.ViewDataBinding.safeUnbox(user.canDriverDriveForCash()) ? View.VISIBLE : View.GONE
            lCashOutRootVisibility = ((safeUnboxUserCanDriverDriveForCash) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The included bindings receive the user here and execute their own passes below in the
        // same call, so their views reflect the new user without waiting for another frame.
        if ((dirtyFlags & 0x60L) != 0) {

            this.clAvailabilityStatus.setUser(user);
            this.lCarInfo.setUser(user);
            // Visibility is applied to the cash-out layout's root view, which hides or shows the
            // whole block.
            this.lCashOut.getRoot().setVisibility(lCashOutRootVisibility);
            this.lCashOut.setBalance(userFormattedCashBalance);
            this.lCashOut.setLimit(userFormattedCashLimit);
            this.lDriverInfo.setUser(user);
        }
        // The version text is written when the version is set and on full invalidation.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersion, appVersion);
        }
        // These run after all of this binding's writes and outside any flag test, so each included
        // binding always gets a chance to apply its own pending changes.
        executeBindingsOn(lDriverInfo);
        executeBindingsOn(lCarInfo);
        executeBindingsOn(lCashOut);
        executeBindingsOn(clAvailabilityStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lCarInfo
        flag 1 (0x2L): clAvailabilityStatus
        flag 2 (0x4L): lCashOut
        flag 3 (0x8L): lDriverInfo
        flag 4 (0x10L): appVersion
        flag 5 (0x20L): user
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(user.canDriverDriveForCash()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(user.canDriverDriveForCash()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
