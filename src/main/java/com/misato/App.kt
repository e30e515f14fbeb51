package com.misato

import android.app.Application
import app.calverel.CalverelSettings
import app.di.AppModule
import app.upload.UploadManager
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

/** The application: holds the app-wide Kodein container built from [AppModule]. */
class App : Application(), KodeinAware {
    override val kodein by Kodein.lazy {
        import(AppModule.create(this@App))
    }

    /** The upload loops run from the start: sessions for new recordings, and uploads while Auto upload is on. */
    override fun onCreate() {
        super.onCreate()
        val uploads = kodein.direct.instance<UploadManager>()
        uploads.startAutoCreateSessions()
        if (kodein.direct.instance<CalverelSettings>().isAutoUpload()) uploads.startAutoUpload()
    }
}
