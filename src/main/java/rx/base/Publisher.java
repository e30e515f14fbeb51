package rx.base;

/**
 * Type of everything a Flowable stands for.
 */
public interface Publisher<T> {}
