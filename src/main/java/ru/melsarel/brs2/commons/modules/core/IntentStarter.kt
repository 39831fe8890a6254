package ru.melsarel.brs2.commons.modules.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Отвечает за то чтобы предоставить контекст и запустить экран с данными в интенте или без.
 */
interface IntentStarter {
    fun context(): Context

    /**
     * The request-code overloads below expect a result back; this one does not.
     */
    fun start(intent: Intent, bundle: Bundle? = null)

    fun createIntent(clazz: Class<out Activity>): Intent

    /**
     * bundle has no default here, unlike start(intent, bundle), so callers must pass null
     * explicitly.
     */
    fun start(clazz: Class<out Activity>, requestCode: Int, bundle: Bundle?)

    fun start(intent: Intent, requestCode: Int, bundle: Bundle?)
}
