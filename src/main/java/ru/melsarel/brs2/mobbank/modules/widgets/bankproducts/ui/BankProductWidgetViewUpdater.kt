/*
 * Draws the bank-products home-screen widget through RemoteViews in one of two states: a message
 * panel with an optional button, or a product list fed by a RemoteViewsService. Each public entry
 * builds a fresh RemoteViews from the same layout and sets the header's refresh and settings
 * buttons. It then toggles the message and list views so only one is visible, and pushes the
 * result with AppWidgetManager.updateAppWidget, replacing what the widget showed. Message helpers
 * pick a string resource and a click target: the login screen, the configure screen or none. The
 * product path serializes the list to JSON for the service, and clicks on items go back to the
 * provider as broadcasts.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import com.google.gson.Gson
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.prelogin.view.PreloginActivity
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.BankProductWidgetDto
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.BankProductsWidgetConstants
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.BankProductsWidgetProvider
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.service.BankProductsWidgetRemoteViewsService
import timber.log.Timber

object BankProductWidgetViewUpdater {

    /**
     * Shared instance used only to turn product DTOs into the JSON string placed in the adapter
     * intent.
     */
    private val gson = Gson()

    /**
     * Builds a full message-mode view with the header, the list hidden and the message shown. The
     * login button doubles as the action button and is shown only when clickIntent is non-null, so
     * null hides it explicitly instead of relying on the layout's default visibility.
     */
    fun showMessage(context: Context,
                    appWidgetManager: AppWidgetManager,
                    appWidgetId: Int,
                    message: String,
                    clickIntent: PendingIntent?) {
        val remoteViews = RemoteViews(context.packageName, R.layout.bank_product_widget)
        initWidgetHeader(context, remoteViews, appWidgetId)
        remoteViews.setViewVisibility(R.id.bankProductsList, View.GONE)
        remoteViews.setTextViewText(R.id.bankProductsMessageText, message)
        remoteViews.setViewVisibility(R.id.bankProductsMessage, View.VISIBLE)

        if (clickIntent != null) {
            remoteViews.setViewVisibility(R.id.bankProductLoginButton, View.VISIBLE)
            remoteViews.setOnClickPendingIntent(R.id.bankProductLoginButton, clickIntent)
        } else {
            remoteViews.setViewVisibility(R.id.bankProductLoginButton, View.GONE)
        }

        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * Applies the same message and click intent to every id; an empty array updates nothing.
     */
    fun showMessages(context: Context,
                     appWidgetManager: AppWidgetManager,
                     widgetIds: IntArray,
                     message: String,
                     clickIntent: PendingIntent? = null) {
        widgetIds.forEach { id -> showMessage(context, appWidgetManager, id, message, clickIntent) }
    }

    /**
     * Wires the header shared by both states: refresh sends a broadcast to the provider, and
     * settings opens the configure screen for this widget id. The header text is a fixed literal,
     * not a string resource.
     */
    private fun initWidgetHeader(context: Context, remoteViews: RemoteViews, appWidgetId: Int) {
        remoteViews.setOnClickPendingIntent(R.id.bankProductsUpdate, createUpdateDataPendingIntent(context))
        remoteViews.setOnClickPendingIntent(R.id.bankProductsSettingsButton, createShowSettingsPendingIntent(context, appWidgetId))
        remoteViews.setTextViewText(R.id.bankProductsHeaderText, "Мои карты")
    }

    /**
     * No click intent is passed, so the loading state shows no button.
     */
    fun showIsLoadingMessage(context: Context, appWidgetManager: AppWidgetManager, widgetIds: IntArray) {
        val message = context.getString(R.string.widget_loading_message)
        showMessages(context, appWidgetManager, widgetIds, message)
    }

    fun showNotLoggedInMessage(context: Context, appWidgetManager: AppWidgetManager, widgetIds: IntArray) {
        val message = context.getString(R.string.widget_login_message)
        showMessages(context, appWidgetManager, widgetIds, message, createLoginPendingIntent(context))
    }

    /**
     * Unlike the other messages, this one targets a single widget, and its button opens the
     * configure screen for that widget id.
     */
    fun showEmptyListMessage(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val message = context.getString(R.string.widget_empty_message)
        showMessage(context, appWidgetManager, appWidgetId, message, createShowSettingsPendingIntent(context, appWidgetId))
    }

    fun showSavePasswordMessage(context: Context, appWidgetManager: AppWidgetManager, widgetIds: IntArray) {
        val message = context.getString(R.string.widget_savepassword_message)
        showMessages(context, appWidgetManager, widgetIds, message, createLoginPendingIntent(context))
    }

    /**
     * Converts each BankProductInfo to exactly one DTO, keeping the input order; an empty input
     * ends in the empty-list message.
     */
    fun showBankProductInfos(context: Context,
                             appWidgetManager: AppWidgetManager,
                             appWidgetId: Int,
                             bankProducts: List<BankProductInfo>) {
        val dtoItems = mutableListOf<BankProductWidgetDto>()
        bankProducts.forEach { bankproductInfo -> dtoItems.addAll(listOf(BankProductWidgetDto.create(bankproductInfo))) }
        showBankProducts(context, appWidgetManager, appWidgetId, dtoItems)
    }

    fun showBankProducts(context: Context,
                         appWidgetManager: AppWidgetManager,
                         appWidgetId: Int,
                         bankProducts: List<BankProductWidgetDto>) {
        Timber.d("... showBankProducts, size: ${bankProducts.size}" )

        // An empty list never reaches the list adapter: the widget switches to the empty-list
        // message and returns.
        if (bankProducts.isNullOrEmpty()) {
            showEmptyListMessage(context, appWidgetManager, appWidgetId)
            Timber.d("... ... is empty, return")
            return
        }

        // The list is passed by value as a single JSON string extra of the adapter intent rather
        // than as objects.
        val bankproductsJson = gson.toJson(bankProducts)

        val remoteViews = RemoteViews(context.packageName, R.layout.bank_product_widget)
        remoteViews.setViewVisibility(R.id.bankProductsMessage, View.GONE)
        remoteViews.setViewVisibility(R.id.bankProductsList, View.VISIBLE)
        initWidgetHeader(context, remoteViews, appWidgetId)

        // Создание интента, чтобы затем запустить на RemoteViewsFactory, который передаст данные для списка
        val remoteAdapterIntent = Intent(context, BankProductsWidgetRemoteViewsService::class.java).also { intent ->
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            intent.putExtra(BankProductsWidgetConstants.KEY_BANK_PRODUCTS_JSON, bankproductsJson)
            // Setting data to the intent's own URI form makes intents for different widget ids or
            // different JSON compare unequal, so the system does not reuse a RemoteViewsFactory
            // bound to another widget's intent.
            intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        }

        remoteViews.setRemoteAdapter(R.id.bankProductsList, remoteAdapterIntent)

        // Создание интента, чтобы затем запустить на данный конкретный ProviderWidget, и обработать в его onReceive сообщение
        val swipeIntent = Intent(context, BankProductsWidgetProvider::class.java).also { intent ->
            intent.action = BankProductsWidgetProvider.SHOW_BANKPRODUCT_DETAIL
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // The same step keeps each widget's template PendingIntent distinct: with request code
            // 0 and no unique data, all widgets would share one PendingIntent and
            // FLAG_UPDATE_CURRENT would overwrite the widget id extra.
            intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        }

        // List items carry no click intents of their own; a fill-in intent set on an item is
        // merged into this template, giving a SHOW_BANKPRODUCT_DETAIL broadcast that carries this
        // widget id.
        remoteViews.setPendingIntentTemplate(R.id.bankProductsList, PendingIntent.getBroadcast(context, 0, swipeIntent, PendingIntent.FLAG_UPDATE_CURRENT))

        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * The URI data makes this PendingIntent specific to one widget, and the task flags start the
     * configure activity in a fresh task from the home screen.
     */
    private fun createShowSettingsPendingIntent(context: Context, appWidgetId: Int): PendingIntent {
        val settingsIntent = Intent(context, BankProductsWidgetConfigureActivity::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        return PendingIntent.getActivity(context, 0, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Carries no widget id or data, so one PendingIntent serves every widget; the provider's
     * handling of UPDATE_ALL_RELOAD decides what gets refreshed.
     */
    private fun createUpdateDataPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, BankProductsWidgetProvider::class.java).apply {
            action = BankProductsWidgetProvider.UPDATE_ALL_RELOAD
        }
        return PendingIntent.getBroadcast(context, 0, intent, 0)
    }

    /**
     * Built the same way for every widget, so all widgets share one PendingIntent, and
     * FLAG_UPDATE_CURRENT keeps its extras current.
     */
    private fun createLoginPendingIntent(context: Context): PendingIntent {
        val loginIntent = Intent(context, PreloginActivity::class.java).apply {
            putExtra("show.login.screen", true)
            putExtra("restart-not-close", 1)
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            // NEW_TASK is needed to start an activity from outside an activity context, and
            // CLEAR_TOP returns to an existing prelogin instance instead of stacking another.
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return PendingIntent.getActivity(context, 0, loginIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
