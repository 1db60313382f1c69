/*
 * Application subclass that stores itself in a static reference on creation, then hands itself to
 * AppInitializer.start.
 */
package com.telrivel.app

import android.app.Application
import android.content.Context
import startup.AppInitializer

class TelriVelApp : Application() {
    companion object {
        // Referencia estática a la instancia de la aplicación
        lateinit var instance: TelriVelApp

        val applicationContext: Context get() = instance.applicationContext

        fun appContext(): Context = instance.applicationContext
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppInitializer.start(this)
    }
}
