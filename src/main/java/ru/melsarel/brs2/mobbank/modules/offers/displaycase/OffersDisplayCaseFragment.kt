/*
 * Shows a vertical list of bank product offers, each with a title, a small image, a full-width
 * background and an apply button that leads to the matching offer screen or app link. The
 * presenter is injected lazily in onResume from the bank user component and then drives the screen
 * through showProgress, showError, showData and showInvestmentOptions. Since injection can leave
 * the presenter unset, every presenter call outside onResume's injection branch is wrapped so an
 * UninitializedPropertyAccessException is swallowed. Investment offers take a round trip:
 * showOffers asks the presenter to load data, and the presenter answers through
 * showInvestmentOptions, which opens a bottom sheet or follows a single deeplink.
 */
package ru.melsarel.brs2.mobbank.modules.offers.displaycase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.customListAdapter

import org.jetbrains.anko.onClick

import kotlin.UninitializedPropertyAccessException

import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondArea
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.utils.dip
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.toast
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.applinks.model.QueryLinkInfo
import ru.melsarel.brs2.mobbank.modules.applinks.model.QueryOrigin
import ru.melsarel.brs2.mobbank.modules.bankinfo.BankInfoFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.investment.InvestmentCheck
import ru.melsarel.brs2.mobbank.modules.offers.TwoImagesItemHolder
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType
import ru.melsarel.brs2.mobbank.modules.offers.server.model.DisplayCaseItem
import ru.melsarel.brs2.mobbank.modules.offers.server.model.OfferType
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.ShowOffersParams

import timber.log.Timber

