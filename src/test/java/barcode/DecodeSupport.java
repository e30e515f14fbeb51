/*
 * Pads a zxing BitMatrix with an 8-pixel white border and turns it into a BinaryBitmap. Set bits
 * become opaque black pixels and all other pixels white, and a HybridBinarizer over an
 * RGBLuminanceSource lets zxing readers decode the image. Example: a 120 by 120 matrix becomes a
 * 136 by 136 image.
 */
package barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

/** Turns a written BitMatrix into an image that zxing's readers take, with a white border. */
public final class DecodeSupport {
    private DecodeSupport() {
    }

    public static BinaryBitmap toBitmap(BitMatrix matrix) {
        int border = 8;
        int width = matrix.getWidth() + 2 * border;
        int height = matrix.getHeight() + 2 * border;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int mx = x - border;
                int my = y - border;
                // Border pixels fall outside the matrix bounds, and the bounds are checked before
                // get is called, so get never receives negative or too-large coordinates.
                boolean dark = mx >= 0 && my >= 0 && mx < matrix.getWidth() && my < matrix.getHeight() && matrix.get(mx, my);
                pixels[y * width + x] = dark ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    }
}
