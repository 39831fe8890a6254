/*
 * Base for the builders that turn one search-result data item into the view placed inside a result
 * row. Subclasses implement buildView and share the context, the click listener, an inflater, and
 * dimension values converted from dp to pixels with Anko's dip. Each dimension is computed lazily,
 * on first access, and then cached for that builder instance.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.ui.adapterviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.appfunctions.OnAppSearchResultItemSelectedListener

abstract class AppDataItemViewBuilder(
    val context: Context,
    val listener: OnAppSearchResultItemSelectedListener
) {
    private val DIP_4: Int by lazy {
        context.dip(4)
    }
    protected val DIP_8: Int by lazy {
        context.dip(8)
    }
    protected val DIP_16: Int by lazy {
        context.dip(16)
    }
    protected val DIP_36: Int by lazy {
        context.dip(36)
    }
    private val DIP_48: Int by lazy {
        context.dip(48)
    }
    protected val DIP_72: Int by lazy {
        context.dip(72)
    }

    protected val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    abstract fun buildView(container: ViewGroup, item: AppSearchResultDataItem): View

}
