/*
 * Supplies rows for a widget's list view from a JSON list of bank products passed as an intent
 * extra. The list is parsed once in onCreate, and getCount and getViewAt read it. Each row shows
 * name, description and remains, and carries a fill-in intent naming the product.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.BankProductWidgetDto
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.BankProductsWidgetConstants

import timber.log.Timber

class BankProductsRemoteViewsFactory(private val context: Context, private val intent: Intent) : RemoteViewsService.RemoteViewsFactory {

    private var widgetId: Int = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

    private var bankProducts: List<BankProductWidgetDto> = emptyList()

    override fun onCreate() {
        Timber.d("... BankProductsRemoteViewsFactory.onCreate")
        val gson = Gson()
        // A missing extra or any parse failure leaves the list empty, so getCount returns 0 and
        // the widget shows no rows instead of crashing.
        @Suppress("SwallowedException")
        bankProducts = intent.getStringExtra(BankProductsWidgetConstants.KEY_BANK_PRODUCTS_JSON)?.let {
            try {
                // The kotson fromJson extension takes its target type from the declared
                // List<BankProductWidgetDto> property.
                gson.fromJson(it)
            } catch (error: Exception) {
                Timber.e(error, "Получение списка банк. продуктов")
                emptyList()
            }
        } ?: emptyList()
    }

    override fun onDataSetChanged() {
        Timber.d("... onDataSetChanged")
    }

    override fun onDestroy() {
    }

    override fun getCount(): Int {
        return bankProducts.size
    }

    override fun getViewAt(position: Int): RemoteViews {
        Timber.d("... getViewAt $position")
        val rv = RemoteViews(context.packageName, R.layout.widget_bankproducts_listitem)
        // position must lie in 0 until getCount; indexing outside that range throws.
        val item = bankProducts[position]
        rv.setTextViewText(R.id.tvName, item.name)
        rv.setTextViewText(R.id.tvDescription, item.description)
        rv.setTextViewText(R.id.tvRemains, item.remains)

        // set onClick action
        val b = Bundle()
        // When the row is tapped, these extras are merged into the list's pending-intent template,
        // telling the receiver which product (idBlank) was picked.
        b.putString("blankId", item.idBlank)
        b.putString("message", item.name)
        val fillInIntent = Intent()
        fillInIntent.putExtras(b)
        // Make it possible to distinguish the individual on-click
        // action of a given item
        rv.setOnClickFillInIntent(R.id.llBankProduct, fillInIntent)
        return rv
    }

    override fun getLoadingView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.widget_bankproducts_listitem_loading)
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Ids equal positions; they stay stable because the list is only set in onCreate.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

}
