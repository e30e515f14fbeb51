package flow.wrap;

import rx.base.b_2;
import rx.base.f_2;

public final class MappedFlow<T> extends b_2 {
    /**
     * The source is not stored, and this wrapper keeps no reference to it.
     */
    public MappedFlow(f_2<T> source) {
    }
}
