/*
 * Single shared factory for the ConsentChecker component: create takes the required Context from
 * the container and returns a new ConsentStatusImpl on each call.
 */
package app.consent;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import android.content.Context;

final class ConsentFactory implements ComponentFactory {
  private static final ConsentFactory INSTANCE = new ConsentFactory();

  private ConsentFactory() {
  }

  public static ComponentFactory getInstance() {
    return INSTANCE;
  }

  @Override public Object create(ComponentContainer container) {
    return new ConsentStatusImpl(container.get(Context.class));
  }
}
