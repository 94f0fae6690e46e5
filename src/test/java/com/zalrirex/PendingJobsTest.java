/*
 * Fills AuditPrefs with a complete set of answers, saves them as pending jobs through
 * VisitActivity's save button, clears the preferences, and reopens them from PendingJobsActivity.
 * A tap on a job row must restore exactly that job's answers to AuditPrefs, and the reopened visit
 * screen must carry the job's product extras and mark only the answered rows done. A further test
 * checks that an AuditDetails keeps its product and type fields through a Parcel.
 */
package com.zalrirex;

import static com.zalrirex.ListSteps.receipts;
import static com.zalrirex.ListSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrirex.activity.PendingJobsActivity;
import com.zalrirex.activity.VisitActivity;
import com.zalrirex.dataBase.entities.AuditDetails;
import com.zalrirex.utils.AuditPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Pending jobs, and the rules of restoring a saved audit. */
public class PendingJobsTest extends AppTest {

  /** Every answer of a home visit, under its AuditPrefs name, as the checklist screens leave it. */
  private static final String[] ANSWERS = {"receiptNumber", "RC-2024-0000000001", "modelName",
      "WM1400.AEU", "serialNumber", "SN-778899", "purchaseDate", "05/03/2024", "repairLevel", "L1",
      "technicalRemark", "Level fixed", "visitFee", "100", "materialFee", "20", "otherFee", "5",
      "customerName", "Dana Smith", "phone", "5550100", "phoneCode", "+1", "email",
      "dana@example.com", "dateTime", "06/03/2024 10:30", "locationImage",
      "{\"image1\":\"/p/1.jpg\"}", "cleaning", "Drum cleaned", "installImage",
      "{\"image1\":\"/p/4.jpg\"}", "locSatisfy", "true", "installSatisfy", "true",
      "functionExplain", "1,2,3", "thinQUsage", "true", "customerAgreement", "true", "signature",
      "/p/sign.png"};

  private final AuditPrefs prefs = AuditPrefs.INSTANCE;
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void tapRestoresTheSavedAuditAndReopensTheVisit() throws Exception {
    login("tech1", "Pass1234");
    Activity empty = Robolectric.buildActivity(PendingJobsActivity.class).setup().get();
    // With no saved job the list shows the no-data view.
    waitFor(() -> empty.findViewById(R.id.noData).isShown());

    answerAll();
    saveToPending(1, 11, "Washing Machine", "Front Load", "2020");
    // The answers are copied before clearing, so the restore can be compared key by key with what
    // was saved.
    Map<String, ?> saved = new HashMap<>(prefs.getPref(app).getAll());
    prefs.clear(app);

    Activity jobs = Robolectric.buildActivity(PendingJobsActivity.class).setup().get();
    RecyclerView list = jobs.findViewById(R.id.pendingJobList);
    // Each list row shows its receipt behind the "Receipt number: " label.
    waitFor(() -> receipts(list).equals(Arrays.asList("Receipt number: RC-2024-0000000001")));
    rows(list).get(0).performClick();
    assertEquals(saved, prefs.getPref(app).getAll());

    Activity visit = next(jobs);
    assertEquals("1 11 Washing Machine Front Load 2020", extras(visit.getIntent()));
    // Every row except the home-visit video is marked done, because watching a video is not among
    // the saved answers.
    waitFor(() -> doneRows(visit).size() == 7);
    assertEquals(Arrays.asList("Receipt number", "Model name", "Serial number and warranty",
        "Customer name", "Customer phone and e-mail", "Explanation date and time",
        "Installation location photos"), doneRows(visit));
  }

