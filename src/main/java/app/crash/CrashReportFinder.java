/*
 * Collects pending crash reports from a ReportFileSource, which supplies two file arrays: report
 * files and temp files. hasReports and findReports each query the source again, so their answers
 * reflect the directories at call time, not a cached list. findReports wraps report files as
 * VideoInfo and temp files as TempReport, and the removal methods hand deletion to each report's
 * own remove().
 */
package app.crash;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import logging.Logger;
import report.CrashReport;
import report.TempReport;
import report.VideoInfo;

/**
 * Finds crash reports in the report directories.
 */
public class CrashReportFinder {
   private final CrashReportHandler.ReportFileSource reportDirs;

   public CrashReportFinder(CrashReportHandler.ReportFileSource reportDirs) {
      this.reportDirs = reportDirs;
   }

   /**
    * True if either array is non-null and non-empty; a null array counts as empty. Both arrays are
    * fetched even when the first already decides the answer.
    */
   public boolean hasReports() {
      File[] minidump = reportDirs.getReportFiles();
      File[] temps = reportDirs.getTempFiles();
      if (minidump != null && minidump.length > 0) {
         return true;
      } else {
         return temps != null && temps.length > 0;
      }
   }

   public void removeReport(CrashReport report) {
      report.remove();
   }

   /**
    * Removes in list order; an exception from one remove() ends the loop, so later reports in the
    * list stay in place.
    */
   public void removeReports(List<CrashReport> reports) {
      Iterator<CrashReport> iterator = reports.iterator();

      while(iterator.hasNext()) {
         CrashReport report = iterator.next();
         this.removeReport(report);
      }
   }

   /**
    * Never returns null: with no files, or both arrays null, an empty list comes back. For
    * example, two report files and one temp file give three entries in the order VideoInfo,
    * VideoInfo, TempReport.
    */
   public List<CrashReport> findReports() {
      Logger.getLogger().debug("Checking for crash reports...");
      File[] minidump = reportDirs.getReportFiles();
      File[] temps = reportDirs.getTempFiles();
      LinkedList<CrashReport> reports = new LinkedList<>();

      if (minidump != null) {
         for (File report : minidump) {
            Logger.getLogger().debug("Found crash report " + report.getPath());
            reports.add(new VideoInfo(report));
         }
      }

      if (temps != null) {
         for (File report : temps) {
            reports.add(new TempReport(report));
         }
      }

      if (reports.isEmpty()) {
         Logger.getLogger().debug("No reports found.");
      }

      return reports;
   }
}
