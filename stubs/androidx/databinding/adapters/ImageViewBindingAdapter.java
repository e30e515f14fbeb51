// Stands in for androidx.databinding.adapters.ImageViewBindingAdapter of the databinding-adapters
// library (not served on Maven Central): the member the generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
