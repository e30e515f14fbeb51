/*
 * Static helpers that transform a Result according to its variant. An ErrorResult,
 * ErrorResultWithData included, is rebuilt as a plain ErrorResult around the same error and loses
 * any extra data. A SuccessResult has its data passed through the block. Any other variant, such
 * as WarningResult or PaginationResult, becomes an ErrorResult holding an
 * IllegalArgumentException. Exceptions thrown by the block are caught and returned as ErrorResult.
 */
package com.misato.source.remote.data.common.result;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

public final class ExtKt {

    public static final <T, M> Result<M> map(final Result<T> source, Function1<? super T, ? extends M> block) {
        Result errorResult;
        if (source instanceof ErrorResult) {
            errorResult = new ErrorResult(((ErrorResult) source).getError());
        } else if (source instanceof SuccessResult) {
            try {
                errorResult = new SuccessResult(block.invoke((T) ((SuccessResult) source).getData()));
            } catch (Exception e) {
                errorResult = new ErrorResult(e);
            }
        } else {
            errorResult = new ErrorResult(new IllegalArgumentException());
        }
        return (Result<M>)errorResult;
    }

    public static final <T, M> Result<M> mapNotNull(final Result<T> source, Function1<? super T, ? extends M> block) {
        Result errorResult;

        if (source instanceof ErrorResult) {
            ErrorResult sourceError = (ErrorResult) source;

            errorResult = new ErrorResult(sourceError.getError());
        } else if (source instanceof SuccessResult) {
            try {
                SuccessResult successResult = (SuccessResult) source;
                Object result = block.invoke((T) successResult.getData());
                if (result != null) {
                    errorResult = new SuccessResult(result);
                } else {
                    // A null from the block is turned into an exception, so the catch below
                    // reports it as an ErrorResult rather than wrapping null in a success.
                    throw new IllegalStateException("com.platinumlist.remote.data.response.pendingResponse.Data is null".toString());
                }
            } catch (Exception exc) {
                errorResult = new ErrorResult(exc);
            }
        } else {
            errorResult = new ErrorResult(new IllegalArgumentException());
        }
        return errorResult;
    }

    public static final <T, M> Result<M> mapWithPagination(final Result<T> source, Function1<? super T, ? extends Pair<? extends M, Integer>> block) {
        if (source instanceof ErrorResult) {
            return new ErrorResult(((ErrorResult)source).getError());
        } else if (source instanceof SuccessResult) {
            try {
                Pair result = block.invoke((T) ((SuccessResult) source).getData());
                // The second element of the pair is the next page number. -1, the value of
                // PaginationResult.LAST_PAGE, means there is no further page. For example, the
                // pair (items, -1) becomes SuccessResult(items) and (items, 3) becomes
                // PaginationResult(items, 3). A null second element throws here and ends up as an
                // ErrorResult.
                int intValue = ((Number) result.getSecond()).intValue();
                return intValue == -1 ? (Result<M>) new SuccessResult(result.getFirst()) : (Result<M>) new PaginationResult(result.getFirst(), intValue);
            } catch (Exception e) {
                return new ErrorResult(e);
            }
        } else {
            return new ErrorResult(new IllegalArgumentException());
        }
    }

}
