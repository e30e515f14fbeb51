package client;

/**
 * Client settings filled by {@code NetworkConfig.configure}; no setting is read yet.
 */
public final class ClientConfig {
}
