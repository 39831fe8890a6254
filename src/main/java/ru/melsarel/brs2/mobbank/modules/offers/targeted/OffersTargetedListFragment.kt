/*
 * Shows a scrollable list of targeted offers and routes the user to accept, reject or view each
 * one. The offers arrive in onCreate from ObjectStorage under a key taken from the fragment
 * arguments, and that same list object backs the RecyclerView adapter. Each row binds its offer
 * through TargetedOfferHolder.data, whose click listeners call acceptOffer, rejectOffer or
 * showFullOffer. All of these start their flows with request code 200. onActivityResult closes the
 * host activity with RESULT_OK when any of them reports success.
 */
package ru.melsarel.brs2.mobbank.modules.offers.targeted

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Callback

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.utils.buildUrl
import ru.melsarel.brs2.commons.modules.core.utils.dip
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.components.banners.RoundedTransformation
import ru.melsarel.brs2.mobbank.modules.bankinfo.BankInfoFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.offers.domain.TargetedOffer
import ru.melsarel.brs2.mobbank.modules.offers.targeted.details.OfferTargetedDetailsActivity
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditParams

import timber.log.Timber

class OffersTargetedListFragment : BaseFragment() {

    companion object {
        private const val KEY_ID = "keyID"
    }

    /**
     * Filled once in onCreate and passed by reference to the adapter, so both see the same items;
     * onSaveInstanceState stores this same object back under the argument key.
     */
    private var offersList = ArrayList<TargetedOffer>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Offers are handed over through ObjectStorage under the key passed in the arguments
            val key = arguments?.getString(KEY_ID)
            // A missing key or an entry that is not a List gives null from the cast, so the list
            // stays empty instead of failing; element types are not checked at runtime.
            offersList.addAll(
                (ObjectStorage.map[key] as? List<TargetedOffer>) ?: emptyList()
            )
            // After this read the list lives only in this fragment until onSaveInstanceState puts
            // it back.
            ObjectStorage.map.remove(key)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The list is put back into ObjectStorage only while the activity is present and not
        // finishing, because onCreate removes the entry after reading it; a re-created fragment would
        // otherwise find nothing under its key.
        if (activity?.isFinishing == false) {
            arguments?.getString(KEY_ID)?.let{ ObjectStorage.put(it, offersList) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_offers_targeted_list, container, false)
        val fragmentOffersTargetedList = view.findViewById<RecyclerView>(R.id.fragmentOffersTargetedList)
        fragmentOffersTargetedList.layoutManager = LinearLayoutManager(context())
        // The adapter receives offersList itself, not a copy.
        fragmentOffersTargetedList.adapter = Adapter(offersList)
        return view
    }

