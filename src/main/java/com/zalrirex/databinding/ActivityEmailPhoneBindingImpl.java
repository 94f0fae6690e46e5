/*
 * Binds the email-and-phone layout's views to typed fields and binds no data expressions. The
 * public constructor maps the inflated tree into an eight-slot array. The private constructor
 * casts each slot into the superclass fields, clears the root tag, attaches the binding to the
 * root and marks it dirty. Rebinding only clears the dirty flag, because no variables or
 * observable fields are tracked.
 */
package com.zalrirex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrirex.R;

public class ActivityEmailPhoneBindingImpl extends ActivityEmailPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to its slot in the bindings array. Slot 0 is left for the root
        // RelativeLayout, so the seven ids fill slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productName, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.rlView, 3);
        sViewsWithIds.put(R.id.isdCode, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.save, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEmailPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEmailPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 6
        // (email) and the last is slot 7 (save). The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.farhan.widgets.AdvanceEditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.farhan.widgets.AdvanceEditText) bindings[4]
            , (com.farhan.widgets.AdvanceEditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.farhan.widgets.AdvanceRelativeLayout) bindings[3]
            , (com.farhan.widgets.AdvanceTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings report true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
