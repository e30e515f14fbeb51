/*
 * Holds camera session values in static fields, reached through getters and setters on INSTANCE,
 * the only instance the private constructor allows. Because every field is static, all callers
 * read and write one shared state. Values from the static initializer act as defaults until a
 * setter replaces them.
 */
package app.camera3;

import app.camera.settings.CameraSettings;
import app.camera.settings.DefaultCameraSettings;

import com.misato.camera.service.VideoResolution;

import app.camera.model.OutputSize;

import java.io.File;

 public final class CameraState {

    public static final CameraState INSTANCE = new CameraState();
    private static long startTime;
    private static boolean stabilizing;
    private static boolean muted;
    private static String sessionId;
    private static int paused;
    private static boolean recording;
    private static boolean ready;
    private static boolean debugMode;
    private static CameraSettings settings;
    private static VideoResolution outputFile;
    private static OutputSize flashEnabled;
    private static OutputSize previewSize;
    private static File frameCount;
    private static boolean lowLight;

    static {
        // Defaults are DefaultCameraSettings, a 0 by 0 size for both resolution and preview, HD
        // quality and a start time of -1; fields not set here start as false, zero or null.
        settings = new DefaultCameraSettings();
        flashEnabled = new OutputSize(0, 0);
        previewSize = new OutputSize(0, 0);
        outputFile = VideoResolution.HD;
        startTime = -1L;
        // With this initial value, getSessionId returns a non-null string until a caller passes
        // null to setSessionId.
        sessionId = "";
    }

    private CameraState() {
    }

    public final long getStartTime() {
        return startTime;
    }

    public final void setStartTime(long value) {
        startTime = value;
    }

    /**
     * Muted state is kept in the field named stabilizing.
     */
    public final boolean isMuted() {
        return stabilizing;
    }

    public final void setMuted(boolean value) {
        stabilizing = value;
    }

    /**
     * Flash state is kept in the field named muted.
     */
    public final boolean isFlashEnabled() {
        return muted;
    }

    public final void setFlashEnabled(boolean value) {
        muted = value;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final void setSessionId(String setSessionId) {
        sessionId = setSessionId;
    }

    /**
     * The frame count is kept in the int field named paused.
     */
    public final int getFrameCount() {
        return paused;
    }

    public final void setFrameCount(int value) {
        paused = value;
    }

    /**
     * Paused state is kept in the field named recording.
     */
    public final boolean isPaused() {
        return recording;
    }

    public final void setPaused(boolean value) {
        recording = value;
    }

    public final boolean isReady() {
        return ready;
    }

    public final void setReady(boolean value) {
        ready = value;
    }

    public final boolean isDebugMode() {
        return debugMode;
    }

    public final void setDebugMode(boolean value) {
        debugMode = value;
    }

    public final void setNoOp(boolean value) {
    }

    public final CameraSettings getSettings() {
        return settings;
    }

    public final void setSettings(CameraSettings value) {
        settings = value;
    }

    /**
     * Quality is kept in the VideoResolution field named outputFile, which starts as HD.
     */
    public final VideoResolution getQuality() {
        return outputFile;
    }

    public final void setQuality(VideoResolution value) {
        outputFile = value;
    }

    /**
     * The output File is kept in the field named frameCount and is null until setOutputFile is
     * called.
     */
    public final File getOutputFile() {
        return frameCount;
    }

    public final void setOutputFile(File value) {
        frameCount = value;
    }

    /**
     * Resolution is kept in the OutputSize field named flashEnabled and starts at 0 by 0.
     */
    public final OutputSize getResolution() {
        return flashEnabled;
    }

    public final void setResolution(OutputSize outputSize) {
        flashEnabled = outputSize;
    }

    public final OutputSize getPreviewSize() {
        return previewSize;
    }

    public final void setPreviewSize(OutputSize value) {
        previewSize = value;
    }

    public final boolean isLowLight() {
        return lowLight;
    }

    public final void setLowLight(boolean value) {
        lowLight = value;
    }
}
