/*
 * Four video list filters, each holding a display label. The companion's getLabels, also reached
 * through labels(), builds a new list of the labels in declaration order. Index 0 is "All videos"
 * and index 3 is "With incidents".
 */
package app.media;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MediaFilter {
  ALL_VIDEOS("All videos"),
  ON_DEVICE_MEMORY("On device memory"),
  UPLOADED_TO_CLOUD("Uploaded to cloud"),
  WITH_INCIDENTS("With incidents");

  private final String label;

  public static final Companion Companion = new Companion(null);

  private MediaFilter(String label) {
    this.label = label;
  }

  public final String getLabel() {
    return this.label;
  }

  // Kotlin callers reach the companion's labels this way.
  public static List<String> labels() {
    return Companion.getLabels();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final List<String> getLabels() {
      MediaFilter[] values = MediaFilter.values();
      ArrayList<String> labels = new ArrayList<>(values.length);
      int index = 0;
      for (MediaFilter filter : values) {
        // index follows the loop, so values()[index] is the same constant as filter at every step.
        labels.add(MediaFilter.values()[index].getLabel());
        index++;
      }
      return labels;
    }
  }
}
