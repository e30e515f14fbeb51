package extensions

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Shows each message as a long toast while the activity is started. */
fun LiveData<String>.observeAsLongToast(activity: AppCompatActivity) =
    observe(activity) { Toast.makeText(activity, it, Toast.LENGTH_LONG).show() }

/** Hands each value to block while owner is started. */
fun <T> LiveData<T>.subscribe(owner: LifecycleOwner, block: (T) -> Unit) = observe(owner) { block(it) }
