/*
 * Runs TemplatesWidgetLoadDataWorker for two bound widgets that share one user's templates and
 * checks what each widget renders. Settings, the session and template loading all feed the worker.
 * Only widget 2 keeps an order for the single template, so widget 2 is expected to hide its
 * go-to-app wrapper while widget 1 shows it with the empty-list message.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates.service

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.auth.domain.Session
import ru.melsarel.brs2.commons.modules.auth.domain.model.SessionToken
import ru.melsarel.brs2.commons.modules.auth.domain.usecases.UserSessionUseCase
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.AppTestRunner
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.widgets.templates.TemplatesWidgetProvider
import ru.melsarel.brs2.mobbank.modules.widgets.templates.settings.TemplatesWidgetSettings
import ru.melsarel.brs2.mobbank.modules.widgets.templates.settings.TemplatessWidgetSettingsStorage
import ru.melsarel.brs2.mobbank.stand
import ru.melsarel.brs2.mobbank.waitFor
import rx.Single

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class TemplatesWidgetLoadDataWorkerTest {

    @Test
    fun eachWidgetShowsItsOwnTemplates() {
        val app = BrsMobileApp()
        // Invoking attachBaseContext by reflection gives the directly built app the test
        // Application as its base context, so it can resolve resources and services even though
        // its onCreate is never called.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(app, ApplicationProvider.getApplicationContext<Application>())
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Binding both ids to the provider's component puts two widgets under it.
        widgets.bindAppWidgetId(1, TemplatesWidgetProvider.getComponentName(app))
        widgets.bindAppWidgetId(2, TemplatesWidgetProvider.getComponentName(app))
        // the only template is shown by the second widget; the first widget keeps no order for it, so hides it
        val settings = TemplatessWidgetSettingsStorage(app, Gson())
        settings.saveSettings("user", 2, TemplatesWidgetSettings().setOrder("t1", 1))
        // The session's user matches the "user" key that the settings were saved under.
        val session = Session("user", "", SessionToken.NULL, null, 300, true)
        // getSession answers the session above and validateStoredSession answers a Single of Unit;
        // every other name gets null.
        val sessions = UserSessionUseCase(stand<SessionManager> {
            when (it) {
                "getSession" -> session
                "validateStoredSession" -> Single.just(Unit)
                else -> null
            }
        })
        // Its id, t1, is the one ordered in widget 2's settings.
        val template = TemplateThrough("t1", "Rent", "", null, "c1", "Home", "", 0, "b1", null)
        val worker = TemplatesWidgetLoadDataWorker(app, sessions, settings,
            LoadTemplates(stand { if (it == "loadTemplates") Single.just(listOf(template)) else null }))

        worker.run()

        val empty = app.getString(R.string.templates_empty_message)
        // The views are polled because the test does not assume they are filled by the time run
        // returns.
        waitFor {
            val first = widgets.getViewFor(1)
            widgets.getViewFor(2).findViewById<View>(R.id.templates_widget_goto_app_wrapper).visibility == View.GONE &&
                first.findViewById<View>(R.id.templates_widget_goto_app_wrapper).visibility == View.VISIBLE &&
                first.findViewById<TextView>(R.id.templates_widget_goto_app).text.toString() == empty
        }
    }
}
