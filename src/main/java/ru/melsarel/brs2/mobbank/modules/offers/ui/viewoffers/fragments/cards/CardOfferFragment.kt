/*
 * Shows one card offer as a page with a title, an online badge, an HTML description, a card image
 * and a submit button. onCreate reads the offer and an individual-design flag from the fragment
 * arguments. The flag decides which submit control is visible and which offer icon is loaded.
 * Pressing the visible control passes the offer and the flag to the listener, which is set from
 * outside rather than read from arguments.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.cards

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import org.jetbrains.anko.displayMetrics
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer

class CardOfferFragment : BaseFragment() {
    /**
     * Read from arguments in onCreate; it stays null when the argument is missing or is not a
     * CardOffer, and then no view is built.
     */
    var offer: CardOffer? = null
    private var isIndividualDesignOnly: Boolean = false

    /**
     * Not kept in arguments, so it has to be assigned again when the fragment is recreated; clicks
     * do nothing while it is null.
     */
    var listener: CardOfferSelectionListener? = null

    companion object {
        const val ARG_OFFER = "offer"
        const val ARG_INDIVIDUAL_DESIGN_ONLY = "individualDesign"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        offer = arguments?.getParcelable(ARG_OFFER) as? CardOffer
        isIndividualDesignOnly = arguments?.getBoolean(ARG_INDIVIDUAL_DESIGN_ONLY) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_card_offer, container, false)
        // Returning null leaves this page empty when no offer was passed.
        offer ?: return null

        val titleText = view.findViewById<TextView>(R.id.title_text)
        titleText.showIfNotEmpty(offer?.title())

        // Only offers with online signing get badge text; all others pass null to showIfNotEmpty.
        val instantCardIssuanceSign = if (offer?.isOnlineSignAvailable == true) "ОНЛАЙН" else null
        val instantCardIssuanceSignText = view.findViewById<TextView>(R.id.flag_text)
        instantCardIssuanceSignText.showIfNotEmpty(instantCardIssuanceSign)

        val submitOfferButton = view.findViewById<Button>(R.id.submit_offer_button)
        val submitIndividualDesignOfferContainer = view.findViewById<View>(R.id.submit_offer_individual_design_button_container)
        // Only one of the two submit controls is shown; both report the same offer and differ only
        // in the flag passed to the listener.
        if (isIndividualDesignOnly) {
            submitOfferButton.gone()
            submitIndividualDesignOfferContainer.show()
            val submitIndividualDesignOfferButton = submitIndividualDesignOfferContainer.findViewById<Button>(R.id.button)
            submitIndividualDesignOfferButton.onClick {
                // Offer and listener are read at click time, so a listener assigned after the view
                // is created still receives the click.
                if (offer != null && listener != null) {
                    listener!!.onOfferSelected(offer!!, true)
                }
            }
        } else {
            submitIndividualDesignOfferContainer.gone()
            submitOfferButton.show()
            submitOfferButton.onClick {
                if (offer != null && listener != null) {
                    listener!!.onOfferSelected(offer!!, false)
                }
            }
        }

        val description = offer?.description ?: ""
        val descriptionText = view.findViewById<TextView>(R.id.description_text)
        val text=
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(description)
                }
        descriptionText.text = text

        val cardImage = view.findViewById<ImageView>(R.id.card_image)
        // The icon path depends on the individual-design flag; a null or blank path falls through
        // to the local images below.
        val cardImagePath = offer?.getOfferIcon(isIndividualDesignOnly) ?: ""
        if (!cardImagePath.isBlank()) {
            val app = requireActivity().brsMobileApplication()
            val imageUrlBuilder = app.appComponent.imageUrlBuilder
            // The URL is built for the screen width in pixels, and the default card image shows
            // while loading and again if loading fails.
            val src = imageUrlBuilder.buildIconUrl(cardImagePath, requireActivity().displayMetrics.widthPixels)
            app.appComponent.picasso()
                .load(src)
                .config(AppProperties.ICON_IMAGE_FORMAT)
                .placeholder(BankProductType.CARD.defaultImageId())
                .error(BankProductType.CARD.defaultImageId())
                .into(cardImage)
        } else if (offer != null && offer!!.isVirtualCardHolder) {
            cardImage.setImageResource(R.drawable.ic_vc_holder_dm)
        } else {
            cardImage.setImageResource(R.drawable.card_template_1)
        }

        return view
    }
}
