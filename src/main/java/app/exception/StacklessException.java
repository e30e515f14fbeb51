/*
 * Base for exceptions that skip stack-trace capture, because fillInStackTrace returns null. Static
 * fields record whether the Surefire test class path property is set and hold an empty stack array
 * for subclasses.
 */
package app.exception;

public abstract class StacklessException extends Exception {
    protected static final boolean isTestRun;
    protected static final StackTraceElement[] EMPTY_STACK;

    StacklessException() {
    }

    // Skips capturing the stack trace.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }

    static {
        isTestRun = (System.getProperty("surefire.test.class.path") != null);
        EMPTY_STACK = new StackTraceElement[0];
    }
}
