package com.tallavan.map;

import com.ixladex.mapengine.ShadowEngine;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Outside com.ixladex, which Robolectric instruments. Robolectric calls reset() of each ShadowProvider after every test (listed in
 * META-INF/services/org.robolectric.internal.ShadowProvider): the engine stand-in's state and the engine that holds
 * the screens' listeners start anew, as in a new process. The shadows themselves are named in robolectric.properties.
 */
public class StandInShadows implements ShadowProvider {

    @Override
    public void reset(ClassTracker classTracker) {
        ShadowEngine.reset();
    }

    @Override
    public String[] getProvidedPackageNames() {
        // Empty, unlike the providers Robolectric generates, which list their shadowed packages
        // here.
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
