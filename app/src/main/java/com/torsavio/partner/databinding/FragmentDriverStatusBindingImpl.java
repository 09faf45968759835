package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;

/**
 * Binds a User to the driver status sheet: availability sets the text and colour of
 * tvAvailability. The switches themselves are set by DriverStatusFragment.
 */
public class FragmentDriverStatusBindingImpl extends FragmentDriverStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the tagged root (clCancel) and slot 1 the bound tvAvailability, so the views
        // with an id but no expression take slots 2 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow, 2);
        sViewsWithIds.put(R.id.dTop, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.sAvailability, 5);
        sViewsWithIds.put(R.id.tvGoHome, 6);
        sViewsWithIds.put(R.id.sGoHome, 7);
        sViewsWithIds.put(R.id.tvContinue, 8);
    }

    public FragmentDriverStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDriverStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tags only served mapBindings, so they are cleared once the views are in their slots.
        this.clCancel.setTag(null);
        this.tvAvailability.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit, part of the 0x3 mask executeBindings tests.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.partner.repository.model.User user = mUser;
        java.lang.String userAvailabilityTvAvailabilityAndroidStringProfileOnlineTvAvailabilityAndroidStringProfileOffline = null;
        int userAvailabilityTvAvailabilityColorGreenDarkTvAvailabilityColorRedDark = 0;
        boolean userAvailability = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null user leaves availability false: the text shows profile_offline in
                // red_dark.
                if (user != null) {
                    // read user.availability
                    userAvailability = user.getAvailability();
                }

            // read user.availability ? tvAvailability.colorGreenDark : tvAvailability.colorRedDark
            userAvailabilityTvAvailabilityColorGreenDarkTvAvailabilityColorRedDark = ((userAvailability) ? (getColorFromResource(tvAvailability, R.color.green_dark)) : (getColorFromResource(tvAvailability, R.color.red_dark)));
            // read user.availability ? @string/profile_online : @string/profile_offline
            userAvailabilityTvAvailabilityAndroidStringProfileOnlineTvAvailabilityAndroidStringProfileOffline = ((userAvailability) ? (tvAvailability.getResources().getString(R.string.profile_online)) : (tvAvailability.getResources().getString(R.string.profile_offline)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailability, userAvailabilityTvAvailabilityAndroidStringProfileOnlineTvAvailabilityAndroidStringProfileOffline);
            this.tvAvailability.setTextColor(userAvailabilityTvAvailabilityColorGreenDarkTvAvailabilityColorRedDark);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
