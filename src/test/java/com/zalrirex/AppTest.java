package com.zalrirex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrirex.activity.LoginActivity;
import com.zalrirex.dataBase.DatabaseClient;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stub server, which is started once per JVM; each
 * test gets a fresh database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

  @BeforeClass
  public static void startServer() throws Exception {
    if (System.getProperty("api.base.url") == null) {
      StubServer server = StubServer.start(0, new File("stubs/data"),
          Files.createTempDirectory("stub-store").toFile());
      System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/UseJersey/rest/");
    }
  }

  @Before
  public void resetDatabase() throws Exception {
    Field instance = DatabaseClient.class.getDeclaredField("mInstance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  /** Runs the main looper, and lets background work go on, until the condition holds. */
  public static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting");
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  public static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** Logs in through LoginActivity and waits until the master data it fetched is stored. */
  public static void login(String user, String password) throws Exception {
    Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((EditText) login.findViewById(R.id.userName)).setText(user);
    ((EditText) login.findViewById(R.id.userPassword)).setText(password);
    login.findViewById(R.id.login).performClick();
    waitFor(login::isFinishing);
    shadowOf(login).getNextStartedActivity();
    background(() -> null);
  }

  /**
   * Runs the steps while AsyncTask's serial executor is held, so that the background loads they
   * queue wait; then lets those loads run, and returns once they are done, before the main thread
   * runs what they posted.
   */
  public static void heldLoad(Callable<?> steps) throws Exception {
    CountDownLatch held = new CountDownLatch(1);
    AsyncTask.execute(new FutureTask<>(() -> {
      held.await();
      return null;
    }));
    try {
      steps.call();
    } finally {
      held.countDown();
    }
    FutureTask<Void> loaded = new FutureTask<>(() -> null);
    AsyncTask.execute(loaded);
    loaded.get();
  }

  /** Runs the work on AsyncTask's serial executor, after the app's queued database work. */
  public static <T> T background(Callable<T> work) throws Exception {
    FutureTask<T> task = new FutureTask<>(work);
    AsyncTask.execute(task);
    waitFor(task::isDone);
    shadowOf(Looper.getMainLooper()).idle();
    return task.get();
  }

  /** The activity that the given one started last, set up as the host would start it. */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T next(Activity from) throws Exception {
    Intent intent = shadowOf(from).getNextStartedActivity();
    if (intent == null) {
      throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
    }
    Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** The texts a person sees on the activity's screen, in layout order. */
  public static List<String> visibleTexts(Activity activity) {
    List<String> texts = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
