/*
 * Checks Gson's java.sql Date, Time and Timestamp adapters. Each value written comes back equal,
 * JSON null reads as null, and an unparsable string fails with a JsonSyntaxException that names
 * the value, the SQL type and the JSON path. The default locale is set to US for each test because
 * the text formats depend on it.
 */
package app.sql.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SqlTypeAdaptersTest {

    /**
     * Wrapping the date in a field gives the failing value the path $.d in the error message.
     */
    static class Holder {
        Date d;
    }

    /**
     * Captured when the test instance is built and restored in tearDown, since Locale.setDefault
     * changes the whole JVM and would leak into other tests.
     */
    private final Locale saved = Locale.getDefault();
    private Gson gson;

    @Before
    public void setUp() {
        Locale.setDefault(Locale.US);
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(SqlTypeAdapters.DATE_FACTORY)
                .registerTypeAdapterFactory(SqlTypeAdapters.TIME_FACTORY)
                .registerTypeAdapterFactory(SqlTypeAdapters.TIMESTAMP_FACTORY)
                .create();
    }

    @After
    public void tearDown() {
        Locale.setDefault(saved);
    }

    @Test
    public void roundTripsSqlDatesTimesAndTimestamps() {
        Date date = Date.valueOf("2021-03-04");
        assertEquals("\"Mar 4, 2021\"", gson.toJson(date));
        assertEquals(date, gson.fromJson("\"Mar 4, 2021\"", Date.class));

        Time time = Time.valueOf("13:05:09");
        assertEquals("\"01:05:09 PM\"", gson.toJson(time));
        assertEquals(time, gson.fromJson("\"01:05:09 PM\"", Time.class));

        Timestamp timestamp = Timestamp.valueOf("2021-03-04 13:05:09");
        assertEquals(timestamp, gson.fromJson(gson.toJson(timestamp), Timestamp.class));
        assertNull(gson.fromJson("null", Date.class));
    }

    @Test
    public void reportsTheUnparsableValueAndItsPath() {
        JsonSyntaxException e = assertThrows(JsonSyntaxException.class,
                () -> gson.fromJson("{\"d\":\"soon\"}", Holder.class));
        assertTrue(e.getMessage(), e.getMessage().contains("'soon' as SQL Date; at path $.d"));
    }
}
