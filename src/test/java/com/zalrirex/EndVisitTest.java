/*
 * Drives the end visit step of a home visit under Robolectric against the stub server. endVisit
 * logs in, writes the earlier answers into AuditPrefs, writes six photo files and steps the visit
 * on to the last step. The tests then tap switches, a rating and the agreement, sign, and use
 * Save's dialog. They check the stored AuditDetails rows through audits() and the visits the
 * server stored through report(). The photos array is filled by endVisit and read later by paths
 * and the submit checks, so endVisit runs first in each test.
 */
package com.zalrirex;

import static com.zalrirex.VisitSteps.dialogMessage;
import static com.zalrirex.VisitSteps.jpeg;
import static com.zalrirex.VisitSteps.row;
import static com.zalrirex.VisitSteps.sign;
import static com.zalrirex.VisitSteps.stepOn;
import static com.zalrirex.VisitSteps.visit;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrirex.activity.MainActivity;
import com.zalrirex.activity.PendingJobsActivity;
import com.zalrirex.activity.ThankYouActivity;
import com.zalrirex.dataBase.DatabaseClient;
import com.zalrirex.dataBase.entities.AuditDetails;
import com.zalrirex.models.ImagePaths;
import com.zalrirex.network.ApiClient;
import com.zalrirex.utils.AppPrefs;
import com.zalrirex.utils.AuditPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The end visit step, its Save and Submit, and restoring a saved audit. */
public class EndVisitTest extends AppTest {

  /**
   * Filled by endVisit: indexes 0 to 2 become the location images through paths(0), and indexes 3
   * to 5 become the after-install images through paths(3).
   */
  private final File[] photos = new File[6];

  @Test
  public void endVisitIsSavedSubmittedAndThanked() throws Exception {
    Activity visit = endVisit();
    // Each tap opens a screen, and next(visit) builds the one just started, so its title can be
    // read.
    visit.findViewById(R.id.imgReadTerms).performClick();
    assertEquals("Terms of use", text(next(visit), R.id.tvTitle));
    visit.findViewById(R.id.imgReadPrivacy).performClick();
    assertEquals("Privacy policy", text(next(visit), R.id.tvTitle));
    click(visit, R.id.switchLocation, R.id.switchSatisfaction, R.id.switchThinkQ, R.id.rb7,
        R.id.tvSelectAll, R.id.agree);
    assertTrue(checked(visit, R.id.chkTermsOfUse) && checked(visit, R.id.chkPrivacyPolicy));
    assertTrue(visit.findViewById(R.id.imgSelectAll).isSelected());
    // sign returns the path of the saved signature image, which is expected to be a non-empty .jpg
    // in LGImages under external storage.
    File signature = new File(sign(visit));
    assertEquals(new File(Environment.getExternalStorageDirectory(), "LGImages"),
        signature.getParentFile());
    assertTrue(signature.getName().endsWith(".jpg") && signature.length() > 0);

    // Submit stays disabled until a Save is done; txtcancel in Save's dialog leaves the visit on
    // screen with Submit now enabled.
    View submit = visit.findViewById(R.id.btnSubmit);
    assertFalse(submit.isEnabled());
    save(visit).findViewById(R.id.txtcancel).performClick();
    assertTrue(submit.isEnabled());
    AuditDetails audit = audits().get(0);
    // The saved row holds the switches and the agreement as the text "true", the rating rb7 as
    // "7", and the signature path as sign returned it.
    assertEquals(Arrays.asList("true", "true", "true", "true", "7", signature.getPath()),
        Arrays.asList(audit.getCustomerLocationSatisfy(), audit.getCustomerInstallSatisfy(),
            audit.getThinkQFunction(), audit.getCustomerAgreed(), audit.getFunctionExplained(),
            audit.getSignature()));
    // The report size is taken first because the stub server is shared by every test in the JVM,
    // so earlier tests may already have stored visits.
    int before = report().size();
    submit.performClick();
    // Submit uploads and finishes the visit in the background, so the test waits on isFinishing;
    // the local audit is then expected to be deleted.
    waitFor(visit::isFinishing);
    Activity thanks = next(visit);
    assertEquals(ThankYouActivity.class, thanks.getClass());
    assertTrue(audits().isEmpty());

    JsonArray report = report();
    assertEquals(before + 1, report.size());
    // The new visit is the entry at index before, the first one past the earlier count.
    JsonObject item = report.get(before).getAsJsonObject();
    assertEquals("RC-2024-0000000042", field(item, "receipt_Number"));
    assertEquals("SN-4242", field(item, "serial_No"));
    // The phone code and number are joined, so "+1" and "5550100" give "+15550100".
    assertEquals("+15550100", field(item, "customer_phone_number"));
    assertEquals("In", field(item, "class"));
    assertEquals("Front Load", field(item, "product_Type"));
    // Uploads get ids in turn: the location photos, the after-install photos, the signature.
    String first = field(item, "location_Url_1");
    // uploads is the URL up to and including "/uploads/" (9 characters); id is the number between
    // that and the last slash. For a URL ending "/uploads/5/upload1-photo0.jpg", id is 5.
    String uploads = first.substring(0, first.indexOf("/uploads/") + 9);
    int id = Integer.parseInt(first.substring(uploads.length(), first.lastIndexOf('/')));
    // Photo i is expected under id + i/3 with the name upload(i%3+1) and its file name, so photo 4
    // gives id+1 and "upload2-photo4.jpg".
    for (int i = 0; i < 6; i++) {
      assertArrayEquals(Files.readAllBytes(photos[i].toPath()),
          fetch(uploads + (id + i / 3) + "/upload" + (i % 3 + 1) + "-" + photos[i].getName()));
    }
    // The signature is the third upload, under id+2, and its name has no number after "upload".
    assertArrayEquals(Files.readAllBytes(signature.toPath()),
        fetch(uploads + (id + 2) + "/upload-" + signature.getName()));

    // Back on the thank-you screen starts MainActivity in a new, cleared task and finishes the
    // thank-you screen.
    thanks.onBackPressed();
    Intent main = shadowOf(thanks).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    assertTrue(thanks.isFinishing());
  }

