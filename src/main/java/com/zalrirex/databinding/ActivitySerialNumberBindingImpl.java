/*
 * Connects the serial number layout's views to the fields of its parent class. A static map gives
 * thirteen view ids slots 1 to 13 in layout order, and the public constructor has mapBindings
 * collect the views into a 14-slot array. The private constructor then passes the slots up in the
 * parent's parameter order. The layout has no variables, so the one dirty bit that invalidateAll
 * sets only marks a pending pass, and executeBindings clears it without touching any view.
 */
package com.zalrirex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrirex.R;

public class ActivitySerialNumberBindingImpl extends ActivitySerialNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor depends on these exact numbers, so adding or moving a view means
        // updating both places.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.modelName, 2);
        sViewsWithIds.put(R.id.scan, 3);
        sViewsWithIds.put(R.id.purchaseDate, 4);
        sViewsWithIds.put(R.id.etWarranty, 5);
        sViewsWithIds.put(R.id.spinnerWarranty, 6);
        sViewsWithIds.put(R.id.etRepairLevel, 7);
        sViewsWithIds.put(R.id.spinnerRepairLevel, 8);
        sViewsWithIds.put(R.id.etTechnicalRemark, 9);
        sViewsWithIds.put(R.id.etVisitFee, 10);
        sViewsWithIds.put(R.id.etMaterialFee, 11);
        sViewsWithIds.put(R.id.etOtherAmount, 12);
        sViewsWithIds.put(R.id.save, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 14 covers slot 0 for the root plus the thirteen mapped ids.
     */
    public ActivitySerialNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget type in the layout, for example slot 6 must be a Spinner; a
     * mismatch throws ClassCastException.
     */
    private ActivitySerialNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.farhan.widgets.AdvanceEditText) bindings[11]
            , (com.farhan.widgets.AdvanceEditText) bindings[12]
            , (com.farhan.widgets.AdvanceEditText) bindings[7]
            , (com.farhan.widgets.AdvanceEditText) bindings[9]
            , (com.farhan.widgets.AdvanceEditText) bindings[10]
            , (com.farhan.widgets.AdvanceEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.farhan.widgets.AdvanceEditText) bindings[2]
            , (com.farhan.widgets.AdvanceEditText) bindings[4]
            , (com.farhan.widgets.AdvanceTextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[6]
            );
        // The root tag is cleared and then set to this binding, so later lookups on the root view
        // return this object.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending from construction.
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value with 0x1, the only bit used here, and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings has run.
     */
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view takes a bound value, so only the flags are reset.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
