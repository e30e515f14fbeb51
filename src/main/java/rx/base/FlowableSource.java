/*
 * Converts this source into other reactive types by wrapping it in a flow adapter and passing the
 * adapter through Plugins.onAssembly. As written, toSingle yields a Completable and toFlowable a
 * Single. toFlowableWithStrategy picks Flowable's backpressure handling from the given strategy.
 */
package rx.base;

import flowable.ErrorOperator;
import flowable.FlowableFromPublisher;

import flow.wrap.FilteredFlow;
import flow.wrap.MappedFlow;
import flow.wrap.ValueFlow;

import plugins.Plugins;

/**
 * Source that converts itself to the other reactive types.
 * @param <T> the element type
 */
public abstract class FlowableSource<T> implements Source<T> {

    public final Completable toSingle() {
        MappedFlow mappingPredicate = new MappedFlow<>(this);
        return Plugins.onAssembly((Completable) mappingPredicate);
    }

    public final Observable<T> toObservable() {
        FilteredFlow filteredFlow = new FilteredFlow<>(this);
        return Plugins.onAssembly((Observable) filteredFlow);
    }

    public final Single<T> toFlowable() {
        ValueFlow valueFlow = new ValueFlow<>(this, null);
        return Plugins.onAssembly((Single) valueFlow);
    }

    public final Flowable<T> toFlowableWithStrategy(BackpressureStrategy backPressureStrategy) {
        Flowable flowable = new FlowableFromPublisher<>(this);
        // MISSING returns the adapter unwrapped, while DROP and LATEST reuse Flowable's operators.
        // ERROR is wrapped in ErrorOperator here, and any other value falls to the default-size
        // buffer. A null strategy throws NullPointerException at the switch.
        switch (backPressureStrategy) {
            case MISSING: {
                return flowable;
            }
            case DROP: {
                return flowable.onBackpressureDrop();
            }
            case LATEST: {
                return flowable.onBackpressureLatest();
            }
            case ERROR: {
                ErrorOperator errorOperator = new ErrorOperator<>(flowable);
                return Plugins.onAssembly((Flowable) errorOperator);
            }
            default: {
                return flowable.onBackpressureBuffer();
            }
        }
    }
}