  @Test
  public void saveNeedsSwitchesRatingSignatureAndRestoresThem() throws Exception {
    Activity visit = endVisit();
    View save = visit.findViewById(R.id.btnSave);
    // With both switches, the agreement and a signature, Save is still off until a rating is
    // picked. switchThinkQ is never set, so it is not needed for Save. Turning switchSatisfaction
    // off disables Save again.
    click(visit, R.id.switchLocation, R.id.switchSatisfaction, R.id.agree);
    String signature = sign(visit);
    assertFalse(save.isEnabled());
    click(visit, R.id.rb4);
    assertTrue(save.isEnabled());
    click(visit, R.id.switchSatisfaction);
    assertFalse(save.isEnabled());
    click(visit, R.id.switchSatisfaction);
    // txtOk in Save's dialog finishes the visit and leaves the audit stored as a pending job.
    save(visit).findViewById(R.id.txtOk).performClick();
    assertTrue(visit.isFinishing());

    // The saved audit is the only pending job. Its row reopens the visit, and three stepOn calls
    // bring it back to the end visit step.
    Activity jobs = Robolectric.buildActivity(PendingJobsActivity.class).setup().get();
    RecyclerView list = jobs.findViewById(R.id.pendingJobList);
    waitFor(() -> list.getAdapter().getItemCount() == 1);
    row(list, 0).performClick();
    Activity again = next(jobs);
    for (int i = 0; i < 3; i++) {
      stepOn(again);
    }
    // The saved answers come back in the background, so the test waits for Save to become enabled
    // before reading the controls.
    waitFor(() -> again.findViewById(R.id.btnSave).isEnabled());
    for (int id : new int[] {R.id.switchLocation, R.id.switchSatisfaction, R.id.rb4, R.id.agree}) {
      assertTrue(checked(again, id));
    }
    assertFalse(checked(again, R.id.switchThinkQ));
    assertEquals(signature, audits().get(0).getSignature());
  }

