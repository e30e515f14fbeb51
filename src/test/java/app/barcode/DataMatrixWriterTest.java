/*
 * Round-trip check of the app's DataMatrixWriter: a file-name text is encoded as a 100 by 100 Data
 * Matrix, DecodeSupport turns the matrix into a bitmap, and ZXing's reader must return the same
 * text.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;

import barcode.DecodeSupport;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixReader;

import org.junit.Test;

public class DataMatrixWriterTest {

    @Test
    public void writtenCodeDecodesBackToTheText() throws Exception {
        BitMatrix matrix = new DataMatrixWriter().encode("video-2024-05-01.mp4", BarcodeFormat.DATA_MATRIX, 100, 100);

        assertEquals("video-2024-05-01.mp4", new DataMatrixReader().decode(DecodeSupport.toBitmap(matrix)).getText());
    }
}
