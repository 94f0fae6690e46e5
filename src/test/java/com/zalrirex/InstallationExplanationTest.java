/*
 * Covers the two visit steps after the home checklist: three installation rows (a cleaning note,
 * three photos, a video) and a single explanation video. Each row is clicked on the visit screen,
 * and the intent it starts is used to build that screen with Robolectric. Its result is handed
 * back with receiveResult, and the test then checks the row's selected flag, AuditPrefs and the
 * stored rows. stepOn is called once to reach installation and twice to reach explanation. The
 * last test changes steps through the "updateNext" local broadcast.
 */
package com.zalrirex;

import static com.zalrirex.VisitSteps.jpeg;
import static com.zalrirex.VisitSteps.loadRows;
import static com.zalrirex.VisitSteps.row;
import static com.zalrirex.VisitSteps.stepOn;
import static com.zalrirex.VisitSteps.visit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrirex.activity.CleaningActivity;
import com.zalrirex.activity.InstallationLocationActivity;
import com.zalrirex.adapter.ExplanationAdapter;
import com.zalrirex.adapter.InstallationAdapter;
import com.zalrirex.dataBase.AppDatabase;
import com.zalrirex.dataBase.DatabaseClient;
import com.zalrirex.dataBase.entities.Explanation;
import com.zalrirex.dataBase.entities.Installation;
import com.zalrirex.models.ImagePaths;
import com.zalrirex.utils.AuditPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The installation and explanation steps of a visit. */
public class InstallationExplanationTest extends AppTest {

  @Test
  public void installationStepsAllDoneTurnNextOn() throws Exception {
    login("tech1", "Pass1234");
    Activity visit = visit();
    stepOn(visit);
    RecyclerView list = visit.findViewById(R.id.homeVisitRecycler);
    // The adapter's own list is kept so each row's selected flag can be read after its click.
    List<Installation> rows = ((InstallationAdapter) list.getAdapter()).getHomeVisit();
    String[] titles = {"Cleaning after installation", "After installation photos",
        "Installation video"};
    assertEquals(3, rows.size());
    for (int i = 0; i < 3; i++) {
      assertEquals(titles[i], ((TextView) row(list, i).findViewById(R.id.tvVisitName)).getText());
    }
    View next = visit.findViewById(R.id.imgNext);

    row(list, 0).performClick();
    Intent request = shadowOf(visit).getNextStartedActivityForResult().intent;
    // The requested intent is used to build the cleaning screen directly, because Robolectric only
    // records started activities.
    Activity cleaning = Robolectric.buildActivity(CleaningActivity.class, request).setup().get();
    EditText text = cleaning.findViewById(R.id.cleaning);
    // An empty save sets the field error and leaves the screen open.
    cleaning.findViewById(R.id.save).performClick();
    assertEquals("Describe the cleaning done", String.valueOf(text.getError()));
    assertFalse(cleaning.isFinishing());
    text.setText("Drum and door seal wiped");
    cleaning.findViewById(R.id.save).performClick();
    // The cleaning screen's result is handed back by hand, after which the text is in AuditPrefs
    // and row 0 is selected.
    shadowOf(visit).receiveResult(request, shadowOf(cleaning).getResultCode(),
        shadowOf(cleaning).getResultIntent());
    assertEquals("Drum and door seal wiped", AuditPrefs.INSTANCE.getCleaning(app()));
    assertTrue(rows.get(0).isSelected());

    // The photo screen takes three photos; the camera app and the media store are the host's.
    ComponentName camera = new ComponentName("host.camera", "host.camera.Capture");
    // An implicit intent only resolves to a filter that carries CATEGORY_DEFAULT, so the capture
    // filter is given that category.
    shadowOf(app().getPackageManager()).addActivityIfNotPresent(camera);
    IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
    capture.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(app().getPackageManager()).addIntentFilterForActivity(camera, capture);
    row(list, 1).performClick();
    request = shadowOf(visit).getNextStartedActivityForResult().intent;
    ActivityController<InstallationLocationActivity> photos =
        Robolectric.buildActivity(InstallationLocationActivity.class, request).setup();
    for (int slot : new int[] {R.id.img1, R.id.img2, R.id.img3}) {
      photos.get().findViewById(slot).performClick();
      Intent shot = shadowOf(photos.get()).getNextStartedActivityForResult().intent;
      // The capture intent taken before the rebuild is still answered after it, so the screen must
      // keep the pending output location across recreation.
      if (slot == R.id.img2) {
        photos.recreate(); // the system rebuilds the screen while the camera is open
      }
      // The DATA column of the media-store row behind EXTRA_OUTPUT is the path the photo goes to.
      // Its folder is created first because it may not exist yet.
      try (Cursor media = app().getContentResolver().query(shot.getParcelableExtra(
          MediaStore.EXTRA_OUTPUT), new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
        media.moveToFirst();
        File file = new File(media.getString(0));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), jpeg(slot));
      }
      shadowOf(photos.get()).receiveResult(shot, Activity.RESULT_OK, null);
      // A progress dialog shows while each photo is handled, and the next slot waits until it
      // closes.
      Dialog progress = ShadowDialog.getLatestDialog();
      waitFor(() -> !progress.isShowing());
    }
    photos.get().findViewById(R.id.imgNext).performClick();
    shadowOf(visit).receiveResult(request, shadowOf(photos.get()).getResultCode(),
        shadowOf(photos.get()).getResultIntent());
    ImagePaths paths =
        new Gson().fromJson(AuditPrefs.INSTANCE.getInstallImage(app()), ImagePaths.class);
    for (String path : new String[] {paths.getImage1(), paths.getImage2(), paths.getImage3()}) {
      // Each saved path lies under /LGImages/ and names an existing file.
      assertTrue(path, path.contains("/LGImages/") && new File(path).isFile());
    }
    assertTrue(rows.get(1).isSelected());
    // Next stays off until the video row is watched as well.
    assertFalse(next.isEnabled());

