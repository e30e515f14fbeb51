/*
 * Success variant for one page of data, where nextPage is the page to request next. LAST_PAGE (-1)
 * marks that there is no next page, and for that value mapWithPagination returns a plain
 * SuccessResult instead.
 */
package com.misato.source.remote.data.common.result;

public final class PaginationResult<T> extends Result<T> {

    private final T data;
    private final int nextPage;

    public PaginationResult(T data, int nextPage) {
        this.data = data;
        this.nextPage = nextPage;
    }

    public static final Companion Companion = new Companion();
    public static final int LAST_PAGE = -1;

    public final T getData() {
        return this.data;
    }

    public final int getNextPage() {
        return this.nextPage;
    }

    public static final class Companion {

        private Companion() {

        }

    }

}
