package report;

import java.io.File;

/**
 * A crash report stored as a file.
 */
public abstract class CrashReport {
    private final File file;

    protected CrashReport(File file) {
        this.file = file;
    }

    /** Deletes the report's file. */
    public void remove() {
        file.delete();
    }
}
