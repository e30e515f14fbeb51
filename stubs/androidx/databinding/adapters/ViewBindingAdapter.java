// Stands in for androidx.databinding.adapters.ViewBindingAdapter of the databinding-adapters
// library (not served on Maven Central): the member the generated bindings call.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {

    /** Sets the click listener, then the clickable state (setOnClickListener alone makes it clickable). */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
