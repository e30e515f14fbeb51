package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData that hands each new value to a single observer.
 *
 * <p>Setting a value marks it as pending; the first observer that is notified while the value is
 * still pending consumes it, the other observers are skipped.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {

  /**
   * Shared by every wrapped observer; true from a set until one observer consumes that value.
   */
  private final AtomicBoolean pending = new AtomicBoolean(false);

  @Override
  public void observe(LifecycleOwner owner,
      final Observer<? super T> observer) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    Intrinsics.checkNotNullParameter(observer, "observer");

    hasActiveObservers();
    super.observe(owner, new Observer<T>() {
      @Override
      public final void onChanged(T t) {
        // compareAndSet lets exactly one wrapper deliver each pending value, even when several
        // observers are notified for it.
        if (SingleLiveEvent.this.getPending()
            .compareAndSet(true, false)) {
          observer.onChanged(t);
        }
      }
    });
  }

  @Override
  public void setValue(T t) {
    // Mark the value pending before the parent dispatches it, so observers notified by this call
    // can consume it.
    pending.set(true);
    super.setValue(t);
  }

  /**
   * Emits {@code null} as a new pending event.
   */
  public final void clear() {
    setValue(null);
  }

  private final AtomicBoolean getPending() {
    return this.pending;
  }

  static {
    new Companion(null);
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
