// Stands in for Fetch2's Download (not on Maven Central): one download's id, file and progress.
package com.tonyodev.fetch2;

public interface Download {
    int getId();

    /** Percent done, -1 while the size is unknown. */
    int getProgress();
}
