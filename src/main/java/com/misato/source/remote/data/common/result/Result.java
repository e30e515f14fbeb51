/*
 * Empty common base of all result variants, which callers tell apart with instanceof checks.
 */
package com.misato.source.remote.data.common.result;

public abstract class Result<T> {

}
