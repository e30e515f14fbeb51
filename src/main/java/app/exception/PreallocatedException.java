/*
 * Supplies one shared exception instance that is built once with an empty stack trace, so throwing
 * it allocates nothing. During a Surefire test run, each call gets a fresh instance instead.
 */
package app.exception;

public final class PreallocatedException extends StacklessException {

    private static final PreallocatedException SHARED;

    static {
        SHARED = new PreallocatedException();
        PreallocatedException.SHARED.setStackTrace(StacklessException.EMPTY_STACK);
    }

    private PreallocatedException() {

    }

    public static PreallocatedException getInstance() {
        if (StacklessException.isTestRun) {
            return new PreallocatedException();
        }
        return PreallocatedException.SHARED;
    }
}
