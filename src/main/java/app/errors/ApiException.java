/*
 * Unchecked exception that carries a message and a list of field errors; the list defaults to an
 * empty list when the caller does not give one.
 */
package app.errors;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import validation.FieldError;

public final class ApiException extends RuntimeException {

    private final List<FieldError> errors;

    public ApiException(String errorMessage, List<FieldError> data){
        super(errorMessage);
        this.errors = data;
    }

    public ApiException(String errorMessage) {
        this(errorMessage, CollectionsKt.emptyList());
    }

    /**
     * Default-argument entry point: when bit 2 of mask is set, the list argument was left out and
     * an empty list replaces it, e.g. mask 2 ignores list.
     */
    public ApiException(String str, List list, int mask, DefaultConstructorMarker marker) {
        this(str, (mask & 2) != 0 ? CollectionsKt.emptyList() : list);
    }
    public final List<FieldError> getErrors() {
        return this.errors;
    }

}
