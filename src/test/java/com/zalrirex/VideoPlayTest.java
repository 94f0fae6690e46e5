/*
 * Opens VideoPlayActivity for a video id and checks when it plays, when it offers a download and
 * what the download does. A missing file brings up a dialog; OK queues a DownloadManager request
 * for the video's URL from the database. Completion broadcasts sent by complete start playback
 * only for the queued request's id when its status is successful; a failed download offers the
 * dialog again. Before each test the public Downloads folder is placed under external storage, so
 * files the tests create there are the ones the activity looks for.
 */
package com.zalrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.zalrirex.activity.VideoPlayActivity;
import com.zalrirex.dataBase.DatabaseClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;

/** Playing a training video, downloading it first when it is not on the device. */
public class VideoPlayTest extends AppTest {

  /**
   * Used to reach the DownloadManager and database and to send completion broadcasts.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  /** On a device the public Downloads folder is in external storage; Robolectric sets it apart. */
  @Before
  public void downloadsInExternalStorage() throws Exception {
    // Called before each test, so files created in the two tests and the activity's download
    // destination are in the same folder.
    ShadowEnvironment.setExternalStoragePublicDirectory(
        Environment.getExternalStorageDirectory().toPath());
  }

  @Test
  public void downloadsTheVideoWhenAskedAndPlaysItWhenDone() throws Exception {
    login("tech1", "Pass1234");
    // Video 1 has no file yet, so opening it shows the download offer.
    Activity player = open(1);
    Dialog offer = ShadowDialog.getLatestDialog();
    assertTrue(offer.isShowing());
    offer.findViewById(R.id.txtOk).performClick();
    ShadowDownloadManager downloads =
        shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
    waitFor(() -> downloads.getRequestCount() == 1);
    DownloadManager.Request request = downloads.getRequest(0);
    // The expected URL is read from the videos table off the main thread.
    String url = background(() ->
        DatabaseClient.Companion.getInstance(app).getAppDatabase().videosDao().getVideoById(1)
            .getVideoUrl());
    assertEquals(url, shadowOf(request).getUri().toString());

    File file = new File(shadowOf(request).getDestination().getPath());
    // A few bytes are written at the destination so a file exists there when completion is
    // reported.
    Files.write(file.toPath(), new byte[] {0, 0, 0, 24});
    // Id 7 is not the request's id, so playback must not start.
    complete(7);
    assertNotEquals(ShadowVideoView.START, video(player).getCurrentVideoState());
    // The request with id 0 now reports failure, so completing it must not play the video and must
    // show a new offer dialog.
    shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
    complete(0);
    assertNotEquals(ShadowVideoView.START, video(player).getCurrentVideoState());
    Dialog again = ShadowDialog.getLatestDialog();
    assertNotSame(offer, again);
    again.findViewById(R.id.txtOk).performClick();
    waitFor(() -> downloads.getRequestCount() == 2);
    // The second request has id 1 and succeeds, so the video plays from the same destination file.
    shadowOf(downloads.getRequest(1)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
    complete(1);
    assertEquals(file.getAbsolutePath(), video(player).getVideoPath());
    assertEquals(ShadowVideoView.START, video(player).getCurrentVideoState());
  }

  @Test
  public void playsAFileAlreadyInDownloadsAndCancelLeaves() throws Exception {
    // A file for video 2 already in Downloads is played at once, with no dialog.
    File file = new File(Environment.getExternalStorageDirectory(),
        Environment.DIRECTORY_DOWNLOADS + "/en_2.mp4");
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), new byte[] {0, 0, 0, 24});
    Activity player = open(2);
    assertNull(ShadowDialog.getLatestDialog());
    assertEquals(file.getAbsolutePath(), video(player).getVideoPath());
    assertEquals(ShadowVideoView.START, video(player).getCurrentVideoState());

    Activity missing = open(3);
    Dialog offer = ShadowDialog.getLatestDialog();
    assertTrue(offer.isShowing());
    // Cancelling the offer for video 3 finishes the activity.
    offer.findViewById(R.id.txtcancel).performClick();
    assertTrue(missing.isFinishing());
    open(3);
    // Accepting the offer for video 3 gives a "Video not available" toast, closes the dialog and
    // queues no download.
    ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
    waitFor(() -> "Video not available".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertEquals(0, shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE))
        .getRequestCount());
  }

  private Activity open(int videoId) {
    return Robolectric.buildActivity(VideoPlayActivity.class,
        VideoPlayActivity.Companion.getIntent(app, videoId)).setup().get();
  }

  /**
   * Sends the completion broadcast through the application, carrying the given download id.
   */
  private void complete(long id) {
    app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    waitFor(() -> true);
  }

  /**
   * The shadow of the player's VideoView reports the path set on it and its current state.
   */
  private static ShadowVideoView video(Activity player) {
    return shadowOf((android.widget.VideoView) player.findViewById(R.id.videoView));
  }
}
