/*
 * Maps layout resource ids to binding classes for the androidx data-binding library. A layout id
 * is first turned into a small local code from 1 to 27 through INTERNAL_LAYOUT_ID_LOOKUP, and that
 * code picks which binding implementation getDataBinder builds for a view. Before building, the
 * view's tag must equal the matching "layout/<name>_0" string, so a view that does not carry its
 * layout's tag is rejected instead of being bound. getLayoutId takes the reverse path, from such a
 * tag string back to the layout id, through InnerLayoutIdLookup. convertBrIdToString resolves the
 * two BR ids to their names, and collectDependencies returns one further mapper.
 */
package com.zalrirex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrirex.databinding.ActivityCleaningBindingImpl;
import com.zalrirex.databinding.ActivityCustomerNameBindingImpl;
import com.zalrirex.databinding.ActivityDateTimeBindingImpl;
import com.zalrirex.databinding.ActivityEmailPhoneBindingImpl;
import com.zalrirex.databinding.ActivityInstallLocationBindingImpl;
import com.zalrirex.databinding.ActivityInstallReportBindingImpl;
import com.zalrirex.databinding.ActivityModelNameBindingImpl;
import com.zalrirex.databinding.ActivityPendingJobsBindingImpl;
import com.zalrirex.databinding.ActivityProductTypeBindingImpl;
import com.zalrirex.databinding.ActivityReceiptNumberBindingImpl;
import com.zalrirex.databinding.ActivityReportDetailsBindingImpl;
import com.zalrirex.databinding.ActivitySerialNumberBindingImpl;
import com.zalrirex.databinding.ActivityTermsPrivacyBindingImpl;
import com.zalrirex.databinding.ActivityVideoBindingImpl;
import com.zalrirex.databinding.ActivityVisitStepBindingImpl;
import com.zalrirex.databinding.BottomMonthYearDialogBindingImpl;
import com.zalrirex.databinding.CountryDialogBindingImpl;
import com.zalrirex.databinding.CountryItemViewBindingImpl;
import com.zalrirex.databinding.CustomAlertPopupBindingImpl;
import com.zalrirex.databinding.FragmentEndVisitBindingImpl;
import com.zalrirex.databinding.FragmentHomeVisitBindingImpl;
import com.zalrirex.databinding.HomeOptionMenuBindingImpl;
import com.zalrirex.databinding.PendingJobItemViewBindingImpl;
import com.zalrirex.databinding.ProductItemViewBindingImpl;
import com.zalrirex.databinding.ProductTypeItemViewBindingImpl;
import com.zalrirex.databinding.ReportOptionMenuBindingImpl;
import com.zalrirex.databinding.VisitItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means changing four places together: a new constant, its put in the static
 * block, a switch case in the single-view getDataBinder, and a tag entry in InnerLayoutIdLookup.
 * If any one is missing, that layout is either not bound or not resolved from its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each local code must stay above zero. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats a code of 0 or less as an unknown layout. The codes run from 1 to 27 with
   * no gaps, and each has one switch case.
   */
  private static final int LAYOUT_ACTIVITYCLEANING = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMERNAME = 2;

  private static final int LAYOUT_ACTIVITYDATETIME = 3;

  private static final int LAYOUT_ACTIVITYEMAILPHONE = 4;

  private static final int LAYOUT_ACTIVITYINSTALLLOCATION = 5;

  private static final int LAYOUT_ACTIVITYINSTALLREPORT = 6;

  private static final int LAYOUT_ACTIVITYMODELNAME = 7;

  private static final int LAYOUT_ACTIVITYPENDINGJOBS = 8;

  private static final int LAYOUT_ACTIVITYPRODUCTTYPE = 9;

  private static final int LAYOUT_ACTIVITYRECEIPTNUMBER = 10;

  private static final int LAYOUT_ACTIVITYREPORTDETAILS = 11;

  private static final int LAYOUT_ACTIVITYSERIALNUMBER = 12;

  private static final int LAYOUT_ACTIVITYTERMSPRIVACY = 13;

  private static final int LAYOUT_ACTIVITYVIDEO = 14;

  private static final int LAYOUT_ACTIVITYVISITSTEP = 15;

  private static final int LAYOUT_BOTTOMMONTHYEARDIALOG = 16;

  private static final int LAYOUT_COUNTRYDIALOG = 17;

  private static final int LAYOUT_COUNTRYITEMVIEW = 18;

  private static final int LAYOUT_CUSTOMALERTPOPUP = 19;

  private static final int LAYOUT_FRAGMENTENDVISIT = 20;

  private static final int LAYOUT_FRAGMENTHOMEVISIT = 21;

  private static final int LAYOUT_HOMEOPTIONMENU = 22;

  private static final int LAYOUT_PENDINGJOBITEMVIEW = 23;

  private static final int LAYOUT_PRODUCTITEMVIEW = 24;

  private static final int LAYOUT_PRODUCTTYPEITEMVIEW = 25;

  private static final int LAYOUT_REPORTOPTIONMENU = 26;

  private static final int LAYOUT_VISITITEMVIEW = 27;

  /**
   * Keyed by R.layout id and valued by the local code. Its initial capacity of 27 equals the
   * number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // can read it. The order of the puts does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cleaning, LAYOUT_ACTIVITYCLEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_name, LAYOUT_ACTIVITYCUSTOMERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_time, LAYOUT_ACTIVITYDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_phone, LAYOUT_ACTIVITYEMAILPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_install_location, LAYOUT_ACTIVITYINSTALLLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_install_report, LAYOUT_ACTIVITYINSTALLREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_model_name, LAYOUT_ACTIVITYMODELNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_jobs, LAYOUT_ACTIVITYPENDINGJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_type, LAYOUT_ACTIVITYPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_number, LAYOUT_ACTIVITYRECEIPTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_details, LAYOUT_ACTIVITYREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_serial_number, LAYOUT_ACTIVITYSERIALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_privacy, LAYOUT_ACTIVITYTERMSPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_step, LAYOUT_ACTIVITYVISITSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_month_year_dialog, LAYOUT_BOTTOMMONTHYEARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_dialog, LAYOUT_COUNTRYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_item_view, LAYOUT_COUNTRYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_popup, LAYOUT_CUSTOMALERTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_visit, LAYOUT_FRAGMENTENDVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_visit, LAYOUT_FRAGMENTHOMEVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_option_menu, LAYOUT_HOMEOPTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_job_item_view, LAYOUT_PENDINGJOBITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_view, LAYOUT_PRODUCTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_type_item_view, LAYOUT_PRODUCTTYPEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_option_menu, LAYOUT_REPORTOPTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visit_item_view, LAYOUT_VISITITEMVIEW);
  }

  /**
   * Builds the binding for a single root view. The layout id picks the case, the view's tag must
   * match that layout's tag string, and a new binding object is then built with the given
   * component. Returns null for a layout id that is absent from INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, the SparseIntArray default for a missing key. Control
    // then skips to the final return null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper. A null tag throws
      // RuntimeException before any case is chosen, so an untagged view of a known layout never
      // gets a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local code in the lookup, 1 through 27, has a case here, and each case either returns
      // a binding or throws. For a known layout, control therefore never leaves the switch
      // normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLEANING: {
          // equals is called on the string literal, so a tag of any type is accepted as input. A
          // tag that is not a String simply fails the match and reaches the throw, with its
          // toString in the message.
          if ("layout/activity_cleaning_0".equals(tag)) {
            return new ActivityCleaningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cleaning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERNAME: {
          if ("layout/activity_customer_name_0".equals(tag)) {
            return new ActivityCustomerNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATETIME: {
          if ("layout/activity_date_time_0".equals(tag)) {
            return new ActivityDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILPHONE: {
          if ("layout/activity_email_phone_0".equals(tag)) {
            return new ActivityEmailPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTALLLOCATION: {
          if ("layout/activity_install_location_0".equals(tag)) {
            return new ActivityInstallLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_install_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTALLREPORT: {
          if ("layout/activity_install_report_0".equals(tag)) {
            return new ActivityInstallReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_install_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODELNAME: {
          if ("layout/activity_model_name_0".equals(tag)) {
            return new ActivityModelNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_model_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPENDINGJOBS: {
          if ("layout/activity_pending_jobs_0".equals(tag)) {
            return new ActivityPendingJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pending_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTTYPE: {
          if ("layout/activity_product_type_0".equals(tag)) {
            return new ActivityProductTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPTNUMBER: {
          if ("layout/activity_receipt_number_0".equals(tag)) {
            return new ActivityReceiptNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTDETAILS: {
          if ("layout/activity_report_details_0".equals(tag)) {
            return new ActivityReportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIALNUMBER: {
          if ("layout/activity_serial_number_0".equals(tag)) {
            return new ActivitySerialNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_serial_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSPRIVACY: {
          if ("layout/activity_terms_privacy_0".equals(tag)) {
            return new ActivityTermsPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_privacy is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_video maps to 14 in the lookup, so it reaches this case. It
        // returns ActivityVideoBindingImpl only if the view's tag is exactly
        // "layout/activity_video_0"; any other non-null tag throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITSTEP: {
          if ("layout/activity_visit_step_0".equals(tag)) {
            return new ActivityVisitStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_step is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMMONTHYEARDIALOG: {
          if ("layout/bottom_month_year_dialog_0".equals(tag)) {
            return new BottomMonthYearDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_month_year_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYDIALOG: {
          if ("layout/country_dialog_0".equals(tag)) {
            return new CountryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYITEMVIEW: {
          if ("layout/country_item_view_0".equals(tag)) {
            return new CountryItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMALERTPOPUP: {
          if ("layout/custom_alert_popup_0".equals(tag)) {
            return new CustomAlertPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_alert_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENDVISIT: {
          if ("layout/fragment_end_visit_0".equals(tag)) {
            return new FragmentEndVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_end_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVISIT: {
          if ("layout/fragment_home_visit_0".equals(tag)) {
            return new FragmentHomeVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEOPTIONMENU: {
          if ("layout/home_option_menu_0".equals(tag)) {
            return new HomeOptionMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_option_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_PENDINGJOBITEMVIEW: {
          if ("layout/pending_job_item_view_0".equals(tag)) {
            return new PendingJobItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pending_job_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEMVIEW: {
          if ("layout/product_item_view_0".equals(tag)) {
            return new ProductItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTTYPEITEMVIEW: {
          if ("layout/product_type_item_view_0".equals(tag)) {
            return new ProductTypeItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_type_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTOPTIONMENU: {
          if ("layout/report_option_menu_0".equals(tag)) {
            return new ReportOptionMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_option_menu is invalid. Received: " + tag);
        }
        // This tag literal must match the visit_item_view key in InnerLayoutIdLookup, because
        // getLayoutId maps this same string back to R.layout.visit_item_view.
        case  LAYOUT_VISITITEMVIEW: {
          if ("layout/visit_item_view_0".equals(tag)) {
            return new VisitItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visit_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // code either returns or throws inside the switch.
    return null;
  }

  /**
   * Form for several root views. Only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view form, an unknown layout id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, an untagged first view throws RuntimeException, the same rule as in
      // the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so none of the 27 layouts is built in this form. A known layout
      // whose first view is tagged also falls through to the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a tag such as "layout/country_dialog_0" into
   * R.layout.country_dialog. Returns 0 for a null tag or for any string that is not one of the 27
   * keys, so callers must treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so a missing key returns 0 rather than
    // throwing NullPointerException. Reading sKeys here is what first initializes
    // InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its name through InnerBrLookup: 0 gives "_all" and 1 gives "details",
   * matching the constants in BR. Any other id gives null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding one other mapper, taken from the androidx data-binding
   * base adapters library. The list is sized for exactly that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first reads sKeys. Java
   * initializes a nested class on its first use, not together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 2 matches the two entries. The keys must stay equal to the values of the BR
     * constants.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "details");
    }
  }

  /**
   * Holder for the tag-to-layout table, built on the first getLayoutId call. Its keys must match
   * the tag literals tested in the single-view getDataBinder exactly, or a tag accepted there
   * would not resolve here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each value is the R.layout id, not the local code used by the switch. The id that
      // getLayoutId returns can therefore be passed straight back into getDataBinder.
      sKeys.put("layout/activity_cleaning_0", R.layout.activity_cleaning);
      sKeys.put("layout/activity_customer_name_0", R.layout.activity_customer_name);
      sKeys.put("layout/activity_date_time_0", R.layout.activity_date_time);
      sKeys.put("layout/activity_email_phone_0", R.layout.activity_email_phone);
      sKeys.put("layout/activity_install_location_0", R.layout.activity_install_location);
      sKeys.put("layout/activity_install_report_0", R.layout.activity_install_report);
      sKeys.put("layout/activity_model_name_0", R.layout.activity_model_name);
      sKeys.put("layout/activity_pending_jobs_0", R.layout.activity_pending_jobs);
      sKeys.put("layout/activity_product_type_0", R.layout.activity_product_type);
      sKeys.put("layout/activity_receipt_number_0", R.layout.activity_receipt_number);
      sKeys.put("layout/activity_report_details_0", R.layout.activity_report_details);
      sKeys.put("layout/activity_serial_number_0", R.layout.activity_serial_number);
      sKeys.put("layout/activity_terms_privacy_0", R.layout.activity_terms_privacy);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_visit_step_0", R.layout.activity_visit_step);
      sKeys.put("layout/bottom_month_year_dialog_0", R.layout.bottom_month_year_dialog);
      sKeys.put("layout/country_dialog_0", R.layout.country_dialog);
      sKeys.put("layout/country_item_view_0", R.layout.country_item_view);
      sKeys.put("layout/custom_alert_popup_0", R.layout.custom_alert_popup);
      sKeys.put("layout/fragment_end_visit_0", R.layout.fragment_end_visit);
      sKeys.put("layout/fragment_home_visit_0", R.layout.fragment_home_visit);
      sKeys.put("layout/home_option_menu_0", R.layout.home_option_menu);
      sKeys.put("layout/pending_job_item_view_0", R.layout.pending_job_item_view);
      sKeys.put("layout/product_item_view_0", R.layout.product_item_view);
      sKeys.put("layout/product_type_item_view_0", R.layout.product_type_item_view);
      sKeys.put("layout/report_option_menu_0", R.layout.report_option_menu);
      sKeys.put("layout/visit_item_view_0", R.layout.visit_item_view);
    }
  }
}
