/*
 * Single of T created from a source and holding a fixed value.
 */
package flow.wrap;

import rx.base.Source;
import rx.base.Single;

public final class ValueFlow<T> extends Single<T> {
    final T value;

    public ValueFlow(Source<? extends T> source, T value) {
        this.value = value;
    }
}
