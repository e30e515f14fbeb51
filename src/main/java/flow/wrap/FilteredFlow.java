package flow.wrap;

import rx.base.d_2;
import rx.base.f_2;

public final class FilteredFlow<T> extends d_2<T> {
    /**
     * The source is not stored, and this wrapper keeps no reference to it.
     */
    public FilteredFlow(f_2<T> source) {
    }
}
