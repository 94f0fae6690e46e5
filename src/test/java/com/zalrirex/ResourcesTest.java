/*
 * Inflates every XML file under src/main/res/layout with an activity's themed inflater, finding
 * each layout id by reflection on R.layout. The generated DataBinderMapperImpl is asked for the
 * tag "layout/<name>_0": layouts it does not know must give no binder, and known ones must map to
 * the same id, inflate to the matching BindingImpl class and leave no View field null. The fixed
 * totals of 39 files and 27 bound layouts make any added, removed or newly bound layout fail the
 * check until the numbers are changed.
 */
package com.zalrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrirex.activity.ObjectiveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

/** Every layout of the app inflates, and the registered ones bind through the app's mapper. */
public class ResourcesTest extends AppTest {

  @Test
  public void everyLayoutInflatesAndTheRegisteredOnesBind() throws Exception {
    // A set-up activity supplies an inflater with the app's theme, which plain inflation of the
    // layouts can depend on.
    Activity activity = Robolectric.buildActivity(ObjectiveActivity.class).setup().get();
    LayoutInflater inflater = activity.getLayoutInflater();
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // The path is relative to the working directory, so the test must run from the module root;
    // otherwise listFiles returns null.
    File[] layouts = new File("src/main/res/layout").listFiles();
    assertEquals(39, layouts.length);
    int bound = 0;
    for (File file : layouts) {
      String name = file.getName().replace(".xml", "");
      // A file with no R.layout field of the same name makes getField throw and the test fail.
      int id = R.layout.class.getField(name).getInt(null);
      View view = inflater.inflate(id, null, false);
      String tag = "layout/" + name + "_0";
      // A getLayoutId result of 0 means the mapper has no binding registered for this layout.
      if (mapper.getLayoutId(tag) == 0) {
        assertNull(name, mapper.getDataBinder(null, view, id));
        continue;
      }
      assertEquals(name, id, mapper.getLayoutId(tag));
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
      StringBuilder type = new StringBuilder();
      // Builds the class name from the layout name, e.g. "activity_main" gives "ActivityMain"; an
      // empty part, as from a double underscore, would make charAt(0) throw.
      for (String part : name.split("_")) {
        type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      assertEquals(name, "com.zalrirex.databinding." + type + "BindingImpl",
          binding.getClass().getName());
      // The generated view fields are declared on the binding class that the Impl class extends,
      // so the superclass is searched, not the Impl itself.
      for (java.lang.reflect.Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
        if (View.class.isAssignableFrom(field.getType())) {
          assertNotNull(name + "." + field.getName(), field.get(binding));
        }
      }
      bound++;
    }
    assertEquals(27, bound);
  }
}
