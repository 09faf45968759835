/*
 * Fills a statistics screen from one Statistic object: a ScrollView root holding text views for
 * the accepted, finished, cancelled and missed counts, the priority, tip, cancel fees, extra
 * charge fees and balance sum. setStatistic stores the object and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2, which means rebind everything; both then ask for a rebind.
 * executeBindings later takes and clears the bits under the instance lock, reads each value once
 * and writes all nine texts when either bit is set. The count fields are Integers that are
 * unboxed, with 0 for null, and then turned into strings.
 */
package com.torsavio.partner.databinding;

import com.torsavio.partner.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.R;
import com.torsavio.partner.repository.model.Statistic;

public class FragmentStatisticBindingImpl extends FragmentStatisticBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvBalance is found by its id, and it goes to slot 10 of the bindings array; the
        // other views come from the layout's binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds.put(R.id.tvBalance, 10);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public FragmentStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, indexes 0 to 10, because the highest slot used is
        // tvBalance at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        // Slots 10 and 1 are handed to the parent class, which exposes slot 1 as tvBalanceSum
        // further down.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing each tag removes the binding marker from the view once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBalanceSum.setTag(null);
        // Ties the root view to this binding, so a later lookup of the binding for that root can
        // find it.
        setRootTag(root);
        // Queues the first full pass, so the views show the current statistic, which is still null
        // at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 on its own already covers every view
                // through the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a setter or from invalidateAll, means
            // executeBindings has not yet consumed the change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves this binding unchanged.
        if (BR.statistic == variableId) {
            setStatistic((Statistic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatistic(@Nullable Statistic Statistic) {
        this.mStatistic = Statistic;
        synchronized(this) {
            // Sets bit 0x1 so the next pass rewrites all texts. Setting the same object again
            // still causes a full rewrite, because nothing compares the old and new values.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that the statistic variable changed;
        // requestRebind then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.statistic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed in the constructor is 0), so there
        // is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter call that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Statistic statistic = mStatistic;
        java.lang.String statisticPriority = null;
        java.lang.String statisticExtraChargeFeesSumJavaLangString = null;
        java.lang.String statisticPriorityJavaLangString = null;
        int statisticMissedJavaLangIntegerInt0 = 0;
        java.lang.String statisticSum = null;
        java.lang.String statisticSumJavaLangString = null;
        int statisticAcceptedJavaLangIntegerInt0 = 0;
        int statisticFinishedJavaLangIntegerInt0 = 0;
        int statisticCancelledJavaLangIntegerInt0 = 0;
        java.lang.Integer statisticAccepted = null;
        java.lang.String statisticTipJavaLangString = null;
        java.lang.String statisticCancelFeesSumJavaLangString = null;
        java.lang.Integer statisticFinishedJavaLangInteger = null;
        java.lang.Integer statisticMissedJavaLangInteger = null;
        java.lang.Integer statisticCancelledJavaLangInteger = null;
        java.lang.String statisticCancelledJavaLangStringJavaLangObjectNullStatistic = null;
        java.lang.String statisticMissedJavaLangStringJavaLangObjectNullStatistic = null;
        java.lang.String statisticFinishedJavaLangStringJavaLangObjectNullStatistic = null;
        java.lang.String statisticAcceptedJavaLangStringJavaLangObjectNullStatistic1 = null;

        // Runs when the statistic changed (0x1) or a full rebind was requested (0x2); with neither
        // bit set, the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {
                if((dirtyFlags & 0x3L) != 0) {
                    // With a null statistic the raw locals stay null. The counts then unbox to 0
                    // and show "0", while the sum and priority pass through String.valueOf and
                    // become the text "null".
                    if(statistic != null) {
                        // read (statistic != null) ? statistic.getExtraChargeFeesSum() : null
                        statisticExtraChargeFeesSumJavaLangString = ((statistic != null) ? statistic.getExtraChargeFeesSum() : null);
                        // read (statistic != null) ? statistic.getPriority() : null
                        statisticPriorityJavaLangString = ((statistic != null) ? statistic.getPriority() : null);
                        // read (statistic != null) ? statistic.getMissed() : null
                        statisticMissedJavaLangInteger = ((statistic != null) ? statistic.getMissed() : null);
                        // read (statistic != null) ? statistic.getTip() : null
                        statisticTipJavaLangString = ((statistic != null) ? statistic.getTip() : null);
                        // read (statistic != null) ? statistic.getAccepted() : null
                        statisticAccepted = ((statistic != null) ? statistic.getAccepted() : null);
                        // read (statistic != null) ? statistic.getSum() : null
                        statisticSumJavaLangString = ((statistic != null) ? statistic.getSum() : null);
                        // read (statistic != null) ? statistic.getFinished() : null
                        statisticFinishedJavaLangInteger = ((statistic != null) ? statistic.getFinished() : null);
                        // read (statistic != null) ? statistic.getCancelled() : null
                        statisticCancelledJavaLangInteger = ((statistic != null) ? statistic.getCancelled() : null);
                        // read (statistic != null) ? statistic.getCancelFeesSum() : null
                        statisticCancelFeesSumJavaLangString = ((statistic != null) ? statistic.getCancelFeesSum() : null);
                    }
                    // read String.valueOf((statistic != null) ? statistic.getSum() : null)
                    statisticSum = java.lang.String.valueOf(statisticSumJavaLangString);
                    // read String.valueOf((statistic != null) ? statistic.getPriority() : null)
                    statisticPriority = java.lang.String.valueOf(statisticPriorityJavaLangString);
                    // read androidx.databinding.ViewDataBinding.safeUnbox((statistic != null) ? statistic.getAccepted() : null)
                    statisticAcceptedJavaLangIntegerInt0 = androidx.databinding.ViewDataBinding.safeUnbox(statisticAccepted);
                    // read androidx.databinding.ViewDataBinding.safeUnbox((statistic != null) ? statistic.getCancelled() : null)
                    statisticCancelledJavaLangIntegerInt0 = androidx.databinding.ViewDataBinding.safeUnbox(statisticCancelledJavaLangInteger);
                    // read androidx.databinding.ViewDataBinding.safeUnbox((statistic != null) ? statistic.getMissed() : null)
                    statisticMissedJavaLangIntegerInt0 = androidx.databinding.ViewDataBinding.safeUnbox(statisticMissedJavaLangInteger);
                    // read androidx.databinding.ViewDataBinding.safeUnbox((statistic != null) ? statistic.getFinished() : null)
                    statisticFinishedJavaLangIntegerInt0 = androidx.databinding.ViewDataBinding.safeUnbox(statisticFinishedJavaLangInteger);
                }

                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox((statistic != null) ? statistic.getCancelled() : null))
                statisticCancelledJavaLangStringJavaLangObjectNullStatistic = java.lang.String.valueOf(statisticCancelledJavaLangIntegerInt0);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox((statistic != null) ? statistic.getMissed() : null))
                statisticMissedJavaLangStringJavaLangObjectNullStatistic = java.lang.String.valueOf(statisticMissedJavaLangIntegerInt0);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox((statistic != null) ? statistic.getAccepted() : null))
                statisticAcceptedJavaLangStringJavaLangObjectNullStatistic1 = java.lang.String.valueOf(statisticAcceptedJavaLangIntegerInt0);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox((statistic != null) ? statistic.getFinished() : null))
                statisticFinishedJavaLangStringJavaLangObjectNullStatistic = java.lang.String.valueOf(statisticFinishedJavaLangIntegerInt0);
        }
        // Writes all nine texts together. For example, accepted 5 becomes "5" in mboundView2, and
        // a null tip reaches mboundView7 as null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statisticAcceptedJavaLangStringJavaLangObjectNullStatistic1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statisticFinishedJavaLangStringJavaLangObjectNullStatistic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statisticCancelledJavaLangStringJavaLangObjectNullStatistic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, statisticMissedJavaLangStringJavaLangObjectNullStatistic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, statisticPriority);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, statisticTipJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, statisticCancelFeesSumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, statisticExtraChargeFeesSumJavaLangString);
            // The balance sum goes to tvBalanceSum, the slot-1 view held by the parent class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceSum, statisticSum);
        }
    }
    /* flag mapping
        flag 0 (0x1L): statistic
        flag 1 (0x2L): null
    flag mapping end*/
}
