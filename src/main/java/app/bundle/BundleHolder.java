/*
 * Owns one Bundle made with the holder; getBundle always returns that same instance.
 */
package app.bundle;

import android.os.Bundle;

public final class BundleHolder {
  private final Bundle bundle = new Bundle();

  public final Bundle getBundle() {
    return bundle;
  }
}
