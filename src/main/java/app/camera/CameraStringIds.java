/*
 * Exposes the camera activity string resource id as a constant.
 */
package app.camera;

import com.misato.R;

public final class CameraStringIds {

    public static final int resourceId = R.string.camera_activity;

}
