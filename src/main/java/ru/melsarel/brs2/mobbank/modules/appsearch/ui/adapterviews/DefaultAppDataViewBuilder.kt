/*
 * Builds a plain fallback row for any search result item: a clickable vertical column showing the
 * item's title and the simple name of its runtime class. Taps are reported to the shared listener.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.ui.adapterviews

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.appfunctions.OnAppSearchResultItemSelectedListener
import ru.melsarel.brs2.mobbank.R

class DefaultAppDataViewBuilder(
    context: Context,
    listener: OnAppSearchResultItemSelectedListener
) : AppDataItemViewBuilder(context, listener) {
    override fun buildView(container: ViewGroup, item: AppSearchResultDataItem): View {
        return container.context.verticalLayout {
            // The DIP_72 left inset is the same offset that ContractorDetailBuilder gives its text
            // column, so titles line up with rows that have logos.
            setPadding(DIP_72, DIP_8, DIP_16, DIP_8)
            lparams(width = matchParent, height = wrapContent)

            background = ContextCompat.getDrawable(context, R.drawable.ui_bg_clickable)
            setOnClickListener {
                listener.onItemSelected(item)
            }
            isClickable = true

            textView {
                TextViewCompat.setTextAppearance(this, R.style.mobbank_itemDetailHeader)
                text = item.title()
            }

            textView {
                TextViewCompat.setTextAppearance(this, R.style.mobbank_itemDetailBody)
                // Shows the runtime class name as the subtitle. For an anonymous class, simpleName
                // is an empty string.
                text = item.javaClass.simpleName
            }
        }
    }
}
