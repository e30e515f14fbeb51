package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The first view under this one that reads [text]: what a user taps by its label. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Taps this view as a finger does: only while it shows and takes clicks (performClick alone reaches any listener). */
fun View.tap() {
    org.junit.Assert.assertTrue("$this takes no tap", isShown && isClickable)
    performClick()
}
