/*
 * Checks that saving a locale in AppPrefs and calling setLocal changes the application's
 * configuration and every ObjectiveActivity built afterwards, and that clearing the preferences
 * brings back English.
 */
package com.zalrirex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.zalrirex.activity.ObjectiveActivity;
import com.zalrirex.utils.AppPrefs;
import com.zalrirex.utils.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The saved locale is applied to the application and to every activity opened after it, and
 * Arabic mirrors the screens.
 */
public class LocaleTest extends AppTest {

  @Test
  public void theSavedLocaleReachesTheApplicationAndEachActivity() {
    MyApplication app = MyApplication.getInstance();
    Activity before = Robolectric.buildActivity(ObjectiveActivity.class).setup().get();
    // locale_mirror_flip is 0 under the default locale and 180 under Arabic, so screens can rotate
    // mirrored images with it.
    assertEquals(0, before.getResources().getInteger(R.integer.locale_mirror_flip));
    assertEquals(View.LAYOUT_DIRECTION_LTR, before.getWindow().getDecorView().getLayoutDirection());

    AppPrefs.INSTANCE.setLocale(app, MyApplication.LOCALE_ARABIC);
    // The saved preference takes effect on the application's resources once setLocal runs.
    app.setLocal(app);
    assertEquals("ar", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
    Activity after = Robolectric.buildActivity(ObjectiveActivity.class).setup().get();
    assertEquals("ar", after.getResources().getConfiguration().getLocales().get(0).getLanguage());
    assertEquals(180, after.getResources().getInteger(R.integer.locale_mirror_flip));
    assertEquals(View.LAYOUT_DIRECTION_RTL, after.getWindow().getDecorView().getLayoutDirection());

    // Clearing every AppPrefs value removes the saved locale, so the following setLocal falls back
    // to English.
    AppPrefs.INSTANCE.clear(app);
    app.setLocal(app);
    Activity cleared = Robolectric.buildActivity(ObjectiveActivity.class).setup().get();
    assertEquals("en", cleared.getResources().getConfiguration().getLocales().get(0).getLanguage());
  }
}
