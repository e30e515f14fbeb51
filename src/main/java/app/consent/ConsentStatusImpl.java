/*
 * Answers ConsentChecker queries from a ConsentStore built from the Context that the component
 * container supplies through ConsentFactory. getComponent registers the ConsentChecker interface
 * with a required Context dependency.
 */
package app.consent;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import android.content.Context;

public class ConsentStatusImpl implements ConsentChecker {
  private ConsentStore store;

  ConsentStatusImpl(Context context) {
    store = ConsentStore.create(context);
  }

  public static Component<ConsentChecker> getComponent() {
    return Component.builder(ConsentChecker.class)
        .add(Dependency.required(Context.class))
        .factory(ConsentFactory.getInstance())
        .build();
  }

  @Override public ConsentState getConsentState(String sdkName) {
    // Both checks use this one timestamp. Both true gives COMBINED, only global gives GLOBAL, only
    // sdk gives SDK, and neither gives NONE.
    long currentTime = System.currentTimeMillis();
    boolean sdkConsentGiven = store.hasSdkConsent(sdkName, currentTime);
    boolean globalConsentGiven = store.hasGlobalConsent(currentTime);
    if (sdkConsentGiven && globalConsentGiven) {
      return ConsentState.COMBINED;
    }
    if (globalConsentGiven) {
      return ConsentState.GLOBAL;
    }
    if (sdkConsentGiven) {
      return ConsentState.SDK;
    }
    return ConsentState.NONE;
  }
}
