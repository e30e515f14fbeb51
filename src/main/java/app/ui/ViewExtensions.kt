package app.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Shows each new value as a short toast while the fragment is started. */
fun LiveData<out String?>.observeAsToast(fragment: Fragment) = observe(fragment) { message ->
    if (message != null) Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
}

/** Runs [block] before each change of the text. */
fun EditText.addBeforeTextChangedListener(block: () -> Unit) = EditTextExtensions.beforeTextChange(this, block)

/** Runs [block] on each change of the text. */
fun EditText.onTextChanged(block: () -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = block()
    override fun afterTextChanged(s: Editable?) = Unit
})

/** Hides the soft keyboard of the fragment's view. */
fun Fragment.hideKeyboard() {
    val view = view ?: return
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}
