package com.zalrirex;

import static com.zalrirex.AppTest.app;
import static com.zalrirex.AppTest.background;
import static com.zalrirex.AppTest.heldLoad;
import static com.zalrirex.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirex.activity.SignatureActivity;
import com.zalrirex.activity.VisitActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

/** Steps shared by InstallationExplanationTest and EndVisitTest. */
final class VisitSteps {

  private VisitSteps() {
  }

  /** VisitActivity for Washing Machine / Front Load, as ProductTypeActivity opens it. */
  static Activity visit() {
    return Robolectric.buildActivity(VisitActivity.class, VisitActivity.Companion.getIntent(app(),
        1, 11, "Washing Machine", "Front Load", "2020")).setup().get();
  }

  /** Plays the step on screen, which sends "updateNext" once done, then taps Next. */
  static void stepOn(Activity visit) throws Exception {
    LocalBroadcastManager.getInstance(visit).sendBroadcast(new Intent("updateNext"));
    View next = visit.findViewById(R.id.imgNext);
    waitFor(next::isEnabled);
    next.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    background(() -> null);
  }

  /**
   * Shows a step while its list load waits, then lets the load run: the rows its adapter reads
   * join on the main thread.
   */
  static void loadRows(Callable<Activity> show, int rows) throws Exception {
    Activity[] visit = new Activity[1];
    heldLoad(() -> {
      visit[0] = show.call();
      shadowOf(Looper.getMainLooper()).idle();
      return null;
    });
    RecyclerView.Adapter<?> adapter =
        ((RecyclerView) visit[0].findViewById(R.id.homeVisitRecycler)).getAdapter();
    assertEquals(0, adapter.getItemCount());
    waitFor(() -> adapter.getItemCount() == rows);
  }

  /** The list's row at the position, bound by the list's own adapter. */
  static View row(RecyclerView list, int position) {
    return ListSteps.rows(list).get(position);
  }

  /** A small real JPEG in one colour. */
  static byte[] jpeg(int rgb) throws Exception {
    BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
    for (int i = 0; i < 64; i++) {
      image.setRGB(i % 8, i / 8, rgb);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "jpg", out);
    return out.toByteArray();
  }

  /** Signs on the SignatureActivity that the end visit step opens, and hands its result back. */
  static String sign(Activity visit) {
    visit.findViewById(R.id.imgSignature).performClick();
    Intent request = shadowOf(visit).getNextStartedActivityForResult().intent;
    Activity signature = Robolectric.buildActivity(SignatureActivity.class, request).setup().get();
    for (int i = 0; i <= 6; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP
          : MotionEvent.ACTION_MOVE;
      signature.findViewById(R.id.signature_pad).dispatchTouchEvent(
          MotionEvent.obtain(0, i * 20L, action, 20 + 30 * i, 20 + 10 * i, 0));
    }
    signature.findViewById(R.id.saveSign).performClick();
    waitFor(signature::isFinishing);
    Intent result = shadowOf(signature).getResultIntent();
    shadowOf(visit).receiveResult(request, shadowOf(signature).getResultCode(), result);
    return result.getStringExtra("signaturePath");
  }

  /** The message of the OneButtonDialog or TwoButtonDialog shown last. */
  static String dialogMessage() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    TextView message = dialog == null ? null : dialog.findViewById(R.id.txtDescription);
    return message == null ? null : message.getText().toString();
  }
}
