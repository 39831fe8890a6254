/*
 * JobIntentService that refreshes every bank products widget. startUpdateAllWidgets enqueues an
 * intent whose action encodes whether a forced reload is wanted, and onHandleWork maps the action
 * back to that flag. doUpdateAllWidgets then checks login state, saved unlock data, the session
 * token and background-request permission in turn, showing a matching message on all widgets. Only
 * when all of these pass does it start a load worker from the bank user component.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import timber.log.Timber

import ru.melsarel.brs2.commons.modules.auth.domain.model.SessionToken
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.BankProductsWidgetProvider
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui.BankProductWidgetViewUpdater

class BankProductsWidgetService : JobIntentService() {
    override fun onHandleWork(intent: Intent) {
        Timber.d("... onHandleWork: ${intent.action}")
        // Intents with any other action are ignored.
        when (intent.action) {
            ACTION_UPDATE_ALL_WIDGETS -> doUpdateAllWidgets(false)
            ACTION_UPDATE_ALL_WIDGETS_RELOAD -> doUpdateAllWidgets(true)
        }
    }

    private fun doUpdateAllWidgets(reload: Boolean) {
        Timber.d("... doUpdateAllWidgets")

        val app = this.applicationContext as BrsMobileApp

        val appSessionData = app.appSessionData

        val sessionManager = app.appComponent.sessionManager()

        val context = app as Context

        val manager = AppWidgetManager.getInstance(context)

        val ids = manager.getAppWidgetIds(BankProductsWidgetProvider.getComponentName(context))

        // The checks run in this order, so a missing login wins over missing unlock data, which
        // wins over a null token or disabled background requests.
        if (sessionManager.isNotLoggedIn() || app.bankUserComponent == null) {
            BankProductWidgetViewUpdater.showNotLoggedInMessage(context, manager, ids)
        } else if (sessionManager.sessionUnlockData == null) {
            BankProductWidgetViewUpdater.showSavePasswordMessage(context, manager, ids)
        } else if (appSessionData.sessionToken == SessionToken.NULL || !sessionManager.areBackgroundRequestsEnabled()) {
            BankProductWidgetViewUpdater.showNotLoggedInMessage(context, manager, ids)
        } else {
            // The safe calls mean that nothing starts, and no message is shown, if the bank user
            // component is null at this point.
            app.bankUserComponent?.plusBankProductsWidgetsComponent()?.bankProductsWidgetLoadDataWorker()?.start(reload)
        }
    }

    companion object {
        private const val ACTION_UPDATE_ALL_WIDGETS = "BankProductsWidgetService/UPDATE_ALL_WIDGETS"
        private const val ACTION_UPDATE_ALL_WIDGETS_RELOAD = "BankProductsWidgetService/UPDATE_ALL_WIDGETS_RELOAD"
        fun startUpdateAllWidgets(context: Context, reload: Boolean) {
            Timber.d("... startUpdateAllWidgets")
            val action = if (reload) ACTION_UPDATE_ALL_WIDGETS_RELOAD else ACTION_UPDATE_ALL_WIDGETS
            // JobIntentService requires the same job id for every enqueue to this service class;
            // the intent carries only the action.
            enqueueWork(context, BankProductsWidgetService::class.java, 1000, Intent().apply {
                this.action = action
            })
        }

    }
}
