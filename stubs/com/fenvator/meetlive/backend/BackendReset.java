package com.fenvator.meetlive.backend;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Part of the backend stand-in (see ShadowNetManager): Robolectric calls reset() after each test
 * (found through META-INF/services), so every test starts with a server fresh from the seed and
 * an unconnected link. It provides no shadows of its own.
 */
public class BackendReset implements ShadowProvider {
    @Override
    public void reset(ClassTracker classTracker) {
        ShadowNetManager.reset();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
