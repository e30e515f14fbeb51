/*
 * Adapts a no-argument Kotlin function into a View.OnClickListener that runs it on each click and
 * ignores the clicked view.
 */
package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickListenerFactory {

    /**
     * Creates Android View.OnClickListener from given function
     */

    public static final View.OnClickListener createClickListener(final Function0<Unit> block) {
        return new View.OnClickListener() {
            public final void onClick(View view) {
                block.invoke();
            }
        };
    }

}
