/*
 * Maps each listed enum constant's ordinal to a 1-based case number, so a switch can branch on a
 * dense int instead of the enum itself.
 */
package app.video;

import app.media.MediaFilter;

import video.cleanup.AutoDeletePolicy;

// Ordinal lookup tables used when switching over MediaFilter and AutoDeletePolicy values.
public final class VideoFilterMappings {
  /**
   * Sized by values().length, so any constant not assigned below keeps 0, which matches no case.
   * For example, the slot at MediaFilter.UPLOADED_TO_CLOUD.ordinal() holds 3.
   */
  public static final int[] $SwitchMap$app$media$MediaFilter = new int[MediaFilter.values().length];
  public static final int[] $SwitchMap$video$cleanup$AutoDeletePolicy;

  static {
    $SwitchMap$app$media$MediaFilter[MediaFilter.ALL_VIDEOS.ordinal()] = 1;
    $SwitchMap$app$media$MediaFilter[MediaFilter.ON_DEVICE_MEMORY.ordinal()] = 2;
    $SwitchMap$app$media$MediaFilter[MediaFilter.UPLOADED_TO_CLOUD.ordinal()] = 3;
    $SwitchMap$app$media$MediaFilter[MediaFilter.WITH_INCIDENTS.ordinal()] = 4;
    // Case numbers follow the order of the assignments below, whatever the ordinals are. For
    // example, RECORD14 is case 3 and RECORD3 is case 4.
    $SwitchMap$video$cleanup$AutoDeletePolicy = new int[AutoDeletePolicy.values().length];
    $SwitchMap$video$cleanup$AutoDeletePolicy[AutoDeletePolicy.IMMEDIATELY.ordinal()] = 1;
    $SwitchMap$video$cleanup$AutoDeletePolicy[AutoDeletePolicy.RECORD1.ordinal()] = 2;
    $SwitchMap$video$cleanup$AutoDeletePolicy[AutoDeletePolicy.RECORD14.ordinal()] = 3;
    $SwitchMap$video$cleanup$AutoDeletePolicy[AutoDeletePolicy.RECORD3.ordinal()] = 4;
    $SwitchMap$video$cleanup$AutoDeletePolicy[AutoDeletePolicy.RECORD7.ordinal()] = 5;
    $SwitchMap$video$cleanup$AutoDeletePolicy[AutoDeletePolicy.UPLOAD1.ordinal()] = 6;
    $SwitchMap$video$cleanup$AutoDeletePolicy[AutoDeletePolicy.UPLOAD14.ordinal()] = 7;
    $SwitchMap$video$cleanup$AutoDeletePolicy[AutoDeletePolicy.UPLOAD3.ordinal()] = 8;
    $SwitchMap$video$cleanup$AutoDeletePolicy[AutoDeletePolicy.UPLOAD7.ordinal()] = 9;
    $SwitchMap$video$cleanup$AutoDeletePolicy[AutoDeletePolicy.NEVER.ordinal()] = 10;
  }
}
