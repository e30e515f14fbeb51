/*
 * Replaces MediaCodec.createPersistentInputSurface under Robolectric. Its version builds a
 * MediaCodec$PersistentSurface through reflection on that class's no-argument constructor, so
 * callers get an object of the expected class without the native call. Tests turn it on by listing
 * it among their @Config shadows.
 */
package com.misato.camera.service;

import android.media.MediaCodec;
import android.view.Surface;

import java.lang.reflect.Constructor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

/** Robolectric has no persistent input surface (a native call): hands out an empty one. */
@Implements(MediaCodec.class)
public class PersistentSurfaceShadow extends ShadowMediaCodec {

    @Implementation
    protected static Surface createPersistentInputSurface() throws Exception {
        Constructor<?> constructor = Class.forName("android.media.MediaCodec$PersistentSurface").getDeclaredConstructor();
        // The constructor is not public, so access must be opened first; a missing class or
        // constructor makes the call throw.
        constructor.setAccessible(true);
        return (Surface) constructor.newInstance();
    }
}
