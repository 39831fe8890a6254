/*
 * Shows a horizontal payments menu block as one of four panels, picked by the PaymentsBlockState
 * assigned to state: a progress indicator, a list of menu items, a message with a title, or a
 * message with a button. Assigning state calls showState. That fades the root panel, hides every
 * panel, shows the one that matches the state and then refreshes the reload, show-all and warning
 * buttons. init must run before a Success state arrives, because it creates the adapter that
 * showMenuItems diffs against and sets the row height and scroll speed. Two scroll listeners take
 * turns on the list: the default one snaps a partly clipped edge item once scrolling stops, and
 * the settling one waits for that snap to end before reinstalling the default.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.blockview

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.RequestManager

import kotlin.math.absoluteValue
import kotlin.math.sign

import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.core.utils.visibleIf
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.databinding.PaymentsMenuBlockBinding
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.ActionCode
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.AggregateMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BlockViewMenuIconKind
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.paymentsblock.PaymentsBlockState
import ru.melsarel.brs2.mobbank.utils.onSingleClick

import timber.log.Timber

/**
 * The overloaded constructor lets the view be inflated from XML. Until init is called, the block
 * shows only the progress panel and talks to NULL_LISTENER.
 */
class PaymentsMenuBlockView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val logger: Logger = LoggerFactory.createLogger(3, "BLOCK")

    private val binding: PaymentsMenuBlockBinding
    private var colorPalette: MenuItemsColorPalette? = null
    /**
     * Defaults to NULL_LISTENER, so a callback that fires before init only logs a warning.
     */
    internal var listener: PaymentsMenuListener = NULL_LISTENER
    /**
     * PERSONAL until init replaces it. Every listener callback from this block passes this value.
     */
    internal var category: MenuDataCategory = MenuDataCategory.PERSONAL

    private var layoutManager: LinearLayoutManager
    /**
     * Starts as the layout's own title text and is replaced in init. It is used only in the debug
     * log of showMenuItems.
     */
    private var title: String
    /**
     * The setter has no equality check, so assigning any value, even the current one, redraws the
     * block.
     */
    var state: PaymentsBlockState = PaymentsBlockState.Null
        set(value) {
            field = value

            showState(value)
        }
    /**
     * Reading this before init throws, so a Success state must not be assigned before init.
     */
    private lateinit var adapter: PaymentsMenuAdapter
    /**
     * Sign of the last horizontal scroll delta: -1 toward the start, 1 toward the end, 0 for none.
     * The settling listener resets it to 0.
     */
    private var scrollDirection: Int = 0

    /**
     * Both message panels share this timestamp, so one accepted click debounces clicks on either
     * panel.
     */
    internal var lastClickMoment: Long = 0L

    val blockCategory: MenuDataCategory get() = category

    init {
        binding = PaymentsMenuBlockBinding.inflate(context.layoutInflater, this, true)

        // Hides every panel first so the block always starts in its loading look, whatever
        // visibility the layout declares.
        hideAll()
        binding.progressPanelFrame.progressPanel.show()
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        title = binding.title.text.toString()
    }

    fun init(
        requestManager: RequestManager,
        colorPalette: MenuItemsColorPalette,
        category: MenuDataCategory,
        title: String,
        menuItemKind: MenuItemsKind,
        listener: PaymentsMenuListener
    ) {
        with(binding) {
            this.title.text = title
        }

        this.category = category
        this.title = title
        this.listener = listener
        this.colorPalette = colorPalette

        // The adapter gets the listener directly, so taps on menu items go to it without passing
        // through this view.
        this.adapter = PaymentsMenuAdapter(this.context, category, listener, requestManager, menuItemKind, colorPalette)

        // Used as milliseconds per pixel by both smooth scrollers. For example, an item width of
        // 500 gives 2 ms per pixel, so a 100 px snap takes about 200 ms.
        smoothScrollSpeed = adapter.getMenuItemWidth() / 250f

        with(binding) {
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)
            // Fixes the root panel height to the adapter's item height, so the block is exactly
            // one row of items tall.
            val layoutParams = rootPanel.layoutParams
            layoutParams.height = adapter.getMenuItemHeight()
            rootPanel.layoutParams = layoutParams
            binding.root.requestLayout()
            // Both buttons report this block's category so one listener can serve several blocks.
            showAllButton.onSingleClick {
                listener.onShowAllSelected(category)
            }

            reloadButton.onSingleClick {
                listener.onReloadDataSelected(category)
            }

        }

        setDefaultScrollListener()
    }

    private fun showState(value: PaymentsBlockState) {
        when (value) {
            PaymentsBlockState.Loading -> {
                showProgress()
            }
            is PaymentsBlockState.Success -> {
                showMenuItems(value)
            }
            is PaymentsBlockState.ShowMessage -> {
                showMessage(value)
            }
            // A Null state leaves the panels as they are, but the buttons below are still updated.
            PaymentsBlockState.Null -> {}
        }

        updateButtons(value)
    }

    private fun updateButtons(value: PaymentsBlockState) {
        with(binding) {
            showAllButton.invisible()
            // This runs after the panel is shown, so it has the final say over the buttons that
            // showMenuItems also shows.
            reloadButton.visibleIf { value.isReloadEnabled }
            showAllButton.visibleIf { value is PaymentsBlockState.Success }
            // The warning button stays hidden when there is no message, or when the state equals
            // the one whose warning dialog was already opened. So each warning is offered once per
            // state value.
            if (value.warningMessage == null || value == lastShownWarningState) {
                warningButton.gone()
                warningButton.setOnClickListener(null)
            } else {
                warningButton.show()
                warningButton.onSingleClick { showWarning(value, value.warningMessage) }
            }
        }
    }

    private var lastShownWarningState: PaymentsBlockState? = null

    private fun showWarning(value: PaymentsBlockState, warningMessage: String?) {
        // Recorded before the dialog opens, so a later updateButtons with an equal state keeps the
        // button hidden.
        lastShownWarningState = value

        findViewById<ImageView>(R.id.warningButton).gone()
        MaterialDialog(context).show {
            message(text = warningMessage)
            positiveButton(R.string.ok)
        }
    }

    private fun showProgress() = with(binding.progressPanelFrame) {
        // Acts only when the progress panel is hidden, so repeated Loading states don't restart
        // the fade.
        if (progressPanel.isNotVisible()) {
            beginDelayedTransition()
            hideAll()
            progressPanel.show()
        }
    }

    private fun showMessage(message: PaymentsBlockState.ShowMessage) =
        when (message) {
            is PaymentsBlockState.ShowMessage.MessageWithButton -> showMessageWithButton(message)
            is PaymentsBlockState.ShowMessage.MessageWithTitle -> showMessageWithTitle(message)
        }

    private fun showMessageWithTitle(show: PaymentsBlockState.ShowMessage.MessageWithTitle) {
        with(binding.messagePanelFrame) {

            // The transition must begin before hideAll so that the hide and show below animate as
            // one fade.
            beginDelayedTransition()
            hideAll()


            title.showIfNotEmpty(show.title)
            message.showIfNotEmpty(show.message)
            showMessageIcon(image, show.iconKind)

            val actionCode = show.actionCode
            // With no action, the panel gets no ripple background and no click handler, so it is
            // inert.
            if (actionCode is ActionCode.Null) {
                messagePanel.background = null
                messagePanel.setOnClickListener(null)
            } else {
                messagePanel.setBackgroundResource(R.drawable.selectable_background)
                messagePanel.onClick {
                    // Clicks less than 500 after the last accepted one, in the units now()
                    // returns, are dropped. An accepted click is delivered 250 ms later through
                    // postActionSelected.
                    val now = now()
                    if (now - lastClickMoment >= 500) {
                        lastClickMoment = now
                        postActionSelected(category, actionCode)
                    }
                }
            }

            messagePanel.show()
        }
    }

    private fun showMessageWithButton(show: PaymentsBlockState.ShowMessage.MessageWithButton) {
        with(binding.messageWithButtonPanelFrame) {

            beginDelayedTransition()
            hideAll()


            message.setText(show.message)
            showMessageIcon(image, show.iconKind)


            val actionCode = show.actionCode
            if (actionCode is ActionCode.Null) {
                // With no action the button is hidden, and only the message and icon remain.
                actionButton.gone()
            } else {
                actionButton.setText(show.buttonText)
                actionButton.onClick {
                    val now = now()
                    if (now - lastClickMoment >= 500) {
                        lastClickMoment = now
                        // Unlike the titled message panel, this path calls the listener at once,
                        // with no delay.
                        listener.onActionSelected(category, actionCode)
                    }
                }

                actionButton.show()
            }

            messagePanel.show()
        }
    }

    internal fun postActionSelected(category: MenuDataCategory, actionCode: ActionCode) {
        // Uses the view's own handler, so the callback runs on the UI thread 250 ms later.
        handler.postDelayed({ listener.onActionSelected(category, actionCode) }, 250L)
    }

    /**
     * NULL clears the drawable and its filter before hiding. The other kinds set a drawable and a
     * tint and show the icon.
     */
    private fun showMessageIcon(actionButtonIcon: ImageView, kind: BlockViewMenuIconKind) {
        when (kind) {
            BlockViewMenuIconKind.NULL -> {
                actionButtonIcon.setImageDrawable(null)
                actionButtonIcon.clearColorFilter()
                actionButtonIcon.gone()
            }
            BlockViewMenuIconKind.ERROR -> {
                actionButtonIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_exclamation_circle))
                ImageViewCompat.setImageTintList(actionButtonIcon, AppCompatResources.getColorStateList(context, R.color.light_text))
                actionButtonIcon.show()
            }
            BlockViewMenuIconKind.ADD -> {
                actionButtonIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_plus))
                ImageViewCompat.setImageTintList(actionButtonIcon, AppCompatResources.getColorStateList(context, R.color.light_text))
                actionButtonIcon.show()
            }
        }
    }

    private fun showMenuItems(state: PaymentsBlockState.Success) {
        with(binding) {
            logger.d("showMenuItems ($title)")

            beginDelayedTransition()
            hideAll()
            // The reload button shown here is adjusted again by updateButtons once showState
            // finishes.
            showAllButton.show()
            reloadButton.showIf { state.isReloadEnabled }
            recyclerView.show()

            // The diff is computed from the adapter's old data before setMenuItems swaps in the
            // new list. The swap must also come before dispatchUpdatesTo, so the adapter already
            // reports the new items when it is notified.
            DiffUtil.calculateDiff(DiffUtilsCallback(adapter.data, state.items))
                .also { adapter.setMenuItems(state.items) }
                .dispatchUpdatesTo(adapter)

            // Every Success state scrolls the list back to its first item.
            recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * Hides only the four content panels. The buttons are handled separately by updateButtons.
     */
    private fun hideAll() {
        with(binding) {
            recyclerView.gone()
            progressPanelFrame.progressPanel.gone()
            messagePanelFrame.messagePanel.gone()
            messageWithButtonPanelFrame.messagePanel.gone()
        }
    }

    private fun beginDelayedTransition() {
        TransitionManager.beginDelayedTransition(binding.rootPanel, Fade())
    }

    private fun setDefaultScrollListener() {
        // The two swap functions keep exactly one of the two listeners attached at a time.
        findViewById<RecyclerView>(R.id.recyclerView).removeOnScrollListener(settlingScrollChangeListener)
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(onScrollChangeListener)
    }

    private fun setSettlingScrollListener() {
        findViewById<RecyclerView>(R.id.recyclerView).removeOnScrollListener(onScrollChangeListener)
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(settlingScrollChangeListener)
    }

    private var smoothScrollSpeed = 2.0f
    private val onScrollChangeListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // A zero delta sets the direction to 0, so no snap happens if the last movement was
            // purely vertical or nil.
            scrollDirection = dx.sign
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Snapping is decided only when a scroll comes to rest.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return
            }

            when (scrollDirection) {
                -1 -> {
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    val firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()

                    // For example, with item 3 clipped on the left and item 4 fully shown, the
                    // positions differ and a snap starts. If they are equal, the edge item is
                    // already aligned.
                    if (firstVisible != firstCompletelyVisible) {
                        scrollToLeft(firstVisible, firstCompletelyVisible)

                        // Swapped in so that the snap's own scrolling, when it stops, does not
                        // trigger another snap.
                        setSettlingScrollListener()
                    }
                }
                1 -> {
                    val lastVisible = layoutManager.findLastVisibleItemPosition()
                    val lastCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition()

                    if (lastVisible != lastCompletelyVisible) {
                        scrollToRight(lastVisible, lastCompletelyVisible)

                        setSettlingScrollListener()
                    }
                }
            }
        }
    }

    private val settlingScrollChangeListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // After the snap stops, the direction is cleared and normal snapping resumes.
                scrollDirection = 0
                setDefaultScrollListener()
            }
        }
    }

    private fun scrollToLeft(firstVisible: Int, firstCompletelyVisible: Int) {
        val view = layoutManager.findViewByPosition(firstVisible) ?: return
        // view.x is the item's left edge and is negative when the item is clipped. For example,
        // with width 200: x = -60 is under half hidden, so the item is scrolled fully into view; x
        // = -150 snaps to the next, fully visible item instead.
        val targetPosition = if (view.x.toInt().absoluteValue < view.width / 2) {
            firstVisible
        } else {
            firstCompletelyVisible
        }
        smoothScrollerToStart.targetPosition = targetPosition
        layoutManager.startSmoothScroll(smoothScrollerToStart)
    }

    private val smoothScrollerToStart = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        // The field is read on every scroll, so the speed set in init takes effect.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
            smoothScrollSpeed
    }

    private fun scrollToRight(lastVisible: Int, lastCompletelyVisible: Int) {
        logger.d("scrollToRight: $lastVisible / $lastCompletelyVisible")
        val view = layoutManager.findViewByPosition(lastVisible) ?: return
        // rootPanel.width - view.x is how much of the last item shows. For example, with a panel
        // width of 1000 and an item width of 200: x = 920 shows 80, which is under 100, so the
        // list snaps back to the last complete item; x = 850 shows 150, so the clipped item is
        // brought fully in.
        val targetPosition = if ((binding.rootPanel.width - view.x) < view.width / 2) {
            lastCompletelyVisible
        } else {
            lastVisible
        }
        smoothScrollerToEnd.targetPosition = targetPosition
        layoutManager.startSmoothScroll(smoothScrollerToEnd)
    }

    private val smoothScrollerToEnd = object : LinearSmoothScroller(context) {
        // SNAP_TO_END aligns the target item's end with the list's end, which mirrors
        // smoothScrollerToStart.
        override fun getVerticalSnapPreference(): Int = SNAP_TO_END
        override fun getHorizontalSnapPreference(): Int = SNAP_TO_END
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
            smoothScrollSpeed
    }

    companion object {

        /**
         * Placeholder used until init supplies a real listener. Every callback only logs a
         * warning.
         */
        private val NULL_LISTENER = object : PaymentsMenuListener {
            override fun onActionSelected(category: MenuDataCategory, actionCode: ActionCode) {
                Timber.w("missing listener")
            }

            override fun onMenuItemSelected(category: MenuDataCategory, menuItemInfo: BaseMenuItemInfo) {
                Timber.w("missing listener")
            }

            override fun onShowAllSelected(category: MenuDataCategory) {
                Timber.w("missing listener")
            }

            override fun onReloadDataSelected(category: MenuDataCategory) {
                Timber.w("missing listener")
            }
        }

    }

    /**
     * Items match by uniqueCode. Contents also compare the runtime class and, for
     * AggregateMenuItemInfo, visibleCountValue.
     */
    private class DiffUtilsCallback(
        private val oldList: List<BaseMenuItemInfo>,
        private val newList: List<BaseMenuItemInfo>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]

            return old.uniqueCode == new.uniqueCode
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]

            // Items that are not aggregates count as 0. So an aggregate whose count changes from 0
            // to 3 is redrawn, while a plain item with the same class and code is kept.
            return old::class == new::class &&
                    old.uniqueCode == new.uniqueCode &&
                    ((old as? AggregateMenuItemInfo)?.visibleCountValue
                        ?: 0) == ((new as? AggregateMenuItemInfo)?.visibleCountValue ?: 0)
        }

    }

}
