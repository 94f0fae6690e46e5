package com.zalrirex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.zalrirex.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

/**
 * The README's start command: MyApplication and the launcher activity under Robolectric against
 * the stub server; the permissions that the splash asks for are granted as the host would, and
 * the screen that opens is printed.
 */
public class AppStart extends AppTest {

  @Test
  public void start() throws Exception {
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    System.out.println("Screen: " + splash.getClass().getSimpleName() + " " + visibleTexts(splash));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
    if (request != null) {
      shadowOf(splash.getApplication()).grantPermissions(request.requestedPermissions);
      int[] granted = new int[request.requestedPermissions.length];
      Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
      splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }
    Activity opened = next(splash);
    System.out.println("Screen: " + opened.getClass().getSimpleName() + " " + visibleTexts(opened));
  }
}
