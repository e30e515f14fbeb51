package app.cache.download;

import bi.e0_2;

import format.PreviewFormatter;

/**
 * Looked up untagged by VideoDetailsDependencies for the factory's PreviewFormatter.
 */
public final class LocalMapperToken extends e0_2<PreviewFormatter> {}
