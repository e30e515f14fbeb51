// Stand-in for com.google.android.gms.measurement.api.AppMeasurementSdk (play-services-measurement-sdk-api),
// which is not served on Maven Central. Only the listener registration the app's code calls.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

public class AppMeasurementSdk {

    /** Measurement events are not raised here, so a registered listener is never called. */
    public void registerOnMeasurementEventListener(OnEventListener listener) {
    }

    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }
}
