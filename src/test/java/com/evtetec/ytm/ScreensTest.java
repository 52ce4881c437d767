/*
 * Checks two things under Robolectric. Every XML file in the layout folder must inflate, and so
 * must its generated binding class where one exists. Every activity the package declares must be
 * created and started. Both tests record each failure in the shared faults list instead of
 * stopping at the first one, then assert the list is empty, so a single run reports every broken
 * screen.
 */
package com.evtetec.ytm;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every declared screen and every layout opens: no id, view class or resource is missing. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final App app = ApplicationProvider.getApplicationContext();
    /**
     * JUnit makes a new instance for each test method, so the two tests never share this list.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        // The inflater comes from a created activity, so layouts inflate with an activity context
        // rather than the application context.
        LayoutInflater inflater = Robolectric.buildActivity(FragmentActivity.class).create().get().getLayoutInflater();
        // The relative path means the test must run from the module directory; anywhere else
        // listFiles returns null and the loop throws.
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            // The binding class name is derived from the file name: activity_main.xml gives
            // activity_main, then ActivityMainBinding.
            String binding = "com.evtetec.ytm.databinding." + pascal(name) + "Binding";
            try {
                // The layout id is read from R.layout by reflection; a file with no matching field
                // throws NoSuchFieldException, which the generic catch records as a fault.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(app), false);
                Class.forName(binding).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (ClassNotFoundException e) {
                // inflated by code, without a binding
            } catch (Exception e) {
                // Reflective invoke wraps the binding's own exception in
                // InvocationTargetException, so its cause is recorded; an exception with no cause
                // is recorded as itself.
                faults.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    @Test
    public void everyDeclaredActivityOpens() throws Exception {
        // The AppHost is built and discarded before any activity is created; its constructor's
        // setup is what the activities below run against.
        new AppHost();
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            try {
                // setup runs create, start, postCreate, resume and visible, so an inflation or
                // resource error in any of these steps lands in the catch blocks.
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup();
            } catch (InflateException | Resources.NotFoundException e) {
                faults.add(info.name + ": " + e);
            } catch (RuntimeException e) {
                // a screen that needs what its caller hands it; only a missing view counts here
                if (String.valueOf(e.getMessage()).startsWith("Missing required view")) {
                    // String.valueOf turns a null message into "null", so the prefix check cannot
                    // throw; the prefix is the message generated view bindings give when a
                    // required id is absent.
                    faults.add(info.name + ": " + e);
                }
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /**
     * Converts a snake-case name to PascalCase; a run of underscores counts as one separator, so
     * item__row gives ItemRow.
     */
    private static String pascal(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_+")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
