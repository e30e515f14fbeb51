/*
 * A Flowable built from a single source Flowable, named for errors.
 */
package flowable;

import rx.base.Flowable;

public final class ErrorOperator<T> extends Flowable<T> {
    public ErrorOperator(Flowable<T> source) {
    }
}