  @Test
  public void tapRestoresOnlyThatRowAndMarksOnlyItsAnswers() throws Exception {
    login("tech1", "Pass1234");
    answerAll();
    saveToPending(1, 11, "Washing Machine", "Front Load", "2020");
    prefs.clear(app);
    ActivityController<PendingJobsActivity> screen =
        Robolectric.buildActivity(PendingJobsActivity.class).setup();
    Activity jobs = screen.get();
    RecyclerView list = jobs.findViewById(R.id.pendingJobList);
    waitFor(() -> receipts(list).size() == 1);
    // The second job has only a receipt and a model, and comes from a different product and type.
    prefs.setReceiptNumber(app, "RC-2024-0000000002");
    prefs.setModelName(app, "RF5500.BSW");
    saveToPending(2, 21, "Refrigerator", "Double Door", "2019");
    prefs.clear(app);

    heldLoad(() -> screen.pause().resume());
    assertEquals(1, list.getAdapter().getItemCount()); // the rows change on the main thread
    waitFor(() -> receipts(list).size() == 2);
    assertEquals(Arrays.asList("Receipt number: RC-2024-0000000001",
        "Receipt number: RC-2024-0000000002"), receipts(list));
    assertFalse(jobs.findViewById(R.id.noData).isShown());
    rows(list).get(1).performClick();
    // Only the tapped row's answers are restored: audit id "2", its receipt and model, and the
    // defaults for the rest ("" for text, 0 for warranty).
    assertEquals(Arrays.asList("2", "RC-2024-0000000002", "RF5500.BSW", "", 0, ""),
        Arrays.asList(prefs.getAuditId(app), prefs.getReceiptNumber(app), prefs.getModelName(app),
            prefs.getSerialNumber(app), prefs.getWarranty(app), prefs.getCustomerName(app)));

    Activity visit = next(jobs);
    assertEquals("2 21 Refrigerator Double Door 2019", extras(visit.getIntent()));
    waitFor(() -> doneRows(visit).size() == 2);
    assertEquals(Arrays.asList("Receipt number", "Model name"), doneRows(visit));
    // With five rows unanswered, next stays off.
    assertFalse(visit.findViewById(R.id.imgNext).isEnabled());
  }

  @Test
  public void anAuditKeepsItsProductAndTypeThroughAParcel() {
    AuditDetails audit = new AuditDetails();
    audit.setProductId("1");
    audit.setProductName("Washing Machine");
    audit.setTypeId("11");
    audit.setTypeName("Front Load");
    audit.setLaunchYear("2020");
    audit.setThinkQFunction("true");
    Parcel parcel = Parcel.obtain();
    audit.writeToParcel(parcel, 0);
    // The parcel must be rewound to position 0 before reading, or createFromParcel would start
    // past the written data.
    parcel.setDataPosition(0);
    AuditDetails copy = AuditDetails.CREATOR.createFromParcel(parcel);
    assertEquals(Arrays.asList("1", "Washing Machine", "11", "Front Load", "2020", "true"),
        Arrays.asList(copy.getProductId(), copy.getProductName(), copy.getTypeId(),
            copy.getTypeName(), copy.getLaunchYear(), copy.getThinkQFunction()));
  }

  private void answerAll() {
    // ANSWERS holds key and value pairs, so the loop steps by two.
    for (int i = 0; i < ANSWERS.length; i += 2) {
      prefs.putString(app, ANSWERS[i], ANSWERS[i + 1]);
    }
    // Warranty is an int preference, so it is set through its own setter and not with putString.
    prefs.setWarranty(app, 1);
  }

  /** Saves what AuditPrefs holds through VisitActivity's save button, as a new pending job. */
  private void saveToPending(int product, int type, String productName, String typeName,
      String year) {
    // The product and type passed here become the intent extras the saved audit is stored with.
    Activity visit = Robolectric.buildActivity(VisitActivity.class, VisitActivity.Companion
        .getIntent(app, product, type, productName, typeName, year)).setup().get();
    visit.findViewById(R.id.saveToPending).performClick();
    // getAuditId reads "0" until the save stores the new row's id. Callers clear AuditPrefs
    // between saves, so each wait sees a fresh id.
    waitFor(() -> !prefs.getAuditId(app).equals("0"));
  }


  private static String extras(Intent intent) {
    // Joins the five extras with spaces, for example "1 11 Washing Machine Front Load 2020".
    return intent.getIntExtra("prodId", 0) + " " + intent.getIntExtra("typeId", 0) + " "
        + intent.getStringExtra("productName") + " " + intent.getStringExtra("typeName") + " "
        + intent.getStringExtra("launchYear");
  }

  /** Titles of the checklist rows whose icon is the done one. */
  private static List<String> doneRows(Activity visit) {
    List<String> done = new ArrayList<>();
    RecyclerView rows = visit.findViewById(R.id.homeVisitRecycler);
    // Before the checklist list exists the result is empty, so a waitFor on it keeps polling.
    for (View row : rows == null ? new ArrayList<View>() : rows(rows)) {
      int icon = shadowOf(((ImageView) row.findViewById(R.id.visitImageType)).getDrawable())
          .getCreatedFromResId();
      // Plain, photo and video rows each have their own done icon.
      if (icon == R.drawable.active || icon == R.drawable.photo_active
          || icon == R.drawable.video_active) {
        done.add(((TextView) row.findViewById(R.id.tvVisitName)).getText().toString());
      }
    }
    return done;
  }
}
