/*
 * Collects client settings before an HttpClient is built: per-feature install actions and
 * configure blocks keyed by the feature's attribute key, named custom blocks, three flags and an
 * engine block. installTo runs install actions and then custom blocks, each in LinkedHashMap
 * insertion order.
 */
package app.network;

import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.features.HttpClientFeature;
import io.ktor.util.AttributeKey;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HttpClientConfig<T extends HttpClientEngineConfig> {

    /**
     * One install action per feature key; insertion order sets the order in which features are
     * installed.
     */
    private final Map<AttributeKey<?>, Function1<HttpClient, Unit>> installActions = new LinkedHashMap<>();
    /**
     * Accumulated configure block per feature key, read by InstallAction through getFeatureConfigs
     * when the feature is prepared.
     */
    private final Map<AttributeKey<?>, Function1<Object, Unit>> featureConfigs = new LinkedHashMap<>();
    private final Map<String, Function1<? super HttpClient, Unit>> customConfigs = new LinkedHashMap<>();

    private Function1<? super T, Unit> configBlock = EmptyConfigBlock.INSTANCE;

    private boolean expectSuccess = true;

    private boolean followRedirects = true;

    private boolean useDefaultTransformers = true;

    public static final Map getFeatureConfigs(HttpClientConfig config) {
        return config.featureConfigs;
    }

    // Applies the default (empty) configure block when bit 2 of the mask is set.
    public static void install$default(HttpClientConfig config, HttpClientFeature feature,
            Function1 configure, int mask, Object unused) {
        config.install(feature, (mask & 2) != 0 ? EmptyAnyBlock.INSTANCE : configure);
    }

    @SuppressWarnings("unchecked")
    public final Function1<T, Unit> getConfigBlock() {
        return (Function1<T, Unit>) (Function1) configBlock;
    }

    public final boolean getUseDefaultTransformers() {
        return useDefaultTransformers;
    }

    public final boolean getExpectSuccess() {
        return expectSuccess;
    }

    public final boolean getFollowRedirects() {
        return followRedirects;
    }

    public final <TBuilder, TFeature> void install(
            HttpClientFeature<? extends TBuilder, TFeature> feature,
            Function1<? super TBuilder, Unit> configure) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(configure, "configure");
        // Wraps whatever block is already stored, so a second install of the same feature keeps
        // the first configuration and runs it first. For example, install(F, a) then install(F, b)
        // stores Chained(Chained(null, a), b).
        Function1<Object, Unit> previous = featureConfigs.get(feature.getKey());
        featureConfigs.put(feature.getKey(), new ChainedConfigBlock(previous, configure));

        // The install action is added once per key, so a feature is installed a single time and
        // keeps the position of its first install.
        if (installActions.containsKey(feature.getKey())) {
            return;
        }
        installActions.put(feature.getKey(), new InstallAction(feature));
    }

    public final void config(String key, Function1<? super HttpClient, Unit> block) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(block, "block");
        customConfigs.put(key, block);
    }

    public final void installTo(HttpClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        Iterator<Function1<HttpClient, Unit>> actions = installActions.values().iterator();
        while (actions.hasNext()) {
            actions.next().invoke(client);
        }
        Iterator<Function1<? super HttpClient, Unit>> customBlocks = customConfigs.values().iterator();
        while (customBlocks.hasNext()) {
            customBlocks.next().invoke(client);
        }
    }

    /**
     * Values from other win: the three flags are overwritten, and entries with equal keys replace
     * this config's entries, including chained configure blocks, which are not combined.
     * configBlock is left as it is.
     */
    public final void mergeFrom(HttpClientConfig<? extends T> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        expectSuccess = other.expectSuccess;
        followRedirects = other.followRedirects;
        useDefaultTransformers = other.useDefaultTransformers;
        installActions.putAll(other.installActions);
        featureConfigs.putAll(other.featureConfigs);
        customConfigs.putAll(other.customConfigs);
    }
}
