/*
 * Builds RemoteViews for the templates home-screen widget and pushes them through
 * AppWidgetManager. One layout holds two alternating states. The message state hides the list and
 * shows a text with an optional action button. The list state hides the message and feeds the
 * selected templates, as JSON, to TemplatesRemoteViewsService. Both paths rebuild the view from
 * the layout and re-wire the header, so the reload and settings buttons and the title are set on
 * every update. The only state the object holds is a Gson instance.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

import com.google.gson.Gson

import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.prelogin.view.PreloginActivity
import ru.melsarel.brs2.mobbank.modules.widgets.templates.TemplatesWidgetProvider
import ru.melsarel.brs2.mobbank.modules.widgets.templates.model.TemplateWidgetViewModel
import ru.melsarel.brs2.mobbank.modules.widgets.templates.service.TemplatesRemoteViewsService

object TemplatesWidgetViewUpdater {

    /**
     * Shared serializer that turns the selected template list into the JSON extra read by the list
     * service.
     */
    private val gson = Gson()

    fun showMessage(context: Context,
                    appWidgetManager: AppWidgetManager,
                    appWidgetId: Int,
                    message: String,
                    intent: PendingIntent?) {
        // Each call builds a new RemoteViews from the layout and sets the header again, plus the
        // visibility of the list and the message parts.
        val remoteView = RemoteViews(context.packageName, R.layout.widget_templates).apply {
            initWidgetHeader(context, this, appWidgetId)

            // Скрываем список
            setViewVisibility(R.id.templates_widget_list, View.GONE)
            // Задаем текст уведомления
            setTextViewText(R.id.templates_widget_goto_app, message)
            // Показываем уведомление
            setViewVisibility(R.id.templates_widget_goto_app_wrapper, View.VISIBLE)

            // Показываем кнопку перехода к действию
            if (intent != null) {
                // The button is shown only when a PendingIntent is passed; the loading message
                // passes none, so its button stays hidden.
                setViewVisibility(R.id.templates_widget_goto_app_button, View.VISIBLE)
                setOnClickPendingIntent(R.id.templates_widget_goto_app_button, intent)
            } else {
                // Убираем кнопку действия
                setViewVisibility(R.id.templates_widget_goto_app_button, View.GONE)
            }
        }

        appWidgetManager.updateAppWidget(appWidgetId, remoteView)
    }

    fun showMessages(context: Context,
                     appWidgetManager: AppWidgetManager,
                     widgetIds: IntArray,
                     message: String,
                     intent: PendingIntent? = null) {
        // Sends one update per widget id; an empty array updates nothing.
        widgetIds.forEach { widgetId ->
            showMessage(context, appWidgetManager, widgetId, message, intent)
        }
    }

    /**
     * Header wiring shared by both states: reload sends a broadcast to TemplatesWidgetProvider,
     * and settings opens the configuration activity for this widget id.
     */
    private fun initWidgetHeader(context: Context, remoteView: RemoteViews, appWidgetId: Int) {
        remoteView.apply {
            setOnClickPendingIntent(R.id.templates_widget_button_reload, createUpdateDataPendingIntent(context))
            setOnClickPendingIntent(R.id.templates_widget_button_settings, createShowSettingsPendingIntent(context, appWidgetId))
            setTextViewText(R.id.templates_widget_title, "Мои шаблоны")
        }
    }

    /**
     * Отображает сообщение "Идет загрузка".
     */
    fun showIsLoadingMessage(context: Context,
                             appWidgetManager: AppWidgetManager,
                             widgetIds: IntArray) {
        val message = context.getString(R.string.widget_loading_message)
        // No intent is passed, so the default null hides the action button.
        showMessages(context, appWidgetManager, widgetIds, message)
    }

    /**
     * Отображает сообщение "Не авторизован".
     */
    fun showNotLoggedInMessage(context: Context,
                               appWidgetManager: AppWidgetManager,
                               widgetIds: IntArray) {
        val message = context.getString(R.string.widget_login_message)
        // The action button opens PreloginActivity with extras that ask for the login screen.
        showMessages(context, appWidgetManager, widgetIds, message, createLoginPendingIntent(context))
    }

    /**
     * Отображает сообщение "Шаблоны не найдены".
     */
    fun showEmptyListMessage(context: Context,
                             appWidgetManager: AppWidgetManager,
                             widgetId: Int) {
        val message = context.getString(R.string.templates_empty_message)
        // Works on one widget, and its button opens that widget's configuration screen.
        showMessage(context, appWidgetManager, widgetId, message, createShowSettingsPendingIntent(context, widgetId))
    }

    /**
     * Отображает сообщение "Не удалось получить пин". Необходима перелогинивание.
     */
    fun showSavePasswordMessage(context: Context,
                                appWidgetManager: AppWidgetManager,
                                widgetIds: IntArray) {
        val message = context.getString(R.string.widget_savepassword_message)
        showMessages(context, appWidgetManager, widgetIds, message, createLoginPendingIntent(context))
    }

    /**
     * Отображает список выбранных в настройках виджета платежей.
     *
     * @param widgetIds Ид виджетов, для которых идет обновление.
     * @param selectedTemplateItems Список выбранных элементов.
     */
    fun showTemplates(context: Context,
                      appWidgetManager: AppWidgetManager,
                      widgetIds: IntArray,
                      selectedTemplateItems: List<TemplateWidgetViewModel>) {
        widgetIds.forEach { widgetId ->
            // 1. Если список пустой, выводим уведомление об этом
            if (selectedTemplateItems.isEmpty()) {
                // With an empty list, each widget gets the empty message and the loop moves on to
                // the next id.
                showEmptyListMessage(context, appWidgetManager, widgetId)
                return@forEach
            }

            if (!selectedTemplateItems.isEmpty()) {
                widgetIds.forEach { widgetId ->
                    showTemplatesList(context, appWidgetManager, widgetId, selectedTemplateItems)
                }
            }
        }
    }

    /**
     * Заполняет список шаблонов и обновляет виджет.
     * - Создаем RemoteViews сервис, в который отдаем получившийся выше Intent
     * - Указываем PendingIntent, который срабатывает при нажатии на текст платежа
     * - Обновляем виджет целиком
     *
     * @param widgetId Ид виджета, для которого идет обновление.
     * @param selectedTemplateItems Список выбранных элементов.
     */
    fun showTemplatesList(context: Context,
                          appWidgetManager: AppWidgetManager,
                          widgetId: Int,
                          selectedTemplateItems: List<TemplateWidgetViewModel>) {
        // The whole list travels as a single JSON string extra, so its size grows with the number
        // of templates.
        val itemsList = gson.toJson(selectedTemplateItems)

        val remoteView = RemoteViews(context.packageName, R.layout.widget_templates).apply {
            // The inverse of showMessage: the message wrapper is hidden and the list is shown.
            setViewVisibility(R.id.templates_widget_goto_app_wrapper, View.GONE)
            setViewVisibility(R.id.templates_widget_list, View.VISIBLE)
            initWidgetHeader(context, this, widgetId)

            // 2. Создаем RemoteViews сервис,в который отдаем получившийся выше Intent
            val intent = Intent(context, TemplatesRemoteViewsService::class.java).apply {
                putExtra("templatesJson", itemsList)
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)

                // Нужно для уникальности интента
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }

            // The intent's data is set to its own URI form, which encodes the extras above. Each
            // widget id and each distinct JSON list therefore gives an intent that differs under
            // Intent.filterEquals, and that keeps RemoteViewsService from reusing another widget's
            // adapter factory.
            setRemoteAdapter(R.id.templates_widget_list, intent)

            // 3. Указываем PendingIntent, который срабатывает при нажатии на текст платежа
            val clickIntent = Intent(context, TemplatesWidgetProvider::class.java).apply {
                // Item clicks arrive at TemplatesWidgetProvider as a broadcast with this action
                // and the widget id.
                action = "TemplatesWidgetProvider.SHOW_TEMPLATE_PAYMENT"
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)

                // Нужно для уникальности интента
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }

            // Request code 0 is shared by all widgets. The unique data set above keeps each
            // widget's PendingIntent separate, so FLAG_UPDATE_CURRENT refreshes only the matching
            // one.
            val clickPendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    clickIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            )

            // A list item click fires this template merged with any fill-in intent the item
            // supplies.
            setPendingIntentTemplate(R.id.templates_widget_list, clickPendingIntent)
        }


        // 4. Обновляем виджет целиком
        appWidgetManager.updateAppWidget(widgetId, remoteView)
    }

    private fun createShowSettingsPendingIntent(context: Context, widgetId: Int): PendingIntent {
        val loginIntent = Intent(context, TemplateWidgetConfigurationActivity::class.java)
        loginIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // NEW_TASK is needed to start an activity from a widget, which is outside any activity.
        // Combined with CLEAR_TASK, it clears the existing task before the configuration screen
        // starts.
        loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Нужно для уникальности интента
        loginIntent.data = Uri.parse(loginIntent.toUri(Intent.URI_INTENT_SCHEME))

        // The data URI includes the widget id extra, so each widget's settings button gets its own
        // PendingIntent carrying its own id.
        return PendingIntent.getActivity(context, 0, loginIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun createUpdateDataPendingIntent(context: Context): PendingIntent {
        val updateIntent = Intent(context, TemplatesWidgetProvider::class.java)
        updateIntent.action = "TemplatesWidgetProvider.UPDATE_ALL_RELOAD"

        // This intent carries no widget id and no data, so one PendingIntent is shared by every
        // widget's reload button.
        return PendingIntent.getBroadcast(context, 0, updateIntent, 0)
    }

    private fun createLoginPendingIntent(context: Context): PendingIntent {
        val fastPayIntent = Intent(context, PreloginActivity::class.java)
        fastPayIntent.putExtra("show.login.screen", true)
        fastPayIntent.putExtra("restart-not-close", 1)

        // Нужно для уникальности интента
        fastPayIntent.data = Uri.parse(fastPayIntent.toUri(Intent.URI_INTENT_SCHEME))

        // CLEAR_TASK with NEW_TASK makes the login screen start a fresh task instead of landing on
        // top of existing app screens.
        fastPayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        return PendingIntent.getActivity(context, 0, fastPayIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
