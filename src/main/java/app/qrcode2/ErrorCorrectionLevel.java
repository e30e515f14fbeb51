/*
 * Four error correction levels whose getValue ints differ from their ordinals; for example, L is
 * 1.
 */
package app.qrcode2;

public enum ErrorCorrectionLevel {
  L(1),
  M(0),
  Q(3),
  H(2);

  private final int value;

  ErrorCorrectionLevel(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
