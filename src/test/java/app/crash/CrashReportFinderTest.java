/*
 * Exercises CrashReportFinder over two real folders, one for finished reports and one for temp
 * files. It checks that reports are found, typed by their folder, listed in that order, and gone
 * after removeReports.
 */
package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import report.CrashReport;
import report.TempReport;
import report.VideoInfo;

@RunWith(RobolectricTestRunner.class)
public class CrashReportFinderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void findsReportsThenTempsAndRemovesThem() throws Exception {
        File reports = folder.newFolder("reports");
        File temps = folder.newFolder("temps");
        new File(reports, "a.dmp").createNewFile();
        new File(temps, "b.tmp").createNewFile();
        // Both listings are read on each call, so files deleted later are no longer seen by the
        // finder.
        CrashReportFinder finder = new CrashReportFinder(new CrashReportHandler.ReportFileSource() {
            @Override public File[] getReportFiles() { return reports.listFiles(); }
            @Override public File[] getTempFiles() { return temps.listFiles(); }
        });

        assertTrue(finder.hasReports());
        List<CrashReport> found = finder.findReports();
        assertEquals(2, found.size());
        // The file from the reports folder comes first as a VideoInfo, and the temp file follows
        // as a TempReport.
        assertTrue(found.get(0) instanceof VideoInfo);
        assertTrue(found.get(1) instanceof TempReport);

        finder.removeReports(found);
        // After removal both folders are empty, so hasReports turns false and a new search finds
        // nothing.
        assertFalse(finder.hasReports());
        assertTrue(finder.findReports().isEmpty());
    }
}
