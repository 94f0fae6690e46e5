/*
 * Drives the home-visit checklist of VisitActivity under Robolectric: each test logs in, opens the
 * visit screen, fills rows either through their own screens or by feeding answers back, and then
 * checks row icons, the next button, AuditPrefs values and stored audit rows. An answer typed on a
 * row's screen travels through that screen's save button back to the visit screen, which keeps it
 * in AuditPrefs; the save-to-pending button then writes those answers into an audit row. The next
 * button stays off until every row of the current step is done, so tests fill rows before calling
 * forward. The private helpers wrap the clicks, dialog buttons and result hand-backs the tests
 * repeat.
 */
package com.zalrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrirex.activity.VideoPlayActivity;
import com.zalrirex.activity.VisitActivity;
import com.zalrirex.dataBase.entities.AuditDetails;
import com.zalrirex.models.ImagePaths;
import com.zalrirex.utils.AuditPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

public class HomeVisitTest extends HomeVisitSteps {

  /**
   * Fills all eight home-visit rows through their own screens, in row order. It then checks every
   * value those screens left in AuditPrefs, the launch of the video row, the row icons, and that
   * next turns on last.
   */
  @Test
  public void checklistRowsOpenTheirScreensAndTurnNextOn() throws Exception {
    login("tech1", "Pass1234");
    VisitActivity visit = visit();
    String[] titles = {"Receipt number", "Model name", "Serial number and warranty",
        "Customer name", "Customer phone and e-mail", "Explanation date and time",
        "Installation location photos", "Home visit video"};
    // The checklist shows exactly these eight titles in this order, and no row starts done.
    for (int i = 0; i < 8; i++) {
      assertEquals(titles[i], text(row(visit, i), R.id.tvVisitName));
    }
    icons(visit, false, false, false, false, false, false, false, false);

    Activity screen = open(visit, 0);
    text(screen, R.id.receiptNumber, "RCPT-0000000001");
    save(screen, visit);
    screen = open(visit, 1);
    text(screen, R.id.modelName, "WM1400.AEU");
    save(screen, visit);

    // The serial field on this screen uses the modelName id, so "SN-1" typed there is stored as
    // serialNumber and not as the model.
    screen = open(visit, 2);
    Spinner levels = screen.findViewById(R.id.spinnerRepairLevel);
    // The level spinner gets its adapter after the screen opens, so item 2 can only be read once
    // the adapter is set.
    waitFor(() -> levels.getAdapter() != null);
    assertEquals("L2 (Installation with stacking kit)", levels.getItemAtPosition(2));
    text(screen, R.id.modelName, "SN-1");
    screen.findViewById(R.id.purchaseDate).performClick();
    // DatePicker months count from zero, so month 2 is March and the purchase date is stored as
    // 2023-03-15.
    pickDate(2023, 2, 15);
    ((Spinner) screen.findViewById(R.id.spinnerWarranty)).setSelection(2);
    levels.setSelection(2);
    text(screen, R.id.etTechnicalRemark, "ok");
    // Fees are stored with two decimals: "25" becomes 25.00 and "3.456" is rounded to 3.46.
    // materialFee is never typed and is stored as 0.00.
    text(screen, R.id.etVisitFee, "25");
    text(screen, R.id.etOtherAmount, "3.456");
    save(screen, visit);

    screen = open(visit, 3);
    // The customer-name screen also reuses the receiptNumber id for its field, and "Jane Doe"
    // typed there is stored as customerName.
    text(screen, R.id.receiptNumber, "Jane Doe");
    save(screen, visit);

    FragmentActivity phone = open(visit, 4);
    text(phone, R.id.email, "jane@example.com");
    text(phone, R.id.phone, "5550100");
    phone.findViewById(R.id.isdCode).performClick();
    // Lets the click's work run so the country dialog fragment is in place before it is looked up
    // by its "countryDialog" tag.
    waitFor(() -> true);
    View picker = ((DialogFragment) phone.getSupportFragmentManager()
        .findFragmentByTag("countryDialog")).getView();
    ((TextView) picker.findViewById(R.id.search)).setText("indo");
    View country = row(picker, R.id.rvCountry, 0);
    assertEquals("Indonesia(ID)", text(country, R.id.tvTitle));
    assertEquals(1, ((RecyclerView) picker.findViewById(R.id.rvCountry)).getAdapter()
        .getItemCount());
    country.performClick();
    assertEquals("+62", text(phone, R.id.isdCode));
    save(phone, visit);

    screen = open(visit, 5);
    screen.findViewById(R.id.dateTime).performClick();
    // Month 4 is May, so with the time set to 14:30 the stored dateTime, a string of epoch
    // milliseconds, formats as 2024-05-06 14:30 in the default zone.
    pickDate(2024, 4, 6);
    TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
    time.updateTime(14, 30);
    time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
    waitFor(() -> true);
    save(screen, visit);

    // The photo screen needs an activity that resolves ACTION_IMAGE_CAPTURE to start a camera, so
    // one is registered with the shadow package manager.
    ResolveInfo camera = new ResolveInfo();
    camera.activityInfo = new ActivityInfo();
    camera.activityInfo.packageName = "com.example.camera";
    camera.activityInfo.name = "Capture";
    shadowOf(visit.getPackageManager())
        .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    Activity photos = open(visit, 6);
    // Tapping slot 2 before slot 1 starts nothing, because the slots fill in order.
    photos.findViewById(R.id.img2).performClick();
    assertNull(shadowOf(photos).getNextStartedActivity());
    // Next stays off until the third photo is in.
    for (int slot : new int[] {R.id.img1, R.id.img2, R.id.img3}) {
      assertFalse(photos.findViewById(R.id.imgNext).isEnabled());
      photo(photos, slot);
    }
    photos.findViewById(R.id.imgNext).performClick();
    reply(visit, photos);

    // TreeMap sorts the keys so the map's text has a fixed order. dateTime and locationImage are
    // removed first and checked on their own, because their values depend on the time zone and on
    // file paths.
    Map<String, ?> stored = new TreeMap<>(AuditPrefs.INSTANCE.getPref(visit).getAll());
    assertEquals("2024-05-06 14:30", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        .format(new Date(Long.parseLong((String) stored.remove("dateTime")))));
    ImagePaths paths = new Gson().fromJson((String) stored.remove("locationImage"),
        ImagePaths.class);
    for (String path : Arrays.asList(paths.getImage1(), paths.getImage2(), paths.getImage3())) {
      assertTrue(path, path.contains("/LGImages/") && new File(path).length() > 0);
    }
    assertEquals("{customerName=Jane Doe, email=jane@example.com, materialFee=0.00, "
        + "modelName=WM1400.AEU, otherFee=3.46, phone=5550100, phoneCode=+62, "
        + "purchaseDate=2023-03-15, receiptNumber=RCPT-0000000001, "
        + "repairLevel=L2 (Installation with stacking kit), serialNumber=SN-1, "
        + "technicalRemark=ok, visitFee=25.00, warranty=2}", stored.toString());

    // The video row is not yet watched, so the checklist's next button is still off.
    assertFalse(visit.findViewById(R.id.imgNext).isEnabled());
    row(visit, 7).performClick();
    // Row 7 starts VideoPlayActivity with videoId 1.
    Intent video = shadowOf(visit).getNextStartedActivity();
    assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
    assertEquals(1, video.getIntExtra("videoId", 0));
    // The icons turn done at once, but next is enabled later, hence the wait.
    icons(visit, true, true, true, true, true, true, true, true);
    waitFor(() -> visit.findViewById(R.id.imgNext).isEnabled());
  }

