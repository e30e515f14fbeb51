package app.util2;

import java.util.Objects;

public final class Preconditions {

  static {
    new Object() {};
  }

  /**
   * Returns the reference so the check can be used inline in assignments.
   */
  public static <T> T checkNotNull(T reference, String message) {
    Objects.requireNonNull(reference, message);
    return reference;
  }

  /**
   * Checks if the value is positive.
   *
   * @param value the value to be checked.
   * @param message the exception message.
   * @return the checked value.
   * @throws IllegalArgumentException if the value is not positive.
   */
  public static int checkPositive(int value, String message) {
    // Zero is rejected too; for example value 0 gives the message "... > 0 required but it was 0".
    if (value <= 0) {
      throw new IllegalArgumentException(message + " > 0 required but it was " + value);
    }
    return value;
  }
}
