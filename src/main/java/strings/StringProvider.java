package strings;

/**
 * Supplies a string value, which may be null.
 */
public interface StringProvider {
    String getValue();
}
