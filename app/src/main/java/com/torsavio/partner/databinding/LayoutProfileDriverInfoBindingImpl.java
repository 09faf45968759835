/*
 * Fills the profile driver-info layout from a User: the driver image, name, contact line, ride
 * count, id and rating. setUser stores the user and raises bit 0x1 under the lock before
 * requesting a rebind. executeBindings copies and clears the bits, reads six values from the user
 * and writes them to their views together. The four id-only images are located but never written
 * here.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;

public class LayoutProfileDriverInfoBindingImpl extends LayoutProfileDriverInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four images have no binding expression and are found by id into slots 7 to 10; the
        // bound views fill slots 0 to 6 through their tags.
        sViewsWithIds.put(R.id.ivDriverOverlay, 7);
        sViewsWithIds.put(R.id.ivRating, 8);
        sViewsWithIds.put(R.id.ivCarIcon, 9);
        sViewsWithIds.put(R.id.ivId, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutProfileDriverInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, six bound views at 1 to 6, and the four id-only images at 7
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutProfileDriverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 9 is ivCarIcon, 1 is ivDriver, 7
        // is ivDriverOverlay, 10 is ivId and 8 is ivRating, then the text views come from slots 2,
        // 3, 5, 6 and 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.ivDriver.setTag(null);
        this.lblDriverName.setTag(null);
        this.lblMail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCar.setTag(null);
        this.tvId.setTag(null);
        this.tvRating.setTag(null);
        setRootTag(root);
        // The first pass then runs with a null user, so the views start from the null and zero
        // defaults in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind; whether or not the user bit is also set, the 0x3
                // test in executeBindings passes.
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
        // Any other id returns false.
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
        java.lang.String userContactInfo = null;
        java.lang.String userRatingToString = null;
        java.lang.String userUserId = null;
        java.lang.String userNumOfRides = null;
        java.lang.String userFullName = null;
        java.lang.String userImageFixed = null;
        // Starts at zero so that a null user still produces a rating string.
        double userRating = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves every string null but userRating at 0, so tvRating gets
                // "0.0"; a user rated 4.5 gets "4.5", because Double.toString is used without
                // formatting.
                if (user != null) {
                    // read user.contactInfo
                    userContactInfo = user.contactInfo();
                    // read user.userId
                    userUserId = user.userId();
                    // read user.numOfRides
                    userNumOfRides = user.getNumOfRides();
                    // read user.fullName
                    userFullName = user.fullName();
                    // read user.imageFixed
                    userImageFixed = user.imageFixed();
                    // read user.rating
                    userRating = user.getRating();
                }


                // read user.rating.toString()
                userRatingToString = java.lang.Double.toString(userRating);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.torsavio.partner.util.BindingAdaptersKt.bindImageView(this.ivDriver, userImageFixed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDriverName, userFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblMail, userContactInfo);
            // tvCar receives the ride count from getNumOfRides, not car data, and tvId receives
            // userId.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCar, userNumOfRides);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, userUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, userRatingToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
