/*
 * Checks CsvWriter output for quoting and escaping, on a StringWriter so the exact text can be
 * compared.
 */
package app.csv;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;
import java.util.Arrays;
import org.junit.Test;

public class CsvWriterTest {

    @Test
    public void writesRecordsQuotedAndEscaped() throws Exception {
        StringWriter out = new StringWriter();
        // Separator comma, quote and escape both a double quote, lines ended by "\n".
        CsvWriterApi csv = new CsvWriter(out, ',', '"', '"', "\n");
        csv.writeAll(Arrays.asList(new String[]{"1", "a\"b"}, new String[]{"x,y", null}), false);
        csv.flush();
        // With false, only "a\"b" (inner quote doubled) and "x,y" (holds the separator) are
        // quoted; "1" stays bare and null becomes an empty field.
        assertEquals("1,\"a\"\"b\"\n\"x,y\",\n", out.toString());
    }

    @Test
    public void writeAllRowsQuotesEveryField() throws Exception {
        StringWriter out = new StringWriter();
        // writeAllRows quotes every field, even plain ones such as t and 1.5.
        new CsvWriter(out, ';', '"', '"', "\n").writeAllRows(Arrays.<String[]>asList(new String[]{"t", "1.5"}));
        assertEquals("\"t\";\"1.5\"\n", out.toString());
    }
}
