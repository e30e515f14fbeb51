package token;

/**
 * Opaque handle passed through the binder token interfaces.
 */
public interface TokenHandle {
}
