/*
 * Shows a pull-to-refresh list of insurance offers inside an OfferListHostActivity. One screen
 * switches between progress, error, empty and list states as the presenter calls the
 * InsuranceOfferListView methods. The presenter is injected and bound on the first resume, and
 * only if the host reports no resume errors and is not exiting. Pause and view destruction are
 * passed on to the presenter, and the call is skipped if injection has not happened yet. Offer
 * taps, and the first offer of each delivered list, go to the host through
 * onInsuranceOfferSelected.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance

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

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.commons.modules.core.utils.isVisible as isViewVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsuranceOffer
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.OfferListHostActivity

/**
 * Фрагмент списка страховых предложений
 */
class InsuranceOfferListFragment : BaseFragment(), InsuranceOfferListView {
    /**
     * Set by bankInfoComponent.inject in onResume, so it stays uninitialized from attach until the
     * first resume that passes the host checks.
     */
    @Inject
    lateinit var presenter: InsuranceOfferListPresenter
    /**
     * Set in onAttach by an unchecked cast, so attaching to any other activity throws
     * ClassCastException.
     */
    lateinit var hostActivity: OfferListHostActivity
    /**
     * Guards the one-time injection and onViewCreate binding in onResume.
     */
    private var isInitialized = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = activity as OfferListHostActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reset here so a rebuilt view triggers injection and onViewCreate again on its next
        // qualifying resume.
        isInitialized = false
        return inflater.inflate(
            R.layout.fragment_offers,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefresh.setColorSchemeResources(R.color.brand)
        swipeRefresh.setOnRefreshListener {
            // The spinner stays on during a pull, which makes showProgress return early instead of
            // also showing the full-screen progress panel.
            swipeRefresh.isRefreshing = true
            presenter.onRefresh()
        }
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Starting state: every panel is hidden except progress, until the presenter reports a
        // result.
        hideAll()
        progressPanel.show()
    }

    override fun onResume() {
        super.onResume()
        // When the host has errors or is exiting, nothing happens here. In that case the presenter
        // may never be injected, which is why onPause and onDestroyView catch
        // UninitializedPropertyAccessException.
        if (!hostActivity.hasResumeErrors() && !hostActivity.isActivityExiting()) {
            if (!isInitialized) {
                isInitialized = true
                activity!!.brsMobileApplication().bankInfoComponent.inject(this)
                presenter.onViewCreate(this)
            }
            presenter.onResume()
        }
    }

    override fun onPause() {
        // The empty catch covers a pause before the first qualifying resume, when the lateinit
        // presenter is still unset.
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroyView() {
        try {
            // Same guard as onPause, for a view destroyed before the presenter was injected.
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onDestroyView()
    }

    override fun exit(resultCode: Int, intent: Intent?) {
        hostActivity.exitActivity()
    }

    override fun onBack() {

    }

    override fun onUp() {

    }

    /**
     * Hides the three panels and stops the refresh spinner. The recycler view is not touched here.
     */
    fun hideAll() {
        errorPanel.invisible()
        progressPanel.invisible()
        emptyMessagePanel.invisible()
        swipeRefresh.isRefreshing = false
    }

    override fun showProgress() {
        // If the panel is already visible or a swipe refresh is running, this returns early.
        // Otherwise swiping is disabled while the panel fades in, so a second refresh cannot
        // start.
        if (progressPanel.isViewVisible) {
            return
        }
        if (swipeRefresh.isRefreshing) {
            return
        }
        hideAll()
        swipeRefresh.isEnabled = false
        progressPanel.fadeIn()
    }

    override fun showError(message: String, primaryAction: Action, secondaryAction: Action?) {
        swipeRefresh.isEnabled = true
        // The transition starts before hideAll, so the panel changes below are animated as a fade.
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, primaryAction, secondaryAction)
    }

    override fun showEmptyMessage(title: String, text: String) {
        TransitionManager.beginDelayedTransition(root, Fade())
        swipeRefresh.isEnabled = true
        hideAll()
        // An empty or whitespace-only title hides the title view, leaving only the message.
        if (title.isBlank()) {
            emptyMessagePanel.title.gone()
        } else {
            emptyMessagePanel.title.show()
            emptyMessagePanel.title.text = title
        }
        emptyMessagePanel.message.text = text
        emptyMessagePanel.show()
    }

    override fun showOffers(offers: List<InsuranceOffer>) {
        swipeRefresh.isEnabled = true
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        // A new adapter is built on each call, replacing the previous list entirely.
        val adapter = InsuranceOfferListAdapter(offers) { offer -> hostActivity.onInsuranceOfferSelected(offer) }
        recyclerView.adapter = adapter

        // Автоматически выбираем первое предложение
        if (offers.isNotEmpty()) {
            hostActivity.onInsuranceOfferSelected(offers.first())
        }
    }

    private class InsuranceOfferListAdapter(
        private val offers: List<InsuranceOffer>,
        private val onOfferSelectedListener: (InsuranceOffer) -> Unit
    ) :
        RecyclerView.Adapter<InsuranceOfferListAdapter.Holder>() {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.title) as TextView
            val root: View = view.findViewById(R.id.root) as View
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val v: View = parent.context.layoutInflater.inflate(R.layout.item_of_offer, parent, false)
            return Holder(v)
        }

        override fun getItemCount() = offers.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val offer = offers[position]
            holder.title.text = offer.title
            // The click listener is reassigned on each bind, so a recycled holder reports the
            // offer now bound to it.
            holder.root.onClick {
                onOfferSelectedListener(offer)
            }
        }
    }
}
