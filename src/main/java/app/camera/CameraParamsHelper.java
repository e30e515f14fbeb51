/*
 * Reads camera2 characteristics to cache lens calibration and to adjust a capture request's focus
 * and zoom. cacheCameraCalibration must run first. It stores the intrinsic calibration as a
 * comma-joined string in CameraState's session id, and the manual-sensor capability in
 * CameraState's no-op flag. readCalibrationValue later parses that string entry by entry.
 * applyManualFocus and applyZoom only change the builder they are given, and applyZoom also
 * updates the static angle returned by getFieldOfView.
 */
package app.camera;

import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.util.SizeF;

import app.camera3.CameraState;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class CameraParamsHelper {

    public static final CameraParamsHelper INSTANCE = new CameraParamsHelper();

    private CameraParamsHelper() {
    }

    /**
     * Static, so it is shared by all callers; it stays 0 until applyZoom computes it.
     */
    static private float fieldOfView = 0.0f;

    /**
     * Parses the entry at position in the cached string. For example, position 2 of "500.0, 500.0,
     * 320.0, 240.0, 0.0" gives 320.0, because parseFloat trims the leading space. A bad index, an
     * empty string or a non-number is logged and returns 0.0.
     */
    public final float readCalibrationValue(int position) {
        String calibration = CameraState.INSTANCE.getSessionId();
        float value = 0.0f;
        try {
            value = Float.parseFloat(
                    StringsKt.split(calibration, new String[]{","}, false, 0).get(position)
            );
        } catch (Exception e) {
            e.printStackTrace();
            value = 0.0f;
        }
        return value;
    }

    public  final void cacheCameraCalibration(
            CameraManager systemCameraManager,
            String cameraId
    ) throws CameraAccessException {
        CameraCharacteristics cameraCharacteristics = systemCameraManager.
                getCameraCharacteristics(cameraId);

        // Becomes nonzero only when the manual sensor capability is listed.
        int hasRealTime = 0;

        int[] availableCaps =
                cameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);

        if (availableCaps != null) for (int j:availableCaps){
            if (j == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR){
                hasRealTime = j;
                break;
            }
        }

        // Holds five floats when present (fx, fy, cx, cy, skew); when it is null, an empty string
        // is stored.
        float[] cameraIntrinsics = cameraCharacteristics.get(CameraCharacteristics.LENS_INTRINSIC_CALIBRATION);

        // A limit of -1 joins every element without truncation.
        String in = cameraIntrinsics == null ? "" :
                ArraysKt.joinToString(cameraIntrinsics, ", ", "", "", -1, "...", null);

        CameraState.INSTANCE.setSessionId(in);

        CameraState.INSTANCE.setNoOp(hasRealTime != 0);

        Log.e("LENS_INTRINSIC_CALIBRATION", "cameraIntrinsics=" + CameraState.INSTANCE.getSessionId());
    }

    /**
     * Returns the last angle computed by applyZoom, or 0 before any computation succeeded.
     */
    public final float getFieldOfView() {
        return fieldOfView;
    }

    public final void applyManualFocus(
        CaptureRequest.Builder builder,
        CameraManager systemCameraManager,
        String cameraId,
        int selectedManualFocus
    ) throws CameraAccessException {
        Log.i(
            "CameraParamsHelper",
            "handleManualFocus selectedManualFocus=" + selectedManualFocus
        );

        // -1 requests autofocus: continuous-picture AF is restored only if AF was off, and then
        // the method stops.
        if (selectedManualFocus == -1) {
            Integer afMode = builder.get(CaptureRequest.CONTROL_AF_MODE);
            if (afMode != null && afMode == CaptureRequest.CONTROL_AF_MODE_OFF) {
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            }
            return;
        }

        CameraCharacteristics cameraCharacteristics = systemCameraManager.getCameraCharacteristics(cameraId);

        // camera2 reports these as reciprocal distances, so the minimum focus distance is the
        // upper bound and the hyperfocal distance the lower bound of the range checked below.
        Float min = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
        if (min == null) return;
        Float max = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE);
        if (max == null) return;

        // The input is a percentage of the minimum focus distance: min 10 and input 50 give 5.0.
        float selected = (selectedManualFocus * min / 100);

        Log.i("CameraParamsHelper", "handleManualFocus min=" + min + ", max=" + max + ", selected=" + selected);

        // Only values between the hyperfocal and minimum focus distances are applied; with
        // hyperfocal 0.2, input 0 gives 0.0 and changes nothing.
        if (!(selected >= max && selected <= min)) return;

        float changeFocusTo = selected;
        Log.i("CameraParamsHelper", "handleManualFocus changeFocusTo=" + changeFocusTo);
        Integer afMode = builder.get(CaptureRequest.CONTROL_AF_MODE);
        // camera2 uses a manual focus distance only while autofocus is off.
        if (afMode == null || afMode != CaptureRequest.CONTROL_AF_MODE_OFF) {
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
        }
        builder.set(CaptureRequest.LENS_FOCUS_DISTANCE, changeFocusTo);
    }

    public final void applyZoom(
            CaptureRequest.Builder builder,
            CameraManager systemCameraManager,
            String cameraId,
            float selectedCameraZoom
    ) throws CameraAccessException{

        Log.i(
                "CameraParamsHelper",
                "handleSelectedZoom selectedCameraZoom=" + selectedCameraZoom
        );

        CameraCharacteristics cameraCharacteristics = systemCameraManager.getCameraCharacteristics(cameraId);

        Rect rect = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        Float maxZoom = cameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // Uses a default limit of 3x when the device reports none; larger requests are clamped to
        // the limit.
        if (maxZoom == null) {
            maxZoom = 3.0f;
        }
        float zoom = selectedCameraZoom;
        if (zoom > maxZoom) {
            zoom = maxZoom;
        }
        if (rect != null) {
            // Centres a crop covering 1/zoom of the array: width 4000 and zoom 2 give minW 1000,
            // so the crop spans 1000 to 3000.
            int minW = (int) (rect.width() * (1f-(1.0f/zoom)) / 2);
            int minH = (int) (rect.height() * (1f-(1.0f/zoom)) / 2);
            Rect newRect = new Rect(minW, minH, rect.width() - minW, rect.height() - minH);

            builder.set(CaptureRequest.SCALER_CROP_REGION, newRect);
        }

        // Horizontal field of view in degrees
        Float focalLengths = builder.get(CaptureRequest.LENS_FOCAL_LENGTH);
        SizeF rs = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
        // Computes 2·atan(w / 2f) in degrees: a 6.4 mm sensor with a 4 mm focal length gives about
        // 77.4. This is skipped unless the builder already carries a focal length.
        if (focalLengths != null && rs != null) fieldOfView = (float) Math.atan(rs.getWidth() / (focalLengths * 2)) * 2 * 180 / 3.14f;
    }
}
