package com.misato

import android.app.Application
import app.di.AppModule
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

/** The app's Application: it holds the Kodein container that AppModule builds for the whole app. */
class App : Application(), KodeinAware {
    override val kodein by Kodein.lazy {
        import(AppModule.create(this@App))
    }
}
