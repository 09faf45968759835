/*
 * Keeps one address row's views in step with three variables: isLastItem hides dAddress when true,
 * geolocation supplies the text of mboundView1, and listener receives clicks on clGeolocation
 * together with the current geolocation. Each setter ORs in its own dirty bit (0x1, 0x2 or 0x4),
 * and invalidateAll sets 0x8. executeBindings consumes the bits and updates only the views whose
 * masks they match.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.torsavio.partner.repository.data.source.network.requiest.Geolocation;
import com.torsavio.partner.ui.drive.location.AddressClickListener;

public class ItemAddressResultBindingImpl extends ItemAddressResultBinding implements com.torsavio.partner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivPin is found by id and placed in slot 3; slots 0 to 2 hold the tagged views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.ivPin, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * A single listener instance, created once in the constructor with source id 1, serves every
     * click. It calls back _internalCallbackOnClick, and it is attached only on the full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public ItemAddressResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddressResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.clGeolocation.setTag(null);
        this.dAddress.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torsavio.partner.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. Both masks 0x9 and 0xa include it, and it is the only
                // bit that attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false.
        if (BR.isLastItem == variableId) {
            setIsLastItem((Boolean) variable);
        }
        else if (BR.geolocation == variableId) {
            setGeolocation((Geolocation) variable);
        }
        else if (BR.listener == variableId) {
            setListener((AddressClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable Boolean isLastItem) {
        this.mIsLastItem = isLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    @Override
    public void setGeolocation(@Nullable Geolocation Geolocation) {
        this.mGeolocation = Geolocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.geolocation);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable AddressClickListener listener) {
        this.mListener = listener;
        // Bit 0x4 updates no view in executeBindings, because the click handler reads mListener at
        // the moment of the click; a rebind requested for this change alone has nothing to redraw.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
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
        java.lang.Boolean isLastItem = mIsLastItem;
        int androidxDatabindingViewDataBindingSafeUnboxIsLastItemViewGONEViewVISIBLE = 0;
        com.torsavio.partner.repository.data.source.network.requiest.Geolocation geolocation = mGeolocation;
        java.lang.String geolocationFormattedAddress = null;

        // Mask 0x9 means isLastItem changed or a full pass was requested. safeUnbox turns null
        // into false, so null or false gives View.VISIBLE and true gives View.GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isLastItem)
            boolean androidxDatabindingViewDataBindingSafeUnboxIsLastItem = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLastItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isLastItem) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxIsLastItemViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLastItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xa means geolocation changed or a full pass was requested; a null geolocation
        // leaves the address text null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (geolocation != null) {
                    // read geolocation.formattedAddress
                    geolocationFormattedAddress = geolocation.getFormattedAddress();
                }
        }
        // Attached only on the full pass, which the constructor's invalidateAll sets up, so later
        // setListener calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clGeolocation.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.dAddress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLastItemViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, geolocationFormattedAddress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads both fields at click time, so the listener receives the latest values set, not the
        // ones from the last rebind.
        com.torsavio.partner.ui.drive.location.AddressClickListener listener = mListener;
        com.torsavio.partner.repository.data.source.network.requiest.Geolocation geolocation = mGeolocation;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // A click with no listener set does nothing; a null geolocation is still passed on to a
        // listener that is set.
        if (listenerJavaLangObjectNull) {
            listener.onAddressItemClicked(geolocation);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isLastItem
        flag 1 (0x2L): geolocation
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): isLastItem
        flag 5 (0x20L): isLastItem
    flag mapping end*/
}
