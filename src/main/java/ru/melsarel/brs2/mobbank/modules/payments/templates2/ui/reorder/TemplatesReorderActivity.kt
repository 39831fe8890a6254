/*
 * Shows the user's payment templates as a vertical list of cards that can be reordered by dragging
 * each card's reorder handle, and sends the resulting order to the presenter on confirm. The
 * presenter is injected on the first resume and decides which panel is visible: progress, data,
 * empty message or error. Touch-down on a handle starts a platform drag. Each card's drag listener
 * animates hover targets, auto-scrolls the NestedScrollView through a self-rescheduling Handler
 * while the finger is near an edge, and on drop posts reorderCards. The fields
 * dragStartedForCardView, dragStartedForCardViewPosition and scrollDirection carry drag state
 * between these callbacks.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.reorder

import android.content.ClipData
import android.graphics.Canvas
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.DragEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.google.android.material.appbar.MaterialToolbar

import javax.inject.Inject

import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick
import org.jetbrains.anko.onTouch

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.children
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationInfoRegistry
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.Template2CardV2Builder
import ru.melsarel.brs2.mobbank.utils.ViewHelper

/**
 * The framework creates activities through the no-argument constructor, so loginRequired is true
 * there, and isLoginRequired reports it to BaseActivity.
 */
class TemplatesReorderActivity(private val loginRequired: Boolean = true) : BaseActivity(), TemplatesReorderView {

    /**
     * Guards the one-time injection and presenter.onViewCreate in onResume; it is set before the
     * bankUserComponent check.
     */
    private var isInitialized = false
    @Inject
    lateinit var presenter: TemplatesReorderPresenter

    /**
     * The card whose handle was pressed, set in startDragCardView and read on drop to know which
     * card moves.
     */
    internal var dragStartedForCardView: View? = null
    /**
     * The card that received the drop; cleared at every drag start.
     */
    internal var selectedTargetCardView: View? = null
    /**
     * Index of the dragged card in templatesPanel at drag start, -1 before any drag; compared with
     * a hovered card's index to choose the nudge direction.
     */
    internal var dragStartedForCardViewPosition = -1

