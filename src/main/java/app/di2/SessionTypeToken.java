package app.di2;

import org.kodein.di.TypeReference;

import format.PreviewFormatter;

// types
public final class SessionTypeToken extends TypeReference<PreviewFormatter> { }