  /**
   * Gives loadRows the visit-screen factory and the home checklist's row count of 8.
   */
  @Test
  public void checklistRowsChangeOnlyWithANoticeOnTheMainThread() throws Exception {
    login("tech1", "Pass1234");
    VisitSteps.loadRows(VisitSteps::visit, 8);
  }

  @Test
  public void saveToPendingNeedsReceiptAndModelThenUpdatesOneRow() throws Exception {
    login("tech1", "Pass1234");
    VisitActivity visit = visit();
    View save = visit.findViewById(R.id.saveToPending);
    String refused = visit.getString(R.string.enter_receipt_model_number);
    // With neither receipt nor model filled in, save is refused with a toast.
    save.performClick();
    assertEquals(refused, ShadowToast.getTextOfLatestToast());
    // A model alone is still refused, because both receipt and model are needed.
    give(visit, 1, data("wm1400.aeu"));
    // Resetting the toast record makes the next assertion see a toast from the second click, not
    // the first one again.
    ShadowToast.reset();
    save.performClick();
    assertEquals(refused, ShadowToast.getTextOfLatestToast());
    fillHome(visit);
    save.performClick();
    assertEquals(visit.getString(R.string.dataSaved), ShadowToast.getTextOfLatestToast());
    waitFor(() -> audits().size() == 1);
    AuditDetails audit = audits().get(0);
    // The new row's rowId, as a string, becomes the audit id kept in AuditPrefs.
    assertEquals("" + audit.getRowId(), AuditPrefs.INSTANCE.getAuditId(visit));
    Gson gson = new Gson();
    // Serial, phone and photo answers are stored as Gson JSON of the same fixture objects, and the
    // explanation time as its millisecond string.
    assertEquals(Arrays.asList("1", "11", "Washing Machine", "Front Load", "2020",
        "RCPT-0000000001", "WM1400.AEU", gson.toJson(serial()), "Jane Doe", gson.toJson(phone()),
        "1700000000000", gson.toJson(paths())), Arrays.asList(audit.getProductId(),
        audit.getTypeId(), audit.getProductName(), audit.getTypeName(), audit.getLaunchYear(),
        audit.getReceiptNumber(), audit.getModelName(), audit.getSerialName(),
        audit.getCustomerName(), audit.getPhoneEmail(), audit.getExplainTime(),
        audit.getInstallLocImage()));

    // A second save after the customer name changes rewrites the same row: the count stays 1 and
    // rowId is unchanged.
    give(visit, 3, data("John Roe"));
    save.performClick();
    waitFor(() -> "John Roe".equals(audits().get(0).getCustomerName()));
    assertEquals(1, audits().size());
    assertEquals(audit.getRowId(), audits().get(0).getRowId());
  }

