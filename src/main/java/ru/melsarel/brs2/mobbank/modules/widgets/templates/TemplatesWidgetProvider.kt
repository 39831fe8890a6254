/*
 * Widget provider for payment templates that turns broadcasts into work for TemplatesWidgetService
 * or into a payment screen launch. Refresh triggers, including logout and unlock-kind changes, all
 * go through updateAllWidgets with a reload flag. Deleting widgets removes their stored settings.
 * A template tap arrives as a SHOW_TEMPLATE_PAYMENT broadcast carrying the template id, which is
 * rebuilt into an activity intent with a back stack and sent.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.router.PayByTemplateIdRouterActivity
import ru.melsarel.brs2.mobbank.modules.widgets.templates.service.TemplatesWidgetService
import timber.log.Timber

open class TemplatesWidgetProvider : AppWidgetProvider() {
    companion object {
        /**
         * Built from the package name and this class name, so subclasses of this open provider
         * still resolve to the base class.
         */
        fun getComponentName(context: Context) = ComponentName(
            context.packageName,
            TemplatesWidgetProvider::class.java.name
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("... onReceive, action: ${intent.action}")
        when (intent.action) {
            "TemplatesWidgetProvider.UPDATE_ALL" -> updateAllWidgets(context, false)
            "TemplatesWidgetProvider.UPDATE_ALL_RELOAD" -> updateAllWidgets(context, true)
            "TemplatesWidgetProvider.SHOW_TEMPLATE_PAYMENT" -> showTemplatePayment(context, intent)
            "ru.melsarel.brs2.mobbank.modules.auth.LOGGED_OUT" -> updateAllWidgets(context, false)
            "ru.melsarel.brs2.mobbank.modules.auth.UNLOCK_KIND_CHANGED" -> updateAllWidgets(context, false)
        }
        // The base class dispatches the standard widget broadcasts to onUpdate and onDeleted, so
        // this call must stay; the custom actions above are not among them.
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val idsString = appWidgetIds.toList().joinToString(", ")
        Timber.d("... onUpdate, ids: $idsString")

        // The given ids are only logged; every widget is refreshed regardless.
        updateAllWidgets(context, false)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        val idsString = appWidgetIds.toList().joinToString(", ")
        Timber.d("... onDeleted, ids: $idsString")
        // при удалении каждого виджета очищаем связанный с ним data source
        val appComponent = (context.applicationContext as BrsMobileApp).appComponent
        val storage = appComponent.templatesWidgetSettingsStorage()
        appWidgetIds.forEach { widgetId -> storage.deleteByWidgetId(widgetId) }
    }

    private fun updateAllWidgets(context: Context, reload: Boolean) {
        Timber.d("... updateAllWidgets")
        TemplatesWidgetService.startUpdateAllWidgets(context, reload)
    }

    private fun showTemplatePayment(context: Context, intent: Intent) {
        // The incoming extra key differs from the "templateId" key used on the outgoing activity
        // intent.
        val templateId = intent.getStringExtra("key: templateId")
        if (templateId == null) {
            Timber.d("... templateId is null, do nothing")
            return
        }
        ((context.applicationContext) as BrsMobileApp).appComponent.sessionManager().clearLastUiActivityMoment()
        val activityIntent = createActivityIntent(context, templateId)

        val pendingIntent = TaskStackBuilder.create(context).run {
            addParentStack(PayByTemplateIdRouterActivity::class.java)
            addNextIntent(activityIntent)
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        pendingIntent?.send()
    }

    private fun createActivityIntent(context: Context, templateId: String): Intent {
        return Intent(context, PayByTemplateIdRouterActivity::class.java).apply {
            putExtra("templateId", templateId)
            // toUri runs before data is set, so the URI encodes the extras, template id included;
            // each template's intent then differs, and the request-code-0 PendingIntent with
            // FLAG_UPDATE_CURRENT does not reuse another template's intent.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
    }
}
