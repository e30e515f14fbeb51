/*
 * A Flowable built from a Source, the entry point for wrapping one.
 */
package flowable;

import rx.base.Flowable;
import rx.base.Source;

public final class FlowableFromPublisher<T> extends Flowable<T> {
    public FlowableFromPublisher(Source<T> source) {
    }
}
