/*
 * Walks the app from splash through language choice, login, the objective screen, home, its menu
 * and logout, to product type selection, under Robolectric against the server in api.base.url.
 * count runs SQL directly on the app's Room database, and allStored compares each table in TABLES
 * with the matching entry of ROWS, the counts a tech1 login leaves. home builds MainActivity
 * through heldLoad and waits for its two product rows, which several tests then click into. menu
 * opens the home popup, and updateListening reports whether a receiver for the Play Core
 * install-status action is registered.
 */
package com.zalrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrirex.activity.LoginActivity;
import com.zalrirex.activity.MainActivity;
import com.zalrirex.activity.ObjectiveActivity;
import com.zalrirex.activity.PendingJobsActivity;
import com.zalrirex.activity.ProductTypeActivity;
import com.zalrirex.activity.ReportListActivity;
import com.zalrirex.activity.SelectLanguageActivity;
import com.zalrirex.activity.SplashActivity;
import com.zalrirex.activity.VisitActivity;
import com.zalrirex.dataBase.AppDatabase;
import com.zalrirex.dataBase.DatabaseClient;
import com.zalrirex.dataBase.entities.AuditDetails;
import com.zalrirex.dataBase.entities.Explanation;
import com.zalrirex.dataBase.entities.HomeVisit;
import com.zalrirex.dataBase.entities.Installation;
import com.zalrirex.dataBase.entities.ModelCode;
import com.zalrirex.dataBase.entities.Products;
import com.zalrirex.dataBase.entities.RepairLevel;
import com.zalrirex.dataBase.entities.Types;
import com.zalrirex.dataBase.entities.Videos;
import com.zalrirex.utils.AppPrefs;
import com.zalrirex.utils.AuditPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Start, language, log in, objective, home, its menu and log out, product and type.
 */
public class StartLoginHomeTest extends AppTest {

  /**
   * The permissions the splash screen must request; the token test grants them beforehand so none
   * are requested.
   */
  private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
      Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  /**
   * Parallel to ROWS: a table and its expected row count share an index, so the two arrays must
   * keep the same length and order.
   */
  private static final String[] TABLES = {"HomeVisit", "Installation", "Explanation", "Products", "Types",
      "Videos", "ModelCode", "RepairLevel"};
  /**
   * Expected counts after a tech1 login, e.g. 23 HomeVisit rows; AuditDetails is not listed and is
   * counted separately.
   */
  private static final int[] ROWS = {23, 8, 2, 2, 3, 3, 3, 7};

  /**
   * Reads the count straight from the SQLite helper, bypassing the DAOs; the table name is
   * concatenated into the SQL, so only the constant names are passed in.
   */
  private static int count(String table) {
    try (Cursor c = DatabaseClient.Companion.getInstance(app()).getAppDatabase().getOpenHelper()
        .getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
      c.moveToFirst();
      return c.getInt(0);
    }
  }

  /**
   * Returns false at the first table whose count differs and true only when all eight tables
   * match.
   */
  private static boolean allStored() {
    for (int i = 0; i < TABLES.length; i++) {
      if (count(TABLES[i]) != ROWS[i]) {
        return false;
      }
    }
    return true;
  }

  /**
   * Fills both fields and presses login; an empty string leaves a field empty, which the
   * validation test uses.
   */
  private static void submit(LoginActivity login, String user, String password) {
    ((EditText) login.findViewById(R.id.userName)).setText(user);
    ((EditText) login.findViewById(R.id.userPassword)).setText(password);
    login.findViewById(R.id.login).performClick();
  }

