/*
 * Writes batches of string-array records to a wrapped Writer and leaves the format of each record
 * to subclasses through writeRecord. writeAll builds every record in one reused StringBuilder and
 * rethrows any IOException as UncheckedIOException. The row and list entry points pass through
 * CsvWriters and come back into writeAll with every field quoted.
 */
package app.csv;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.List;

public abstract class AbstractCsvWriter implements CsvWriterApi {
    protected final Writer writer;
    protected String lineEnding;

    public AbstractCsvWriter(Writer writer, String lineEnding) {
        this.writer = writer;
        this.lineEnding = lineEnding;
    }

    @Override
    public void writeAll(Iterable<String[]> records, boolean applyQuotesToAll) {
        StringBuilder sb = new StringBuilder(1024);
        try {
            for (String[] nextRecord : records) {
                writeRecord(nextRecord, applyQuotesToAll, sb);
                // Empties the buffer so the next record starts fresh. CsvWriter.writeRecord writes
                // the whole buffer, so without this step earlier records would be written again.
                sb.setLength(0);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void writeAllRows(Iterable records) {
        CsvWriters.writeAll(this, records);
    }

    protected abstract void writeRecord(String[] record, boolean applyQuotesToAll, Appendable appendable) throws IOException;

    @Override
    public void close() throws IOException {
        flush();
        writer.close();
    }

    @Override
    public void flush() throws IOException {
        writer.flush();
    }

    @Override
    public void writeAllList(List list) {
        CsvWriters.writeAllList(this, list);
    }
}
