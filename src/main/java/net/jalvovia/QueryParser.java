/*
 * Parses a URL query string into Parameters. parseQueryString walks the text from start and splits
 * it on '&' into at most limit pairs. It passes each pair to parsePair, which trims whitespace
 * around names and values, URL-decodes them as UTF-8 and appends them to a ParametersBuilder. The
 * builder is built once at the end, so the result holds every pair seen before the limit.
 */
package net.jalvovia;

import io.ktor.http.CodecsKt;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class QueryParser {

    // Throws QueryFormatException if the query has invalid format.
    private static final void parsePair(ParametersBuilder builder, String query, int start, int equal, int end) throws QueryFormatException {
        // Without '=', the trimmed segment becomes a name with an empty value list, so "flag"
        // gives flag -> [], and a blank segment adds nothing.
        if (equal == -1) {
            int nameStart = QueryParser.trimStart(start, end, query);
            int nameStartTrim = QueryParser.trimEnd(nameStart, end, query);

            if (nameStartTrim > nameStart) {
                builder.appendAll(CodecsKt.decodeURLQueryComponent(query, nameStart, nameStartTrim, false, StandardCharsets.UTF_8), kotlin.collections.CollectionsKt.<String>emptyList());
            }
        } else {
            int nameStart = QueryParser.trimStart(start, equal, query);
            int nameStartTrim = QueryParser.trimEnd(nameStart, equal, query);

            // A blank name drops the whole pair, so "=x" adds nothing, while "a=" adds a with the
            // empty string.
            if (nameStartTrim > nameStart) {
                String name = CodecsKt.decodeURLQueryComponent(query, nameStart, nameStartTrim, false, StandardCharsets.UTF_8);
                int valueStart = QueryParser.trimStart(equal + 1, end, query);
                int valueStartTrim = QueryParser.trimEnd(valueStart, end, query);

                // Only values decode '+' as a space, so "a+b=c+d" gives the name "a+b" with the
                // value "c d".
                builder.append(name, CodecsKt.decodeURLQueryComponent(query, valueStart, valueStartTrim, true, StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Keeps the first '=' of the current segment and parses the segment from start up to each '&'.
     * At the last index it resets i to the start of the unfinished segment, so the tail is parsed
     * after the loop. Trace "a=1&b": the '&' at 3 parses a=1, then the tail from 4 gives b with no
     * values.
     */
    private static final void parseQuery(ParametersBuilder builder, String query, int start, int limit) throws QueryFormatException {
        int end = kotlin.text.StringsKt.getLastIndex((CharSequence)query);
        int i = start;
        int pairsCount = 0;
        int equal = -1;

        if (start <= end) {
            while (true) {
                // Once limit pairs are parsed, the rest of the text is ignored and the tail step
                // below is skipped; a limit of 0 parses nothing.
                if (pairsCount == limit) {
                    break;
                }

                char c = query.charAt(i);

                if (c != '&') {
                    // Later '=' signs stay in the value, so "a=b=c" gives a -> "b=c".
                    if (c == '=' && equal == -1) {
                        equal = i;
                    }
                } else {
                    QueryParser.parsePair(builder, query, start, equal, i);
                    start = i + 1;
                    pairsCount++;
                    equal = -1;
                }

                if (i == end) {
                    i = start;
                    break;
                }

                i++;
            }
        }

        // This also runs when the query ends with '&'; the tail is then empty and adds nothing.
        if (pairsCount != limit) {
            QueryParser.parsePair(builder, query, i, equal, query.length());
        }
    }

    /**
     * A start beyond the last index of query returns the shared empty Parameters without building.
     */
    public static final Parameters parseQueryString(String query, int start, int limit) throws QueryFormatException {
        Intrinsics.checkNotNullParameter(query, "query");
        Parameters parameters;

        if (start > kotlin.text.StringsKt.getLastIndex((CharSequence)query)) {
            parameters = Parameters.DEFAULT.getEmpty();
        } else {
            Parameters.Companion companion = Parameters.DEFAULT;
            // Mask bit 1 selects the builder's default initial size of 8.
            ParametersBuilder builder = new ParametersBuilder(0, 1, null);

            QueryParser.parseQuery(builder, query, start, limit);
            parameters = builder.build();
        }
        return (Parameters) parameters;
    }

    public static Parameters parseQueryString$default(String query, int start, int limit, int mask, Object marker) throws QueryFormatException {
        // Mask bit 2 defaults start to 0, and mask bit 4 defaults limit to 1000.
        return parseQueryString(query, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? 1000 : limit);
    }

    /**
     * Moves the exclusive end left past whitespace characters. Never returns below
     * i.
     */
    private static final int trimEnd(int i, int i2, CharSequence charSequence) {
        int index = i2;

        while (index > i) {
            char c = charSequence.charAt(index - 1);

            if (!kotlin.text.CharsKt.isWhitespace(c)) {
                break;
            }

            index--;
        }
        return index;
    }

    /**
     * Moves the start right past whitespace but never beyond i2, so an all-blank range returns i2
     * and yields an empty slice.
     */
    private static final int trimStart(int i, int i2, CharSequence charSequence) {
        int index = i;

        while (index < i2) {
            char c = charSequence.charAt(index);

            if (!kotlin.text.CharsKt.isWhitespace(c)) {
                break;
            }

            index++;
        }
        return index;
    }
}
