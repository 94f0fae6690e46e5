/*
 * Binds the views of one layout to typed fields and runs a dirty-flag cycle that has no
 * expressions to evaluate. A static table gives each view id a slot number. mapBindings fills a
 * 14-entry array from the inflated tree, and the private constructor passes those references to
 * the superclass. invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings only clears the flag. Every method that touches mDirtyFlags does so while
 * holding the instance lock.
 */
package com.zalrirex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrirex.R;

public class ActivityVisitStepBindingImpl extends ActivityVisitStepBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. Slot 0 is reserved for the root, so
        // the ids start at 1, and the highest slot, 13, sets the array size of 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stepTitle, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.installationDot, 3);
        sViewsWithIds.put(R.id.explanationDot, 4);
        sViewsWithIds.put(R.id.endVisitDot, 5);
        sViewsWithIds.put(R.id.tvHomeVisit, 6);
        sViewsWithIds.put(R.id.tvInstallation, 7);
        sViewsWithIds.put(R.id.tvExplanation, 8);
        sViewsWithIds.put(R.id.tvEndVisit, 9);
        sViewsWithIds.put(R.id.fragContainer, 10);
        sViewsWithIds.put(R.id.imgPrev, 11);
        sViewsWithIds.put(R.id.saveToPending, 12);
        sViewsWithIds.put(R.id.imgNext, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVisitStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 14 must be greater than the highest slot in sViewsWithIds. With 13
        // there would be no room for imgNext at slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVisitStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order: the
        // first view passed is slot 5, the view with id endVisitDot. The 0 means there are no
        // observable local fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.farhan.widgets.AdvanceTextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the root LinearLayout, which mapBindings reaches without an entry in
        // sViewsWithIds. Its tag is cleared once it has been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can return
        // this object instead of mapping again.
        setRootTag(root);
        // Runs after every field is set. mDirtyFlags starts as all ones from its initializer and
        // is reduced here to the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is reported as accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
