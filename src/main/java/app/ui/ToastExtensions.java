package app.ui;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows toasts directly or from LiveData. Each observer shows the emitted string as a toast while
 * its lifecycle owner is active, and observe wraps a Kotlin function as a plain Observer.
 */
public final class ToastExtensions {

    public static final void showToast(AppCompatActivity $this$showToast, String message, int duration) {
        makeToast($this$showToast, message, duration);
    }

    private static final void makeToast(AppCompatActivity $this$makeToast, String message, int duration) {
        Toast.makeText($this$makeToast, message, duration).show();
    }

    public static final void observeAsToast(LiveData<String> $this$observeAsToast, final Fragment fragment) {
        // The fragment itself, not its view lifecycle, is the owner, so the observer is removed
        // only when the fragment is destroyed.
        $this$observeAsToast.observe(fragment, new Observer<String>() {
            public final void onChanged(String message) {
                // Duration 0 is Toast.LENGTH_SHORT; requireContext throws if the fragment is not
                // attached when a value arrives.
                Toast.makeText(fragment.requireContext(), message, 0).show();
            }
        });
    }

    public static final void observeAsLongToast(LiveData<String> $this$observeAsLongToast, final AppCompatActivity activity) {
        $this$observeAsLongToast.observe(activity, new Observer<String>() {
            public final void onChanged(String message) {
                // Duration 1 is Toast.LENGTH_LONG.
                ToastExtensions.showToast(activity, message, 1);
            }
        });
    }

    public static final <T> void observe(LiveData<T> $this$observe, LifecycleOwner owner, final Function1<? super T, Unit> block) {
        $this$observe.observe(owner, new Observer<T>() {
            public final void onChanged(T it) {
                // Each emitted value, including null, is passed straight to block.
                block.invoke(it);
            }
        });
    }

}
