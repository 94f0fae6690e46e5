/*
 * Maps the 24 id-bearing views of fragment_end_visit into a 25-slot array, with the ScrollView
 * root at slot 0. The constructor hands the views to the abstract binding in its sorted parameter
 * order, then tags the root and marks it dirty. Because no variables or observed fields exist,
 * setVariable and onFieldChange do nothing useful, and executeBindings only clears the flag under
 * the instance lock.
 */
package com.zalrirex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrirex.R;

public class FragmentEndVisitBindingImpl extends FragmentEndVisitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 24, and the root takes slot 0, which gives the 25 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switchLocation, 1);
        sViewsWithIds.put(R.id.switchSatisfaction, 2);
        sViewsWithIds.put(R.id.switchThinkQ, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.rb1, 5);
        sViewsWithIds.put(R.id.rb2, 6);
        sViewsWithIds.put(R.id.rb3, 7);
        sViewsWithIds.put(R.id.rb4, 8);
        sViewsWithIds.put(R.id.rb5, 9);
        sViewsWithIds.put(R.id.rb6, 10);
        sViewsWithIds.put(R.id.rb7, 11);
        sViewsWithIds.put(R.id.rb8, 12);
        sViewsWithIds.put(R.id.rb9, 13);
        // rb10 gets slot 14, after rb9 at 13, even though the superclass constructor takes it
        // second among the radio buttons.
        sViewsWithIds.put(R.id.rb10, 14);
        sViewsWithIds.put(R.id.imgSelectAll, 15);
        sViewsWithIds.put(R.id.tvSelectAll, 16);
        sViewsWithIds.put(R.id.chkTermsOfUse, 17);
        sViewsWithIds.put(R.id.imgReadTerms, 18);
        sViewsWithIds.put(R.id.chkPrivacyPolicy, 19);
        sViewsWithIds.put(R.id.imgReadPrivacy, 20);
        sViewsWithIds.put(R.id.agree, 21);
        sViewsWithIds.put(R.id.imgSignature, 22);
        sViewsWithIds.put(R.id.btnSave, 23);
        sViewsWithIds.put(R.id.btnSubmit, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentEndVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 mapped ids; any id added above needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentEndVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: agree (slot 21) first, then btnSave (23) and
        // btnSubmit (24). A wrong slot throws ClassCastException if the types differ, or silently
        // swaps two views of the same type, such as rb2 (slot 6) and rb3 (slot 7).
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // The root here is a ScrollView, unlike the LinearLayout roots of the other bindings, and
        // it is cast accordingly.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it schedules sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id is acknowledged with true and discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets mDirtyFlags; no view state is written by the binding itself.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
