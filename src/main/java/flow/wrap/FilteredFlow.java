/*
 * Observable of T created from a Source of T.
 */
package flow.wrap;

import rx.base.Observable;
import rx.base.Source;

public final class FilteredFlow<T> extends Observable<T> {
    public FilteredFlow(Source<T> source) {
    }
}
