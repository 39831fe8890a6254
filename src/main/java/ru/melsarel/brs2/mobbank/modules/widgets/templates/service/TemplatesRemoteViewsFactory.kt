/*
 * Backs the templates home-screen widget's list: it turns a JSON template list carried in the
 * intent into one row view per template. The list is parsed once in onCreate and kept in
 * templates; getCount, getViewAt and getItemId all read that same list, and onDataSetChanged
 * leaves it unchanged, so new data needs a new factory with a new intent. Each row carries the
 * template id in a fill-in intent, which the host merges into the click template set on the list.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.widgets.templates.model.TemplateWidgetViewModel

import timber.log.Timber

class TemplatesRemoteViewsFactory(
    private val context: Context,
    private val intent: Intent
) : RemoteViewsService.RemoteViewsFactory {
    /**
     * Empty until onCreate runs, and left empty if parsing fails, so the widget then shows no
     * rows.
     */
    private var templates:List<TemplateWidgetViewModel> = emptyList()

    override fun hasStableIds(): Boolean = true

    override fun onCreate() {
        templates = try {
            val templateListJson = intent.getStringExtra("templatesJson")
            val gson = Gson()
            // The target type comes from the declared type of templates, so the JSON must be an
            // array of TemplateWidgetViewModel.
            gson.fromJson(templateListJson)
        } catch (ex: Exception) {
            Timber.e(ex, "TemplatesRemoteViewsService/onCreate " + ex.message)
            emptyList()
        }
    }

    public override fun onDataSetChanged() {}
    public override fun onDestroy() {}

    public override fun getLoadingView(): RemoteViews? {
        return RemoteViews(context.packageName, R.layout.item_template_widget_loading)
    }

    public override fun getViewAt(i: Int): RemoteViews? {
        val rv: RemoteViews = RemoteViews(context.packageName, R.layout.item_template_widget)
        // Positions come from the host in the range 0 until getCount().
        val templateWidgetViewModel = templates[i]

        rv.setTextViewText(R.id.title, templateWidgetViewModel.title)
        rv.setTextViewText(R.id.template, templateWidgetViewModel.category)

        val extras = Bundle()
        extras.putString("key: templateId", templateWidgetViewModel.templateId)

        val fillInIntent = Intent()
        fillInIntent.putExtras(extras)
        rv.setOnClickFillInIntent(R.id.container, fillInIntent)

        return rv
    }

    public override fun getCount(): Int {
        return templates.size
    }

    /**
     * Ids are list positions, so an id follows the position, not the template.
     */
    public override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    public override fun getViewTypeCount(): Int {
        return 1
    }

}
