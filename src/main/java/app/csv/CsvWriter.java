/*
 * Formats one record into the caller's buffer, then writes the finished line to the Writer. Fields
 * are joined by the delimiter. A field containing the quote, escape or delimiter character, or a
 * line break, is wrapped in quotes, and its special characters are prefixed with the escape
 * character. Setting quoteChar to '\0' turns quoting off, and setting escapeChar to '\0' turns
 * escaping off.
 */
package app.csv;

import java.io.IOException;
import java.io.Writer;

public class CsvWriter extends AbstractCsvWriter {
    protected final char quoteChar;
    protected final char delimiter;
    protected final char escapeChar;

    public CsvWriter(Writer writer, char delimiter, char quoteChar, char escapeChar, String lineEnding) {
        super(writer, lineEnding);
        this.escapeChar = escapeChar;
        this.quoteChar = quoteChar;
        this.delimiter = delimiter;
    }

    private void appendQuote(boolean applyQuotesToAll, Appendable appendable, Boolean shouldAppend) throws IOException {
        // When quoteChar is '\0', no quote is written, even if applyQuotesToAll is set. Otherwise
        // a quote is added when every field is quoted or when this field needs quoting.
        if ((applyQuotesToAll || shouldAppend) && quoteChar != '\0') {
            appendable.append(quoteChar);
        }
    }

    @Override
    protected void writeRecord(String[] record, boolean applyQuotesToAll, Appendable appendable) throws IOException {
        // A null record writes nothing, not even a line ending.
        if (record == null) {
            return;
        }

        for (int i = 0; i < record.length; i++) {
            if (i != 0) {
                appendable.append(delimiter);
            }

            String nextElement = record[i];
            // A null field leaves an empty slot between delimiters, so [a, null, b] gives a,,b.
            if (nextElement == null) {
                continue;
            }

            Boolean stringContainsSpecialCharacters = needsQuoting(nextElement);
            appendQuote(applyQuotesToAll, appendable, stringContainsSpecialCharacters);

            if (stringContainsSpecialCharacters) {
                appendEscapedString(nextElement, appendable);
            } else {
                appendable.append(nextElement);
            }

            appendQuote(applyQuotesToAll, appendable, stringContainsSpecialCharacters);
        }

        appendable.append(lineEnding);
        writer.write(appendable.toString());
    }

    protected boolean needsEscape(char ch) {
        char nullChar = '\0';
        // Without a quote character, the delimiter and newline are escaped as well. For example,
        // with delimiter ';', quote '\0' and escape '\\', the field a;b needs quoting, gets no
        // quotes, and is written as a\;b.
        return this.quoteChar == nullChar ? ch == this.quoteChar || ch == this.escapeChar || ch == this.delimiter || ch == '\n' : ch == this.quoteChar || ch == this.escapeChar;
    }

    protected void appendEscapedChar(Appendable appendable, char nextChar) throws IOException {
        char nullChar = '\0';
        if (this.escapeChar != nullChar && this.needsEscape(nextChar)) {
            appendable.append(this.escapeChar);
        }

        appendable.append(nextChar);
    }

    protected void appendEscapedString(String line, Appendable appendable) throws IOException {
        for (int i = 0; i < line.length(); ++i) {
            this.appendEscapedChar(appendable, line.charAt(i));
        }

    }

    protected boolean needsQuoting(String element) {
        return element.indexOf(this.quoteChar) != -1 || element.indexOf(this.escapeChar) != -1 || element.indexOf(this.delimiter) != -1 || element.contains("\n") || element.contains("\r");
    }

}
