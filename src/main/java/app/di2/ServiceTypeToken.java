package app.di2;

import org.kodein.di.TypeReference;

import format.DefaultPreviewFormatter;

/**
 * Token for the concrete DefaultPreviewFormatter registered against PreviewFormatter.
 */
public final class ServiceTypeToken extends TypeReference<DefaultPreviewFormatter> { }
