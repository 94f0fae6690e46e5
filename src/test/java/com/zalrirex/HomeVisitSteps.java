package com.zalrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrirex.activity.VisitActivity;
import com.zalrirex.dataBase.DatabaseClient;
import com.zalrirex.dataBase.entities.AuditDetails;
import com.zalrirex.models.ImagePaths;
import com.zalrirex.models.PhoneEmail;
import com.zalrirex.models.SerialWarranty;

import org.robolectric.Robolectric;

import java.util.List;
import java.util.concurrent.Executors;

/** Steps shared by the home-visit tests: log in, open the visit, tap rows, hand results back. */
abstract class HomeVisitSteps extends AppTest {

  /** VisitActivity for Washing Machine / Front Load, once its eight rows are listed. */
  static VisitActivity visit() {
    VisitActivity visit = Robolectric.buildActivity(VisitActivity.class, VisitActivity.Companion
        .getIntent(app(), 1, 11, "Washing Machine", "Front Load", "2020")).setup().get();
    waitRows(visit, 8);
    return visit;
  }

  /** Waits for the shown step's list to hold the given rows (0: a step with no list). */
  static void waitRows(Activity a, int rows) {
    waitFor(() -> {
      RecyclerView list = a.findViewById(R.id.homeVisitRecycler);
      return list == null ? rows == 0 : list.getAdapter().getItemCount() == rows;
    });
  }

  static View row(Activity a, int pos) {
    return row(a.getWindow().getDecorView(), R.id.homeVisitRecycler, pos);
  }

  /** A list row, once the list is laid out tall enough for all rows. */
  static View row(View root, int list, int pos) {
    RecyclerView rows = root.findViewById(list);
    rows.measure(MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
    rows.layout(0, 0, 800, 4000);
    return rows.findViewHolderForAdapterPosition(pos).itemView;
  }

  /** Checks each checklist row's icon: rows 0-5 text, 6 photos, 7 video; active when done. */
  static void icons(Activity visit, boolean... done) {
    int[][] icons = {{R.drawable.inactive, R.drawable.active},
        {R.drawable.photo_inactive, R.drawable.photo_active},
        {R.drawable.video_inactive, R.drawable.video_active}};
    for (int i = 0; i < 8; i++) {
      ImageView icon = row(visit, i).findViewById(R.id.visitImageType);
      assertEquals("row " + i, icons[Math.max(i - 5, 0)][done[i] ? 1 : 0], drawable(icon));
    }
  }

  static int drawable(ImageView view) {
    return shadowOf(view.getDrawable()).getCreatedFromResId();
  }

  static void text(Activity a, int id, String text) {
    ((TextView) a.findViewById(id)).setText(text);
  }

  static String text(Activity a, int id) {
    return text(a.getWindow().getDecorView(), id);
  }

  static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** Taps a row and opens the screen it started. */
  static <T extends Activity> T open(Activity visit, int pos) throws Exception {
    row(visit, pos).performClick();
    return next(visit);
  }

  /** Hands a finished screen's result back to the one that started it. */
  static void reply(Activity to, Activity from) {
    assertTrue(from.isFinishing());
    shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(),
        shadowOf(from).getResultIntent());
  }

  /** Taps a row and answers the screen it started with RESULT_OK and data. */
  static void give(Activity visit, int pos, Intent data) {
    row(visit, pos).performClick();
    shadowOf(visit).receiveResult(shadowOf(visit).getNextStartedActivity(), Activity.RESULT_OK,
        data);
  }

  static Intent data(String value) {
    return new Intent().putExtra("data", value);
  }

  static Intent data(Parcelable value) {
    return new Intent().putExtra("data", value);
  }

  static ImagePaths paths() {
    ImagePaths paths = new ImagePaths();
    paths.setImage1("/p/1.jpg");
    paths.setImage2("/p/2.jpg");
    paths.setImage3("/p/3.jpg");
    return paths;
  }

  static SerialWarranty serial() {
    return new SerialWarranty("SN-1", "2023-03-15", 1, "L1 (Standard installation)", "ok",
        "25.00", "0.00", "0.00");
  }

  static PhoneEmail phone() {
    return new PhoneEmail("5550100", "jane@example.com", "+62");
  }

  /** Every home-visit row answered as its screen would, the video row tapped. */
  static void fillHome(Activity visit) {
    give(visit, 0, data("RCPT-0000000001"));
    give(visit, 1, data("wm1400.aeu"));
    give(visit, 2, data(serial()));
    give(visit, 3, data("Jane Doe"));
    give(visit, 4, data(phone()));
    give(visit, 5, data("1700000000000"));
    give(visit, 6, data(paths()));
    row(visit, 7).performClick();
  }

  static List<AuditDetails> audits() {
    try {
      return Executors.newSingleThreadExecutor().submit(() -> DatabaseClient.Companion
          .getInstance(app()).getAppDatabase().auditDao().getAuditList()).get();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}
