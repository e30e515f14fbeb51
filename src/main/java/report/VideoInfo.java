package report;

import java.io.File;

/**
 * A finished crash report from the report directory.
 */
public final class VideoInfo extends CrashReport {
    public VideoInfo(File file) {
        super(file);
    }
}