  @Test
  public void nextAndPrevWalkTheSteps() throws Exception {
    login("tech1", "Pass1234");
    VisitActivity visit = visit();
    // Steps 0 to 3 are Home visit, Installation, Explanation and End visit. Going back with prev
    // finds next already on, because that step's rows are done.
    step(visit, 0, "Home visit", View.VISIBLE);
    assertFalse(visit.findViewById(R.id.imgNext).isEnabled());
    fillHome(visit);
    // forward's count is the size of the next step: 3 installation rows, then 1 explanation row,
    // then 0 at the end.
    forward(visit, 3);
    step(visit, 1, "Installation", View.VISIBLE);
    assertFalse(visit.findViewById(R.id.imgNext).isEnabled());
    visit.findViewById(R.id.imgPrev).performClick();
    assertTrue(visit.findViewById(R.id.imgNext).isEnabled());
    waitRows(visit, 8);
    step(visit, 0, "Home visit", View.VISIBLE);
    forward(visit, 3);
    // The cleaning and photo answers are fed straight back, and clicking row 2 covers the
    // installation video.
    give(visit, 0, data("Drum wiped"));
    give(visit, 1, data(paths()));
    row(visit, 2).performClick();
    forward(visit, 1);
    // The save button is visible in the first two steps and invisible from Explanation on.
    step(visit, 2, "Explanation", View.INVISIBLE);
    row(visit, 0).performClick();
    forward(visit, 0);
    step(visit, 3, "End visit", View.INVISIBLE);
    assertFalse(visit.findViewById(R.id.imgNext).isEnabled());
    visit.findViewById(R.id.imgPrev).performClick();
    assertTrue(visit.findViewById(R.id.imgNext).isEnabled());
    // Going back from End visit reloads the single explanation row.
    waitRows(visit, 1);
    step(visit, 2, "Explanation", View.INVISIBLE);
  }

