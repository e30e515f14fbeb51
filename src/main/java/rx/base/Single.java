/*
 * Empty abstract base type that FlowableSource.toFlowable returns.
 */
package rx.base;

public abstract class Single<T> {}
