/*
 * Binds one profile option row by pushing an option's name and description, a last-item flag and a
 * click listener into the row's views. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits under the object's lock
 * and updates only the views whose inputs changed. Bit 0x8 marks a full refresh, and only that bit
 * attaches the root's click listener, which forwards clicks through _internalCallbackOnClick to
 * the current listener with the current option.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.torsavio.partner.generated.callback.OnClickListener;

public class ItemProfileOptionBindingImpl extends ItemProfileOptionBinding implements com.torsavio.partner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // dTop has an id but no bound expression; mapBindings places it at index 4, the same slot
        // the private constructor casts and hands to the superclass.
        sViewsWithIds.put(R.id.dTop, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public ItemProfileOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must cover every index read in the private constructor, which uses 0
        // through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProfileOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags used to locate these views during mapping are cleared once each view is held in
        // a field.
        this.dBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Starting with only the full-refresh bit makes the first executeBindings run every
        // branch, because 0x8 lies inside both masks 0x9 and 0xc and is the bit that attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending variable bits with 0x8, which is
                // enough because both view masks include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the branch bits from 0x10 to 0x80.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id is not stored and returns false. A value of the wrong type throws
        // ClassCastException.
        if (BR.isLastItem == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.torsavio.partner.ui.profile.options.ProfileOptionOnClickListener) variable);
        }
        else if (BR.option == variableId) {
            setOption((com.torsavio.partner.ui.profile.options.ProfileOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable java.lang.Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            // Bit 0x1 feeds only the bottom divider's visibility, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told first, then requestRebind schedules executeBindings;
        // setting the same value again still schedules a pass.
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.torsavio.partner.ui.profile.options.ProfileOptionOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask 0x9 nor 0xc, so a new listener updates no view; clicks
            // read mListener at the moment they happen, so the new listener still takes effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.torsavio.partner.ui.profile.options.ProfileOption Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc, so a new option refreshes both texts and the
            // description's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so this always
        // reports that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that bits set by a setter during this pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one snapshot, even if a
        // setter replaces a field meanwhile.
        java.lang.Boolean isLastItem = mIsLastItem;
        com.torsavio.partner.ui.profile.options.ProfileOptionOnClickListener listener = mListener;
        java.lang.String optionDescription = null;
        java.lang.String optionName = null;
        int isLastItemViewVISIBLEViewGONE = 0;
        int optionDescriptionViewVISIBLEViewGONE = 0;
        com.torsavio.partner.ui.profile.options.ProfileOption option = mOption;

        if ((dirtyFlags & 0x9L) != 0) {

            // The 0x80 and 0x40 bits only record which branch was taken in the local copy; no
            // later check reads them.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isLastItem)) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // safeUnbox turns a null Boolean into false, so null or FALSE gives GONE and only TRUE
            // shows the divider.
            isLastItemViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isLastItem))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null option both strings stay null: the name is cleared and the description
            // is hidden.
            if (option != null) {
                // read option.getName(getRoot().getContext())
                optionName = option.getName(getRoot().getContext());
                // read option.getDescription(getRoot().getContext())
                optionDescription = option.getDescription(getRoot().getContext());
            }
            // read option.getDescription(getRoot().getContext()) != null
            boolean optionDescriptionJavaLangObjectNull = optionDescription != null;
            if((dirtyFlags & 0xcL) != 0) {
                // An option whose getDescription returns null, such as one with no description,
                // yields GONE while its name is still shown.
                if(optionDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read option.getDescription(getRoot().getContext()) != null ? View.VISIBLE : View.GONE
            optionDescriptionViewVISIBLEViewGONE = optionDescriptionJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            this.dBottom.setVisibility(isLastItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full refresh; the same object stays in place
            // across later passes.
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Text is set before visibility, so a null description also clears any old text before
            // the view is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, optionDescription);
            this.tvDescription.setVisibility(optionDescriptionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, optionName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener lambda
        com.torsavio.partner.ui.profile.options.ProfileOptionOnClickListener listener = mListener;
        // The option may be null and is passed on as it is. With no listener set, the click is
        // ignored.
        com.torsavio.partner.ui.profile.options.ProfileOption option = mOption;
        if(listener != null) {
            listener.onProfileOptionItemClicked(option);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastItem
        flag 1 (0x2L): listener
        flag 2 (0x4L): option
        flag 3 (0x8L): null
        flag 4 (0x10L): option.getDescription(getRoot().getContext()) != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): option.getDescription(getRoot().getContext()) != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isLastItem ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isLastItem ? View.VISIBLE : View.GONE
    flag mapping end*/
}
