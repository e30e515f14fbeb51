package app.ui

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.extensions.applyColorSpan

/** A click listener that runs [block]. */
fun onClick(block: () -> Unit): View.OnClickListener = View.OnClickListener { block() }

/** Colours each given part of the text with [color] and makes it a link to its listener. */
fun TextView.setLinkSpans(color: Int, vararg links: Pair<String, View.OnClickListener>) = applyColorSpan(color, *links)

/** Runs [block] when the drawable at the right end of the field is tapped. */
@SuppressLint("ClickableViewAccessibility")
fun EditText.onRightDrawableClicked(block: () -> Unit) = setOnTouchListener { view, event ->
    val drawable: Drawable? = compoundDrawables[2]
    if (event.action == MotionEvent.ACTION_UP && drawable != null && event.x >= view.width - view.paddingRight - drawable.bounds.width()) {
        block(); true
    } else false
}
