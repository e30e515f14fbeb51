/*
 * Provides one shared single-argument function that returns the Intent it receives after a null
 * check, for use wherever an Intent-to-value extractor is required.
 */
package app.util;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdentityIntent extends Lambda<Intent> implements Function1<Intent, Intent> {

    public static final IdentityIntent INSTANCE = new IdentityIntent();

    IdentityIntent() {
        super(1);
    }

    @Override
    public final Intent invoke(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "it");
        return intent;
    }
}