  @Test
  public void submitStopsAtMissingFilesAndShowsARefusal() throws Exception {
    Activity visit = endVisit();
    // Both switches and a rating, but no signature, leave Save disabled.
    click(visit, R.id.switchLocation, R.id.switchSatisfaction, R.id.rb1);
    assertFalse(visit.findViewById(R.id.btnSave).isEnabled());
    File signature = new File(sign(visit));
    save(visit).findViewById(R.id.txtcancel).performClick();
    int before = report().size();
    // Each pass deletes one file in turn: the third location photo, then the first after-install
    // photo, then the signature. Submit must then show the matching error dialog with no progress
    // dialog left showing. The bytes are written back so that the next pass fails only on its own
    // file.
    String[] errors = {"The installation location photos are required",
        "The after-installation photos are required", "The customer signature is required"};
    File[] missing = {photos[2], photos[3], signature};
    for (int i = 0; i < 3; i++) {
      byte[] kept = Files.readAllBytes(missing[i].toPath());
      missing[i].delete();
      visit.findViewById(R.id.btnSubmit).performClick();
      // Copied to a local because the lambda can only capture an effectively final value, and i
      // changes.
      String error = errors[i];
      waitFor(() -> error.equals(dialogMessage()));
      assertFalse(ShadowDialog.getShownDialogs().stream()
          .anyMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing()));
      Files.write(missing[i].toPath(), kept);
    }
    // With the stored token replaced by "expired", the server refuses the submit and a toast is
    // shown. The real token is put back because report() sends whatever token is saved.
    String token = AppPrefs.INSTANCE.getAuthToken(app());
    AppPrefs.INSTANCE.setAuthToken(app(), "expired");
    visit.findViewById(R.id.btnSubmit).performClick();
    waitFor(() -> "Not logged in or the session has ended"
        .equals(ShadowToast.getTextOfLatestToast()));
    AppPrefs.INSTANCE.setAuthToken(app(), token);
    // No refused submit may store a visit, delete the audit or finish the screen.
    assertEquals(before, report().size());
    assertEquals(1, audits().size());
    assertFalse(visit.isFinishing());
  }

  /** Logs in, answers the earlier steps as their screens would, and goes to the end visit step. */
  private Activity endVisit() throws Exception {
    login("tech1", "Pass1234");
    Context app = app();
    AuditPrefs prefs = AuditPrefs.INSTANCE;
    // The earlier screens' answers are written straight into AuditPrefs; the submit test expects
    // the receipt, the serial and the joined phone to reach the report.
    prefs.setReceiptNumber(app, "RC-2024-0000000042");
    prefs.setModelName(app, "WM1400.AEU");
    prefs.setSerialNumber(app, "SN-4242");
    prefs.setWarranty(app, 1);
    prefs.setPhoneCode(app, "+1");
    prefs.setPhone(app, "5550100");
    for (int i = 0; i < 6; i++) {
      photos[i] = new File(app.getFilesDir(), "photo" + i + ".jpg");
      // jpeg gets 0x202020 times (i + 1), for example 0x404040 for photo1, so each photo is built
      // from a different value.
      Files.write(photos[i].toPath(), jpeg(0x202020 * (i + 1)));
    }
    prefs.setLocationImage(app, paths(0));
    prefs.setInstallImage(app, paths(3));
    Activity visit = visit();
    // Three stepOn calls take the visit from its first step to the end visit step.
    for (int i = 0; i < 3; i++) {
      stepOn(visit);
    }
    return visit;
  }

  /**
   * Puts photos from, from+1 and from+2 in as Image1 to Image3 and returns them as Gson JSON, the
   * text that setLocationImage and setInstallImage take.
   */
  private String paths(int from) {
    ImagePaths paths = new ImagePaths();
    paths.setImage1(photos[from].getPath());
    paths.setImage2(photos[from + 1].getPath());
    paths.setImage3(photos[from + 2].getPath());
    return new Gson().toJson(paths);
  }

  /** Taps Save and returns the later/now dialog it shows. */
  private static Dialog save(Activity visit) {
    visit.findViewById(R.id.btnSave).performClick();
    // The dialog is recognised by its message matching the jobSavedMsg string.
    waitFor(() -> app().getString(R.string.jobSavedMsg).equals(dialogMessage()));
    return ShadowDialog.getLatestDialog();
  }

  private static void click(Activity activity, int... ids) {
    for (int id : ids) {
      activity.findViewById(id).performClick();
    }
  }

  private static boolean checked(Activity activity, int id) {
    // Any Checkable works here, so switches, radio buttons and checkboxes share this check.
    return ((Checkable) activity.findViewById(id)).isChecked();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static String field(JsonObject item, String name) {
    return item.get(name).getAsString();
  }

  private static List<AuditDetails> audits() throws Exception {
    // Goes through background, so the read runs on AsyncTask's serial executor after the database
    // work the app has already queued.
    return background(() -> DatabaseClient.Companion.getInstance(app()).getAppDatabase()
        .auditDao().getAuditList());
  }

  /** The visits the stub server stored for this user, as its InstallationExcel reports them. */
  private static JsonArray report() throws Exception {
    // Goes through the app's own client, so the saved token and the base URL rewrite apply; the
    // visits are in the array at Payload.List.
    String body = ApiClient.apiInterFace.getReport().execute().body().string();
    return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("Payload")
        .getAsJsonArray("List");
  }

  private static byte[] fetch(String url) throws Exception {
    // A plain OkHttpClient without the app's interceptor, so the URL is fetched exactly as given
    // and no Authorization header is sent.
    return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body()
        .bytes();
  }
}
