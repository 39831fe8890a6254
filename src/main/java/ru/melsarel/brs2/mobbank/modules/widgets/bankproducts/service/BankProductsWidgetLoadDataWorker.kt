/*
 * Background thread that loads bank products once and renders them on every placed widget.
 * Construction captures the widget manager and the current widget ids, and start(forceReload) sets
 * the flag before run reads it. run shows a loading state, then subscribes to the use case on the
 * io scheduler. On success it filters and orders the products with each widget's stored settings;
 * on failure it either logs out or shows an error.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.service

import android.appwidget.AppWidgetManager

import rx.schedulers.Schedulers

import timber.log.Timber

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.BankProductWidgetDto
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.BankProductsWidgetProvider
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.settings.BankProductWidgetSettings
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.settings.BankProductsWidgetSettingsStorage
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui.BankProductWidgetViewUpdater
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.usecase.LoadWidgetBankProductsUseCase

class BankProductsWidgetLoadDataWorker(
        private val app: BaseApplication,
        private val sessionManager: SessionManager,
        private val loadWidgetBankProductsUseCase: LoadWidgetBankProductsUseCase,
        private val widgetSettingsStorage: BankProductsWidgetSettingsStorage
) : Thread("bankproducts-widget-load-bankproducts") {

    private val brsApplication = app as BrsMobileApp

    private var appWidgetManager = AppWidgetManager.getInstance(brsApplication)

    /**
     * Ids are read once at construction, so widgets added later are not updated by this worker.
     */
    private var widgetIds: IntArray = appWidgetManager.getAppWidgetIds(BankProductsWidgetProvider.getComponentName(brsApplication))

    private var forceReload: Boolean = false

    /**
     * A Thread can be started only once, so each refresh needs a new worker.
     */
    fun start(forceReload: Boolean) {
        this.forceReload = forceReload
        start()
    }

    override fun run() {
        Timber.d("... loadBankProducts")
        BankProductWidgetViewUpdater.showIsLoadingMessage(brsApplication, appWidgetManager, widgetIds)
        loadWidgetBankProductsUseCase.loadBankProducts(forceReload)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    onLoaded(it)
                }, {
                    onError(it)
                })
    }

    private fun onError(error: Throwable) {
        Timber.d("... ... onError")
        Timber.e(error, "Ошибка при загрузке данных для виджета банк. продуктов")
        // A logout-type server result ends the session instead of showing the error text.
        if (error is ServerResultException && error.isLogoutException()) {
            brsApplication.appComponent.authFacade().logout("Widget has got logoutError: ${error.serverResult.status}")
        } else {
            BankProductWidgetViewUpdater.showMessages(brsApplication, appWidgetManager, widgetIds, "Не удалось загрузить банковские продукты")
        }
    }

    private fun onLoaded(bankProducts: List<BankProductWidgetDto>) {
        Timber.d("... ... onLoaded")
        // Settings are keyed by session login and widget id, so each widget has its own selection
        // and order.
        val login = sessionManager.session!!.login
        widgetIds.forEach {
            val settings = widgetSettingsStorage.getSettingsFor(login, it)
            BankProductWidgetViewUpdater.showBankProducts(brsApplication, appWidgetManager, it, filter(bankProducts, settings))
        }
    }

    /**
     * Drops products whose stored order is -1, writes the order into each dto, then sorts by order
     * and name: orders A=2, B=-1, C=0, D=0 give C, D, A.
     */
    private fun filter(bankProducts: List<BankProductWidgetDto>, settings: BankProductWidgetSettings): List<BankProductWidgetDto> {
        return bankProducts.filter {
            settings.getOrder(it.idBlank) != -1
        }.onEach {
            it.order = settings.getOrder(it.idBlank)
        }.sortedWith(compareBy(
                BankProductWidgetDto::order,
                BankProductWidgetDto::name
        ))
    }

}
