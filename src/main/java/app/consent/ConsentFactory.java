package app.consent;

import a6.e_2;
import a6.g_2;

import android.content.Context;

final class ConsentFactory implements g_2 {
  private static final ConsentFactory INSTANCE = new ConsentFactory();

  private ConsentFactory() {
  }

  public static g_2 getInstance() {
    return INSTANCE;
  }

  /**
   * Each call builds a new ConsentStatusImpl from the container's Context.
   */
  @Override public Object a(e_2 container) {
    return new ConsentStatusImpl(container.a(Context.class));
  }
}
