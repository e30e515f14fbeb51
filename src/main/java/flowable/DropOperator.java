/*
 * A Flowable built from a single source Flowable, named for dropping.
 */
package flowable;

import rx.base.Flowable;

public final class DropOperator<T> extends Flowable<T> {
    public DropOperator(Flowable<T> source) {
    }
}