  @Test
  public void reopeningMarksRowsDoneFromTheStoredAudit() throws Exception {
    login("tech1", "Pass1234");
    VisitActivity visit = visit();
    // A save with only receipt and model makes a new visit screen mark just those two rows done.
    // After the full answers are saved, yet another screen shows all eight done with next on.
    give(visit, 0, data("RCPT-0000000001"));
    give(visit, 1, data("wm1400.aeu"));
    visit.findViewById(R.id.saveToPending).performClick();
    waitFor(() -> audits().size() == 1);
    VisitActivity partial = visit();
    // Row icons are set after the stored audit is read, so the test waits for the first one to
    // show done before checking the rest.
    waitFor(() -> drawable(row(partial, 0).findViewById(R.id.visitImageType))
        == R.drawable.active);
    icons(partial, true, true, false, false, false, false, false, false);
    assertFalse(partial.findViewById(R.id.imgNext).isEnabled());

    // The remaining answers go through the first visit screen, whose save updates the existing
    // audit.
    fillHome(visit);
    visit.findViewById(R.id.saveToPending).performClick();
    waitFor(() -> "Jane Doe".equals(audits().get(0).getCustomerName()));
    VisitActivity done = visit();
    waitFor(() -> done.findViewById(R.id.imgNext).isEnabled());
    icons(done, true, true, true, true, true, true, true, true);
  }

  /**
   * Clicks the row screen's save button, then passes its result to the visit screen through reply.
   */
  private static void save(Activity screen, Activity visit) {
    screen.findViewById(R.id.save).performClick();
    reply(visit, screen);
  }

  /**
   * Answers the latest date dialog, with a zero-based month, and lets the OK click run before the
   * caller goes on.
   */
  private static void pickDate(int year, int month, int day) {
    DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
    date.updateDate(year, month, day);
    date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    waitFor(() -> true);
  }

  /** The camera app writes a photo into the media store row it was given, returns RESULT_OK. */
  private static void photo(Activity screen, int slot) throws Exception {
    // The screen puts a media-store row behind EXTRA_OUTPUT, and that row's DATA column is the
    // path the photo must be written to.
    screen.findViewById(slot).performClick();
    Intent capture = shadowOf(screen).getNextStartedActivity();
    Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    File shot;
    try (Cursor media = screen.getContentResolver()
        .query(output, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
      media.moveToFirst();
      shot = new File(media.getString(0));
    }
    // The folder of that path may not exist yet in the test file system.
    shot.getParentFile().mkdirs();
    // A blank 40 by 30 JPEG gives the file a non-zero length, which the first test checks.
    ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", shot);
    shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
    // A filled slot's button turns disabled. Waiting for that keeps the next slot's click after
    // this result is handled.
    waitFor(() -> !screen.findViewById(slot).isEnabled());
  }

  /**
   * Next enables asynchronously once the rows are done, so the helper waits for it, clicks, then
   * waits for the new step's rows.
   */
  private static void forward(Activity visit, int rows) {
    waitFor(() -> visit.findViewById(R.id.imgNext).isEnabled());
    visit.findViewById(R.id.imgNext).performClick();
    waitRows(visit, rows);
  }

  /** Header of a step: title, progress, pink dots up to it, the save button's visibility. */
  private static void step(Activity visit, int step, String title, int save) {
    assertEquals(title, text(visit, R.id.stepTitle));
    // Progress goes 0, 35, 70 and 100 for steps 0 to 3.
    assertEquals(new int[] {0, 35, 70, 100}[step],
        ((ProgressBar) visit.findViewById(R.id.progress)).getProgress());
    assertEquals(save, visit.findViewById(R.id.saveToPending).getVisibility());
    int[] dots = {R.id.installationDot, R.id.explanationDot, R.id.endVisitDot};
    // Dots before the current step are pink and the rest black. At step 2, installation and
    // explanation are pink and end visit is black.
    for (int i = 0; i < 3; i++) {
      assertEquals(i < step ? R.drawable.ic_brightness_1_pink_24dp
          : R.drawable.ic_brightness_1_black_24dp, drawable(visit.findViewById(dots[i])));
    }
  }
}
