/*
 * Implements ZXing's Writer for one-dimensional codes: encode checks the input, lets a subclass
 * turn the text into a row of module colours through encodeBits, then scales that row into a
 * full-height BitMatrix. fillRuns is a helper subclasses can use to write alternating bar and
 * space widths into that row.
 */
package barcode.encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.common.BitMatrix;

import java.util.Map;

public abstract class AbstractBarcodeWriter implements Writer {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + 'x' + height);
        }
        int margin = getDefaultMargin();
        if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
            // The hint is read through toString, so an Integer or a numeric String both work; a
            // non-numeric value throws NumberFormatException.
            margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
        }
        boolean[] code = encodeBits(contents);
        return renderMatrix(code, width, height, margin);
    }

    /**
     * Example: pattern {1,2,1} with startColor true from index 0 writes true,false,false,true and
     * returns 4; target needs room for every run or an index exception is thrown.
     */
    protected static int fillRuns(boolean[] target, int startingIndex, int[] pattern, boolean startColor) {
        int index = startingIndex;
        boolean currentColor = startColor;
        int consumed = 0;
        for (int patternRun : pattern) {
            boolean pixelColor = currentColor;
            for (int i = 0; i < patternRun; i++) {
                target[index++] = pixelColor;
            }
            consumed += patternRun;
            currentColor = !currentColor;
        }
        return consumed;
    }

    private static BitMatrix renderMatrix(boolean[] code, int width, int height, int margin) {
        int inputWidth = code.length;
        int fullWidth = inputWidth + margin;
        int outputWidth = Math.max(width, fullWidth);
        int outputHeight = Math.max(1, height);
        // Example: 60 modules, margin 10 and width 200 give fullWidth 70, multiple 2 and
        // leftPadding (200-120)/2 = 40, so each module becomes two pixel columns and the code is
        // centred. With width 0 the multiple is 1 and the margin splits 5 and 5.
        int multiple = outputWidth / fullWidth;
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int inputX = 0;
        // inputX and outputX advance together, one module per step of multiple pixels; only true
        // modules paint a column band over the whole height.
        for (int outputX = leftPadding; inputX < inputWidth; outputX += multiple) {
            if (code[inputX]) {
                output.setRegion(outputX, 0, multiple, outputHeight);
            }
            inputX++;
        }
        return output;
    }

    public int getDefaultMargin() {
        return 10;
    }

    public abstract boolean[] encodeBits(String paramString);

}
