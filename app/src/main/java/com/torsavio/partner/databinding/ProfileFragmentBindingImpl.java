/*
 * Binds a profile layout to two values, a User and an app version string, and passes the user on
 * to four included layout bindings: driver info, car info, cash out and availability status. The
 * constructor maps the view tree into a 15-slot array using the static include and id tables,
 * gives those slots to the superclass, and calls invalidateAll so the first pass writes
 * everything. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object's lock, writes the user-derived values and the
 * version text, and then runs each included binding's own pass.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavio.partner.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    /**
     * Tells mapBindings which slots hold included layouts. Slot 0, the root, holds driver info at
     * slot 4 and the status bar at slot 7. Slot 1 holds car info at 5 and cash out at 6. The 15 is
     * the total slot count and must match the size passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots (3 and 8 to 14), so views found only by id land at indices that
     * the private constructor reads back by number.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_profile_driver_info", "layout_availability_status_bar"},
            new int[] {4, 7},
            new int[] {R.layout.layout_profile_driver_info,
                R.layout.layout_availability_status_bar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_profile_car_info", "layout_cash_out"},
            new int[] {5, 6},
            new int[] {R.layout.layout_profile_car_info,
                R.layout.layout_cash_out});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.nsContent, 8);
        sViewsWithIds.put(R.id.rvProfileOptions, 9);
        sViewsWithIds.put(R.id.lblComplimentsTitle, 10);
        sViewsWithIds.put(R.id.rvCompliments, 11);
        sViewsWithIds.put(R.id.pbProfile, 12);
        sViewsWithIds.put(R.id.ivFader, 13);
        sViewsWithIds.put(R.id.fabLiveSupport, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the view tree once and returns an array indexed by the slot numbers in
     * sIncludes and sViewsWithIds. A slot whose view is not found stays null.
     */
    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or binding type in the order the superclass takes them. The 4 is
     * the count of local fields watched through onFieldChange, one for each included binding, with
     * ids 0 to 3.
     */
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The app bar slot is not listed in sIncludes, so it is wrapped here with
        // AppBarProfileBinding.bind, and only when its view was found. The third view argument is
        // null because this layout has no slot for it, so code that uses that field must allow
        // null.
        super(bindingComponent, root, 4
            , bindings[3] != null ? com.torsavio.partner.databinding.AppBarProfileBinding.bind((android.view.View) bindings[3]) : null
            , (com.torsavio.partner.databinding.LayoutAvailabilityStatusBarBinding) bindings[7]
            , null
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.view.View) bindings[13]
            , (com.torsavio.partner.databinding.LayoutProfileCarInfoBinding) bindings[5]
            , (com.torsavio.partner.databinding.LayoutCashOutBinding) bindings[6]
            , (com.torsavio.partner.databinding.LayoutProfileDriverInfoBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Attaches each included binding to this one before invalidateAll below makes the included
        // bindings request their own rebinds.
        setContainedBinding(this.clAvailabilityStatus);
        setContainedBinding(this.lCarInfo);
        setContainedBinding(this.lCashOut);
        setContainedBinding(this.lDriverInfo);
        // The root and slot-1 containers get no public field. Like tvAppVersion, their tags are
        // set to null once mapping has used them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAppVersion.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll has to come after every
        // field is assigned, because it calls into the four included bindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it in. That single bit passes both the 0x60 test and the
     * 0x50 test in executeBindings, so the next pass rewrites every bound value. The call then
     * cascades to the included bindings and schedules one rebind.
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
     * Returns true if this binding has any dirty bit or any included binding has pending work.
     * Before the first pass, mDirtyFlags is 0x40, so it reports true.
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
     * Dispatches by BR id. appVersion and user go to their typed setters and return true; any
     * other id returns false and changes nothing. A value of the wrong type fails the cast with
     * ClassCastException, for example an Integer passed for BR.appVersion. Null passes both casts.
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
     * Stores the value before setting bit 0x10 under the lock, so a pass that sees the bit also
     * sees the new string. 0x10 passes only the 0x50 test, so a version change rewrites
     * tvAppVersion and leaves the user-derived views untouched.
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
     * Bit 0x20 passes only the 0x60 tests. A new user, null included, is therefore written into
     * all four included bindings and the cash-out views, while the version text is left alone.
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
     * Gives the included bindings the same lifecycle owner as this one, so their observers follow
     * the same lifecycle.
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
     * Receives the local field id of the included binding that reported a change: 0 is car info, 1
     * availability status, 2 cash out and 3 driver info. Any other id returns false.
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
     * Only field id 0 of the included binding marks this binding dirty: it sets bit 0x1 and
     * returns true, and any other field id returns false. The three handlers below follow the same
     * rule with bits 0x2, 0x4 and 0x8.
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
     * Copies and zeroes mDirtyFlags inside one lock, so a setter that runs during this pass sets
     * its bit for the next pass instead of losing it. mAppVersion and mUser are read once into
     * locals and used for the rest of the pass.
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

        // 0x60 means the user bit (0x20) or the invalidate-all bit (0x40). With a null user the
        // locals keep their defaults: balance and limit stay null and the visibility becomes GONE.
        // Example: canDriverDriveForCash() returning true gives VISIBLE, and false gives GONE.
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

        // Writes the user into the included bindings before their passes run at the end of this
        // method, so they bind the new user in this same pass.
        if ((dirtyFlags & 0x60L) != 0) {

            this.clAvailabilityStatus.setUser(user);
            this.lCarInfo.setUser(user);
            // Shows or hides the whole cash-out layout, not just its two text values.
            this.lCashOut.getRoot().setVisibility(lCashOutRootVisibility);
            this.lCashOut.setBalance(userFormattedCashBalance);
            this.lCashOut.setLimit(userFormattedCashLimit);
            this.lDriverInfo.setUser(user);
        }
        // The version text is written when the version is set and on full invalidation.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersion, appVersion);
        }
        // These calls sit outside every flag test, so each included binding applies its pending
        // changes, including the user set above, whenever this binding runs a pass.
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
