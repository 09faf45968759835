/*
 * Binds a User to a status bar. The first text view shows online or offline text, coloured green
 * or red by availability. The second text view takes the same colours and is shown only when
 * drivingHomeOn is true. setUser or setVariable stores the user, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under
 * the object lock and, if either bit is set, reads the user once and pushes text, colours and
 * visibility to the views. A null user reads as unavailable and not driving home, so the bar shows
 * offline in red with the second view gone.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;

public class LayoutAvailabilityStatusBarBindingImpl extends LayoutAvailabilityStatusBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 match the casts in the private constructor and hold views that have ids
        // but no bound expression; slots 0 to 2 are the root and the two text views this class
        // writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutCompat, 3);
        sViewsWithIds.put(R.id.btnDriverStatus, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public LayoutAvailabilityStatusBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the size of the bindings array, one slot per mapped view, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAvailabilityStatusBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        this.clAvailabilityStatus.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first executeBindings writes every view even if setUser
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing: 0x2 alone is enough because every view update in
        // executeBindings tests mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value mDirtyFlags starts with.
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
        if (BR.user == variableId) {
            setUser((com.torsavio.partner.repository.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.torsavio.partner.repository.model.User User) {
        // Only the flag update is locked; the field is written first so the next executeBindings,
        // which reads mUser after taking the flags, sees the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running during the bind sets
        // fresh bits that cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mUser once into a local so all four view values come from the same User even if
        // setUser runs mid-bind.
        com.torsavio.partner.repository.model.User user = mUser;
        java.lang.String userAvailabilityMboundView1AndroidStringProfileOnlineMboundView1AndroidStringProfileOffline = null;
        int userAvailabilityMboundView1ColorGreenLightMboundView1ColorRedDark = 0;
        int userAvailabilityMboundView2ColorGreenLightMboundView2ColorRedDark = 0;
        int userDrivingHomeOnViewVISIBLEViewGONE = 0;
        boolean userAvailability = false;
        boolean userDrivingHomeOn = false;

        // Mask 0x3 covers the user bit 0x1 and the invalidate bit 0x2; with neither set nothing is
        // read or written. Example: after setUser only, flags are 0x1, and 0x1 & 0x3 = 1, so the
        // views refresh.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user both booleans stay false, giving offline text, red colour and a
                // hidden second view.
                if (user != null) {
                    // read user.drivingHomeOn
                    userDrivingHomeOn = user.isDrivingHomeOn();
                    // read user.availability
                    userAvailability = user.getAvailability();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userDrivingHomeOn) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userAvailability) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read user.drivingHomeOn ? View.VISIBLE : View.GONE
            userDrivingHomeOnViewVISIBLEViewGONE = ((userDrivingHomeOn) ? (View.VISIBLE) : (View.GONE));
            // read user.availability ? mboundView1.colorGreenLight : mboundView1.colorRedDark
            userAvailabilityMboundView1ColorGreenLightMboundView1ColorRedDark = ((userAvailability) ? (getColorFromResource(mboundView1, R.color.green_light)) : (getColorFromResource(mboundView1, R.color.red_dark)));
            // read user.availability ? mboundView2.colorGreenLight : mboundView2.colorRedDark
            userAvailabilityMboundView2ColorGreenLightMboundView2ColorRedDark = ((userAvailability) ? (getColorFromResource(mboundView2, R.color.green_light)) : (getColorFromResource(mboundView2, R.color.red_dark)));
            // read user.availability ? mboundView1.resources.getString(R.string.profile_online) : mboundView1.resources.getString(R.string.profile_offline)
            userAvailabilityMboundView1AndroidStringProfileOnlineMboundView1AndroidStringProfileOffline = ((userAvailability) ? (mboundView1.getResources().getString(R.string.profile_online)) : (mboundView1.getResources().getString(R.string.profile_offline)));
        }

        // Views are written only here, after every value is computed, and only when the same 0x3
        // test passes.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the online/offline text and its colour; mboundView2 only gets
            // colour and visibility, and its text is never written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userAvailabilityMboundView1AndroidStringProfileOnlineMboundView1AndroidStringProfileOffline);
            this.mboundView1.setTextColor(userAvailabilityMboundView1ColorGreenLightMboundView1ColorRedDark);
            this.mboundView2.setTextColor(userAvailabilityMboundView2ColorGreenLightMboundView2ColorRedDark);
            this.mboundView2.setVisibility(userDrivingHomeOnViewVISIBLEViewGONE);
        }
    }
    /* Flag bitset */
    private long mDirtyFlags = 0xffffffffffffffffL;

}
