package app.barcode;

import java.util.Map;

import app.exception.a_2;
import app.exception.c_2;
import app.exception.g_2;

import r7.b_2;

import u7.e_2;
import u7.i_2;
import u7.j_2;
import u7.k_2;
import u7.l_2;

public final class DataMatrixWriter implements g_2 {
    public DataMatrixWriter() {
    }

    /**
     * Throws IllegalArgumentException for empty contents, any format other than DATA_MATRIX, or
     * negative sizes. A width or height of zero is allowed and yields the symbol at its natural
     * size.
     */
    public b_2 a(
        String contents,
        a_2 format,
        int width,
        int height,
        Map<c_2, ?> hints)
    {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != a_2.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' + height);
        }

        // Try to get force shape & min / max size
        l_2 shape = l_2.FORCE_NONE;
        o7.b_2 minSize = null;
        o7.b_2 maxSize = null;
        if (hints != null) {
            // Hint values are cast unchecked, so a wrong type throws ClassCastException. Absent
            // hints keep FORCE_NONE and no size limits.
            var requestedShape = (l_2) hints.get(c_2.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            var requestedMinSize = (o7.b_2) hints.get(c_2.MIN_SIZE);
            if (requestedMinSize != null) {
                minSize = requestedMinSize;
            }
            var requestedMaxSize = (o7.b_2) hints.get(c_2.MAX_SIZE);
            if (requestedMaxSize != null) {
                maxSize = requestedMaxSize;
            }
        }

        // 1. step: Data encodation
        var encoded = j_2.b(contents, shape, minSize, maxSize);

        // 2. step: ECC generation
        var symbolInfo = k_2
            .l(encoded.length(), shape, minSize, maxSize, true);

        encoded = i_2.c(encoded, symbolInfo);

        // 3. step: Module placement in Matrix
        var placement = new e_2(encoded,
            symbolInfo.h(), symbolInfo.g());
        placement.h();

        // 4. step: low-level encoding
        return buildSymbolMatrix(placement, symbolInfo, width, height);
    }

    /**
     * Builds the symbol matrix for a given codeword placement instance, adding the edge
     * patterns around each data region, and scales it to the requested size.
     *
     * @param placement The placement instance.
     * @param symbolInfo The symbol info to represent.
     * @param width The requested width.
     * @param height The requested height.
     * @return The scaled symbol matrix.
     */
    private static b_2 buildSymbolMatrix(
        e_2 placement,
        k_2 symbolInfo,
        int width,
        int height)
    {
        int symbolWidth = symbolInfo.h();
        int symbolHeight = symbolInfo.g();

        // Each row writes symbolWidth modules plus two per data region, so j() must match. For
        // example, symbolWidth 16 with d 8 gives 16 + 2*2 = 20 columns.
        var matrix = new a8.b_2(symbolInfo.j(), symbolInfo.i());

        // Push the symbol data onto the symbol matrix.
        int matrixY = 0;

        for (int y = 0; y < symbolHeight; y++) {
            // Fill the top edge with alternate 0 / 1
            int matrixX;
            // Each band of e data rows gets an alternating row above it and a solid row below. For
            // example, height 16 with e 8 gives 20 matrix rows.
            if ((y % symbolInfo.e) == 0) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.j(); x++) {
                    matrix.g(matrixX, matrixY, (x % 2) == 0);
                    matrixX++;
                }
                matrixY++;
            }
            matrixX = 0;
            for (int x = 0; x < symbolWidth; x++) {
                // Fill the left edge with full 1
                if ((x % symbolInfo.d) == 0) {
                    matrix.g(matrixX, matrixY, true);
                    matrixX++;
                }

                matrix.g(matrixX, matrixY, placement.e(x, y));
                matrixX++;

                // Fill the right edge with alternate 0 / 1
                if ((x % symbolInfo.d) == (symbolInfo.d - 1)) {
                    matrix.g(matrixX, matrixY, (y % 2) == 0);
                    matrixX++;
                }
            }
            matrixY++;
            // Fill the bottom edge with full 1
            if ((y % symbolInfo.e) == (symbolInfo.e - 1)) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.j(); x++) {
                    matrix.g(matrixX, matrixY, true);
                    matrixX++;
                }
                matrixY++;
            }
        }

        return scaleMatrix(matrix, width, height);
    }

    private static b_2 scaleMatrix(a8.b_2 matrix, int width, int height) {
        int matrixWidth = matrix.e();
        int matrixHeight = matrix.d();
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        // Example: a 20x20 matrix requested at 100x50 gives scale min(5, 2) = 2, left padding
        // (100-40)/2 = 30 and top padding (50-40)/2 = 5.
        int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - (matrixWidth * scale)) / 2;
        int topPadding = (outputHeight - (matrixHeight * scale)) / 2;

        b_2 output;

        // remove padding if requested width or height are too small
        if (height < matrixHeight || width < matrixWidth) {
            leftPadding = 0;
            topPadding = 0;
            output = new b_2(matrixWidth, matrixHeight);
        } else {
            output = new b_2(width, height);
        }

        output.d();
        for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += scale) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += scale) {
                if (matrix.b(inputX,  inputY) == 1) {
                    output.m(outputX, outputY, scale, scale);
                }
            }
        }
        return output;
    }
}
