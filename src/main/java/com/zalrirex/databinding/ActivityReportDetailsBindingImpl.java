/*
 * Fills the report details screen from a ReportListItem. A static map gives slots 1 to 11 of the
 * bindings array to the detail views, with the root LinearLayout at 0, and the private constructor
 * casts each slot into the matching parent field. Two dirty bits drive rebinding: setDetails sets
 * 0x1 and invalidateAll sets 0x2. Either bit makes executeBindings read ten string getters from
 * the item and push the results into the text views. setVariable sends the details variable id to
 * setDetails, so both paths share the same flag and rebind steps.
 */
package com.zalrirex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrirex.BR;
import com.zalrirex.R;

public class ActivityReportDetailsBindingImpl extends ActivityReportDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads slots by these numbers, not in field order; for example
        // customerName is slot 8 but is the first view passed up.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.receiptNumber, 2);
        sViewsWithIds.put(R.id.productName, 3);
        sViewsWithIds.put(R.id.productType, 4);
        sViewsWithIds.put(R.id.modelCode, 5);
        sViewsWithIds.put(R.id.serialNo, 6);
        sViewsWithIds.put(R.id.launchedYear, 7);
        sViewsWithIds.put(R.id.customerName, 8);
        sViewsWithIds.put(R.id.customerPhone, 9);
        sViewsWithIds.put(R.id.visitDate, 10);
        sViewsWithIds.put(R.id.explainTime, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 12 covers slot 0 for the root plus the 11 mapped views.
     */
    public ActivityReportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's alphabetical parameter order, so the slot indexes jump: 8, 9,
     * 11, 1, 7 and so on.
     */
    private ActivityReportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // With the 0x2 bit set, the first pass writes every text view even before any item is
        // given.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2, so it also drops a pending 0x1; this is harmless because the
     * 0x3 mask in executeBindings accepts either bit and rewrites every view.
     */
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

    /**
     * Returns false for any id other than BR.details, so a caller can tell the variable does not
     * belong to this layout; a value that is not a ReportListItem fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.details == variableId) {
            setDetails((com.zalrirex.models.report.ReportListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The flag is ORed rather than assigned, so a pending 0x2 bit from invalidateAll is kept;
     * notifyPropertyChanged tells listeners about the new value before the rebind is scheduled.
     */
    public void setDetails(@Nullable com.zalrirex.models.report.ReportListItem Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setDetails call during this pass sets
        // a fresh bit and leads to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsReceiptNumber = null;
        java.lang.String detailsProductName = null;
        java.lang.String detailsProductType = null;
        java.lang.String detailsModelCode = null;
        java.lang.String detailsSerialNo = null;
        java.lang.String detailsLaunchedYear = null;
        java.lang.String detailsCustomerName = null;
        java.lang.String detailsCustomerPhoneNumber = null;
        java.lang.String detailsDayYYYYMMDD = null;
        java.lang.String detailsExplainEstimatedTime = null;
        // Reading the field once into a local means all ten getters use the same item even if
        // setDetails runs meanwhile.
        com.zalrirex.models.report.ReportListItem details = mDetails;

        // Mask 0x3 covers both bits: after setDetails the flags are 0x1, after invalidateAll 0x2,
        // and either gives a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every string stays null, and each view below is then given null
                // text.
                if (details != null) {
                    // read details.receiptNumber
                    detailsReceiptNumber = details.getReceiptNumber();
                    // read details.productName
                    detailsProductName = details.getProductName();
                    // read details.productType
                    detailsProductType = details.getProductType();
                    // read details.modelCode
                    detailsModelCode = details.getModelCode();
                    // read details.serialNo
                    detailsSerialNo = details.getSerialNo();
                    // read details.launchedYear
                    detailsLaunchedYear = details.getLaunchedYear();
                    // read details.customerName
                    detailsCustomerName = details.getCustomerName();
                    // read details.customerPhoneNumber
                    detailsCustomerPhoneNumber = details.getCustomerPhoneNumber();
                    // read details.dayYYYYMMDD
                    detailsDayYYYYMMDD = details.getDayYYYYMMDD();
                    // read details.explainEstimatedTime
                    detailsExplainEstimatedTime = details.getExplainEstimatedTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Most views show the getter of the same name, but customerPhone shows
            // getCustomerPhoneNumber, visitDate shows getDayYYYYMMDD and explainTime shows
            // getExplainEstimatedTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptNumber, detailsReceiptNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, detailsProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productType, detailsProductType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelCode, detailsModelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNo, detailsSerialNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.launchedYear, detailsLaunchedYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, detailsCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerPhone, detailsCustomerPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitDate, detailsDayYYYYMMDD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainTime, detailsExplainEstimatedTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
    flag mapping end*/
}
