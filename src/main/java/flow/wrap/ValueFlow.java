package flow.wrap;

import rx.base.f_2;
import rx.base.h_2;

public final class ValueFlow<T> extends h_2<T> {
    final T value;

    /**
     * Only value is kept, and the source argument is not stored.
     */
    public ValueFlow(f_2<? extends T> source, T value) {
        this.value = value;
    }
}
