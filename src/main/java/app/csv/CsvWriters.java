/*
 * Routes writeAll to the writer's writeAll with every field quoted, and routes writeAllList to its
 * writeAllRows.
 */
package app.csv;

import java.util.List;

public final class CsvWriters {

    public static void writeAll(CsvWriterApi csvWriter, Iterable records) {
        csvWriter.writeAll(records, true);
    }

    public static void writeAllList(CsvWriterApi csvWriter, List list) {
        csvWriter.writeAllRows(list);
    }
}
