/*
 * Builds an HttpClientEngine by applying a configuration block to T.
 */
package client.core;

import io.ktor.client.engine.HttpClientEngine;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface EngineFactory<T extends ClientEngineConfig> {
    HttpClientEngine install(Function1<? super T, Unit> block);
}
