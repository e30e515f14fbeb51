/*
 * Empty abstract base type that FlowableSource.toObservable returns.
 */
package rx.base;

public abstract class Observable<T> {}
