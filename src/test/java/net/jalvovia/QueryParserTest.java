package net.jalvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class QueryParserTest {

    @Test
    public void parsesDecodesAndTrimsPairs() throws Exception {
        Parameters p = QueryParser.parseQueryString("a=1& b+c = x+y%21 &flag&=e&a=%C3%A9&", 0, 1000);

        assertEquals(Arrays.asList("1", "\u00e9"), p.getAll("a"));
        assertEquals(Collections.singletonList("x y!"), p.getAll("b+c"));
        assertEquals(Collections.emptyList(), p.getAll("flag"));
        assertEquals(3, p.names().size());
    }

    @Test
    public void stopsAtTheLimitAndPastTheEnd() throws Exception {
        Parameters p = QueryParser.parseQueryString("a=1&b=2&c=3", 0, 2);
        assertTrue(p.contains("b"));
        assertFalse(p.contains("c"));

        assertTrue(QueryParser.parseQueryString("?x=1", 4, 1000).isEmpty());
    }
}
