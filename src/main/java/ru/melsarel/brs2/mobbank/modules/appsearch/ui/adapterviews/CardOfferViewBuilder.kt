/*
 * Builds the search-result row for a card offer. It inflates a layout with a logo, a title and a
 * description, fills it from the CardOffer, and routes a tap to the shared selection listener. The
 * public buildView casts the item and hands a click action to the private buildView, which does
 * all the view work. The logo is loaded from the server through Glide when the offer has an icon
 * name; otherwise it comes from a local drawable.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.ui.adapterviews

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.RequestManager

import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.appfunctions.OnAppSearchResultItemSelectedListener
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer

class CardOfferViewBuilder(
    context: Context,
    listener: OnAppSearchResultItemSelectedListener,
    private val requestManager: RequestManager,
    private val appProperties: AppProperties,
) : AppDataItemViewBuilder(context, listener) {
    override fun buildView(container: ViewGroup, item: AppSearchResultDataItem): View {
        // The cast throws ClassCastException for any other item type, so this builder must only be
        // given CardOffer items.
        val cardOffer = item as CardOffer
        return buildView(container, cardOffer) {
            // The lambda ignores the offer it receives and reports the original search item to the
            // listener.
            listener.onItemSelected(item)
        }
    }

    private fun buildView(container: ViewGroup, offer: CardOffer, action: (CardOffer) -> Unit): View {
        val view = layoutInflater.inflate(R.layout.mobbank_list_item_with_logo, container, false)

        view.isClickable = true
        view.setOnClickListener {
            action(offer)
        }

        val logoImageView = view.findViewById<ImageView>(R.id.mobbank_list_item_logo_img)
        val titleTextView = view.findViewById<TextView>(R.id.mobbank_list_item_logo_title_tv)
        val descriptionTextView = view.findViewById<TextView>(R.id.mobbank_list_item_logo_desc_tv)

        titleTextView.text = offer.title
        // Show only the first two lines of a multi-line description
        val lines = offer.descriptionAsText.split("\n")
        // split never returns an empty list, so this condition means two or more lines. For
        // example, "a\nb\nc" is shown as "a\nb", while a single-line "a" is shown unchanged.
        descriptionTextView.text = if (lines.size !in 0..1) "${lines[0]}\n${lines[1]}" else offer.descriptionAsText

        val offerIcon = offer.getOfferIcon(false)
        // A blank icon name means there is no server image. Virtual card holder offers get a fixed
        // drawable, and all other offers get the default card image.
        if (offerIcon.isBlank()) {
            if (offer.isVirtualCardHolder)
                logoImageView.setImageResource(R.drawable.ui_logo_mir_pay)
            else logoImageView.setImageResource(BankProductType.CARD.defaultImageId())
        } else {
            val url = buildIconUrl(appProperties.SERVER_BASE_URL, offerIcon, appProperties.ICON_TYPE)
            // If the remote load fails, the default card image is shown instead.
            requestManager
                .load(url)
                .error(BankProductType.CARD.defaultImageId())
                .into(logoImageView)
        }

        return view
    }
}
