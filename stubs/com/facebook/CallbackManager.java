// Stands in for com.facebook.CallbackManager of the Facebook Android SDK: the stand-in
// LoginManager answers at once, so no activity result is left for it to handle.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
