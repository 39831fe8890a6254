/*
 * Shows a menu of untargeted offer categories and sends each tap to a facade screen: request code
 * 102 for most, -1 for credit. The presenter is injected on the first resume rather than at
 * creation, so every use of it first checks that it is set. An investment tap asks the presenter
 * to load a banner. The banner comes back through showInvestmentOptions, which shows a toast,
 * opens a single deep link directly, or lists several links in a bottom sheet. Links go through
 * handleAppLink, which routes one known path itself and passes all others to the app link handler.
 */
package ru.melsarel.brs2.mobbank.modules.offers

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.customListAdapter

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondArea
import ru.melsarel.brs2.utils.browse
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.toast
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.applinks.model.QueryLinkInfo
import ru.melsarel.brs2.mobbank.modules.applinks.model.QueryOrigin
import ru.melsarel.brs2.mobbank.modules.bankinfo.BankInfoFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.investment.InvestmentCheck
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.ShowOffersParams

import timber.log.Timber

class OffersNonTargetedTypesFragment : BaseFragment(), OffersNonTargetedTypeView {

    /**
     * Set by inject in onResume; it stays unset if the user component or the offers component is
     * null.
     */
    lateinit var presenter: OffersNonTargetedTypesPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_offers_nontargeted, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view) {
            findViewById<View>(R.id.nontargetedCards).onClick {
                showCardOffers()
            }
            findViewById<View>(R.id.nontargetedCredits).onClick {
                showCreditOffers()
            }
            findViewById<View>(R.id.nontargetedDeposits).onClick {
                showDepositOffers()
            }
            findViewById<View>(R.id.nontargetedInsurances).onClick {
                showInsuranceOffers()
            }
            findViewById<View>(R.id.nontargetedAccounts).onClick {
                showAccountOffers()
            }
            // The ?. call skips the listener when this layout has no such view; an exception from
            // opening the browser is only logged.
            findViewById<View>(R.id.nontargetedTicketServices)?.onClick {
                try {
                    browse("https://app.bank.example/prepaid/getapp")
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            findViewById<View>(R.id.nontargetedAddCard)?.onClick {
                BankProductsFacade.addAnotherBankCard(this@OffersNonTargetedTypesFragment, 102, null)
            }
            val investmentView = findViewById<View>(R.id.nontargetedInvestments)
            investmentView?.onClick {
                showInvestmentOffers()
            }
            // A view marked gone takes no taps, so the listener above never fires while investment
            // offers are hidden.
            if (!InvestmentCheck.isVisibleInOffers && investmentView != null) {
                investmentView.gone()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips all presenter work after a resume error or once view destruction has been called.
        if (!hasFragmentResumeError && !isViewDestroyCalled) {
            // Injection is tried on each resume until it succeeds. onViewCreate runs once, right
            // after a successful injection, and onResume runs on every resume that has a
            // presenter.
            if (!::presenter.isInitialized) {
                brsMobileApp
                    .bankUserComponent
                    ?.plusBankOffersComponent()
                    ?.inject(this)
                if (::presenter.isInitialized) presenter.onViewCreate(this)
            }
            if (::presenter.isInitialized) presenter.onResume()
        }
    }

    override fun onPause() {
        // Pausing before any successful injection does nothing beyond the superclass call.
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy(false)
        }
        super.onDestroyView()
    }

    override fun exit(resultCode: Int, data: Intent?) {
        (activity as BaseActivity).exit(resultCode, data)
    }

    override fun onUp() {
        exit()
    }

    override fun onBack() {
        exit()
    }

    private fun showCardOffers() {
        BankInfoFacade.showBankProductOffers(this, 102, null, ShowOffersParams(false, BankProductOfferType.CARD))
    }

    private fun showDepositOffers() {
        BankInfoFacade.showBankProductOffers(this, 102, null, ShowOffersParams(false, BankProductOfferType.DEPOSIT))
    }

    private fun showCreditOffers() {
        BankProductsFacade.requestCashCredit(this, -1, null)
    }

    private fun showInsuranceOffers() {
        BankInfoFacade.showBankProductOffers(this, 102, null, ShowOffersParams(false, BankProductOfferType.INSURANCE))
    }

    private fun showAccountOffers() {
        BankInfoFacade.showBankProductOffers(this, 102, null, ShowOffersParams(false, BankProductOfferType.ACCOUNT))
    }

    private fun showInvestmentOffers() {
        // A tap before the presenter is injected is dropped with no feedback.
        try {
            presenter.loadInvestmentBanner()
        } catch (e: UninitializedPropertyAccessException) {
            // presenter is not injected yet
        }
    }

    override fun showInvestmentOptions(data: PromoBannerSecondArea?) {
        // The flag is checked again here, so a banner that arrives while investment offers are off
        // only produces the toast.
        if (!InvestmentCheck.isVisibleInOffers) {
            toast("Нет доступных инвестиционных предложений")
            return
        }
        // A null banner or null actions give an empty list; for example, actions with order
        // numbers 3 and 1 become 1, 3.
        val list = data?.actions.orEmpty().toMutableList()
        if (list.size > 1) {
            list.sortBy { it.orderNumber }
        }
        // Zero actions show a toast and one action opens its link at once; only two or more reach
        // the bottom sheet below.
        when (list.size) {
            0 -> {
                toast("Нет доступных инвестиционных предложений")
                return
            }

            1 -> {
                handleAppLink(list[0].deeplink)
                return
            }
            else -> {

            }
        }
        if (list.size > 1) {
            list.sortBy { it.orderNumber }
        }
        // Bottom sheet sized to its content, with 8-pixel rounded corners.
        val dialog = MaterialDialog(context(), BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.cornerRadius(8f)
        dialog.customListAdapter(object :
            RecyclerView.Adapter<TwoImagesItemHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): TwoImagesItemHolder {
                val viewHolder = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_investment_option, parent, false)
                // Each holder gets the app properties and the Picasso instance from the app
                // component.
                val properties = appComponent.appProperties()
                val picasso = appComponent.picasso()
                return TwoImagesItemHolder(properties, picasso, viewHolder)
            }

            override fun getItemCount(): Int {
                return list.size
            }

            override fun onBindViewHolder(holder: TwoImagesItemHolder, position: Int) {
                // The tap first dismisses the sheet, then opens that item's link 250 ms later on
                // the fragment's handler.
                holder.bind(list[position]) {
                    dialog.dismiss()
                    handler.postDelayed({
                        handleAppLink(list[position].deeplink)
                    }, 250)
                }
            }
        })
        dialog.show()
    }

    internal fun handleAppLink(value: String?) {
        // A null link does nothing.
        value ?: return
        val linkInfo = QueryLinkInfo.create(value, QueryOrigin.PRIVATE)
        // A link with the path /private/investOffer opens the investment offers screen with code
        // 102. Any other path, such as /private/other, goes to the shared app link handler with
        // private origin.
        when (linkInfo.uri.path) {
            "/private/investOffer" -> {
                BankInfoFacade.showInvestmentOffers(this, 102, null)
            }
            else -> appComponent.appLinkHandler().handleLink(this, value, QueryOrigin.PRIVATE)
        }
    }

    companion object
}
