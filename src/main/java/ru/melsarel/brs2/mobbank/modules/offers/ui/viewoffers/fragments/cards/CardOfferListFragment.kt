/*
 * Shows card offers in five paged sections and switches between progress, data, empty-message and
 * error panels. The presenter and the other injected fields are filled only on the first resume,
 * inside a task posted to the handler. Until that task runs, these lateinit fields are unset, so
 * pause and view teardown swallow UninitializedPropertyAccessException. The presenter calls back
 * through showProgress, showData, showEmptyMessage and showError. showData splits the list with
 * filterOffers and passes each group to showOffers, which reuses existing pager adapters. The host
 * activity supplies the individual-design-only mode and resume-error state, and it receives
 * selections and auth errors.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.cards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlin.UninitializedPropertyAccessException
import kotlinx.android.synthetic.main.fragment_card_offer_list.view.*
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.dip
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.OfferListHostActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.cards.CardOfferListFragment.CardOfferKind.*

class CardOfferListFragment : BaseFragment(), CardOfferListView, CardOfferSelectionListener {

    private val offscreenPageLimit = 2
    // A negative page margin pulls adjacent pager pages 72 dp closer together. The value is
    // computed on first use, not at construction.
    private val pageMargin by lazy { -dip(72) }
    // Reset in onCreateView, so a recreated view goes through injection and presenter.onViewCreate
    // again on its next resume.
    private var isInitialized = false
    @Inject
    lateinit var presenter: CardOfferListPresenter
    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var appProperties: AppProperties
    lateinit var hostActivity: OfferListHostActivity

    private data class OfferList(val kind: CardOfferKind, val data: List<CardOffer>) {
        val isEmpty get() = data.isEmpty()
    }

    enum class CardOfferKind {
        DIGITAL,
        CREDIT,
        DEBIT,
        INDIVIDUAL_DESIGN,
        PREPAID
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an OfferListHostActivity, or this cast throws when the fragment
        // attaches.
        hostActivity = activity as OfferListHostActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isInitialized = false
        return inflater.inflate(R.layout.fragment_card_offer_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().swipeRefresh.setColorSchemeResources(R.color.colorPrimary)
        requireView().swipeRefresh.setOnRefreshListener {
            // Keeps the spinner visible, which lets showProgress tell a pull-to-refresh apart from
            // a fresh load.
            requireView().swipeRefresh.isRefreshing = true
            presenter.onRefresh()
        }

        hideAll()
        requireView().progressPanel.show()
    }

    override fun onResume() {
        super.onResume()
        when {
            // When the host reports resume errors, the presenter is not touched and may never be
            // injected on this pass.
            hostActivity.hasResumeErrors() -> return
            isInitialized -> presenter.onResume()
            else -> handler.post {
                requireActivity().brsMobileApplication().bankInfoComponent.inject(this)
                isInitialized = true
                presenter.onViewCreate(this)
                presenter.onResume()
            }
        }
    }

    override fun onPause() {
        // Throws UninitializedPropertyAccessException when the fragment pauses before the posted
        // injection task has run.
        try {
            presenter.onPause()
        } catch (ex: UninitializedPropertyAccessException) {}  //just ignore
        super.onPause()
    }

    override fun onDestroyView() {
        try {
            // Passes whether state saving happened, so the presenter can tell a configuration
            // teardown from a final one.
            presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        } catch (ex: UninitializedPropertyAccessException) {}  //just ignore
        super.onDestroyView()
    }

    fun hideAll() {
        requireView().dataPanel.invisible()
        requireView().errorPanel.invisible()
        requireView().progressPanel.invisible()
        requireView().emptyMessagePanel.invisible()
        // Hiding everything also stops the pull-to-refresh spinner, so every panel switch ends any
        // refresh in progress.
        requireView().swipeRefresh.isRefreshing = false
    }

    override fun showProgress() {
        // During a pull-to-refresh, the current panels stay and the swipe spinner is the only
        // indicator. Otherwise the progress panel replaces everything, and swiping is disabled
        // until a result arrives.
        if (!requireView().swipeRefresh.isRefreshing) {
            hideAll()
            requireView().swipeRefresh.isEnabled = false
            requireView().progressPanel.show()
        }
    }

    override fun isIndividualDesignOnly(): Boolean = hostActivity.isIndividualDesignOnly()

    override fun showData(offers: List<CardOffer>) {
        var offerList: OfferList
        requireView().swipeRefresh.let {
            // Swiping was disabled by showProgress and is re-enabled once data is shown.
            it.isEnabled = true
        }
        hideAll()
        requireView().dataPanel.show()

        val individualDesignOnly = hostActivity.isIndividualDesignOnly()

        offerList = filterOffers(offers, DIGITAL, individualDesignOnly)
        showOffers(offerList, requireView().titleCardsDigital, requireView().pagerCardsDigital)

        offerList = filterOffers(offers, CREDIT, individualDesignOnly)
        showOffers(offerList, requireView().titleCardsCredit, requireView().pagerCardsCredit)

        offerList = filterOffers(offers, DEBIT, individualDesignOnly)
        showOffers(offerList, requireView().titleCardsDebit, requireView().pagerCardsDebit)

        offerList = filterOffers(offers, INDIVIDUAL_DESIGN, individualDesignOnly)
        // In individual-design-only mode, this section's title is hidden but its pager is still
        // shown.
        showOffers(offerList, requireView().titleCardsDesign, requireView().pagerCardsDesign, !individualDesignOnly)

        offerList = filterOffers(offers, PREPAID, individualDesignOnly)
        showOffers(offerList, requireView().titleCardsPrepaid, requireView().pagerCardsPrepaid)

    }

    private fun filterOffers(offers: List<CardOffer>, kind: CardOfferKind, individualDesignOnly: Boolean): OfferList {
        // For example, with individualDesignOnly true and kind CREDIT, the list comes back empty,
        // so showOffers hides the credit section.
        if (individualDesignOnly && kind != INDIVIDUAL_DESIGN)
            return OfferList(kind, emptyList())
        return OfferList(kind, when (kind) {
            INDIVIDUAL_DESIGN -> offers.filter { it.isIndividualDesign }
            // Digital credit and debit offers go only to the DIGITAL section. An individual-design
            // offer can also appear in another section.
            CREDIT -> offers.filter { it.isCredit && !it.isDigital }
            DEBIT -> offers.filter { it.isDebit && !it.isDigital }
            // Ignores the input and always yields one fixed virtual card offer, so the prepaid
            // section is hidden only in individual-design-only mode.
            PREPAID -> listOf(CardOffer.VIRTUAL_CARD_OFFER)
            DIGITAL -> offers.filter { it.isDigital }
        })

    }

    private fun showOffers(offerList: OfferList, titleView: TextView, pagerView: ViewPager, titledByOfferList: Boolean = true) {
        if (offerList.isEmpty) {
            titleView.gone()
            pagerView.gone()
        } else {
            titleView.showIf(titledByOfferList)
            pagerView.let {
                it.pageMargin = pageMargin
                it.offscreenPageLimit = offscreenPageLimit
                // Each pager gets its adapter once. Later calls update the data and the design
                // flag in place, and the cast assumes only this method sets pager adapters.
                if (it.adapter == null)
                    it.adapter = CardOfferFragmentAdapter(childFragmentManager, offerList.data, this, offerList.kind == INDIVIDUAL_DESIGN)
                else
                    with(it.adapter as CardOfferFragmentAdapter) {
                        setData(offerList.data)
                        isIndividualDesign = offerList.kind == INDIVIDUAL_DESIGN
                    }
                it.show()
            }
        }
    }

    override fun showEmptyMessage(title: String, text: String) {
        // Fades between the old panels and the empty-message panel instead of switching them
        // abruptly.
        TransitionManager.beginDelayedTransition(requireView().root as ViewGroup, Fade())
        requireView().swipeRefresh.isEnabled = true
        hideAll()
        requireView().emptyMessagePanel.let {
            it.title.text = title
            it.message.text = text
            it.show()
        }
    }

    override fun showError(message: String) {
        // Uses the same fade as the empty message. ErrorsHelper fills and shows the error panel
        // after all the other panels are hidden.
        TransitionManager.beginDelayedTransition(requireView().root as ViewGroup, Fade())
        requireView().swipeRefresh.isEnabled = true
        hideAll()
        ErrorsHelper.showErrorPanel(requireView().errorPanel, message)
    }

    override fun onAuthError(error: Throwable) {
        hostActivity.onAuthError(error)
    }

    override fun onOfferSelected(offer: CardOffer, isApplyMode: Boolean) {
        // Tags the selection as a CARD product so the host can route it among other offer types.
        hostActivity.onOfferSelected(BankProductOfferType.CARD, offer, isApplyMode)
    }

}
