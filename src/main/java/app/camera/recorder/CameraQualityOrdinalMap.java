/*
 * Translates VideoResolution constants into small branch numbers. The array has one slot per
 * constant and is indexed by ordinal: HD maps to 1, FULL_HD to 2 and P480 to 3, and any other
 * constant keeps the int default 0.
 */
package app.camera.recorder;

import com.misato.camera.service.VideoResolution;

/** Maps VideoResolution ordinals to switch branch numbers. */
public final class CameraQualityOrdinalMap  {
   public static final int[] $SwitchMap$com$misato$camera$service$CameraQuality = new int[VideoResolution.values().length];

   static {
      $SwitchMap$com$misato$camera$service$CameraQuality[VideoResolution.HD.ordinal()] = 1;
      $SwitchMap$com$misato$camera$service$CameraQuality[VideoResolution.FULL_HD.ordinal()] = 2;
      $SwitchMap$com$misato$camera$service$CameraQuality[VideoResolution.P480.ordinal()] = 3;
   }
}
