package ru.melsarel.brs2.mobbank.modules.widgets.templates.service

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Hands the templates widget's list its rows: the factory reads the templates from the intent's
 * "templatesJson" extra (TemplatesWidgetViewUpdater sets it).
 */
class TemplatesRemoteViewsService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        TemplatesRemoteViewsFactory(applicationContext, intent)
}
