/*
 * Installs one feature into a client when HttpClientConfig.installTo runs it. It fetches the
 * feature's chained configure block from the client's config, lets the feature prepare its
 * instance from that block, installs it, and records it under the feature key.
 */
package app.network;

import io.ktor.client.features.HttpClientFeature;
import io.ktor.client.features.HttpClientFeatureKt;
import io.ktor.util.Attributes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Prepares the feature with its chained configuration and installs it into the client.
 */
final class InstallAction extends Lambda implements Function1 {
    final HttpClientFeature feature;

    InstallAction(HttpClientFeature feature) {
        super(1);
        this.feature = feature;
    }

    public final void apply(HttpClient scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Created on the first feature installed and reused for the rest.
        Attributes installedFeatures = scope.getAttributes()
                .computeIfAbsent(HttpClientFeatureKt.getFEATURE_INSTALLED_LIST(), AttributesFactory.INSTANCE);
        Object config = HttpClientConfig.getFeatureConfigs(scope.getConfig()).get(feature.getKey());
        // install stores the configure block before it creates this action; a missing block throws
        // NullPointerException here.
        if (config == null) {
            Intrinsics.throwNpe();
        }
        Function1 configure = (Function1) config;
        Object instance = feature.prepare(configure);
        feature.install(instance, scope.getClient());
        installedFeatures.put(feature.getKey(), instance);
    }

    @Override
    public Object invoke(Object o) {
        apply((HttpClient) o);
        return Unit.INSTANCE;
    }
}
