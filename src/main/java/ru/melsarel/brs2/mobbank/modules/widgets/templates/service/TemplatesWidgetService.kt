/*
 * Queues and handles widget refresh requests as background work. startUpdateAllWidgets picks one
 * of two actions by the reload flag and enqueues it; onHandleWork maps the action back to a reload
 * flag and calls doUpdateAllWidgets. That method checks login, stored unlock data, session token
 * and background-request permission, in that order. It shows a status message on all widgets at
 * the first failed check, and otherwise starts a load worker from the bank user component.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import ru.melsarel.brs2.commons.modules.auth.domain.model.SessionToken
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.modules.widgets.templates.TemplatesWidgetProvider
import ru.melsarel.brs2.mobbank.modules.widgets.templates.ui.TemplatesWidgetViewUpdater

import timber.log.Timber

class TemplatesWidgetService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        Timber.d("... onHandleWork, action: " + intent.action)

        // Intents with any other action are ignored.
        when (intent.action) {
            TemplatesWidgetService_UPDATE_ALL_WIDGETS_RELOAD -> doUpdateAllWidgets(true)
            TemplatesWidgetService_UPDATE_ALL_WIDGETS -> doUpdateAllWidgets(false)
        }
    }

    private fun doUpdateAllWidgets(reload: Boolean) {
        val app = applicationContext as BrsMobileApp
        val appSessionData = app.appSessionData
        val manager = app.appComponent.sessionManager()

        val appWidgetManager = AppWidgetManager.getInstance(app)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(TemplatesWidgetProvider.getComponentName(app))

        if (manager.isNotLoggedIn() || app.bankUserComponent == null) {
            TemplatesWidgetViewUpdater.showNotLoggedInMessage(app, appWidgetManager, appWidgetIds)
        } else {

            // Without unlock data the user is asked to save the password instead of being told to
            // log in.
            if (manager.sessionUnlockData == null) {
                TemplatesWidgetViewUpdater.showSavePasswordMessage(app, appWidgetManager, appWidgetIds)
            } else {
                if (appSessionData.sessionToken == SessionToken.NULL || !manager.areBackgroundRequestsEnabled()) {
                    TemplatesWidgetViewUpdater.showNotLoggedInMessage(app, appWidgetManager, appWidgetIds)
                } else {
                    // A new worker is obtained for each request because a started thread cannot be
                    // started again.
                    app.bankUserComponent?.plusTemplatesWidgetComponent()
                        ?.templatesWidgetLoadDataWorker()
                        ?.start(reload)
                }
            }
        }
    }

    companion object {
        private const val TemplatesWidgetService_UPDATE_ALL_WIDGETS = "TemplatesWidgetService/UPDATE_ALL_WIDGETS"
        private const val TemplatesWidgetService_UPDATE_ALL_WIDGETS_RELOAD = "TemplatesWidgetService/UPDATE_ALL_WIDGETS_RELOAD"

        fun startUpdateAllWidgets(context: Context, forceReload: Boolean) {
            Timber.d("... startUpdateAllWidgets")

            val action: String =
                if (forceReload) TemplatesWidgetService_UPDATE_ALL_WIDGETS_RELOAD
                else TemplatesWidgetService_UPDATE_ALL_WIDGETS

            val intent = Intent()
            intent.action = action
            // JobIntentService requires the same job id for every enqueue of this service class.
            enqueueWork(context, TemplatesWidgetService::class.java, 1001, intent)
        }
    }
}
