/*
 * Fills the profile car-info layout from a User: the car image, the car name, a class label built
 * with the root view's context, and the plate text. setUser stores the user, raises bit 0x1 under
 * the lock and requests a rebind. executeBindings takes and clears the bits, reads user.car and
 * user.plates and then the car's fields, and writes all four values to their views together. A
 * null user or a null car leaves the matching strings null.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;

public class LayoutProfileCarInfoBindingImpl extends LayoutProfileCarInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, in slot 5; the other views fill slots 0 to 4
        // through their tags.
        sViewsWithIds.put(R.id.rvSpecialServices, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public LayoutProfileCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, ivCar, tvCarMake, tvCarName, the unnamed label at 4, and the
        // recycler view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutProfileCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to ivCar, 5 to rvSpecialServices, 2 to tvCarMake and 3 to tvCarName,
        // matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivCar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view in slot 4 has no public field, so it is kept here to receive the car class
        // text.
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCarMake.setTag(null);
        this.tvCarName.setTag(null);
        setRootTag(root);
        // invalidateAll here makes the first executeBindings run even before any user is set,
        // writing the null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Reading and clearing inside the lock means a setUser that lands mid-pass raises its
            // bit again and triggers a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.torsavio.partner.repository.model.User user = mUser;
        java.lang.String userCarGetClassContext = null;
        java.lang.String userCarCarName = null;
        java.lang.String userCarCarImageFixed = null;
        com.torsavio.partner.repository.model.Car userCar = null;
        java.lang.String userPlates = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.car
                    userCar = user.getCar();
                    // read user.plates
                    userPlates = user.getPlates();
                }


                // Car fields are read only when both the user and the car exist; a user with a
                // null car still shows plates, while the image and both car strings stay null.
                if (userCar != null) {
                    // read user.car.carName
                    userCarCarName = userCar.carName();
                    // read user.car.getClass(context)
                    userCarGetClassContext = userCar.getClass(getRoot().getContext());
                    // read user.car.carImageFixed
                    userCarCarImageFixed = userCar.carImageFixed();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.torsavio.partner.util.BindingAdaptersKt.bindImageView(this.ivCar, userCarCarImageFixed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userCarGetClassContext);
            // tvCarMake receives carName and tvCarName receives the plates; keep this pairing in
            // mind when changing either view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarMake, userCarCarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, userPlates);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
