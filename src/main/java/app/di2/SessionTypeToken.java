package app.di2;

import bi.e0_2;

import format.PreviewFormatter;

// types
public final class SessionTypeToken extends e0_2<PreviewFormatter> { }
