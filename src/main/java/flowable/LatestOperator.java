/*
 * A Flowable built from a single source Flowable, named for latest.
 */
package flowable;

import rx.base.Flowable;

public final class LatestOperator<T> extends Flowable<T> {
    public LatestOperator(Flowable<T> source) {
    }
}
