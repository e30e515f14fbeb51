/*
 * Encodes a URL with QrCodeWriter at 200 by 200 with error-correction hint "H" and decodes the
 * matrix with zxing's QRCodeReader through DecodeSupport's bordered image. It checks that both the
 * text and the reported error-correction level come back.
 */
package app.qrcode;

import static org.junit.Assert.assertEquals;

import barcode.DecodeSupport;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import org.junit.Test;

public class QrCodeWriterTest {

    @Test
    public void writtenCodeDecodesBackWithTheRequestedErrorCorrection() throws Exception {
        BitMatrix matrix = new QrCodeWriter().encode("https://example.invalid/v/17", BarcodeFormat.QR_CODE, 200, 200,
                Collections.singletonMap(EncodeHintType.ERROR_CORRECTION, "H"));

        Result result = new QRCodeReader().decode(DecodeSupport.toBitmap(matrix));
        assertEquals("https://example.invalid/v/17", result.getText());
        // The reader reports the level it found in the symbol, so this passes only if the writer
        // applied the level given as a string hint.
        assertEquals("H", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
    }
}
