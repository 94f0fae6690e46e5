/*
 * Drives the installation report screen against the server at the api.base.url system property.
 * Each test logs in, posts a visit directly through ApiClient so that a fresh receipt exists, then
 * opens ReportListActivity and polls its RecyclerView until that receipt's row appears. The screen
 * is then worked through its popup menu (menu), the month/year bottom sheet (filter) and the
 * browser intent that a download starts (assertDownload). That intent's URL is built from the
 * saved auth token, so a download check only holds after a login in the same test.
 */
package com.zalrirex;

import static com.zalrirex.ListSteps.receipts;
import static com.zalrirex.ListSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrirex.activity.ReportListActivity;
import com.zalrirex.network.ApiClient;
import com.zalrirex.utils.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

/** The installation report, its month/year filter and its download. */
public class ReportTest extends AppTest {

  /**
   * Shared by menu, which reads the latest popup window from its shadow, and by assertDownload,
   * which reads the stored auth token from it.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void listsTheUsersVisitsShowsDetailsAndDownloadsTheReport() throws Exception {
    login("tech2", "Pass5678");
    // The receipt carries System.nanoTime, so visits posted by earlier tests never match the row
    // being looked for.
    String receipt = postVisit();
    Activity report = Robolectric.buildActivity(ReportListActivity.class).setup().get();
    RecyclerView list = report.findViewById(R.id.reportList);
    // Each entry of receipts(list) carries the "Receipt number: " prefix, so the posted receipt is
    // looked for in that form; the list fills after the screen is set up.
    waitFor(() -> receipts(list).contains("Receipt number: " + receipt));

    // The position of a receipt in receipts(list) is used as the position in rows(list), so both
    // helpers must list the rows in the same order.
    rows(list).get(receipts(list).indexOf("Receipt number: " + receipt)).performClick();
    Activity details = next(report);
    Calendar now = Calendar.getInstance();
    // Today's date as four-digit year, two-digit month and two-digit day with no separators, the
    // form the details screen is expected to show.
    String today = String.format("%tY%<tm%<td", now);
    // Besides the posted fields, which are shown as sent (including the estimated time string),
    // the details must show the product and type names and today's date.
    assertTrue(visibleTexts(details).containsAll(Arrays.asList(receipt, "Washing Machine",
        "Front Load", "WM1400.AEU", "SN-778899", "2020", "Dana Smith", "+15550100", today,
        "06/03/2024 10:30")));

    // With no filter applied, the download link uses the current year and month in "yyyy/MM" form.
    menu(report, R.id.downloadReport);
    // The link is fetched as a browser would and decoded as UTF-8; the body passed into the
    // assertion becomes its failure message.
    String csv = new String(new URL(assertDownload(report, String.format("%tY/%<tm", now)))
        .openStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(csv, csv.contains(receipt));
  }

  @Test
  public void filtersByMonthAndShowsTheServersMessage() throws Exception {
    // No login has happened yet in this test, so the screen gets no data, shows noData, and the
    // server's refusal text comes up as a toast.
    Activity loggedOut = Robolectric.buildActivity(ReportListActivity.class).setup().get();
    waitFor(() -> loggedOut.findViewById(R.id.noData).isShown());
    assertEquals("Not logged in or the session has ended", ShadowToast.getTextOfLatestToast());

    login("tech2", "Pass5678");
    String receipt = postVisit();
    Activity report = Robolectric.buildActivity(ReportListActivity.class).setup().get();
    RecyclerView list = report.findViewById(R.id.reportList);
    waitFor(() -> receipts(list).contains("Receipt number: " + receipt));
    Calendar now = Calendar.getInstance();
    // Calendar.MONTH is 0-based, matching the month spinner's positions; year index 0 is the
    // current year, as the download at the end of this test implies.
    filter(report, now.get(Calendar.MONTH), 0);
    assertTrue(receipts(list).contains("Receipt number: " + receipt));
    assertFalse(report.findViewById(R.id.noData).isShown());

    // Year index 1 is the year before the current one, so no visit posted by this test can appear
    // for its March.
    filter(report, Calendar.MARCH, 1);
    assertEquals(new ArrayList<String>(), receipts(list));
    assertTrue(report.findViewById(R.id.noData).isShown());
    menu(report, R.id.downloadReport);
    // The download follows the applied filter: the previous year and "03", not the current month.
    assertDownload(report, (now.get(Calendar.YEAR) - 1) + "/03");
    // Going back to the current month must query again and restore the row, so the filter replaces
    // the list rather than only hiding rows.
    filter(report, now.get(Calendar.MONTH), 0);
    assertTrue(receipts(list).contains("Receipt number: " + receipt));
    assertFalse(report.findViewById(R.id.noData).isShown());
  }

  /** Posts a visit as EndVisitFragment.submitData does, through the app's ApiInterface. */
  private static String postVisit() throws Exception {
    // Same fields EndVisitFragment sends; the receipt is unique per call, and the method returns
    // it so callers can find the posted row.
    String receipt = "RC-" + System.nanoTime();
    HashMap<String, String> visit = new HashMap<>();
    visit.put("receipt_number", receipt);
    visit.put("model_name", "WM1400.AEU");
    visit.put("serial_number", "SN-778899");
    visit.put("customer_name", "Dana Smith");
    visit.put("phone_number", "+15550100");
    visit.put("estimated_time", "06/03/2024 10:30");
    visit.put("product_type_id", "11");
    visit.put("launch_year", "2020");
    // execute() runs the call synchronously on the calling thread, and the response body must
    // contain "200" for the post to count as accepted.
    assertTrue(ApiClient.INSTANCE.getApiInterFace().submitData(visit).execute().body().string()
        .contains("200"));
    return receipt;
  }

  /**
   * Opens the screen's popup through imgMenu, then clicks the given item inside the most recent
   * popup window the application has shown.
   */
  private void menu(Activity report, int item) {
    report.findViewById(R.id.imgMenu).performClick();
    shadowOf(app).getLatestPopupWindow().getContentView().findViewById(item).performClick();
  }

  /** Picks month (0-based) and the year at yearIndex in the bottom sheet, and applies them. */
  private void filter(Activity report, int month, int yearIndex) {
    // The selectMonth menu item opens the bottom sheet, which is then the latest dialog.
    menu(report, R.id.selectMonth);
    Dialog sheet = ShadowDialog.getLatestDialog();
    ((Spinner) sheet.findViewById(R.id.monthSpinner)).setSelection(month);
    ((Spinner) sheet.findViewById(R.id.yearSpinner)).setSelection(yearIndex);
    sheet.findViewById(R.id.apply).performClick();
    // Apply must also dismiss the sheet.
    assertFalse(sheet.isShowing());
  }

  /** The report link opened in a browser: EXCEL_LINK on the stub server, with token and month. */
  private String assertDownload(Activity report, String yearMonth) {
    // Takes the next started intent off the activity's queue, so each call checks and consumes
    // exactly one launch.
    Intent browser = shadowOf(report).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    // Expected link: base URL, "CheckExcel/", the current auth token, "/", then the year and
    // month.
    assertEquals(System.getProperty("api.base.url") + "CheckExcel/"
        + AppPrefs.INSTANCE.getAuthToken(app) + "/" + yearMonth, browser.getDataString());
    return browser.getDataString();
  }

}
