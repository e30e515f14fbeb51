package rx.base;

/**
 * How a Flowable made by FlowableSource.toFlowableWithStrategy copes with a slow consumer.
 */
public enum BackpressureStrategy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
