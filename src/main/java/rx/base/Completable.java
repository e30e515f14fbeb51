package rx.base;

/**
 * Empty base type; FlowableSource.toSingle returns a subtype of it.
 */
public abstract class Completable {}
