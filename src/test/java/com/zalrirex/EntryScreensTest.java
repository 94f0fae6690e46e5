/*
 * Checks the single-field entry screens under Robolectric. A scanned barcode fills the model and
 * serial fields. Each screen's save refuses bad input by setting an error on the field and staying
 * open. The serial screen lists the repair levels loaded for the logged-in user, and screens show
 * values already stored in AuditPrefs. Screens are either built directly or opened from
 * VisitActivity rows, and their results go back to the caller through reply.
 */
package com.zalrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.gson.Gson;
import com.zalrirex.activity.CustomerNameActivity;
import com.zalrirex.activity.DateTimeActivity;
import com.zalrirex.activity.InstallationLocationActivity;
import com.zalrirex.activity.MobileEmailActivity;
import com.zalrirex.activity.ModelNameActivity;
import com.zalrirex.activity.ReceiptNumberActivity;
import com.zalrirex.activity.SerialNumberActivity;
import com.zalrirex.barcode.BarcodeCaptureActivity;
import com.zalrirex.models.ImagePaths;
import com.zalrirex.utils.AuditPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class EntryScreensTest extends HomeVisitSteps {

  @Test
  public void scannedBarcodeFillsModelAndSerial() throws Exception {
    login("tech1", "Pass1234");
    Activity visit = visit();
    Activity model = open(visit, 1);
    model.findViewById(R.id.save).performClick();
    scan(model, "WM9000.AEU");
    // The scanned value leaves the model field with no error after the earlier save on an empty
    // field.
    assertNull(((TextView) model.findViewById(R.id.modelName)).getError());
    model.findViewById(R.id.save).performClick();
    // The model result goes back to the visit before the serial row is opened.
    reply(visit, model);
    Activity serial = open(visit, 2);
    // scan reads R.id.modelName, which on the serial screen holds the serial number, as
    // screensShowWhatIsStored also shows.
    scan(serial, "SN-77");
  }

  /** BarcodeCaptureActivity opens and closes (no detector here); the host then returns one. */
  private static void scan(Activity screen, String value) throws Exception {
    // With no detector, the capture screen cancels at once and the field stays empty. The value is
    // then delivered as RESULT_OK with a Barcode under BarcodeObject.
    screen.findViewById(R.id.scan).performClick();
    Activity capture = next(screen);
    assertEquals(Activity.RESULT_CANCELED, shadowOf(capture).getResultCode());
    reply(screen, capture);
    assertEquals("", text(screen, R.id.modelName));
    Barcode barcode = new Barcode();
    barcode.displayValue = value;
    shadowOf(screen).receiveResult(capture.getIntent(), Activity.RESULT_OK,
        new Intent().putExtra(BarcodeCaptureActivity.BarcodeObject, barcode));
    assertEquals(value, text(screen, R.id.modelName));
  }

  @Test
  public void entryScreensRejectWhatTheirRulesRefuse() throws Exception {
    Activity receipt = Robolectric.buildActivity(ReceiptNumberActivity.class).setup().get();
    // Fourteen digits are refused even with spaces around them, so padding does not make up the
    // length; fifteen digits save and finish the screen.
    for (String refused : new String[] {"12345678901234", "   12345678901234   "}) {
      refuse(receipt, R.id.receiptNumber, refused, R.string.enter_receipt_number);
    }
    text(receipt, R.id.receiptNumber, "123456789012345");
    receipt.findViewById(R.id.save).performClick();
    assertTrue(receipt.isFinishing());

    Activity model = Robolectric.buildActivity(ModelNameActivity.class).setup().get();
    // The same model name without its dot is refused.
    refuse(model, R.id.modelName, "WM1400AEU", R.string.add_model_name);
    // The customer name screen uses the receiptNumber id for its input field.
    refuse(Robolectric.buildActivity(CustomerNameActivity.class).setup().get(), R.id.receiptNumber,
        "", R.string.enter_customer_name);
    refuse(Robolectric.buildActivity(DateTimeActivity.class).setup().get(), R.id.dateTime, "",
        R.string.enter_date_time);

    // One save after a bad email also sets the phone error on both the phone and ISD code fields,
    // which were left empty.
    Activity phone = Robolectric.buildActivity(MobileEmailActivity.class).setup().get();
    refuse(phone, R.id.email, "jane@example", R.string.enter_valid_email);
    for (int field : new int[] {R.id.phone, R.id.isdCode}) {
      assertEquals(phone.getString(R.string.enter_phone_number),
          "" + ((TextView) phone.findViewById(field)).getError());
    }
  }

  private static void refuse(Activity screen, int field, String value, int error) {
    text(screen, field, value);
    screen.findViewById(R.id.save).performClick();
    CharSequence shown = ((TextView) screen.findViewById(field)).getError();
    // The "" + shown turns a null error into "null", so a field with no error fails the
    // comparison.
    assertEquals(screen.getString(error), "" + shown);
    assertFalse(screen.isFinishing());
  }

  @Test
  public void serialNeedsEveryFieldAndListsTheUsersRepairLevels() throws Exception {
    login("tech2", "Pass5678");
    AuditPrefs.INSTANCE.setModelName(app(), "WM1400.AEU");
    Activity serial = Robolectric.buildActivity(SerialNumberActivity.class,
        SerialNumberActivity.Companion.getIntent(app(), 1)).setup().get();
    Spinner levels = serial.findViewById(R.id.spinnerRepairLevel);
    // The repair levels for tech2 load in the background after the screen opens, so the test waits
    // for the spinner's adapter; the level at position 1 is then checked.
    waitFor(() -> levels.getAdapter() != null);
    assertEquals(2, levels.getCount());
    assertEquals("L1 (Standard installation)", levels.getItemAtPosition(1));
    serial.findViewById(R.id.save).performClick();
    // An empty save puts the same add_serial_number error on each of the four fields.
    for (int field : new int[] {R.id.modelName, R.id.purchaseDate, R.id.etWarranty,
        R.id.etRepairLevel}) {
      assertEquals(serial.getString(R.string.add_serial_number),
          "" + ((TextView) serial.findViewById(field)).getError());
    }
    assertFalse(serial.isFinishing());
  }

  @Test
  public void screensShowWhatIsStored() throws Exception {
    // The stored date-time is epoch milliseconds as text, parsed here in the JVM's default time
    // zone; the screen shows 14:30 as 02:30 PM.
    long time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        .parse("2024-05-06 14:30").getTime();
    AuditPrefs.INSTANCE.setDateTime(app(), "" + time);
    AuditPrefs.INSTANCE.setModelName(app(), "WM1400.AEU");
    AuditPrefs.INSTANCE.setSerialNumber(app(), "SN-1");
    AuditPrefs.INSTANCE.setWarranty(app(), 2);
    Activity date = Robolectric.buildActivity(DateTimeActivity.class).setup().get();
    assertEquals("2024-05-06 02:30 PM", text(date, R.id.dateTime));
    Activity serial = Robolectric.buildActivity(SerialNumberActivity.class).setup().get();
    assertEquals("SN-1", text(serial, R.id.modelName));
    // A stored warranty of 2 is expected as spinner position 2.
    assertEquals(2, ((Spinner) serial.findViewById(R.id.spinnerWarranty))
        .getSelectedItemPosition());

    Activity photos = Robolectric.buildActivity(InstallationLocationActivity.class,
        InstallationLocationActivity.Companion.getIntent(app(), paths())).setup().get();
    // With stored paths, the three photo slots are disabled and Next is enabled. Next returns the
    // same ImagePaths under "data", compared here as Gson JSON.
    for (int id : new int[] {R.id.img1, R.id.img2, R.id.img3}) {
      assertFalse(photos.findViewById(id).isEnabled());
    }
    assertTrue(photos.findViewById(R.id.imgNext).isEnabled());
    photos.findViewById(R.id.imgNext).performClick();
    ImagePaths back = shadowOf(photos).getResultIntent().getParcelableExtra("data");
    assertEquals(new Gson().toJson(paths()), new Gson().toJson(back));
  }
}
