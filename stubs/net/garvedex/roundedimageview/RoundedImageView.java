// Stands in for net.garvedex.roundedimageview.RoundedImageView, a rounded-corner image view
// library that is not served: the edit profile layout's avatar. Drawn square here.
package net.garvedex.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
