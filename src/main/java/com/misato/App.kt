package com.misato

import android.app.Application
import app.di.AppModule
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

/** The application: holds the app-wide Kodein container built from [AppModule]. */
class App : Application(), KodeinAware {
    override val kodein by Kodein.lazy {
        import(AppModule.create(this@App))
    }
}