    inner class Adapter(private val offers: ArrayList<TargetedOffer>)
        : RecyclerView.Adapter<TargetedOfferHolder>(){
        override fun getItemCount() = offers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TargetedOfferHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.module_offers_targeted_list_item, parent, false)
            return TargetedOfferHolder(itemView)
        }

        override fun onBindViewHolder(holder: TargetedOfferHolder, position: Int) {
            holder.data(offers[position])
        }
    }

    inner class TargetedOfferHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private val offerTitle: TextView = this.itemView.findViewById(R.id.moduleTargetedOfferTitle)
        private val offerDescription: TextView = this.itemView.findViewById(R.id.moduleTargetedOfferDescription)
        internal val offerImage: ImageView = this.itemView.findViewById(R.id.moduleTargetedOfferImage)
        private val offerReject: View = this.itemView.findViewById(R.id.moduleTargetedOfferReject)
        private val buttonCommit: Button = this.itemView.findViewById(R.id.buttonCommit)

        internal val roundedCornerRadius = dip(8).toFloat()

        /**
         * Binding is done entirely inside with(offer), so bare names such as title, image, imageId
         * and buttonTitle are the offer's properties.
         */
        fun data(offer: TargetedOffer) = with(offer) {
            offerTitle.text = title
            offerDescription.text = HtmlCompat.fromHtml(prepareShortDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Image source priority: a non-blank image URL first, then a URL built from imageId,
            // then the placeholder. For example, image = null and imageId = "5" loads the GetImage
            // URL with id 5.
            if (!image.isNullOrBlank()) appComponent
                    .picasso()
                    .load(image)
                    .transform(RoundedTransformation(roundedCornerRadius, 0f, 0f))
                    .error(R.drawable.ic_banner_placeholder)
                    .into(offerImage, object : Callback {
                        override fun onSuccess() {}

                        override fun onError() {
                            // If the view is already torn down, no second load is started into
                            // offerImage.
                            if(isViewDestroyCalled) return
                            // Without an imageId the error drawable set on the first request
                            // remains shown.
                            val fallbackImageId = imageId ?: return
                            appComponent
                                    .picasso()
                                    .load(getImageUrl(appComponent.appProperties().SERVER_BASE_URL,
                                            "GetImage", dip(96), fallbackImageId))
                                    .transform(RoundedTransformation(roundedCornerRadius, 0f, 0f))
                                    .error(R.drawable.ic_banner_placeholder)
                                    .into(offerImage)
                        }
                    })
            else if(!imageId.isNullOrBlank())
                appComponent
                        .picasso()
                        .load(getImageUrl(appComponent.appProperties().SERVER_BASE_URL,
                            "GetImage", dip(96), imageId!!))
                        .transform(RoundedTransformation(roundedCornerRadius, 0f, 0f))
                        .error(R.drawable.ic_banner_placeholder)
                        .into(offerImage)
            else offerImage.setImageResource(R.drawable.ic_banner_placeholder)
            // A null buttonTitle falls back to a fixed default label.
            buttonCommit.text = buttonTitle ?: "Принять предложение"
            // Listeners are set again on every bind, so a recycled row always acts on the offer it
            // currently shows.
            buttonCommit.onClick {
                acceptOffer(offer)
            }
            offerImage.onClick { acceptOffer(offer) }
            offerReject.onClick { rejectOffer(offer.id!!) }
            offerDescription.onClick { showFullOffer(offer) }
            itemView.onClick { showFullOffer(offer) }
        }
    }

    internal fun acceptOffer(offer: TargetedOffer): Unit = with(offer) {
        // Only the first non-null offer type in this order is used. For example, an offer carrying
        // both cardOffer and depositOffer starts the card flow. If every type is null, nothing
        // happens.
        when {
            accountOffer != null -> BankProductsFacade.requestNewAccount(this@OffersTargetedListFragment, 200, null,
                    accountOffer!!, targetedOfferId = id)
            cardOffer != null -> when {
                // The virtual-card check comes before the digital one, so a card that is both goes
                // to requestVirtualCard.
                cardOffer!!.isVirtualCardHolder ->
                    BankProductsFacade.requestVirtualCard(this@OffersTargetedListFragment, 200, null, targetedOfferId = id)
                cardOffer!!.isDigital ->
                    BankProductsFacade.requestDigitalCard(this@OffersTargetedListFragment, 200, null, cardOffer!!, targetedOfferId = id)
                else -> BankProductsFacade.requestNewCard(this@OffersTargetedListFragment, 200, null,
                        cardOffer!!, targetedOfferId = id)
            }
            creditOffer != null ->
                BankProductsFacade.requestCashCredit(this@OffersTargetedListFragment, 200, null,
                        cashCreditParams = CashCreditParams(targetedOfferId = id))
            // Unlike creditOffer, this prefills the credit request with the offer's suggested
            // amount and period.
            cashCreditOnline != null -> BankProductsFacade.requestCashCredit(this@OffersTargetedListFragment, 200, null,
                    cashCreditParams = CashCreditParams(amount = cashCreditOnline!!.suggestedAmount,
                            period = cashCreditOnline!!.suggestedPeriod, targetedOfferId = id))
            depositOffer != null -> BankProductsFacade.requestNewDeposit(this@OffersTargetedListFragment, 200, null,
                    depositOffer!!.getId()!!, targetedOfferId = id)
            else -> {
            }
        }
    }

    fun showFullOffer(offer: TargetedOffer) {
        // An offer without an id is opened with an empty offerId extra.
        startActivityForResult(Intent(context(), OfferTargetedDetailsActivity::class.java)
                .putExtra("offerId", offer.id ?: ""), 200)
    }

    fun rejectOffer(offerId: String) {
        // Uses the same request code 200 as acceptance and details, so a successful rejection also
        // closes the screen in onActivityResult.
        BankInfoFacade.rejectTargetedOffer(this, offerId, 200)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any of the flows started here that returns RESULT_OK passes that result up and finishes
        // the host activity. Other codes or results go to the base implementation.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds the image URL from the base URL and connector with query values id = imageId and
     * height converted to a string, e.g. height 96 gives "96".
     */
    fun getImageUrl(baseUrl: String, connector: String, height: Int, imageId: String) =
            buildUrl(baseUrl, connector,
                    mapOf("id" to imageId, "height" to height.toString()))
}
