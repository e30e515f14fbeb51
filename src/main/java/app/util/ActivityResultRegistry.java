/*
 * Keeps callbacks keyed by request code and dispatches activity results to them. register adds a
 * pending request, and onActivityResult routes RESULT_OK to the matching handlers with the Intent
 * and RESULT_CANCELED to their cancel callbacks. Each request that completes is then dropped, so
 * it does not fire again, while requests under other codes stay pending untouched. The list is
 * never changed in place; every change replaces it with a new list built by plus or minus.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultRegistry {

    /**
     * Registration order is kept, so several requests sharing one code are served in the order
     * they were registered.
     */
    private List<PendingRequest<?>> pendingRequests;

    public ActivityResultRegistry() {
        this.pendingRequests = CollectionsKt.emptyList();
    }

    private final void cancelRequests(int requestCode) {
        // Matches are gathered before any callback runs, so the loop below walks a fixed list
        // while the field is reassigned.
        List<PendingRequest<?>> matching = new ArrayList<>();
        for (PendingRequest<?> pendingRequest : this.pendingRequests) {
            if (pendingRequest.getRequestCode() == requestCode) {
                matching.add(pendingRequest);
            }
        }
        for (PendingRequest<?> pendingRequest : matching) {
            pendingRequest.cancel();
            // minus drops only this exact request, since PendingRequest keeps identity equality,
            // so anything an onCancel callback registers meanwhile, even under the same code,
            // survives.
            this.pendingRequests = (List<PendingRequest<?>>) CollectionsKt.minus(this.pendingRequests,
                    pendingRequest);
        }
    }

    private final void deliverResults(int requestCode, Intent intent) {
        // A null Intent fails before any matching, leaving every request with this code still
        // pending.
        if (intent == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        List<PendingRequest<?>> matching = new ArrayList<>();
        for (PendingRequest<?> pendingRequest : this.pendingRequests) {
            if (pendingRequest.getRequestCode() == requestCode) {
                matching.add(pendingRequest);
            }
        }
        for (PendingRequest<?> pendingRequest : matching) {
            pendingRequest.handle(intent);
            // Removal follows handle, so if a handler throws, that request and every later match
            // stay registered.
            this.pendingRequests = (List<PendingRequest<?>>) CollectionsKt.minus(this.pendingRequests,
                    pendingRequest);
        }
    }

    /**
     * Example: after registering two handlers under 5 and one under 7, onActivityResult(5,
     * RESULT_OK, data) runs both code-5 handlers with data in registration order and leaves only
     * the code-7 request.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (resultCode) {
            case Activity.RESULT_CANCELED: {
                this.cancelRequests(requestCode);
                break;
            }
            case Activity.RESULT_OK: {
                this.deliverResults(requestCode, intent);
                break;
            }
            // Any other result code, including custom values from RESULT_FIRST_USER upward, throws
            // without touching pending requests.
            default: {
                throw new IllegalArgumentException("result code [" + resultCode + "] not supported");
            }
        }
    }

    /**
     * Uses IdentityIntent as the extractor, so the handler receives the result Intent unchanged; a
     * null handler or onCancel throws before anything is stored.
     */
    public final void register(int requestCode, Function1<? super Intent, Unit> handler, Function0<Unit> onCancel) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        PendingRequest<Intent> pendingRequest = new PendingRequest<>(requestCode, handler, onCancel,
                IdentityIntent.INSTANCE);
        this.pendingRequests = (List<PendingRequest<?>>) CollectionsKt.plus(this.pendingRequests,
                pendingRequest);
    }

    /**
     * Pairs one request code with a converter from Intent to T, the handler that consumes T, and
     * the callback run on cancellation.
     */
    private static final class PendingRequest<T> {

        private final Function1<T, Unit> handler;
        private final int requestCode;
        private final Function1<Intent, T> getExtra;
        private final Function0<Unit> onCancel;

        public PendingRequest(int requestCode, Function1<? super T, Unit> handler,
                              Function0<Unit> onCancel, Function1<? super Intent, ? extends T> getExtra) {
            Intrinsics.checkNotNullParameter(handler, "handler");
            Intrinsics.checkNotNullParameter(onCancel, "onCancel");
            Intrinsics.checkNotNullParameter(getExtra, "getExtra");
            this.requestCode = requestCode;
            this.handler = (Function1<T, Unit>) handler;
            this.onCancel = onCancel;
            this.getExtra = (Function1<Intent, T>) getExtra;
        }

        public final void cancel() {
            this.onCancel.invoke();
        }

        public final int getRequestCode() {
            return this.requestCode;
        }

        public final void handle(Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "data");
            // The extractor runs first, so the handler gets the converted value rather than the
            // raw Intent.
            T value = this.getExtra.invoke(intent);
            this.handler.invoke(value);
        }
    }
}
