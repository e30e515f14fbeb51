/*
 * Encodes a trip label with AztecWriter and reads it back with zxing's AztecReader through
 * DecodeSupport. It also checks that asking the writer for QR_CODE throws
 * IllegalArgumentException.
 */
package barcode;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.aztec.AztecReader;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;

public class AztecWriterTest {

    @Test
    public void writtenCodeDecodesBackToTheText() throws Exception {
        BitMatrix matrix = new AztecWriter().encode("Trip 42: Main St -> Airport", BarcodeFormat.AZTEC, 120, 120);

        assertEquals("Trip 42: Main St -> Airport", new AztecReader().decode(DecodeSupport.toBitmap(matrix)).getText());
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherFormatsAreRejected() {
        new AztecWriter().encode("x", BarcodeFormat.QR_CODE, 10, 10);
    }
}
