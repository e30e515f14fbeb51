/*
 * Contract for writing batches of string-array records as CSV, including flushing and closing of
 * the target.
 */
package app.csv;

import java.io.Closeable;
import java.io.Flushable;
import java.util.List;

public interface CsvWriterApi extends Closeable, Flushable {

    void writeAll(Iterable<String[]> allLines, boolean applyQuotesToAll);

    void writeAllRows(Iterable<String[]> records);

    void writeAllList(List<String[]> records);
}
