package rx.base;

/**
 * A source of values that the flow wrappers and FlowableSource are built from.
 */
public interface Source<T> {}
