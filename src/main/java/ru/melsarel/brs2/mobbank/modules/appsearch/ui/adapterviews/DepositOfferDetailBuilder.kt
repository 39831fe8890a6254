/*
 * Builds an app-search result row for a deposit offer from an inflated layout, showing the offer
 * title and a description cut to two lines. The generic override casts the search item to
 * MobileDeposit and hands it to the typed overload, whose click callback reports the same item
 * back to the shared listener.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.ui.adapterviews

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.appfunctions.OnAppSearchResultItemSelectedListener
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit

class DepositOfferDetailBuilder(context: Context, listener: OnAppSearchResultItemSelectedListener) :
    AppDataItemViewBuilder(context, listener) {

    fun buildView(container: ViewGroup, item: MobileDeposit, onClick: (MobileDeposit) -> Unit): View{
        // Passing the container with attachToRoot false gives the row proper layout params while
        // leaving attachment to the caller.
        val layout = layoutInflater.inflate(R.layout.app_search_result_instant_deposit_offer_item, container, false)

        val typeView = layout.findViewById<TextView>(R.id.tv_account_balance_item_name)
        val nameView = layout.findViewById<TextView>(R.id.tv_account_balance_item_number)

        layout.onClick { onClick(item) }
        typeView.text = item.getTitle()
        // For "A\nB\nC" the split yields three parts, so "A\nB" is shown; a single-line
        // description gives size 1 and is shown unchanged, possibly null.
        val text = item.getDescriptionAsText().orEmpty().split("\n")
        // Multi-line descriptions are shortened to their first two lines
        nameView.text = if (text.size !in 0..1) text[0] + "\n" + text[1] else item.getDescriptionAsText()
        return layout
    }

    override fun buildView(container: ViewGroup, item: AppSearchResultDataItem): View {
        return buildView(container, item as MobileDeposit) {
            listener.onItemSelected(item)
        }
    }
}
