/*
 * Runs the configuration screen for a bank-products home-screen widget: it reads the widget id
 * from the launching intent, checks the session, and requires an unlock through authFacade before
 * the presenter is started. The presenter drives the screen through the view callbacks. First a
 * checkbox list lets the user pick products, then a drag-and-drop list lets the user order them,
 * and saveAndExit draws the widget and returns RESULT_OK. The calls must come in this order:
 * onCreate injects the presenter, the first onResume launches the unlock, handleUnlockResult sets
 * isUnlocked, and the next onResume calls presenter.onViewCreate once. During reordering, the card
 * views in bankProductsPanel carry their BankProductInfo in their tag, and the drag listeners,
 * scrollHandler and reorderCards share the drag fields.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ClipData
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ScrollView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import kotlinx.android.synthetic.main.activity_bank_products_widget_configure.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick
import org.jetbrains.anko.onTouch
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.functions.children
import ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model.SessionUnlockResult
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.PlainBankProductDataItem
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.BankProductCardViewV2Builder
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.MessagePanelHelper
import ru.melsarel.brs2.mobbank.utils.ViewHelper
import timber.log.Timber

/**
 * When the system creates the activity it uses the generated no-argument constructor, so
 * loginRequired is false there; isLoginRequired simply reports it.
 */
