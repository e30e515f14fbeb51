package app.util;

import android.content.Intent;

import pe.Function1;

import qe.Intrinsics;
import qe.Lambda;

/**
 * Extractor that returns its Intent as is; the single INSTANCE is shared by every registered
 * request.
 */
final class IdentityIntent extends Lambda<Intent> implements Function1<Intent, Intent> {

    public static final IdentityIntent INSTANCE = new IdentityIntent();

    IdentityIntent() {
        super(1);
    }

    @Override
    public final Intent invoke(Intent intent) {
        Intrinsics.g(intent, "it");
        return intent;
    }
}
