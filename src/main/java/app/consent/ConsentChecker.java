/*
 * Reports an SDK's consent as one of four states; COMBINED's 3 equals SDK 1 plus GLOBAL 2.
 */
package app.consent;

public interface ConsentChecker {

  ConsentState getConsentState(String sdkName);

  enum ConsentState {
    NONE(0), SDK(1), GLOBAL(2), COMBINED(3);

    private final int value;

    ConsentState(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }
}