class BankProductsWidgetConfigureActivity(
    private val loginRequired: Boolean = false
) : BaseActivity(), BankProductsWidgetConfigureView {

    companion object {
        /**
         * Request code passed to authFacade.unlock and matched again in onActivityResult.
         */
        private const val REQ_UNLOCK = 100
    }

    /**
     * Cleared when onCreate shows the error panel, which keeps onResume from unlocking or touching
     * a presenter that was never injected.
     */
    private var isUserLoggedIn = true
    /**
     * Set only by a successful unlock result in handleUnlockResult.
     */
    private var isUnlocked = false
    /**
     * Guards presenter.onViewCreate so it runs once, even though onResume runs on every return to
     * the screen.
     */
    private var isInitialized = false

    private val cardViewBuilder by lazy { BankProductCardViewV2Builder(this) }
    /**
     * Stays 0 until onCreate reads the intent extra; exposed to the presenter as appWidgetId.
     */
    private var widgetId = 0
    /**
     * Assigned only on the branch of onCreate that runs the injection, so onDestroy and
     * onBackPressed must survive it being uninitialized.
     */
    lateinit var presenter: IBankProductsWidgetConfigurePresenter
    override fun isLoginRequired() = loginRequired

    /**
     * Card whose drag handle was touched; compared by reference against drop targets.
     */
    var dragStartedForCardView: View? = null
    /**
     * Card that received the drop, or null between drags because DRAG_STARTED clears it.
     */
    var selectedTargetCardView: View? = null
    /**
     * Index of the dragged card when the drag began, or -1 if it was not found among the panel's
     * children.
     */
    private var dragStartedForCardViewPosition: Int = -1
    /**
     * -1 while auto-scrolling up, 1 while auto-scrolling down, 0 when idle; handleMessage keeps
     * reposting only while it is non-zero.
     */
    private var scrollDirection = 0

    // Keeps scrolling the list while a dragged card is held near the top or bottom edge
    private val scrollHandler = object : Handler() {
        // Scrolls by arg1 pixels, then reposts the same step after 10 ms until the direction is
        // cleared or an edge is reached. For a 200 px card the step is 20 px every 10 ms. Message
        // code 1 is what stopAutoScroll removes.
        override fun handleMessage(msg: Message) {
            findViewById<ScrollView>(R.id.scrollView).smoothScrollBy(0, msg.arg1)
            if (scrollDirection != 0 && !shouldStopScrolling()) {
                val message = this.obtainMessage(1)
                message.arg1 = msg.arg1
                sendMessageDelayed(message, 10)
            }
        }
    }

    /**
     * Given to the error panels; it finishes with the RESULT_CANCELED set in onCreate.
     */
    private val CLOSE_ACTION = Action("Закрыть", action = ::cancelAndExit)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_products_widget_configure)
        // Set before anything else, so that back, close or any early finish reports cancellation
        // to the widget host and only saveAndExit reports success.
        setResult(Activity.RESULT_CANCELED)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Настройка виджета"

        widgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )

        // Without a valid id there is no widget to update, so the screen closes at once.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }

        val sessionManager = brsMobileApplication().appComponent.sessionManager()
        val bankUserComponent = brsMobileApplication().bankUserComponent

        // The message depends on the case: not logged in gives the not-logged-in text; logged in
        // but without unlock data gives the generic error; otherwise, when only bankUserComponent
        // is missing, the not-logged-in text is shown again.
        if (sessionManager.isNotLoggedIn() || bankUserComponent == null || sessionManager.sessionUnlockData == null) {
            val message = if (sessionManager.isNotLoggedIn())
                resources.getString(R.string.auth_error_message_not_logged_in)
            else if (sessionManager.sessionUnlockData == null)
                resources.getString(R.string.undeclared_error_message)
            else
                resources.getString(R.string.auth_error_message_not_logged_in)
            hideAll()
            ErrorsHelper.showErrorPanel(
                errorPanel,
                message,
                CLOSE_ACTION,
                title = "Внимание"
            )
            isUserLoggedIn = false
        } else {
            // The OK button is wired only here, next to the injection, so the error branch never
            // calls the presenter.
            bankUserComponent.plusBankProductsWidgetsComponent().inject(this)

            btnOk.onClick {
                presenter.onOkButtonPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // hasResumeError comes from the base class and is set by handleUnlockResult. The platform
        // delivers onActivityResult before the following onResume, so the first resume launches
        // the unlock and returns, and the next one sees isUnlocked.
        if (!hasResumeError && isUserLoggedIn) {
            if (!isUnlocked) {
                authFacade.unlock(this, REQ_UNLOCK)
                return
            }
            if (!isInitialized) {
                isInitialized = true
                presenter.onViewCreate(this)
            }
        }
    }

    override fun onDestroy() {
        try {
            // The presenter is uninitialized when onCreate exited early or showed the session
            // error.
            presenter.onViewDestroy(false)
        }catch (e:UninitializedPropertyAccessException){
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        try {
            // Any failure, including a missing presenter, falls back to a plain finish.
            presenter.onBack()
        }catch (e:Exception){
            finish()
        }
    }

    /**
     * Draws the chosen products into the widget directly, then returns the widget id with
     * RESULT_OK, which the host needs in order to keep the widget.
     */
    override fun saveAndExit(selectedBankProducts: List<BankProductInfo>) {
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        BankProductWidgetViewUpdater.showBankProductInfos(applicationContext, appWidgetManager, widgetId, selectedBankProducts)

        val resultValue = Intent()
        resultValue.putExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            widgetId
        )
        setResult(Activity.RESULT_OK, resultValue)
        supportFinishAfterTransition()
    }

    override fun cancelAndExit() {
        supportFinishAfterTransition()
    }

    /**
     * Each of showProgress, showError, showMessage and showSelectView calls this first, so only
     * one panel is visible; showReorderView does not, so the data panel stays up.
     */
    private fun hideAll() {
        dataPanel.gone()
        errorPanel.gone()
        messagePanel.gone()
        progressPanel.gone()
    }

    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    /**
     * The error panel gets the close action plus an optional second action from the presenter.
     */
    override fun showError(error: Throwable, action: Action?) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(
            errorPanel,
            error,
            CLOSE_ACTION,
            action
        )
    }

    override fun showMessage(message: String, action: Action?) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        MessagePanelHelper.showMessage(
            messagePanel,
            "Внимание",
            message,
            closeAction = action
        )
    }

    /**
     * Rebuilds the list from scratch, marking a product as checked when its idBlank is in
     * selectedBankProductsIds.
     */
    override fun showSelectView(
        bankProducts: List<BankProductInfo>,
        selectedBankProductsIds: List<String>
    ) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        titleText.text = resources.getString(R.string.check_cards_to_show_at_widget)
        bankProductsPanel.removeAllViews()
        bankProducts.forEach {
            val isSelected = selectedBankProductsIds.contains(it.idBlank)
            val cardView = cardViewBuilder.createCardView(PlainBankProductDataItem(it, ProductPermissions.NULL))
            val checkBox = cardView.findViewById<CheckBox>(R.id.cbSelect)
            checkBox.show()
            checkBox.isChecked = isSelected

            // Attached after the initial isChecked assignment, so the presenter is not notified
            // for the preselected state. The listener relies on the card view's tag holding its
            // BankProductInfo.
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                presenter.onSelectionChanged(cardView.tag as BankProductInfo, isChecked)
            }

            // Tapping anywhere on the card toggles the checkbox, which in turn fires the listener
            // above.
            cardView.onClick {
                checkBox.isChecked = !checkBox.isChecked
            }

            bankProductsPanel.addView(cardView)
        }
        scrollView.scrollTo(0, 0)
        this.dataPanel.show()
    }

    /**
     * Replaces the checkbox list with the selected products in their given order. The drag handle
     * is shown on each card, and initDragAndDropMechanics decides whether to wire the drag.
     */
    override fun showReorderView(selectedBankProducts: List<BankProductInfo>) {
        titleText.text = resources.getString(R.string.put_selected_cards_to_order)
        bankProductsPanel.removeAllViews()
        selectedBankProducts.forEach {
            val cardView = cardViewBuilder.createCardView(PlainBankProductDataItem(it, ProductPermissions.NULL))
            cardView.findViewById<ImageView>(R.id.reorderDragImage).show()
            initDragAndDropMechanics(cardView, it)
            bankProductsPanel.addView(cardView)
        }
        scrollView.scrollTo(0, 0)
    }

    override val appWidgetId: Int get() = widgetId
    override fun showButtonText(text: String) {
        btnOk.text = text
    }

    override fun showNoSelectedCardsWarning() {
        TransitionManager.beginDelayedTransition(root, Fade())
        warningMessage.text = "Не выбрано ни одной карты"
        warningMessage.show()
    }

    override fun hideNoSelectedCardsWarning() {
        TransitionManager.beginDelayedTransition(root, Fade())
        warningMessage.gone()
    }

    /**
     * Reads each child's tag in display order; after drags this is the only record of the user's
     * order.
     */
    override fun getOrderedItemsInView(): List<BankProductInfo> {
        val result = mutableListOf<BankProductInfo>()
        bankProductsPanel.children().forEach {
            result.add(it.tag as BankProductInfo)
        }
        return result
    }

    // True when the list cannot be scrolled further in the current auto-scroll direction
    private fun shouldStopScrolling(): Boolean {
        // Returns true when the synthetic view lookup yields no scroll view.
        val scrollView = scrollView ?: return true
        val firstCardView = bankProductsPanel.getChildAt(0)
        val relativeToParentTop = ViewHelper.getTopRelativeTo(firstCardView, bankProductsPanel.parent as ViewGroup)
        val isAtTheStart = scrollView.scrollY <= relativeToParentTop
        val lastCardView = bankProductsPanel.getChildAt(bankProductsPanel.childCount - 1)
        val parentTopToBottomOfTheLastCard = ViewHelper.getTopRelativeTo(lastCardView, bankProductsPanel.parent as ViewGroup) + lastCardView.height
        val isAtTheEnd = scrollView.scrollY + scrollView.height >= parentTopToBottomOfTheLastCard

        if (isAtTheStart && isAtTheEnd) return true
        if (scrollDirection == -1 && isAtTheStart) return true
        if (scrollDirection == 1 && isAtTheEnd) return true
        return false
    }

    /**
     * Returns early for products that are not CARD, leaving them without touch or drag listeners.
     */
    private fun initDragAndDropMechanics(view: View, cardInfo: BankProductInfo) {
        if (!cardInfo.ist(BankProductType.CARD)) return
        val dragImage = view.findViewById<ImageView>(R.id.reorderDragImage)
        // ACTION_DOWN on the handle starts the drag at once; returning true consumes every touch
        // on the handle.
        dragImage.onTouch { v, event ->
            when(event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startDragCardView(view, cardInfo)
                }
                MotionEvent.ACTION_UP -> {
                    v.alpha = 1f
                }
            }
            true
        }
        // Each card gets its own listener, so every card receives the events of every drag.
        view.setOnDragListener(object : View.OnDragListener {
            override fun onDrag(v: View, event: DragEvent): Boolean {
                when (event.action) {
                    // Clears the previous target and any auto-scroll left over from an earlier
                    // drag.
                    DragEvent.ACTION_DRAG_STARTED -> {
                        selectedTargetCardView = null
                        stopAutoScroll()
                    }
                    DragEvent.ACTION_DRAG_ENTERED -> {
                        // The source card ignores itself. Other cards shrink and shift 8dp right,
                        // and shift 4dp down when they sit above the source, otherwise 4dp up. For
                        // example, a source at 3 entering card 1 gives 3 > 1, so the card moves
                        // down. This is skipped while auto-scrolling.
                        if (dragStartedForCardView == v) return true
                        if (scrollDirection == 0 ) {
                            val position = getCardViewPosition(v)
                            val moveVertical = dragStartedForCardViewPosition > position
                            val transitionY = if (moveVertical) dip(4).toFloat() else -dip(4).toFloat()
                            v.animate().translationX(dip(8).toFloat()).translationY(transitionY).scaleX(0.9f).scaleY(0.9f)
                        }
                    }
                    DragEvent.ACTION_DRAG_EXITED -> {
                        v.animate().translationX(0f).translationY(0f).scaleX(1f).scaleY(1f)
                    }
                    DragEvent.ACTION_DRAG_LOCATION -> {
                        val yPos = event.y.toInt()
                        val scrollPos = scrollView.scrollY
                        // event.y is relative to the card, so the card's top within the scroll
                        // content is added to get a content coordinate comparable to scrollY.
                        val cardViewYPos = ViewHelper.getTopRelativeTo(v, bankProductsPanel.parent as ViewGroup) + yPos

                        if (shouldStopScrolling()) {
                            stopAutoScroll()
                            return true
                        }

                        // The edge zones are 48dp inside the visible window. With scrollY 500 and
                        // 48dp equal to 144 px, a content y of 600 is below 644, so the list
                        // scrolls up.
                        val topNeedsScroll = cardViewYPos  < scrollPos + dip(48)
                        val bottomNeedsScroll = cardViewYPos  > scrollPos + scrollView.height - dip(48)

                        if (topNeedsScroll) {
                            // If the list is already scrolling the same way, the running loop is
                            // kept instead of restarted; the step is a tenth of the card height.
                            if (scrollDirection == -1) return true
                            stopAutoScroll()
                            val message = scrollHandler.obtainMessage(1)
                            message.arg1 = -v.height / 10
                            scrollDirection = -1
                            scrollHandler.sendMessageDelayed(message, 10)
                        } else if (bottomNeedsScroll) {
                            if (scrollDirection == 1) return true
                            stopAutoScroll()
                            val message = scrollHandler.obtainMessage(1)
                            message.arg1 = v.height / 10
                            scrollDirection = 1
                            scrollHandler.sendMessageDelayed(message, 10)
                        } else {
                            stopAutoScroll()
                        }
                    }
                    // The drop is recorded on the card it lands on. The reorder is posted instead
                    // of run inline, so the panel's children are not replaced while the drag event
                    // is still being delivered to them.
                    DragEvent.ACTION_DROP -> {
                        stopAutoScroll()
                        selectedTargetCardView = v
                        if (selectedTargetCardView != dragStartedForCardView) {
                            handler.post {
                                reorderCards(dragStartedForCardView, selectedTargetCardView)
                            }
                        }
                    }
                    // Sent to every card, so each one resets its offset, scale and alpha,
                    // including the source card dimmed to 0.5.
                    DragEvent.ACTION_DRAG_ENDED -> {
                        stopAutoScroll()
                        v.animate().translationX(0f).translationY(0f).scaleX(1f).scaleY(1f)
                        v.alpha = 1f
                    }
                    else -> {
                        // Returning false tells the framework this card does not handle other drag
                        // actions.
                        return false
                    }
                }
                return true
            }
        })
    }

    /**
     * Clearing the direction also stops handleMessage from reposting a message that is already
     * running.
     */
    private fun stopAutoScroll() {
        scrollDirection = 0
        scrollHandler.removeMessages(1)
    }

    /**
     * Records the source card and its index and dims it. The ClipData carries idBlank and
     * productName, but drops are resolved through the stored view references.
     */
    private fun startDragCardView(cardView: View, cardInfo: BankProductInfo) {
        dragStartedForCardView = cardView
        cardView.alpha = 0.5f
        dragStartedForCardViewPosition = getCardViewPosition(cardView)
        val dragData = ClipData.newPlainText(cardInfo.idBlank, cardInfo.productName)
        val dragShadowBuilder = object : View.DragShadowBuilder(cardView) {
            override fun onDrawShadow(canvas: Canvas) {
                view.draw(canvas)
            }

            // The shadow is card-sized, and its touch point is the centre of the handle shifted 10
            // px, so the shadow sits under the finger where the handle was grabbed.
            override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
                outShadowSize.x = view.width
                outShadowSize.y = view.height

                val touchPointX = cardView.findViewById<ImageView>(R.id.reorderDragImage).left + cardView.findViewById<ImageView>(R.id.reorderDragImage).width / 2
                val touchPointY = cardView.findViewById<ImageView>(R.id.reorderDragImage).top + cardView.findViewById<ImageView>(R.id.reorderDragImage).height / 2
                outShadowTouchPoint.x = touchPointX + 10
                outShadowTouchPoint.y = touchPointY + 10
            }
        }
        // startDragAndDrop exists from Android N; older versions use startDrag with the same
        // arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            cardView.startDragAndDrop(dragData, dragShadowBuilder, null, 0)
        else
            cardView.startDrag(dragData, dragShadowBuilder, null, 0)
    }

    /**
     * Linear search over the panel's children; returns -1 for null or for a view that is not in
     * the panel.
     */
    private fun getCardViewPosition(cardView: View?): Int {
        bankProductsPanel.children().forEachIndexed { index, v ->
            if (cardView == v) return index
        }
        return -1
    }

    /**
     * Builds fresh views for both cards, inserts them at the target index and removes the
     * originals. With [A,B,C,D], dragging D onto B gives [A,D,B,C]. Dragging B onto D gives
     * [A,C,D,B], so the dragged card lands before a target above it and after a target below it.
     */
    private fun reorderCards(dragStartedForCardView: View?, selectedTargetCardView: View?) {
        if (dragStartedForCardView == null || selectedTargetCardView == null) return
        val dragStartedForCardPosition = getCardViewPosition(dragStartedForCardView)
        val selectedTargetCardPosition = getCardViewPosition(selectedTargetCardView)
        val moveVertical = dragStartedForCardPosition > selectedTargetCardPosition

        val card1newCardView: View = cardViewBuilder.createCardView(PlainBankProductDataItem(dragStartedForCardView.tag as BankProductInfo, ProductPermissions.NULL))
        val card2newCardView: View = cardViewBuilder.createCardView(PlainBankProductDataItem(selectedTargetCardView.tag as BankProductInfo, ProductPermissions.NULL))

        card1newCardView.findViewById<ImageView>(R.id.reorderDragImage).show()
        card2newCardView.findViewById<ImageView>(R.id.reorderDragImage).show()
        initDragAndDropMechanics(card1newCardView, dragStartedForCardView.tag as BankProductInfo)
        initDragAndDropMechanics(card2newCardView, selectedTargetCardView.tag as BankProductInfo)

        // Added hidden and shown only after the transition has begun, so both new cards fade in.
        card2newCardView.gone()
        card1newCardView.gone()
        TransitionManager.beginDelayedTransition(bankProductsPanel, Fade())

        if (moveVertical) {
            bankProductsPanel.addView(card2newCardView, selectedTargetCardPosition)
            bankProductsPanel.addView(card1newCardView, selectedTargetCardPosition)
        } else {
            bankProductsPanel.addView(card1newCardView, selectedTargetCardPosition)
            bankProductsPanel.addView(card2newCardView, selectedTargetCardPosition)
        }
        bankProductsPanel.removeView(dragStartedForCardView)
        bankProductsPanel.removeView(selectedTargetCardView)
        card2newCardView.show()
        card1newCardView.show()

        // Every product's itemOrder is rewritten to its new child index. idBlank must be non-null
        // here, or the !! throws.
        val bankProductNewItemOrderMap = hashMapOf<String, Int>()
        bankProductsPanel.children().forEachIndexed { index, view ->
            val bankProduct = view.tag as BankProductInfo
            bankProduct.itemOrder = index
            bankProductNewItemOrderMap[bankProduct.idBlank!!] = bankProduct.itemOrder
        }
    }

    /**
     * Only the unlock request is handled; other request codes go no further than the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("... onActivityResult $requestCode $resultCode")
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQ_UNLOCK -> {
                handleUnlockResult(data)
            }
        }
    }

    /**
     * A missing or failed result sets hasResumeError and finishes the activity, which also stops
     * onResume from requesting the unlock again. Success marks the screen unlocked so the next
     * onResume starts the presenter, and a change-user request is passed to onChangeUserRequested.
     */
    override fun handleUnlockResult(data: Intent?) {
        val result = data?.getParcelableExtra<SessionUnlockResult>("sessionUnlockResult")
        when {
            result == null -> {
                hasResumeError=true
                finish()
            }
            result.isSuccess -> {
                hasResumeError=false
                isUnlocked = true
            }
            result.isChangeUserRequested -> {
                hasResumeError=true
                onChangeUserRequested()
            }
            else -> {
                hasResumeError=true
                finish()
            }
        }
    }
}