class OffersDisplayCaseFragment : BaseFragment(),
        OffersDisplayCaseView {
    /**
     * Set only by injection in onResume; stays uninitialized when the bank user component or its
     * offers component is null.
     */
    lateinit var presenter: OffersDisplayCasePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.offers_display_case_layout, container, false)
    }

    override fun onResume() {
        super.onResume()
        // When the base fragment reports a resume error, neither injection nor any presenter call
        // happens.
        if (hasFragmentResumeError) return
        // Injection runs at most once per instance, and onViewCreate is called only when injection
        // actually set the presenter, so the view is attached before the first presenter.onResume.
        if (!::presenter.isInitialized) {
            brsMobileApp.bankUserComponent?.plusBankOffersComponent()?.inject(this)
            if (::presenter.isInitialized) presenter.onViewCreate(this)
        }
        try {
            presenter.onResume()
        } catch (ignored: UninitializedPropertyAccessException) {
        }
    }

    override fun onPause() {
        // Pause and destroy must tolerate a presenter that was never injected, so the
        // missing-property exception is swallowed and the super call still runs.
        try {
            presenter.onPause()
        } catch (ignored: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroyView() {
        try {
            presenter.onViewDestroy(false)
        } catch (ignored: UninitializedPropertyAccessException) {
        }
        super.onDestroyView()
    }

    /**
     * Ignores result and data and cancels the hosting activity, but only when that activity is a
     * BaseActivity; otherwise nothing happens.
     */
    override fun exit(result: Int, data: Intent?) {
        (activity as? BaseActivity)?.exitCanceled()
    }

    override fun onUp() = exit()

    override fun onBack() = exit()

    /**
     * The data, error and progress panels are mutually exclusive; each show method calls this
     * first so exactly one stays visible.
     */
    private fun hideAll() {
        requireView().findViewById<LinearLayout>(R.id.dataPanel).gone()
        requireView().findViewById<FrameLayout>(R.id.errorPanel).gone()
        requireView().findViewById<RelativeLayout>(R.id.progressPanel).gone()
    }

    override fun showError(error: ErrorData) {
        hideAll()
        with(requireView().findViewById<FrameLayout>(R.id.errorPanel)) {
            ErrorsHelper.showErrorPanel(this, error)
        }
    }

    override fun showProgress() {
        hideAll()
        requireView().findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    /**
     * Rebuilds the item list from scratch on every call; clearing the container first keeps
     * repeated calls from stacking duplicate rows.
     */
    override fun showData(list: List<DisplayCaseItem>) {
        hideAll()
        requireView().findViewById<LinearLayout>(R.id.dataPanel).show()
        requireView().findViewById<LinearLayout>(R.id.itemsContainer).removeAllViews()
        val inflater = LayoutInflater.from(context())
        // The small image is requested at 140 dp converted to pixels, while the background is
        // requested at the full screen width in pixels, for example 1080 on a 1080-pixel-wide
        // screen.
        val imageWidth = dip(140)
        val bgWidth = context().resources.displayMetrics.widthPixels
        list.forEach { item ->
            val view = inflater.inflate(R.layout.offers_display_case_item_layout,
                    requireView().findViewById<LinearLayout>(R.id.itemsContainer), false)
            view.findViewById<TextView>(R.id.title).text = item.title
            val smallImageUrl = imageUrlBuilder.buildImageUrl(item.imageId, imageWidth)
            Timber.d("loading image: $smallImageUrl")
            requestManager.load(smallImageUrl).into(view.findViewById<ImageView>(R.id.image))

            val bgUrl = imageUrlBuilder.buildImageUrl(item.backGroundImageId, bgWidth)
            Timber.d("loading background: $bgUrl")
            // The background shows the stub drawable both while loading and on failure, whereas
            // the small image has no placeholder or error image.
            requestManager.load(bgUrl)
                    .placeholder(R.drawable.offers_places_stub_background)
                    .error(R.drawable.offers_places_stub_background)
                    .into(view.findViewById<ImageView>(R.id.background))
            // Each button captures its own item's type; a null type is ignored by showOffers.
            view.findViewById<View>(R.id.applyButton).onClick { showOffers(item.type) }

            requireView().findViewById<LinearLayout>(R.id.itemsContainer).addView(view)
        }
        requireView().findViewById<Button>(R.id.buttonAddAnotherCard).onClick {
            // Opens the add-card flow with request code 100 and a scene transition built from an
            // empty shared-element set.
            BankProductsFacade.addAnotherBankCard(this, 100, ActivityOptionsCompat
                .makeSceneTransitionAnimation(requireActivity(), *emptySharedElements()).toBundle())
        }
    }

    internal fun showOffers(type: OfferType?) {
        // A null type returns at once, and types without a branch fall into the empty else and do
        // nothing; the prepaid-card type goes through the app link path instead of a facade call.
        when (type ?: return) {
            OfferType.PRESENT_CARD -> handleAppLink("https://app.bank.example/prepaid/getapp")
            OfferType.ORDER_CARD -> showCardOffers()
            OfferType.OPEN_SAVING_ACCOUNT -> showAccountOffers()
            OfferType.OPEN_DEPOSIT -> showDepositOffers()
            OfferType.CASH_CREDIT_ONLINE -> showCreditOffers()
            OfferType.BUY_ASSURANCE -> showInsuranceOffers()
            OfferType.INVEST_MONEY -> showInvestmentOffers()
            else -> {
            }
        }
    }

    private fun showCardOffers() {
        BankInfoFacade.showBankProductOffers(this, 100, null,
                ShowOffersParams(false, BankProductOfferType.CARD))
    }

    private fun showDepositOffers() {
        BankInfoFacade.showBankProductOffers(this, 100, null,
                ShowOffersParams(false, BankProductOfferType.DEPOSIT))
    }

    /**
     * Unlike the other offer screens, which use request code 100, cash credit is requested with
     * -1.
     */
    private fun showCreditOffers() = BankProductsFacade.requestCashCredit(this, -1, null)

    private fun showInsuranceOffers() {
        BankInfoFacade.showBankProductOffers(this, 100, null,
                ShowOffersParams(false, BankProductOfferType.INSURANCE))
    }

    private fun showAccountOffers() {
        BankInfoFacade.showBankProductOffers(this, 100, null,
                ShowOffersParams(false, BankProductOfferType.ACCOUNT))
    }

    private fun showInvestmentOffers() {
        try {
            // Only starts loading; the result comes back through showInvestmentOptions.
            presenter.loadInvestmentData()
        } catch (ignored: UninitializedPropertyAccessException) {
        }
    }

    override fun showInvestmentOptions(additionalOptions: PromoBannerSecondArea?) {
        // When investment offers are flagged as hidden, the toast is shown and no actions are
        // read.
        if (!InvestmentCheck.isVisibleInOffers) {
            toast("Нет доступных инвестиционных предложений")
            return
        }
        // The actions are copied into a mutable list so they can be sorted by orderNumber without
        // touching the banner object; a null banner or null actions gives an empty list.
        val options = ArrayList((additionalOptions?.actions
                ?: emptyList()))
        if (options.size > 1) {
            options.sortBy { it.orderNumber }
        }
        when {
            // Two or more actions open a bottom sheet, exactly one is followed straight away, and
            // none shows the same toast as the hidden case.
            options.size > 1 -> {
                if (options.size > 1) {
                    options.sortBy { it.orderNumber }
                }
                // The sheet wraps its content height, has 8-pixel corner radii and lists every
                // sorted action through TwoImagesItemHolder rows.
                MaterialDialog(context(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                    cornerRadius(8f)
                    customListAdapter(object : RecyclerView.Adapter<TwoImagesItemHolder>() {
                        override fun onCreateViewHolder(parent: ViewGroup,
                                viewType: Int): TwoImagesItemHolder {
                            val view = LayoutInflater.from(parent.context).inflate(
                                    R.layout.two_images_with_label_layout,
                                    parent, false)
                            return TwoImagesItemHolder(
                                    appComponent.appProperties(), appComponent.picasso(), view)
                        }

                        override fun getItemCount(): Int = options.size
                        override fun onBindViewHolder(holder: TwoImagesItemHolder, position: Int) {
                            // A tap dismisses the sheet first and handles the chosen deeplink 250
                            // ms later through the fragment's handler, so navigation starts after
                            // dismissal has begun.
                            holder.bind(options[position]) {
                                dismiss()
                                handler.postDelayed({
                                    handleAppLink(options[position].deeplink)
                                }, 250)
                            }
                        }
                    })
                }.show()
            }
            options.size == 1 -> handleAppLink(options[0].deeplink)
            else -> toast("Нет доступных инвестиционных предложений")
        }
    }

    internal fun handleAppLink(deeplink: String?) {
        // A null deeplink returns without doing anything; otherwise the link is parsed with
        // private origin and only its path is compared.
        when (QueryLinkInfo.create(deeplink ?: return, QueryOrigin.PRIVATE).uri.path) {
            "/private/investOffer" -> {
                // This path opens the investment offers screen directly with request code 100
                // instead of going through the generic link handler.
                BankInfoFacade.showInvestmentOffers(this, 100, null)
            }
            else -> {
                // Every other path, including the prepaid-card link from showOffers, is passed
                // unchanged to the app link handler with private origin.
                appComponent.appLinkHandler().handleLink(this, deeplink, QueryOrigin.PRIVATE)
            }
        }
    }

    companion object {

    }
}
