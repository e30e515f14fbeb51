/*
 * Static helpers that attach listeners to an EditText. One treats touches in the right padding
 * area, where a right drawable sits, as a click on the drawable. The other runs a callback before
 * every text change.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditTextExtensions {

    public static final void onRightDrawableClicked(final EditText $this$onRightDrawableClicked, final Function1<? super EditText, Unit> onClicked) {
        $this$onRightDrawableClicked.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(View v, MotionEvent event) {
                if (v instanceof EditText) {
                    // A touch counts as on the drawable when x falls within the total right
                    // padding; for example, width 300 and right padding 48 give x >= 252.
                    if (event.getX() >= ((EditText) v).getWidth() - ((EditText) v).getTotalPaddingRight()) {
                        // Action 1 is ACTION_UP, so the callback fires once, on release; returning
                        // true still consumes the down and move events in this zone.
                        if (event.getAction() == 1) {
                            onClicked.invoke($this$onRightDrawableClicked);
                        }
                        return true;
                    }
                }
                // Touches outside the zone, or on views that are not EditText, return false so
                // normal handling goes on.
                return false;
            }
        });
    }

    public static final void beforeTextChange(EditText $this$beforeTextChange, final Function0<Unit> block) {
        $this$beforeTextChange.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                // Runs before every edit and gets no access to the text or the changed range.
                block.invoke();
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
            }
        });
    }

}
