/*
 * Renders a bank product search result as the card used by the bank product list. The public
 * buildView casts the item, refreshes its calculated fields, converts it to BankProductInfo and
 * delegates to a private overload that builds the card and wires its click. A click reports the
 * original search item to the listener.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.ui.adapterviews

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.RequestManager

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.appfunctions.OnAppSearchResultItemSelectedListener
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.BankProductViewDataItem
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.PlainBankProductDataItem
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.BankProductCardViewV2Builder

class BankProductItemViewBuilder(
    context: Context,
    listener: OnAppSearchResultItemSelectedListener,
    private val requestManager: RequestManager,
    private val appProperties: AppProperties
): AppDataItemViewBuilder(context, listener) {

    /**
     * Created eagerly, one per builder instance; since the adapter makes a new builder for each
     * row, each row also gets its own card builder.
     */
    private val cardViewBuilder = BankProductCardViewV2Builder(context)

    private fun buildView(
        group: ViewGroup,
        data: BankProductInfo,
        action: (BankProductInfo) -> Unit
    ): View {
        // Pads the given container by 8dp on the left and right; the adapter passes the row's
        // contentViewHolder here.
        group.setPadding(DIP_8, 0, DIP_8, 0)
        val model = PlainBankProductDataItem(data, ProductPermissions.NULL) as BankProductViewDataItem

        val view = cardViewBuilder.createCardView(model)

        // The callback receives the product info, but the public buildView's lambda ignores it and
        // reports the search item.
        view.onClick {
            action(data)
        }
        return view
    }

    override fun buildView(container: ViewGroup, item: AppSearchResultDataItem): View {
        // Throws ClassCastException for any other item; the adapter selects this builder only for
        // BankProduct items.
        item as BankProduct
        // Runs before createBankProductInfo, so the info is built after the calculated fields are
        // refreshed.
        item.updateCalculatedFields()
        return buildView(container, item.createBankProductInfo()) {
            listener.onItemSelected(item)
        }
    }
}
