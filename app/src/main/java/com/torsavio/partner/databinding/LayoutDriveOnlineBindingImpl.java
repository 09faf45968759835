/*
 * Binds a DriveContract.State to the drive-online layout: btnLocateDestination shows only while a
 * ride is in progress, and btnMaps only when the state allows navigation. Setting the state or
 * invalidating raises bits in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits, reads two booleans from the state, and
 * applies View.VISIBLE or View.GONE. The constructor maps the view tree into six slots and ends by
 * invalidating, so the first pass runs even before any state is set.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;

public class LayoutDriveOnlineBindingImpl extends LayoutDriveOnlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and placed in these slots of
        // the bindings array; tagged views fill slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnLocate, 3);
        sViewsWithIds.put(R.id.btnHeatmap, 4);
        sViewsWithIds.put(R.id.btnTraffic, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDriveOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two bound buttons at 1 and 2, and the three id-only
        // buttons at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDriveOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 4 comes first;
        // reordering them would give each field the wrong button.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            );
        this.btnLocateDestination.setTag(null);
        this.btnMaps.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; it replaces the flags rather than ORing, and
                // it alone passes the 0x3 test in executeBindings.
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
        // Only state is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.state == variableId) {
            setState((com.torsavio.partner.ui.drive.state.DriveContract.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.torsavio.partner.ui.drive.state.DriveContract.State State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 marks the state as changed and is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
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
            // Because the flags are copied and zeroed under the lock, a setState that arrives
            // during binding raises a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateRideInProgress = false;
        boolean stateCanNavigateRide = false;
        int btnLocateDestinationVisibility = 0;
        int btnMapsVisibility = 0;
        com.torsavio.partner.ui.drive.state.DriveContract.State state = mState;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves both booleans false, so both buttons become GONE;
                // rideInProgress true with canNavigateRide false gives btnLocateDestination
                // VISIBLE and btnMaps GONE.
                if (state != null) {
                    // read state.rideInProgress
                    stateRideInProgress = state.isRideInProgress();
                    // read state.canNavigateRide()
                    stateCanNavigateRide = state.canNavigateRide();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateRideInProgress) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateCanNavigateRide) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read state.rideInProgress ? View.VISIBLE : View.GONE
                btnLocateDestinationVisibility = (stateRideInProgress) ? View.VISIBLE : View.GONE;
                // read state.canNavigateRide() ? View.VISIBLE : View.GONE
                btnMapsVisibility = (stateCanNavigateRide) ? View.VISIBLE : View.GONE;
        }
        // Views are touched only when the state bit or the invalidate bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnLocateDestination.setVisibility(btnLocateDestinationVisibility);
            this.btnMaps.setVisibility(btnMapsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
