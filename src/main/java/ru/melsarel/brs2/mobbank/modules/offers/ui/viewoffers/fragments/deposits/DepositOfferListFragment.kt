/*
 * Shows a list of deposit offers inside OfferListHostActivity and passes the presenter's results
 * to the screen. The presenter is injected and bound on the first onResume after each view
 * creation. After that it follows onResume, onPause and onDestroyView. It calls back showProgress,
 * showData, showEmptyMessage or showError, and these reset the panels through hideAll before
 * showing their own state. showData merges ruble and non-ruble offers into one list for
 * OfferListAdapter2, which draws group headers and tag rows and tints each card with the dominant
 * colour of its loaded icon.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.deposits

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.palette.graphics.Palette

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable

import kotlin.UninitializedPropertyAccessException

import kotlinx.android.synthetic.main.common_organization_products_list_frame.*
import kotlinx.android.synthetic.main.common_organization_products_list_frame.view.*

import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.OfferListHostActivity

class DepositOfferListFragment : BaseFragment(), DepositOfferListView {
    /**
     * Reset to false in onCreateView, so each new view gets a fresh injection and
     * presenter.onViewCreate on its first onResume.
     */
    private var isInitialized: Boolean = false
    /**
     * Set only by the inject call in onResume. Until then, any access throws
     * UninitializedPropertyAccessException, which onPause and onDestroyView ignore.
     */
    lateinit var presenter: DepositOfferListPresenter
    lateinit var hostActivity: OfferListHostActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        hostActivity = activity as OfferListHostActivity
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isInitialized = false
        return inflater.inflate(R.layout.common_organization_products_list_frame, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefresh.setColorSchemeResources(R.color.colorAccent)
        // The spinner is set first so that showProgress sees isRefreshing and keeps the list on
        // screen instead of switching to the full-screen progress panel.
        swipeRefresh.setOnRefreshListener {
            swipeRefresh.isRefreshing = true
            presenter.onRefresh()
        }
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // The screen starts in the loading state until the presenter reports a result.
        hideAll()
        progressPanel.show()
    }

    override fun onResume() {
        super.onResume()
        // When the host reports resume errors, neither injection nor presenter calls happen, so
        // presenter may still be uninitialized afterwards.
        if (hostActivity.hasResumeErrors()) return
        if (!isInitialized) {
            requireActivity().brsMobileApplication().bankInfoComponent.inject(this)
            isInitialized = true
            presenter.onViewCreate(this)
        }
        presenter.onResume()
    }

    override fun onPause() {
        // The presenter is absent if onResume never got past the host error check. The exception
        // is ignored so the lifecycle can go on.
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroyView() {
        try {
            // Same guard as in onPause. The flag is passed to the presenter unchanged.
            presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onDestroyView()
    }

    override fun onAuthError(error: Throwable) {
        hostActivity.onAuthError(error)
    }

    override fun exit() {
        hostActivity.exitActivity()
    }

    /**
     * The panels are made invisible rather than gone, so they keep their layout space. Any
     * pull-to-refresh spinner is also stopped, so the show methods end refreshing through this
     * call.
     */
    fun hideAll() {
        errorPanel.invisible()
        progressPanel.invisible()
        emptyMessagePanel.invisible()
        swipeRefresh.isRefreshing = false
    }

    override fun showProgress() {
        // During a pull-to-refresh the spinner already shows progress, so the list stays visible
        // and the swipe stays enabled.
        if (!swipeRefresh.isRefreshing) {
            hideAll()
            swipeRefresh.isEnabled = false
            progressPanel.fadeIn()
        }
    }

    override fun showData(rurOffers: List<MobileDeposit>, nonRurOffers: List<MobileDeposit>) {
        swipeRefresh.isEnabled = true
        // Begun before hideAll, so the panel changes and the new adapter fade together.
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()

        fun buildList(): List<MobileDeposit> {
            return ArrayList<MobileDeposit>().apply {
                addAll(rurOffers)
                addAll(nonRurOffers)
            }
        }

        // The list is split at rurOffers.size only when both groups exist. For example, 3 ruble
        // and 2 foreign offers give index 3, with headers at positions 0 and 3. Otherwise 0 tells
        // the adapter to choose a single header from the first item.
        val separationIndex = if (rurOffers.isNotEmpty() && nonRurOffers.isNotEmpty()) rurOffers.size else 0
        // A new adapter is built on each call and replaces the whole list. A click opens the offer
        // in the host as a deposit.
        val adapter = OfferListAdapter2(buildList(), separationIndex) { item ->
            hostActivity.onOfferSelected(BankProductOfferType.DEPOSIT, item, false)
        }
        recyclerView.adapter = adapter
    }

    override fun showEmptyMessage(title: String, text: String) {
        TransitionManager.beginDelayedTransition(root, Fade())
        swipeRefresh.isEnabled = true
        hideAll()
        // A blank title hides the title view, leaving only the message.
        if (title.isBlank()) emptyMessagePanel.title.gone() else {
            emptyMessagePanel.title.show()
            emptyMessagePanel.title.text = title
        }
        emptyMessagePanel.message.text = text
        emptyMessagePanel.show()
    }

    override fun showError(message: String, actionClose: Action, actionRetry: Action) {
        swipeRefresh.isEnabled = true
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, actionClose, actionRetry)
    }

    /**
     * Shows the merged offer list. separationIndex is the position of the first non-ruble offer,
     * or 0 when only one group is present.
     */
    inner class OfferListAdapter2(
        private val offerList: List<MobileDeposit>, private val separationIndex: Int,
        val onClick: (item: MobileDeposit) -> Unit
    ) : RecyclerView.Adapter<OfferListHolder2>() {
        override fun getItemCount() = offerList.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferListHolder2 {
            return OfferListHolder2(parent.context.layoutInflater.inflate(R.layout.list_item_deposit,
                    parent, false))
        }

        override fun onBindViewHolder(holder: OfferListHolder2, position: Int) {
            val offer = offerList[position]
            // The listener is set again on every bind, so a recycled holder opens the offer it now
            // shows.
            holder.clickPanel.onClick { onClick.invoke(offer) }

            if (separationIndex != 0) {
                when (position) {
                    // The headers read ruble deposits and currency deposits.
                    0 -> holder.groupTitle.show("Рублёвые вклады")
                    separationIndex -> holder.groupTitle.show("Валютные вклады")
                    else -> holder.groupTitle.gone()
                }
            } else run {
                // With only one group, position 0 checks the currency list for RUR. For example,
                // an empty ruble list with 2 foreign offers gives the currency header.
                val isRur = offer.currenciesList.contains("RUR")
                when {
                    position == 0 && isRur -> holder.groupTitle.show("Рублёвые вклады")
                    position == 0 && !isRur -> holder.groupTitle.show("Валютные вклады")
                    else -> holder.groupTitle.gone()
                }
            }

            holder.title.showIfNotEmpty(offer.getTitle())
            // Holders are recycled, so the previous offer's tag rows are cleared before new ones
            // are added.
            holder.tagsPanel.removeAllViews()
            ItemViewListHelper(layoutInflater, holder.tagsPanel, R.layout.list_item_two_text_cell).apply {
                offer.getPictureTagGroup()?.getTags()?.forEach { tag ->
                    // header tags show only the title line, the others only the value line
                    if (tag.getName()!!.equals("header", ignoreCase = true)) {
                        addView(tag.getCaption() ?: "", tag.getCaption())
                            .valueTextView?.gone()
                    } else {
                        addView(tag.getCaption() ?: "", tag.getCaption())
                            .titleTextView?.gone()
                    }
                }
            }

            val background = holder.background
            // Cancels the image request left from this holder's previous offer, so a late bitmap
            // cannot land on the current one.
            holder.target?.let { requestManager.clear(it) }
            val target = object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    holder.image.setImageDrawable(placeholder)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    holder.image.show(resource)
                    Palette.from(resource).generate { palette ->
                        val color = palette?.dominantSwatch?.rgb ?: Color.LTGRAY
                        // Palette generates the colour asynchronously. The identity check drops
                        // the colour if the holder has since started a request for another offer.
                        if (holder.target === this) background.setBackgroundColor(color)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    holder.image.setImageDrawable(errorDrawable)
                }
            }
            val imageUrlBuilder = (holder.view.context.applicationContext as BrsMobileApp).appComponent.imageUrlBuilder
            // The icon URL is built from the screen width in pixels.
            val url = imageUrlBuilder.buildIconUrl(offer.getIcon(), resources.displayMetrics.widthPixels)
            // Stored before the load starts, so the Palette check and the next bind compare
            // against this request.
            holder.target = target
            requestManager.asBitmap().load(url).into(target)
        }
    }

    class OfferListHolder2(val view: View) : RecyclerView.ViewHolder(view) {
        val groupTitle: TextView = view.findViewById(R.id.groupTitle)
        val title: TextView = view.findViewById(R.id.title)
        val background: View = view.findViewById(R.id.background)
        val image: ImageView = view.findViewById(R.id.image)
        val clickPanel: View = view.findViewById(R.id.clickPanel)
        val tagsPanel: LinearLayout = view.findViewById(R.id.tagsPanel)
        /**
         * The image request most recently started for this holder, or null before the first bind.
         */
        var target: CustomTarget<Bitmap>? = null
    }
}
