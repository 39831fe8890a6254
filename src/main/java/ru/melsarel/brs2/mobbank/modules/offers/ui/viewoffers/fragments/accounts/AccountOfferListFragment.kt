/*
 * Shows the account offers list and its loading, error, empty and not-logged-in states, driven by
 * an injected presenter through the AccountOfferListView callbacks. Injection and presenter
 * binding wait for the first onResume in which the host activity has no resume errors and is not
 * exiting. isInitialized limits that to once per created view. Each state method first hides the
 * other panels with hideAll, so one panel is shown at a time. Offer selection, exit and auth
 * errors are handed to the host activity.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager

import javax.inject.Inject

import kotlin.UninitializedPropertyAccessException

import kotlinx.android.synthetic.main.fragment_offers.*
import kotlinx.android.synthetic.main.fragment_offers.view.*

import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOffer
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.OfferListHostActivity

/**
 * Фрагмент списка предложений по счетам
 */
class AccountOfferListFragment : BaseFragment(), AccountOfferListView {
    @Inject
    lateinit var presenter: AccountOfferListPresenter
    /**
     * Set in onAttach by casting the activity, so this fragment expects to be hosted by an
     * OfferListHostActivity.
     */
    lateinit var hostActivity: OfferListHostActivity
    /**
     * Reset for every new view in onCreateView, so after the view is recreated the next onResume
     * injects and binds the presenter again.
     */
    private var isInitialized = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = activity as OfferListHostActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isInitialized = false
        return inflater.inflate(R.layout.fragment_offers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefresh.setColorSchemeResources(R.color.brand)
        // The refresh flag is set before the presenter is asked, so showProgress sees it and
        // leaves the list in place instead of switching to the full progress panel.
        swipeRefresh.setOnRefreshListener {
            swipeRefresh.isRefreshing = true
            presenter.onRefresh()
        }
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Until the presenter reports, only the progress panel is shown.
        hideAll()
        progressPanel.show()
    }

    override fun onResume() {
        super.onResume()
        if (!hostActivity.hasResumeErrors() && !hostActivity.isActivityExiting()) {
            if (!isInitialized) {
                isInitialized = true
                requireActivity().brsMobileApplication().bankInfoComponent.inject(this)
                presenter.onViewCreate(this)
            }
            presenter.onResume()
        }
    }

    override fun onPause() {
        // The presenter is injected only in onResume; if that never happened, the lateinit access
        // throws and the call is skipped.
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroyView() {
        try {
            // Same guard as in onPause, for a view destroyed before the presenter was injected.
            presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The login started from the "not logged in" message reports back here.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == android.app.Activity.RESULT_OK) {
            presenter.onLoggedIn()
        }
    }

    override fun exit() {
        hostActivity.exitActivity()
    }

    override fun onAuthError(throwable: Throwable) {
        hostActivity.onAuthError(throwable)
    }

    /**
     * Uses invisible rather than gone, so the panels keep their place in the layout; it also stops
     * the refresh spinner.
     */
    fun hideAll() {
        errorPanel.invisible()
        progressPanel.invisible()
        emptyMessagePanel.invisible()
        swipeRefresh.isRefreshing = false
    }

    /**
     * During pull-to-refresh its spinner is the progress indicator, so the panels stay as they
     * are. Otherwise refresh is disabled while loading.
     */
    override fun showProgress() {
        if (swipeRefresh.isRefreshing) {
            return
        }
        hideAll()
        swipeRefresh.isEnabled = false
        progressPanel.fadeIn()
    }

    override fun showError(message: String) {
        swipeRefresh.isEnabled = true
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message)
    }

    override fun showEmptyMessage(title: String, message: String) {
        TransitionManager.beginDelayedTransition(root, Fade())
        swipeRefresh.isEnabled = true
        hideAll()
        // A blank title, as from showNotLoggedInMessage, hides the title line; the message is
        // always set.
        if (title.isBlank()) {
            emptyMessagePanel.title.gone()
        } else {
            emptyMessagePanel.title.show()
            emptyMessagePanel.title.text = title
        }
        emptyMessagePanel.message.text = message
        emptyMessagePanel.show()
    }

    override fun showNotLoggedInMessage() {
        showEmptyMessage("", getString(R.string.session_unlock_error_user_is_not_logged_in))
        // Tapping the message starts the login; its result comes to onActivityResult.
        emptyMessagePanel.onClick {
            hostActivity.getAppAuthFacade().login(this, LOGIN_REQUEST_CODE)
        }
    }

    /**
     * Each call builds a new adapter instead of updating the old one; a tapped row passes its
     * offer to the host activity.
     */
    override fun showData(data: List<AccountOffer>) {
        swipeRefresh.isEnabled = true
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        recyclerView.adapter = AccountOfferListAdapter(data) { offer -> hostActivity.onAccountOfferSelected(offer) }
    }

    private class AccountOfferListAdapter(
        private val offers: List<AccountOffer>,
        private val onOfferSelectedListener: (AccountOffer) -> Unit
    ) : RecyclerView.Adapter<AccountOfferListAdapter.Holder>() {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.title)
            val root: View = view.findViewById(R.id.root)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(parent.context.layoutInflater.inflate(R.layout.item_of_offer, parent, false))

        override fun getItemCount() = offers.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val offer = offers[position]
            holder.title.text = offer.title
            // The listener is set again on every bind, so a recycled row reports the offer now
            // bound to it.
            holder.root.onClick {
                onOfferSelectedListener(offer)
            }
        }
    }

    companion object {
        private const val LOGIN_REQUEST_CODE = 101
    }
}
