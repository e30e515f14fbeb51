/*
 * Kodein type token carrying the generic ActivityRouter type, used by MainActivity to look up its
 * router.
 */
package com.misato.feature.main.ui.main;

import org.kodein.di.TypeReference;

import com.garvedex.core.presentation.router.ActivityRouter;

public final class MainActivity$RouterType extends TypeReference<ActivityRouter> {
}