    row(list, 2).performClick();
    // The installation video is videoId 2.
    assertEquals(2, shadowOf(visit).getNextStartedActivity().getIntExtra("videoId", 0));
    assertTrue(rows.get(2).isSelected());
    waitFor(next::isEnabled);
    // The stored rows for product 1 and type 11 also show the video row as selected.
    assertTrue(background(() -> db().installationDao().getInstallation(1, 11)).get(2).isSelected());
  }

  @Test
  public void explanationVideosAllWatchedTurnNextOn() throws Exception {
    login("tech1", "Pass1234");
    Activity visit = visit();
    stepOn(visit);
    // The second stepOn reaches the explanation step, which has a single row.
    stepOn(visit);
    RecyclerView list = visit.findViewById(R.id.homeVisitRecycler);
    List<Explanation> rows = ((ExplanationAdapter) list.getAdapter()).getHomeVisit();
    assertEquals(1, rows.size());
    assertEquals("Product explanation video",
        ((TextView) row(list, 0).findViewById(R.id.tvVisitName)).getText());
    View next = visit.findViewById(R.id.imgNext);
    assertFalse(next.isEnabled());

    row(list, 0).performClick();
    // The explanation video is videoId 3, and watching it is all the step needs before next turns
    // on.
    assertEquals(3, shadowOf(visit).getNextStartedActivity().getIntExtra("videoId", 0));
    assertTrue(rows.get(0).isSelected());
    waitFor(next::isEnabled);
    assertTrue(background(() -> db().explanationDao().getExplanation(1, 11)).get(0).isSelected());
  }

  @Test
  public void stepRowsChangeOnlyWithANoticeOnTheMainThread() throws Exception {
    login("tech1", "Pass1234");
    Activity visit = visit();
    background(() -> null);
    // The installation step has 3 rows and the explanation step 1. Each pass sends "updateNext",
    // lets it be handled, clicks next, and gives loadRows the screen with the expected row count.
    for (int rows : new int[] {3, 1}) {
      loadRows(() -> {
        LocalBroadcastManager.getInstance(visit).sendBroadcast(new Intent("updateNext"));
        waitFor(() -> true);
        visit.findViewById(R.id.imgNext).performClick();
        return visit;
      }, rows);
    }
  }

  /**
   * Opens the database through the DatabaseClient instance for the application context.
   */
  private static AppDatabase db() {
    return DatabaseClient.Companion.getInstance(app()).getAppDatabase();
  }
}
