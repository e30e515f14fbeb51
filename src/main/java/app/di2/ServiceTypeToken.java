package app.di2;

import bi.e0_2;

import format.DefaultPreviewFormatter;

/**
 * Token for the concrete DefaultPreviewFormatter registered against PreviewFormatter.
 */
public final class ServiceTypeToken extends e0_2<DefaultPreviewFormatter> { }
