/*
 * Completable created from a Source of T.
 */
package flow.wrap;

import rx.base.Completable;
import rx.base.Source;

public final class MappedFlow<T> extends Completable {
    public MappedFlow(Source<T> source) {
    }
}
