/*
 * Checks that an anonymous TypeCapture subclass keeps its full generic argument: its raw type, its
 * printed name, equality with a capture rebuilt from the same Type, and inequality with the plain
 * List capture. It also checks that a subclass with no type argument throws.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;
import org.junit.Test;

public class TypeCaptureTest {

    @Test
    public void capturesTheTypeArgumentOfASubclass() {
        TypeCapture<List<String>> capture = new TypeCapture<List<String>>() {};

        assertEquals(List.class, capture.getRawType());
        assertEquals("java.util.List<java.lang.String>", capture.toString());
        assertEquals(capture, TypeCapture.fromType(capture.getType()));
        assertNotEquals(capture, TypeCapture.of(List.class));
        assertThrows(RuntimeException.class, () -> new TypeCapture() {});
    }
}
