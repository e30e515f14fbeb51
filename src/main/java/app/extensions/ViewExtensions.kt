package app.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.ui.hideKeyboard
import app.ui.observeAsToast as observeAsToastUi

/** Colours each given part of the text with [color] and makes it run its click listener. */
fun TextView.applyColorSpan(color: Int, vararg links: Pair<String, View.OnClickListener>) {
    val spannable = SpannableString(text)
    links.forEach { (part, listener) ->
        val start = text.indexOf(part)
        if (start >= 0) spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
            }
        }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

/** Shows each new value as a short toast while the fragment is started. */
fun LiveData<out String?>.observeAsToast(fragment: Fragment) = observeAsToastUi(fragment)

/** The sign-in screen's answer to a sign-in tap (its clear-errors event): the keyboard goes away. */
fun Fragment.handleSignInWithApple() = hideKeyboard()
