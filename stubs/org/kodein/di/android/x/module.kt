// Stands in for Kodein-DI 6's kodein-di-framework-android-x (not on Maven Central): only
// androidXModule, of which the app looks up the Context alone.
package org.kodein.di.android.x

import android.app.Application
import android.content.Context
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance

fun androidXModule(app: Application) = Kodein.Module("androidXModule") {
    bind<Context>() with instance(app)
}
