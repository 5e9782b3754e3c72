/*
 * Lists the *Binding.java sources on disk, loads the class of each by that name and calls its
 * static inflate through reflection with a themed inflater. Every failure is collected, and the
 * test fails once at the end with all of them. The sources, not the compiled classes, drive the
 * list, so a class that is missing is reported as not compiled instead of being skipped.
 */
package com.tallavan.map.databinding;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixladex.api.maps.MapsInitializer;
import com.tallavan.map.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout of the binding classes in this package through the binding itself, so that a
 * view missing from a layout, or one of another class than the binding casts it to, fails the test.
 * The classes are taken from the sources, so one that does not compile yet is reported too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    private static final String PACKAGE = "com.tallavan.map.databinding";

    @Test
    public void everyBindingInflatesItsLayout() {
        // The path is relative to the working directory, so the test must run from the module
        // root; anywhere else the list is null and the next assertion fails.
        File dir = new File("src/main/java/" + PACKAGE.replace('.', '/'));
        String[] files = dir.list((d, name) -> name.endsWith("Binding.java"));
        assertTrue("no binding sources in " + dir.getAbsolutePath(), files != null && files.length > 0);
        // File.list gives no order; sorting keeps the failure report in the same order on every
        // run.
        Arrays.sort(files);

        Application app = RuntimeEnvironment.getApplication();
        // the map view opens only after the privacy terms are shown and agreed, as the loading screen does
        MapsInitializer.updatePrivacyShow(app, true, true);
        MapsInitializer.updatePrivacyAgree(app, true);
        // AppTheme is wrapped around the application so that theme attributes used by the layouts
        // can resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (String file : files) {
            String name = file.substring(0, file.length() - ".java".length());
            try {
                Class<?> binding = Class.forName(PACKAGE + "." + name);
                Object result;
                try {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class);
                    result = inflate.invoke(null, inflater);
                } catch (NoSuchMethodException e) {
                    // A binding without a one-argument inflate is tried with the three-argument
                    // form, with no parent and without attaching.
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class,
                            boolean.class);
                    result = inflate.invoke(null, inflater, null, false);
                }
                if (result == null) {
                    failures.add(name + ": inflate returned null");
                }
            } catch (InvocationTargetException e) {
                // Walks down to the innermost cause so the failure names the inflation error
                // rather than the reflection wrapper; the self-check stops on a chain that points
                // back at itself.
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            } catch (ClassNotFoundException | NoClassDefFoundError e) {
                // NoClassDefFoundError is a LinkageError and ClassNotFoundException a
                // ReflectiveOperationException, so this handler has to stay before the broader one
                // below.
                failures.add(name + ": not compiled (" + e.getMessage() + ")");
            } catch (ReflectiveOperationException | LinkageError e) {
                failures.add(name + ": " + e);
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + files.length + " bindings fail:\n" + String.join("\n", failures));
        }
    }
}
