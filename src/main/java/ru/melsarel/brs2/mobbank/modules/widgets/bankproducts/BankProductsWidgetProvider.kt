/*
 * Receives broadcasts for the bank products home-screen widget. Logout, unlock-kind changes,
 * product-load completion, the two update actions and onUpdate all lead to updateWidgets, which
 * hands the refresh to BankProductsWidgetService. Only UPDATE_ALL_RELOAD asks the service to
 * reload data. Removing widgets deletes their stored settings. The detail action opens the product
 * screen on top of its parent activities.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.TaskStackBuilder

import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.bankproducts.BankProductConstants
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.BankProductsDetailActivity
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.service.BankProductsWidgetService

import timber.log.Timber

open class BankProductsWidgetProvider: AppWidgetProvider() {

    companion object {

        /**
         * Получить [ComponentName] для ресивера
         */
        fun getComponentName(context: Context): ComponentName {
            // Uses this class's name even when called on a subclass.
            return ComponentName(context.packageName, BankProductsWidgetProvider::class.java.name)
        }

        /**
         * Обновить сожержимое всех виджетов на компонент верхнего уровня
         * Action для события обновления сожержимое всех виджетов на компонент верхнего уровня
         */
        private val UPDATE_ALL = "BankProductsWidgetProvider.UPDATE_ALL"

        /**
         * Перезагрузить продукты и обновить сожержимое всех виджетов на компонент верхнего уровня
         * Action для события обновления сожержимое всех виджетов на компонент верхнего уровня с
         * перезагрузкой данных с сервера
         */
        val UPDATE_ALL_RELOAD = "BankProductsWidgetProvider.UPDATE_ALL_RELOAD"

        /**
         * Показать тоастовое сообщение
         */
        private val SHOW_TOAST = "BankProductsWidgetProvider.SHOW_TOAST"

        /**
         * Показать детальную сведения о продукте
         * Action для показа детальной сведения о продукте
         */
        val SHOW_BANKPRODUCT_DETAIL = "BankProductsWidgetProvider.SHOW_BANKPRODUCT_DETAIL"
    }

    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("*** onReceive: " + intent.action)
        // Actions not listed here fall through to super.onReceive without extra work.
        when(intent.action) {
            "ru.melsarel.brs2.mobbank.modules.auth.LOGGED_OUT", "ru.melsarel.brs2.mobbank.modules.auth.UNLOCK_KIND_CHANGED" ->
                updateWidgets(context, false)

            UPDATE_ALL ->
                updateWidgets(context, false)

            UPDATE_ALL_RELOAD ->
                updateWidgets(context, true)

            BankProductConstants.LOAD_COMPLETED ->
                updateWidgets(context, false)

            SHOW_TOAST ->
                showToast(context, intent)

            SHOW_BANKPRODUCT_DETAIL ->
                showBankProductDetail(context, intent)
        }

        // The base class handles the standard widget broadcasts here, and that is how onUpdate and
        // onDeleted get called.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // The given ids are not used; every widget is refreshed through the service.
        updateWidgets(context, false)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        val appComponent = (context.applicationContext as BrsMobileApp).appComponent

        val bankProductsWidgetSettingsStorage = appComponent.bankProductsWidgetSettingsStorage()
        for (appWidgetId in appWidgetIds) {
            // Settings are removed one widget id at a time.
            bankProductsWidgetSettingsStorage.deleteByWidgetId(appWidgetId)
        }
    }

    private fun updateWidgets(context: Context, reload: Boolean) {
        Timber.d("*** updateWidgets")
        BankProductsWidgetService.startUpdateAllWidgets(context, reload)
    }

    private fun showToast(context: Context, intent: Intent) {
        // A missing id reads as 0 and a missing message as "no message". The toast text then looks
        // like "0 - no message".
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        val message = intent.getStringExtra("message") ?: "no message"
        context.toast("$appWidgetId - $message")
    }

    private fun showBankProductDetail(context: Context, intent: Intent) {
        val idBlank = intent.getStringExtra("blankId")

        Timber.d("... showBankProductDetail, idBlank: $idBlank")
        // Without a blankId nothing happens.
        if (idBlank != null) {

            (context.applicationContext as BrsMobileApp).appComponent.sessionManager().clearLastUiActivityMoment()


            val intent = Intent(context, BankProductsDetailActivity::class.java).apply {
                putExtra("blankId", idBlank)
                // Extras do not count when PendingIntents are matched, but data does. Putting the
                // intent's own URI, which includes blankId, into data keeps intents for different
                // products apart.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }

            // The parent activities declared for the detail screen come first, so Back leads to
            // them rather than out of the app.
            val pendingIntent = TaskStackBuilder.create(context).run {
                addParentStack(BankProductsDetailActivity::class.java)
                addNextIntent(intent)
                getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
            }

            // getPendingIntent may return null, and then nothing is sent.
            pendingIntent?.send()
        }
    }
}