    /**
     * -1 while auto-scrolling up, 1 while scrolling down, 0 when idle; also used to ignore
     * repeated edge events and to suppress hover animation during scrolling.
     */
    internal var scrollDirection = 0
    /**
     * Each message scrolls by arg1 pixels and re-sends itself 10 ms later with the same step while
     * a direction is set and the list can still move that way, so scrolling continues between drag
     * events; stopAutoScroll ends the loop by removing what=1 messages.
     */
    internal val scrollHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            findViewById<NestedScrollView>(R.id.scrollView).smoothScrollBy(0, msg.arg1)
            if (scrollDirection != 0 && !shouldStopScrolling()) {
                val sendMsg = obtainMessage(1).apply {
                    arg1 = msg.arg1
                }
                sendMessageDelayed(sendMsg, 10)
            }
        }
    }

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    /**
     * Only the progress panel is visible after creation; the presenter is not injected yet and
     * later replaces it with data, empty or error.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_templates_reorder)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.title = "Шаблоны"
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_back)
        }

        // Confirm reads the current child order of templatesPanel, not the order the presenter
        // supplied.
        findViewById<Button>(R.id.btnConfirm).onClick {
            onConfirmed()
        }

        hideAll()
        findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    /**
     * Injection and presenter calls are skipped while hasResumeError or isExiting are set;
     * onViewCreate always runs once before the first presenter.onResume.
     */
    override fun onResume() {
        super.onResume()
        if (!hasResumeError && !isExiting) {
            if (!isInitialized) {
                isInitialized = true

                // Without a bank user component this returns from onResume before injecting or
                // calling the presenter.
                val bankUserComponent = bankUserComponent ?: return

                brsApplication.templatesComponent(bankUserComponent)
                    .plusTemplatesActivityComponent()
                    .inject(this)
                presenter.onViewCreate(this)
            }

            presenter.onResume()
        }
    }

    /**
     * Pause and destroy can happen before onResume injected the presenter, and touching the
     * uninitialized lateinit would throw UninitializedPropertyAccessException.
     */
    override fun onPause() {
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    /**
     * Up and back are delegated so the presenter decides how to leave the screen.
     */
    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * The toolbar home arrow goes to the same presenter.onUp as onUp.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.onUp()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Hides all four panels so each show method can reveal exactly one.
     */
    private fun hideAll() {
        findViewById<LinearLayout>(R.id.dataPanel).gone()
        findViewById<FrameLayout>(R.id.errorPanel).gone()
        findViewById<TextView>(R.id.emptyMessage).gone()
        findViewById<RelativeLayout>(R.id.progressPanel).gone()
    }

    /**
     * Rebuilds every card from scratch: each gets its TemplateThrough as tag and drag listeners in
     * createTemplateItemView, and all are built before any is added. showDataPanel then resets
     * scrolling to the top.
     */
    override fun showData(templates: List<TemplateThrough>) {
        findViewById<LinearLayout>(R.id.templatesPanel).removeAllViews()
        val listViews = templates.map {
            createTemplateItemView(findViewById(R.id.templatesPanel), it)
        }

        listViews.forEach {
            findViewById<LinearLayout>(R.id.templatesPanel).addView(it)
        }

        showDataPanel()
    }

    override fun showEmptyMessage() {
        TransitionManager.beginDelayedTransition(findViewById(R.id.root))
        hideAll()
        findViewById<TextView>(R.id.emptyMessage).show()
    }

    /**
     * The transition and hideAll run only when dataPanel is hidden, so repeated calls just scroll
     * back to the top without animating.
     */
    override fun showDataPanel() {
        findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 0)
        if (findViewById<LinearLayout>(R.id.dataPanel).isNotVisible()) {
            TransitionManager.beginDelayedTransition(findViewById(R.id.root))
            hideAll()
            findViewById<LinearLayout>(R.id.dataPanel).show()
        }
    }

    /**
     * Same guard as showDataPanel, so a second showProgress does not restart the transition.
     */
    override fun showProgress() {
        if (findViewById<RelativeLayout>(R.id.progressPanel).isNotVisible()) {
            TransitionManager.beginDelayedTransition(findViewById(R.id.root))
            hideAll()
            findViewById<RelativeLayout>(R.id.progressPanel).show()
        }
    }

    /**
     * The error panel's text and buttons are built by ErrorsHelper from the given actions.
     */
    override fun showError(message: String, repeatAction: Action?, positiveAction: Action?, specialActions: List<Action>) {
        TransitionManager.beginDelayedTransition(findViewById(R.id.root))
        hideAll()
        ErrorsHelper.showErrorPanel(
            findViewById<FrameLayout>(R.id.errorPanel),
            message,
            repeatAction,
            positiveAction,
            specialActions = specialActions
        )
    }

    /**
     * The card's tag holds its TemplateThrough; onConfirmed, reorderCards and the drag code cast
     * tags back, so every child of templatesPanel must be made here. The execute button is swapped
     * for the reorder handle.
     */
    private fun createTemplateItemView(root: ViewGroup, templateThrough: TemplateThrough): View {

        val creator = Template2CardV2Builder.createCard(
            root,
            requestManager,
            iconImageHelper,
            Template2CardV2Builder.Params(
                templateThrough,
                OperationInfoRegistry.getOperationCategoryIconInfo(templateThrough.categoryId)
            ),
            null
        )

        creator.findViewById<ImageView>(R.id.executeButton).gone()
        creator.findViewById<ImageView>(R.id.reorderButton).show()
        creator.tag = templateThrough

        initDragAndDropMechanics(creator)

        return creator
    }

    /**
     * The list runs top to bottom in the panel's current child order.
     */
    private fun onConfirmed() {
        val sortedList = mutableListOf<TemplateThrough>()
        findViewById<LinearLayout>(R.id.templatesPanel).children().forEach {
            sortedList.add(it.tag as TemplateThrough)
        }

        presenter.onConfirmed(sortedList)
    }

    /**
     * Compares the visible window with the first card's top and the last card's bottom, both in
     * coordinates of templatesPanel's parent. True when the whole list fits, when scrolling up
     * already shows the first card, or when scrolling down already shows the last. Example:
     * scrollY 0 and first card top 0 stop an upward scroll.
     */
    internal fun shouldStopScrolling(): Boolean {
        val scrollView = findViewById<NestedScrollView>(R.id.scrollView) ?: return true
        val firstChild = findViewById<LinearLayout>(R.id.templatesPanel).getChildAt(0)
        val top = ViewHelper.getTopRelativeTo(
            firstChild,
            findViewById<LinearLayout>(R.id.templatesPanel).parent as ViewGroup
        )
        val isFirstChildInsideView = scrollView.scrollY <= top
        val lastChild = findViewById<LinearLayout>(R.id.templatesPanel).getChildAt(findViewById<LinearLayout>(R.id.templatesPanel).childCount - 1)
        val bottom =
            ViewHelper.getTopRelativeTo(
                lastChild,
                findViewById<LinearLayout>(R.id.templatesPanel).parent as ViewGroup
            ) + lastChild.height
        // Example: scrollY 500 and height 800 against a last-card bottom of 1300 give 1300 >=
        // 1300, so downward scrolling stops.
        val isLastChildInsideView = scrollView.scrollY + scrollView.height >= bottom
        return when {
            isFirstChildInsideView && isLastChildInsideView -> {
                true
            }
            scrollDirection == -1 && isFirstChildInsideView -> true
            scrollDirection == 1 && isLastChildInsideView -> true
            else -> false
        }
    }

    private fun initDragAndDropMechanics(templateView: View) {
        val templateThrough = templateView.tag as TemplateThrough

        // The touch listener returns true, so the handle consumes all its touch events;
        // ACTION_DOWN alone starts the drag.
        templateView.findViewById<ImageView>(R.id.reorderButton).onTouch { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startDragCardView(templateView, templateThrough)
                }
                MotionEvent.ACTION_UP -> {
                    v.alpha = 1f
                }
            }
            true
        }

        // Every card is a drop target. A listener must return true for ACTION_DRAG_STARTED to
        // receive the later events of that drag.
        templateView.setOnDragListener(object : View.OnDragListener {
            override fun onDrag(v: View, event: DragEvent): Boolean {
                when (event.action) {
                    DragEvent.ACTION_DRAG_STARTED -> {
                        selectedTargetCardView = null
                        stopAutoScroll()
                    }
                    DragEvent.ACTION_DRAG_LOCATION -> {
                        // Auto-scroll while the dragged card is near the top or bottom edge of the visible area
                        val y = event.y.toInt()
                        // event.y is relative to v, so adding v's top in content coordinates gives
                        // the finger position in the scrolled content. Example: top 1220, y 40,
                        // scrollY 500, height 800 and a 48 px band give 1260 > 1252, so scrolling
                        // down starts with a step of v.height/10, 20 px for a 200 px card.
                        val scrollY = findViewById<NestedScrollView>(R.id.scrollView).scrollY
                        val top = ViewHelper.getTopRelativeTo(
                            v,
                            findViewById<LinearLayout>(R.id.templatesPanel).parent as ViewGroup
                        )
                        if (shouldStopScrolling()) {
                            stopAutoScroll()
                            return true
                        }
                        val position = top + y
                        val isNearTop = position < dip(48) + scrollY
                        val isNearBottom = position > findViewById<NestedScrollView>(R.id.scrollView).height + scrollY - dip(48)
                        if (isNearTop) {
                            // Already scrolling this way; returning keeps the running loop instead
                            // of restarting it.
                            if (scrollDirection == -1) return true
                            stopAutoScroll()
                            val msg = scrollHandler.obtainMessage(1).apply {
                                arg1 = -v.height / 10
                            }
                            scrollDirection = -1
                            scrollHandler.sendMessageDelayed(msg, 10)
                        } else if (isNearBottom) {
                            if (scrollDirection == 1) return true
                            stopAutoScroll()
                            val msg = scrollHandler.obtainMessage(1).apply {
                                arg1 = v.height / 10
                            }
                            scrollDirection = 1
                            scrollHandler.sendMessageDelayed(msg, 10)
                        } else {
                            stopAutoScroll()
                        }
                    }
                    // Fires on the card under the finger. reorderCards is posted so the view tree
                    // changes after this drag callback returns; dropping a card on itself changes
                    // nothing.
                    DragEvent.ACTION_DROP -> {
                        stopAutoScroll()
                        selectedTargetCardView = v
                        if (selectedTargetCardView != dragStartedForCardView) {
                            handler.post(Runnable {
                                reorderCards(dragStartedForCardView, selectedTargetCardView)
                            })
                        }
                    }
                    // Sent to every card that accepted the drag, so every hover offset and the
                    // dragged card's 0.5 alpha are reset.
                    DragEvent.ACTION_DRAG_ENDED -> {
                        stopAutoScroll()
                        v.animate().translationX(0f).translationY(0f).scaleX(1f).scaleY(1f)
                        v.alpha = 1f
                    }
                    // The hovered card shrinks to 0.9, shifts 8dp right and 4dp toward where the
                    // dragged card came from: down when it came from below (larger index), up
                    // otherwise. Skipped for the dragged card itself and while auto-scrolling.
                    DragEvent.ACTION_DRAG_ENTERED -> {
                        if (dragStartedForCardView == v) return true
                        if (scrollDirection == 0) {
                            v.animate().translationX(dip(8).toFloat()).translationY(
                                if (dragStartedForCardViewPosition > getCardViewPosition(v))
                                    dip(4).toFloat()
                                else
                                    -dip(4).toFloat()
                            )
                                .scaleX(0.9f)
                                .scaleY(0.9f)
                        }
                    }
                    DragEvent.ACTION_DRAG_EXITED -> {
                        v.animate().translationX(0f).translationY(0f).scaleX(1f).scaleY(1f)
                    }
                    else -> return false
                }
                return true
            }
        })
    }

    /**
     * Clearing the direction first stops a message already being handled from rescheduling itself;
     * removeMessages drops any queued one.
     */
    internal fun stopAutoScroll() {
        scrollDirection = 0
        scrollHandler.removeMessages(1)
    }

    /**
     * Records the dragged card and its index, dims it to half alpha and starts a platform drag
     * with a shadow that draws the card itself. The ClipData carries the id as label and the title
     * as text; the drop handling here uses dragStartedForCardView instead.
     */
    private fun startDragCardView(
        templateView: View,
        templateThrough: TemplateThrough
    ) {
        dragStartedForCardView = templateView
        templateView.alpha = 0.5f
        dragStartedForCardViewPosition = getCardViewPosition(templateView)

        val dragData = ClipData.newPlainText(templateThrough.id, templateThrough.title)
        val dragShadowBuilder = object : View.DragShadowBuilder(templateView) {
            override fun onDrawShadow(canvas: Canvas) {
                view.draw(canvas)
            }

            // The touch point puts the finger 4dp left of the handle's horizontal centre and 4dp
            // above the card's vertical centre, so the shadow stays under the finger on the
            // handle.
            override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
                outShadowSize.x = view.width
                outShadowSize.y = view.height
                outShadowTouchPoint.x = templateView.findViewById<ImageView>(R.id.reorderButton).left + templateView.findViewById<ImageView>(R.id.reorderButton).width / 2 - dip(4)
                outShadowTouchPoint.y = view.height / 2 - dip(4)
            }
        }

        // startDragAndDrop replaced startDrag from API 24 (N); both get the same arguments and no
        // flags.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            templateView.startDrag(
                dragData,
                dragShadowBuilder,
                null,
                0
            )
        } else {
            templateView.startDragAndDrop(
                dragData,
                dragShadowBuilder,
                null,
                0
            )
        }
    }

    /**
     * Returns -1 when the view is not a child of templatesPanel, including null.
     */
    internal fun getCardViewPosition(targetView: View?): Int {
        return findViewById<LinearLayout>(R.id.templatesPanel)
            .children()
            .indexOfFirst { it == targetView }
    }

    /**
     * Rebuilds the two cards instead of moving the existing views. Downward example: in
     * [A,B,C,D,E] dragging B (1) onto D (3) gives [A,B,C,newD,newB,D,E], and after removing the
     * old B and D the list is [A,C,newD,newB,E]; B lands just below D and C shifts up.
     */
    internal fun reorderCards(dragStartedForCardView: View?, selectedTargetCardView: View?) {
        if (dragStartedForCardView == null || selectedTargetCardView == null) return

        val startDragPos = getCardViewPosition(dragStartedForCardView)
        val startDragCardThrough =
            findViewById<LinearLayout>(R.id.templatesPanel).getChildAt(startDragPos).tag as TemplateThrough

        val targetViewPos = getCardViewPosition(selectedTargetCardView)
        val targetViewCardThrough =
            findViewById<LinearLayout>(R.id.templatesPanel).getChildAt(targetViewPos).tag as TemplateThrough

        // Swap of two neighbours: fresh views for both cards are inserted at the target index,
        // then the old views are removed. When the dragged card sat below the target (isAfter),
        // newTargetCardView goes in first and newDraggedCardView is inserted ahead of it, so the
        // dragged card ends up above the target. With positions 3 -> 1, the order around index 1
        // becomes newDraggedCardView, newTargetCardView, and then the old views at 2 and 4 are removed.
        val isAfter = startDragPos > targetViewPos
        val newDraggedCardView = createTemplateItemView(findViewById(R.id.templatesPanel), startDragCardThrough)
        val newTargetCardView = createTemplateItemView(findViewById(R.id.templatesPanel), targetViewCardThrough)

        initDragAndDropMechanics(newDraggedCardView)
        initDragAndDropMechanics(newTargetCardView)

        // New views are added hidden and shown only after the old ones are removed, inside the
        // Fade transition on templatesPanel, so the change fades in.
        newDraggedCardView.gone()
        newTargetCardView.gone()

        TransitionManager.beginDelayedTransition(findViewById(R.id.templatesPanel), Fade())

        when {
            isAfter -> {
                findViewById<LinearLayout>(R.id.templatesPanel).addView(newTargetCardView, targetViewPos)
                findViewById<LinearLayout>(R.id.templatesPanel).addView(newDraggedCardView, targetViewPos)
            }
            // Dragging downward: newDraggedCardView then newTargetCardView at the same index leaves
            // newTargetCardView first, so the target card moves above the dragged one.
            !isAfter -> {
                findViewById<LinearLayout>(R.id.templatesPanel).addView(newDraggedCardView, targetViewPos)
                findViewById<LinearLayout>(R.id.templatesPanel).addView(newTargetCardView, targetViewPos)
            }
        }

        findViewById<LinearLayout>(R.id.templatesPanel).removeView(dragStartedForCardView)
        findViewById<LinearLayout>(R.id.templatesPanel).removeView(selectedTargetCardView)

        newDraggedCardView.show()
        newTargetCardView.show()

        // Renumbers viewOrder from 0 in current child order. The tags are the TemplateThrough
        // objects that onConfirmed later collects, so those objects carry the displayed order.
        findViewById<LinearLayout>(R.id.templatesPanel).children().forEachIndexed { index, v ->
            val s = v.tag as TemplateThrough
            s.viewOrder = index
        }
    }

}
