package functions;

public final class Defaults {
    /** Action that does nothing. */
    public static final Runnable EMPTY = () -> { };

    private Defaults() {
    }
}
