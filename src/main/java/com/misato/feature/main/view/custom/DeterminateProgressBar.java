/*
 * A compound view that inflates its own progress bar, count text and title into itself and styles
 * them from XML attributes. The constructor stores the attribute set and builds the binding at
 * once. It reads the tint, white by default, and the title from the styleable, and applies the
 * tint to both the progress bar and the count text. The title is applied later, in
 * onFinishInflate. Progress arrives as a LiveData through the app:bindProgress binding adapter,
 * which forwards it to the inflated binding.
 */
package com.misato.feature.main.view.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LiveData;

import com.misato.feature.main.databinding.DeterminateProgressBarBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.misato.R;

public final class DeterminateProgressBar extends ConstraintLayout {
    public static final DeterminateProgressBar.Companion Companion = new DeterminateProgressBar.Companion((DefaultConstructorMarker)null);
    private final AttributeSet attributes;
    private final DeterminateProgressBarBinding binding;
    /**
     * Written once in initBinding, with white when the attribute is absent, so it holds a value
     * for the rest of the view's life.
     */
    private Integer tintColor;
    /**
     * Null when the XML gives no title; onFinishInflate then leaves the layout's own text alone.
     */
    private String title;

    public DeterminateProgressBar(Context context, AttributeSet attrs) {
        // Passes a mask of 4 so the bridge constructor substitutes 0 for defStyleAttr.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    /**
     * Static accessor that lets the companion's binding adapter reach the private binding.
     */
    public static final DeterminateProgressBarBinding getBinding(DeterminateProgressBar $this) {
        return $this.binding;
    }

    /**
     * Runs inside the constructor, so the attributes are read and the TypedArray recycled before
     * the child layout is inflated.
     */
    private final DeterminateProgressBarBinding initBinding() {
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Resources.Theme theme = context.getTheme();
        AttributeSet attrs = this.attributes;
        int[] styleable = R.styleable.DeterminateProgressBar;
        // The same index array is used by the styleable reads below. Passing 0 as both the
        // default style attribute and the default style resource means only XML and theme values
        // apply.
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, styleable, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.theme.obtainStyl…rminateProgressBar, 0, 0)");
        this.tintColor = typedArray.getColor(R.styleable.DeterminateProgressBar_tint, Color.WHITE);
        this.title = typedArray.getString(R.styleable.DeterminateProgressBar_title);
        // The TypedArray must be recycled after use; tint and title have already been copied out.
        typedArray.recycle();
        // attachToRoot is true, so the inflated views become children of this layout.
        DeterminateProgressBarBinding progressBarBinding = DeterminateProgressBarBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        ProgressBar determinateProgress = progressBarBinding.determinateProgress;
        Intrinsics.checkNotNullExpressionValue(determinateProgress, "determinateProgressBarBinding.determinateProgress");
        Intrinsics.checkNotNull(this.tintColor);
        // The boxed tint is unboxed here; its non-null check above makes the unboxing valid.
        determinateProgress.setProgressTintList(ColorStateList.valueOf(this.tintColor));
        TextView determinateCount = progressBarBinding.determinateCount;
        Intrinsics.checkNotNull(this.tintColor);
        determinateCount.setTextColor(this.tintColor);
        Intrinsics.checkNotNullExpressionValue(progressBarBinding, "LayoutInflater.from(cont…              }\n        }");
        return progressBarBinding;
    }

    @Override
    protected void onFinishInflate() {
        // Called after this view's XML inflation finishes, by which time the constructor has
        // already read the title.
        super.onFinishInflate();
        String currentTitle = this.title;
        if (currentTitle != null) {
            TextView determinateTitle = this.binding.determinateTitle;
            Intrinsics.checkNotNullExpressionValue(determinateTitle, "binding.determinateTitle");
            determinateTitle.setText(currentTitle);
        }

    }

    public DeterminateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // attrs must be non-null, so the view can only be created with an attribute set, as XML
        // inflation provides.
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.attributes = attrs;
        this.binding = this.initBinding();
    }

    // Default-argument bridge: bit 4 of the mask means defStyleAttr was omitted.
    public DeterminateProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @BindingAdapter(
            value = {"app:bindProgress"}
    )
    public static final void bindProgress(DeterminateProgressBar $this$bindProgress, LiveData<Integer> data) {
        // Static entry point for data binding that forwards to the companion, so both entry points
        // share one body.
        Companion.bindProgress($this$bindProgress, data);
    }

    public static final class Companion {
        @BindingAdapter("app:bindProgress")
        public final void bindProgress(DeterminateProgressBar $this$bindProgress, LiveData<Integer> data) {
            Intrinsics.checkNotNullParameter($this$bindProgress, "$this$bindProgress");
            Intrinsics.checkNotNullParameter(data, "data");
            // Passes the LiveData object itself, not its current value, to the inner layout's
            // progress variable.
            DeterminateProgressBar.getBinding($this$bindProgress).setProgress(data);
        }

        private Companion() {
        }

        /**
         * Synthetic constructor used by the static Companion field; the marker argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
