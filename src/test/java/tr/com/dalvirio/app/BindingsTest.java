/*
 * Finds the binding classes by listing the source files in the databinding directory. It loads
 * each class by its file name and calls its static inflate by reflection into a throwaway
 * FrameLayout, asserting that a root view comes back.
 */
package tr.com.dalvirio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every databinding class inflates and binds its layout. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    // The AppTheme wrapper lets layouts resolve theme attributes while inflating.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    // The path is relative to the working directory; if the directory is missing, listFiles
    // returns null and the loop throws.
    File[] files = new File("src/main/java/tr/com/dalvirio/app/databinding").listFiles();
    int bound = 0;
    for (File file : files) {
      String name = file.getName().replace(".java", "");
      Class<?> type = Class.forName("tr.com.dalvirio.app.databinding." + name);
      FrameLayout parent = new FrameLayout(inflater.getContext());
      ViewBinding binding;
      try {
        Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
      } catch (NoSuchMethodException mergeLayout) {
        Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
        binding = (ViewBinding) inflate.invoke(null, inflater, parent);
      }
      assertNotNull(name, binding.getRoot());
      bound++;
    }
    assertEquals(files.length, bound);
    // A floor of 39 makes an empty or shrunken directory fail.
    assertTrue(bound >= 39);
  }
}
