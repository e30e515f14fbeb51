/*
 * Kodein type token for MainView, which MainActivity uses to look up its view model.
 */
package com.misato.feature.main.ui.main;

import org.kodein.di.TypeReference;

import app.main.MainView;

public final class MainActivity$ViewModelType extends TypeReference<MainView> {
}
