/*
 * Exposes the camera activity layout resource id as a constant.
 */
package app.camera;

import com.misato.R;

public final class CameraLayoutIds {

    public static final int resourceId = R.layout.activity_camera;

}
