/*
 * Runs one templates load for every templates widget on a background thread and pushes the result
 * to the widgets. start(forceReload) records the reload flag and then starts the thread; run shows
 * a loading message, restores the session, loads templates and hands the result to onLoaded or the
 * failure to onError. onLoaded filters and orders the list separately for each widget using that
 * user's per-widget settings. Because a Thread can be started only once, each instance serves a
 * single load.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates.service

import android.appwidget.AppWidgetManager

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.auth.domain.usecases.UserSessionUseCase
import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesParams
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.modules.widgets.templates.TemplatesWidgetProvider
import ru.melsarel.brs2.mobbank.modules.widgets.templates.model.TemplateWidgetViewModel
import ru.melsarel.brs2.mobbank.modules.widgets.templates.model.templatesThroughToWidgetViewModelList
import ru.melsarel.brs2.mobbank.modules.widgets.templates.settings.TemplatessWidgetSettingsStorage
import ru.melsarel.brs2.mobbank.modules.widgets.templates.ui.TemplatesWidgetViewUpdater

import rx.schedulers.Schedulers

import timber.log.Timber

class TemplatesWidgetLoadDataWorker(
    private val app: BaseApplication,
    private val userSessionUseCase: UserSessionUseCase,
    private val widgetSettingsStorage: TemplatessWidgetSettingsStorage,
    private val loadTemplates: LoadTemplates
) : Thread("TemplatesWidgetLoadDataWorker") {
    /**
     * Set by start(forceReload) before the thread starts, so run reads the value passed by the
     * caller.
     */
    private var forceReload = false

    private val brsApplication: BrsMobileApp = app as BrsMobileApp
    private val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(brsApplication)
    /**
     * Taken once at construction; widgets added after that are not updated by this worker.
     */
    private val widgetIds = appWidgetManager
            .getAppWidgetIds(TemplatesWidgetProvider.getComponentName(brsApplication))

    fun start(forceReload: Boolean) {
        this.forceReload = forceReload
        start()
    }

    override fun run() {
        Timber.d("... loadTemplates")
        TemplatesWidgetViewUpdater.showIsLoadingMessage(brsApplication, appWidgetManager, widgetIds)

        // The template load runs only after the session check completes; an error from either step
        // reaches the error callback.
        userSessionUseCase.validateAndRestoreSession("TemplatesWidget")
            .andThen(
                loadTemplates(if (forceReload) LoadTemplatesParams.RELOAD else LoadTemplatesParams.LOAD_NORMAL)
                    .map {
                        // A Failure is turned into an exception so that it takes the same onError
                        // path as other errors.
                        when (it) {
                            is ListRequestResult.Success -> it.data.templatesThroughToWidgetViewModelList()
                            is ListRequestResult.Failure -> throw RuntimeException("Ошибка загрузки данных")
                        }
                    }
            )
            .subscribeOn(Schedulers.io())
            .subscribe(
                this::onLoaded,
                {
                    Timber.e(it)
                    onError(it)
                }
            )
    }

    private fun onLoaded(templates: List<TemplateWidgetViewModel>) {
        // With no logged-in user no widget is updated, so the loading message stays.
        userSessionUseCase.session?.login?.let {
            for (widgetId in widgetIds) {
                val userSetting = widgetSettingsStorage.getSettingsFor(it, widgetId)
                templates
                    .map {
                        // An order of -1 means the template is hidden on this widget; other values
                        // give ascending display order. Example: orders A=2, B=-1, C=0 show C then
                        // A.
                        val tStepOrder = userSetting.getOrder(it.templateId)
                        // The same objects are reused for each widget, and this assignment
                        // overwrites serverOrder before each widget's filter and sort.
                        it.serverOrder = tStepOrder
                        it
                    }
                    .filter { it.serverOrder != -1 }
                    .sortedBy { it.serverOrder }
                    .let  { sortedList ->
                        TemplatesWidgetViewUpdater.showTemplates(brsApplication, appWidgetManager, intArrayOf(widgetId), sortedList)
                    }
            }
        }

    }


    private fun onError(err: Throwable) {
        if (err is ServerResultException) {
            // After a logout the widgets get no failure message here.
            if (err.isLogoutException()) {
                (app as BrsMobileApp).appComponent.authFacade().logout("Widget has got logoutError: ${err.serverResult.status}")
                return
            }
        }

        // Any other error replaces the content of every widget with a failure message.
        TemplatesWidgetViewUpdater.showMessages(brsApplication, appWidgetManager, widgetIds, "Не удалось загрузить данные")

    }
}
