package report;

import java.io.File;

/**
 * A crash report left in the temp directory.
 */
public final class TempReport extends CrashReport {
    public TempReport(File file) {
        super(file);
    }
}
