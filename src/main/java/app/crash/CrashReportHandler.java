package app.crash;

import java.io.File;

public interface CrashReportHandler {

    /**
     * The directories crash reports are written to; either list may be null.
     */
    interface ReportFileSource {
        File[] getReportFiles();

        File[] getTempFiles();
    }
}