  /**
   * The home screen is built inside heldLoad so that, as the next assertion checks, the adapter is
   * still empty right after setup; the two product rows are then waited for.
   */
  private static ActivityController<MainActivity> home() throws Exception {
    ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);
    heldLoad(home::setup);
    RecyclerView list = home.get().findViewById(R.id.productList);
    assertEquals(0, list.getAdapter().getItemCount()); // the rows join on the main thread
    waitFor(() -> list.getChildCount() == 2);
    return home;
  }

  @Test
  public void withoutTokenAsksPermissionsThenOpensLanguage() throws Exception {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    assertTrue(visibleTexts(splash).contains("v 2.3"));
    // Advances the main looper two seconds, the splash delay these tests allow before the
    // permission request is looked at.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
    assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(PERMISSIONS)));
    // Removes the permission screen's intent from the queue, so the next check sees only what the
    // splash starts itself.
    shadowOf(splash).getNextStartedActivity(); // the host's permission screen
    int[] results = new int[request.requestedPermissions.length];
    // A new int array is all zeros, which is PERMISSION_GRANTED, so only the camera is denied
    // here.
    results[0] = PackageManager.PERMISSION_DENIED;
    splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    // With any one permission denied, the splash starts nothing and stays open.
    assertNull(shadowOf(splash).getNextStartedActivity());
    assertFalse(splash.isFinishing());
    // An all-zero array grants every permission, so the splash opens language selection and
    // finishes.
    splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[request.requestedPermissions.length]);
    assertTrue(next(splash) instanceof SelectLanguageActivity);
    assertTrue(splash.isFinishing());
  }

  @Test
  public void withTokenAndPermissionsOpensHome() throws Exception {
    shadowOf(app()).grantPermissions(PERMISSIONS);
    // A non-empty saved token is what sends the splash to home instead of language selection.
    AppPrefs.INSTANCE.setAuthToken(app(), "saved-token");
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertNull(shadowOf(splash).getLastRequestedPermission());
    assertTrue(next(splash) instanceof MainActivity);
  }

  @Test
  public void storingARowAgainReplacesIt() throws Exception {
    login("tech1", "Pass1234");
    AppDatabase db = DatabaseClient.Companion.getInstance(app()).getAppDatabase();
    // Room queries are run off the main thread here; each entity is inserted twice with row id 1.
    background(() -> {
      for (int i = 0; i < 2; i++) {
        HomeVisit homeVisit = new HomeVisit();
        homeVisit.setRowId(1);
        db.homeVisitDao().addHomeVisit(homeVisit);
        Installation installation = new Installation();
        installation.setRowId(1);
        db.installationDao().addInstallation(installation);
        Explanation explanation = new Explanation();
        explanation.setRowId(1);
        db.explanationDao().addExplanation(explanation);
        Products product = new Products();
        product.setRowId(1);
        db.productsDao().addProduct(product);
        Types type = new Types();
        type.setRowId(1);
        db.typesDao().addType(type);
        Videos video = new Videos();
        video.setRowId(1);
        db.videosDao().addVideos(video);
        ModelCode modelCode = new ModelCode();
        modelCode.setRowId(1);
        db.modelCodeDao().addModelCode(modelCode);
        RepairLevel repairLevel = new RepairLevel();
        repairLevel.setRowId(1);
        db.repairLevelDao().addRepairLevel(repairLevel);
        AuditDetails audit = new AuditDetails();
        audit.setRowId(1);
        db.auditDao().addAudit(audit);
      }
      return null;
    });
    // Counts still equal ROWS after the repeated inserts, and AuditDetails holds one row, so
    // storing a row id again replaces the row instead of adding one.
    assertTrue(allStored());
    assertEquals(1, count("AuditDetails"));
  }

  @Test
  public void languageIsSavedAndApplied() throws Exception {
    SelectLanguageActivity select = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
    // Next stays disabled until a language is chosen.
    assertFalse(select.findViewById(R.id.imgNext).isEnabled());
    ((RadioButton) select.findViewById(R.id.rbArabic)).performClick();
    assertTrue(select.findViewById(R.id.imgNext).isEnabled());
    select.findViewById(R.id.imgNext).performClick();
    assertEquals("ar", AppPrefs.INSTANCE.getLocale(select));
    // The choice is saved in AppPrefs and also set as the JVM default locale.
    assertEquals("ar", Locale.getDefault().getLanguage());
    Activity login = next(select);
    assertTrue(login instanceof LoginActivity);
    // locale_mirror_flip must read 180 for Arabic from both the new activity's resources and the
    // application's, so the locale reaches both contexts.
    assertEquals(180, login.getResources().getInteger(R.integer.locale_mirror_flip));
    assertEquals(180, app().getResources().getInteger(R.integer.locale_mirror_flip));

    select = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
    ((RadioButton) select.findViewById(R.id.rbParsian)).performClick();
    select.findViewById(R.id.imgNext).performClick();
    assertEquals("fa", AppPrefs.INSTANCE.getLocale(select));
  }

  @Test
  public void logInChecksFieldsShowsRefusalAndStoresSession() throws Exception {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // Empty fields get their error text on the EditText itself.
    submit(login, "", "");
    assertEquals(login.getString(R.string.enter_username),
        String.valueOf(((EditText) login.findViewById(R.id.userName)).getError()));
    assertEquals(login.getString(R.string.enter_password),
        String.valueOf(((EditText) login.findViewById(R.id.userPassword)).getError()));
    // A wrong password shows the server's refusal as a toast, leaves the token empty and opens
    // nothing.
    submit(login, "tech1", "wrong");
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
    assertEquals("", AppPrefs.INSTANCE.getAuthToken(login));
    assertNull(shadowOf(login).getNextStartedActivity());

    submit(login, "tech1", "Pass1234");
    // The screen is expected to finish and the tables to be filled with the ROWS counts.
    waitFor(() -> login.isFinishing() && allStored());
    // The stored token is 32 characters long, and the user id, subsidiary and service centre come
    // from the login response.
    assertEquals(32, AppPrefs.INSTANCE.getAuthToken(login).length());
    assertEquals("1001", AppPrefs.INSTANCE.getUserId(login));
    assertEquals("SUB-EAST", AppPrefs.INSTANCE.getSubsidiary(login));
    assertEquals("SC-100", AppPrefs.INSTANCE.getServiceCenter(login));
    assertTrue(next(login) instanceof ObjectiveActivity);
  }

  @Test
  public void objectiveNextOpensHome() throws Exception {
    ObjectiveActivity objective = Robolectric.buildActivity(ObjectiveActivity.class).setup().get();
    objective.findViewById(R.id.imgNext).performClick();
    assertTrue(objective.isFinishing());
    assertTrue(next(objective) instanceof MainActivity);
  }

  @Test
  public void homeListsProductsAndDownloadsVideos() throws Exception {
    login("tech1", "Pass1234");
    // en_2.mp4 already exists, so video 2 is skipped: the first request is video 1 to en_1.mp4, "1
    // of 3", and the next is video 3.
    File downloads = new File(Environment.getExternalStorageDirectory(), "Download");
    downloads.mkdirs();
    assertTrue(new File(downloads, "en_2.mp4").createNewFile());
    ActivityController<MainActivity> home = home();
    MainActivity main = home.get();
    // The install-status receiver is registered while home is resumed.
    assertTrue(updateListening());
    ShadowDownloadManager downloader = shadowOf(main.getSystemService(DownloadManager.class));
    waitFor(() -> downloader.getRequestCount() == 1);
    assertTrue(shadowOf(downloader.getRequest(0)).getUri().toString().endsWith("/video1.mp4"));
    assertTrue(shadowOf(downloader.getRequest(0)).getDestination().getPath().endsWith("/Download/en_1.mp4"));
    assertEquals("Downloading video 1 of 3", shadowOf(downloader.getRequest(0)).getDescription());
    // Id 7 matches no request, so no new download is queued.
    main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 7L));
    ShadowLooper.idleMainLooper();
    assertEquals(1, downloader.getRequestCount());
    // Id 0 is the first request's id here; its completion queues the next missing video, video 3.
    main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
    ShadowLooper.idleMainLooper();
    assertEquals(2, downloader.getRequestCount());
    assertTrue(shadowOf(downloader.getRequest(1)).getUri().toString().endsWith("/video3.mp4"));

    ((RecyclerView) main.findViewById(R.id.productList)).getChildAt(1).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(ProductTypeActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals("Refrigerator", intent.<Products>getParcelableExtra("data").getProductName());
    assertFalse(main.isFinishing());
    // After pause and stop the install-status receiver is unregistered.
    home.pause().stop();
    assertFalse(updateListening());
  }

  @Test
  public void backTwiceWithinTwoSecondsExits() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The first back press only shows the exit hint.
    main.onBackPressed();
    assertEquals(main.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast());
    // Two seconds pass, so the next press starts a new window and shows the hint again; only the
    // press after that exits.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    main.onBackPressed();
    assertFalse(main.isFinishing());
    main.onBackPressed();
    assertTrue(main.isFinishing());
  }

  @Test
  public void menuOpensScreensAndLogsOut() throws Exception {
    login("tech1", "Pass1234");
    MainActivity main = home().get();
    // Parallel arrays: each menu item at an index must open the screen at the same index.
    int[] items = {R.id.installationReport, R.id.pendingJobs};
    Class<?>[] screens = {ReportListActivity.class, PendingJobsActivity.class};
    for (int i = 0; i < items.length; i++) {
      PopupWindow popup = menu(main);
      popup.getContentView().findViewById(items[i]).performClick();
      assertFalse(popup.isShowing());
      assertEquals(screens[i].getName(),
          shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
    menu(main).getContentView().findViewById(R.id.logout).performClick();
    // Cancelling the logout dialog closes it and keeps the session.
    ShadowDialog.getLatestDialog().findViewById(R.id.txtcancel).performClick();
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertFalse(main.isFinishing());
    // The token is kept so the server can be asked, after logout, whether it still accepts it.
    String token = AppPrefs.INSTANCE.getAuthToken(main);

    menu(main).getContentView().findViewById(R.id.logout).performClick();
    assertEquals(main.getString(R.string.logout_msg), ((TextView) ShadowDialog.getLatestDialog()
        .findViewById(R.id.txtDescription)).getText().toString());
    ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
    // Logout finishes home and empties the Products, Videos and HomeVisit tables.
    waitFor(() -> main.isFinishing() && count("Products") + count("Videos") + count("HomeVisit") == 0);
    // The token is reset to an empty string and the user id to null.
    assertEquals("", AppPrefs.INSTANCE.getAuthToken(main));
    assertNull(AppPrefs.INSTANCE.getUserId(main));
    assertTrue(next(main) instanceof SelectLanguageActivity);
    // The old token sent to CheckHomeVisit must be refused, so logout also ends the session on the
    // server.
    URLConnection check = new URL(System.getProperty("api.base.url") + "CheckHomeVisit").openConnection();
    check.setRequestProperty("Authorization", token);
    assertTrue(new String(check.getInputStream().readAllBytes()).contains("Not logged in"));
  }

  @Test
  public void productTypeNeedsYearAndOpensVisit() throws Exception {
    login("tech1", "Pass1234");
    // A stale receipt number that continuing to a visit must clear.
    AuditPrefs.INSTANCE.setReceiptNumber(app(), "RCPT-OLD");
    MainActivity main = home().get();
    ((RecyclerView) main.findViewById(R.id.productList)).getChildAt(0).performClick();
    ActivityController<ProductTypeActivity> screen = Robolectric.buildActivity(
        ProductTypeActivity.class, shadowOf(main).getNextStartedActivity());
    heldLoad(screen::setup);
    ProductTypeActivity product = screen.get();
    RecyclerView types = product.findViewById(R.id.typeRecycler);
    // As in home(), the list is still empty right after setup inside heldLoad.
    assertEquals(0, types.getAdapter().getItemCount());
    waitFor(() -> types.getChildCount() == 2);
    // Visible texts are the product name, its two types and the year spinner's prompt.
    assertEquals(Arrays.asList("Washing Machine", "Front Load", "Top Load", "Select year"),
        visibleTexts(product));
    // The first type is selected by default.
    assertSelected(types, true, false);
    Spinner years = product.findViewById(R.id.spinner);
    int thisYear = Calendar.getInstance().get(Calendar.YEAR);
    // A prompt entry plus one entry per year from 2015 to the current year, with the current year
    // last.
    assertEquals(thisYear - 2015 + 2, years.getCount());
    assertEquals(thisYear + "", years.getItemAtPosition(years.getCount() - 1));
    View next = product.findViewById(R.id.imgNext);
    assertFalse(next.isEnabled());
    // Position 6 is 2020: the prompt is at 0 and 2015 at 1.
    years.setSelection(6);
    types.getChildAt(1).performClick();
    ShadowLooper.idleMainLooper();
    // Next is enabled once a year and a type are chosen.
    assertTrue(next.isEnabled());
    assertSelected(types, false, true);
    next.performClick();
    assertEquals("", AuditPrefs.INSTANCE.getReceiptNumber(app()));
    Intent intent = ((VisitActivity) next(product)).getIntent();
    // Type id 12 is the Top Load type of product 1, and the launch year goes on as the string
    // "2020".
    assertEquals(1, intent.getIntExtra("prodId", 0));
    assertEquals(12, intent.getIntExtra("typeId", 0));
    assertEquals("Washing Machine", intent.getStringExtra("productName"));
    assertEquals("Top Load", intent.getStringExtra("typeName"));
    assertEquals("2020", intent.getStringExtra("launchYear"));
  }

  /**
   * For each row index i, the typeName background colour must be pink when selected[i] is true and
   * gray otherwise; rows past the array's length are not checked.
   */
  private static void assertSelected(RecyclerView types, boolean... selected) {
    for (int i = 0; i < selected.length; i++) {
      int colour = ((ColorDrawable) types.getChildAt(i).findViewById(R.id.typeName).getBackground()).getColor();
      assertEquals(app().getColor(selected[i] ? R.color.colorPink : R.color.colorGray), colour);
    }
  }

  /**
   * Looks through the application's registered receivers for an intent filter with the Play Core
   * install-status action.
   */
  private static boolean updateListening() {
    return shadowOf(app()).getRegisteredReceivers().stream().anyMatch(w -> w.getIntentFilter()
        .hasAction("com.google.android.play.core.install.ACTION_INSTALL_STATUS"));
  }

  /**
   * Opens the home menu through optMenu, checks that the popup shows and returns it so items can
   * be clicked.
   */
  private static PopupWindow menu(MainActivity main) {
    main.findViewById(R.id.optMenu).performClick();
    PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    return popup;
  }
}
