/*
 * Runs the configuration screen for a home-screen widget that lists payment templates: it checks
 * the session, unlocks it, then lets the injected presenter drive two stages, picking templates
 * with checkboxes and then ordering them by drag and drop. The presenter calls back through the
 * view interface, and `getOrderedItemsInView` reads the chosen order back from the row tags. State
 * is kept across lifecycle callbacks, so `onCreate`, the unlock result and `onResume` must run in
 * that order before the presenter starts. `saveAndExit` redraws the widget and returns `RESULT_OK`
 * with the widget id; any other exit leaves the result cancelled.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates.ui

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
import android.os.Parcelable
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.transition.Fade
import androidx.transition.TransitionManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_template_widget_configuration.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick
import org.jetbrains.anko.onTouch

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.functions.children
import ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model.SessionUnlockResult
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.MessagePanelHelper
import ru.melsarel.brs2.mobbank.modules.widgets.templates.model.TemplateWidgetViewModel
import ru.melsarel.brs2.mobbank.utils.ViewHelper

import timber.log.Timber

/**
 * Android builds the activity through the no-argument constructor that Kotlin generates when every
 * parameter has a default, so `isLoginRequired` is false unless a subclass or caller passes true.
 */
class TemplateWidgetConfigurationActivity constructor(
        private val isLoginRequired: Boolean = false
) : BaseActivity(), TemplatesWidgetConfigurationView {
    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }
//region Поля

    @Inject
    lateinit var presenter: ITemplatesWidgetConfigurationPresenter
    /**
     * Stays invalid until read from the launching intent; an invalid id ends the activity in
     * `onCreate`.
     */
    private var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    /**
     * Set once so that the presenter is injected and started only on the first resume after a
     * successful unlock.
     */
    private var isInitialized = false
    /**
     * Cleared when `onCreate` finds no usable session, which stops `onResume` from asking for an
     * unlock.
     */
    private var isUserLoggedIn = true
    private var isUnlocked = false
    /**
     * The card being dragged and its child index when the drag began; the index decides which way
     * hovered cards shift.
     */
    internal var dragStartedForCardView: View? = null
    internal var dragStartedForCardViewPosition = -1
    internal var selectedTargetCardView: View? = null
    /**
     * -1 while auto-scrolling up, 1 while auto-scrolling down, 0 when idle.
     */
    internal var scrollDirection = 0
    /**
     * Auto-scroll loop: each message with what = 1 scrolls by arg1 pixels and re-posts itself
     * after 10 ms with the same step, until the direction is reset or `shouldStopScrolling`
     * reports the edge.
     */
    internal val scrollHandler: Handler = object: Handler() {
        override fun handleMessage(msg: Message) {
            scrollView.smoothScrollBy(0, msg.arg1)
            if(scrollDirection != 0 && !shouldStopScrolling()) {
                val nextMsg = obtainMessage(1)
                nextMsg.arg1 = msg.arg1
                sendMessageDelayed(nextMsg, 10)
            }
        }
    }

    private val closeAction = Action("Закрыть") { cancelAndExit() }

//endregion

//region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template_widget_configuration)
        // Sets a cancelled result first, so leaving by any path other than `saveAndExit` reports
        // that the widget was not configured.
        setResult(RESULT_CANCELED)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar?.setTitle("Настройка виджета")
        widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
        } else {
            val sessionManager = brsMobileApplication().appComponent.sessionManager()
            val bankUserComponent = brsMobileApplication().bankUserComponent
            // The timeout message is chosen when there is no unlock data; otherwise the user is
            // treated as not logged in. In both cases `presenter` is never injected.
            if (sessionManager.isNotLoggedIn() || bankUserComponent == null || sessionManager.sessionUnlockData == null) {
                val errorMessage = if (sessionManager.sessionUnlockData == null)
                    resources.getString(R.string.session_unlock_error_session_timeout)
                else
                    resources.getString(R.string.session_unlock_error_user_is_not_logged_in)
                hideAll()
                ErrorsHelper.showErrorPanel(errorPanel, errorMessage, closeAction, null, false, title = "Внимание")
                isUserLoggedIn = false
            } else {
                val component = bankUserComponent.plusTemplatesWidgetComponent()
                component.inject(this)
                btnOk.onClick { presenter.onOkButtonPressed() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // `hasResumeError` is set by `handleUnlockResult` on failure, so a failed unlock is not
        // retried on every resume.
        if (!hasResumeError && isUserLoggedIn) {
            if (!isUnlocked) {
                // Request code 100 matches the check in `onActivityResult`; the presenter starts
                // only on the resume that follows a successful result.
                authFacade.unlock(this, 100)
            } else {
                if (!isInitialized) {
                    isInitialized = true
                    // Injects again from a new component before starting the presenter.
                    val component = brsApplication.bankUserComponent!!.plusTemplatesWidgetComponent()
                    component.inject(this)
                    presenter.onViewCreate(this)
                }
            }
        }
    }

    override fun onDestroy() {
        // `presenter` is `lateinit` and stays unset when `onCreate` exits early, so the
        // uninitialized access is caught here.
        try {
            presenter.onViewDestroy(false)
        } catch (ex: UninitializedPropertyAccessException) {}
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Falls back to finishing if the presenter fails, including when it was never injected.
        try {
            presenter.onBack()
        }catch (ex:Exception){
            finish()
        }
    }

//endregion

//region TemplatesWidgetConfigurationView

    private fun hideAll() {
        dataPanel.gone()
        errorPanel.gone()
        messagePanel.gone()
        progressPanel.gone()
    }

    override fun cancelAndExit() {
        supportFinishAfterTransition()
    }

    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    override fun showError(error: Throwable, action: Action?) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, error, closeAction, action)
    }

    override fun showMessage(message: String, action: Action?) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        MessagePanelHelper.showMessage(messagePanel,"Внимание", message, null, action)
    }

    /**
     * Rebuilds the list with one checkbox row per template. A row starts checked when its
     * `templateId` is in `selectedTemplatesIds`.
     */
    override fun showSelectView(
            templates: List<TemplateWidgetViewModel>,
            selectedTemplatesIds: HashSet<String>) {

        templatesPanel.removeAllViews()
        templates.forEach {
            val view = createTemplateView(it, templatesPanel)
            val checkbox = view.findViewById<CheckBox>(R.id.selectCheckBox)
            checkbox.show()
            checkbox.isChecked = selectedTemplatesIds.contains(it.templateId)
            // The listener is attached after the initial `isChecked` assignment, so restoring the
            // state does not notify the presenter.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                presenter.onSelectionChanged(it, isChecked)
            }
            view.isClickable = true
            // Tapping anywhere on the row flips the checkbox, which then goes through the listener
            // above.
            view.onClick { checkbox.isChecked = !checkbox.isChecked }
            templatesPanel.addView(view)
        }

        TransitionManager.beginDelayedTransition(root, Fade())
        titleText.text = resources.getString(R.string.template_widget_configuration_select_dialog_title)
        hideAll()
        scrollView.scrollTo(0, 0)
        dataPanel.show()

    }

    /**
     * Rebuilds the list with drag handles for the chosen templates only. Panel visibility is left
     * unchanged.
     */
    override fun showReorderView(selectedTemplates: List<TemplateWidgetViewModel>) {
        titleText.text = resources.getString(R.string.template_widget_configuration_reorder_dialog_title)

        templatesPanel.removeAllViews()
        selectedTemplates.forEach {
            val view = createTemplateView(it, templatesPanel)
            view.findViewById<ImageView>(R.id.reorderDragImage).show()
            initDragAndDropMechanics(view)
            templatesPanel.addView(view)
        }
        scrollView.scrollTo(0, 0)
    }

    private fun createTemplateView(template: TemplateWidgetViewModel, parent: ViewGroup?): View {
        // Inflated without attaching; the callers add the view themselves.
        val view = layoutInflater.inflate(R.layout.template_widget_configuration_view_item, parent, false)
        view.findViewById<TextView>(R.id.title).text = template.title
        view.findViewById<TextView>(R.id.category).text = template.category
        // The model is kept in the tag so that ordering and reordering can read it back from the
        // view.
        view.tag = template
        return view
    }

    override fun handleUnlockResult(data: Intent?) {
        // A missing or foreign result finishes the activity, like a failed unlock. A request to
        // change user goes to `onChangeUserRequested`.
        val result = data?.getParcelableExtra<Parcelable>("sessionUnlockResult") as? SessionUnlockResult
        if(result == null) {
            hasResumeError = true
            isUnlocked = false
            finish()
        } else if(result.isSuccess) {
            hasResumeError = false
            isUnlocked = true
        } else if(result.isChangeUserRequested) {
            hasResumeError = true
            isUnlocked = false
            onChangeUserRequested()
        } else {
            hasResumeError = true
            isUnlocked = false
            finish()
        }
    }

    override fun showButtonText(text: String) {
        btnOk.text = text
    }

    override fun saveAndExit(selectedTemplates: List<TemplateWidgetViewModel>) {
        val updateWidgetView = AppWidgetManager.getInstance(applicationContext)
        // Redraws the widget with the chosen templates before returning, because the result only
        // tells the host which widget id was configured.
        TemplatesWidgetViewUpdater.showTemplatesList(applicationContext, updateWidgetView, widgetId, selectedTemplates)
        val result = Intent()
        result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        setResult(Activity.RESULT_OK, result)
        supportFinishAfterTransition()
    }

    override fun showNoSelectedTemplatesWarning() {
        TransitionManager.beginDelayedTransition(root, Fade())
        warningMessage.text = "Не выбрано ни одного шаблона"
        warningMessage.show()
    }

    override fun hideNoSelectedTemplatesWarning() {
        TransitionManager.beginDelayedTransition(root, Fade())
        warningMessage.gone()
    }

    override fun getAppWidgetId(): Int {
        return widgetId
    }

    override fun getOrderedItemsInView(): List<TemplateWidgetViewModel> {
        // Child order in the panel is the order the user arranged. Children without a
        // `TemplateWidgetViewModel` tag are skipped.
        return templatesPanel
                .children()
                .filter { it.tag != null && it.tag is TemplateWidgetViewModel }
                .map { it.tag as TemplateWidgetViewModel }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("... onActivityResult $requestCode $resultCode")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            handleUnlockResult(data)
        }
    }

//endregion

//region DragAndDrop

    internal fun shouldStopScrolling(): Boolean {
        // Positions are measured against the panel's parent, the same space as `scrollY`. It
        // reports the top edge when scrolling up and the bottom edge when scrolling down, and
        // always true when the whole list already fits on screen.
        val scroll = scrollView ?: return true
        val container = templatesPanel
        val firstView = container.getChildAt(0)
        val firstViewTop = ViewHelper.getTopRelativeTo(firstView, templatesPanel.parent as ViewGroup)
        val reachedTop = scroll.scrollY <= firstViewTop
        val lastView = container.getChildAt(container.childCount-1)
        val lastViewTop = ViewHelper.getTopRelativeTo(lastView, templatesPanel.parent as ViewGroup)
        val lastViewBottom = lastViewTop + lastView.height
        val reachedBottom = scroll.scrollY + scroll.height >= lastViewBottom
        if(reachedTop && reachedBottom) {
            return true
        }
        if(scrollDirection == -1) {
            return reachedTop
        }
        if(scrollDirection == 1) {
            return reachedBottom
        }
        return false
    }

    private fun initDragAndDropMechanics(item: View) {
        val model = item.tag as TemplateWidgetViewModel
        val dragImage = item.findViewById<ImageView>(R.id.reorderDragImage)
        // ACTION_DOWN on the handle starts the drag, and ACTION_UP restores full opacity.
        // Returning true consumes the touch so the row click does not fire.
        dragImage.onTouch { view, event ->
            when(event.action) {
                MotionEvent.ACTION_DOWN -> startDragCardView(item, model)
                MotionEvent.ACTION_UP -> view.alpha = 1f
            }
            return@onTouch true
        }
        item.setOnDragListener { view, event ->
            val targetCardView = view
            when (event.action) {
                // Returning true here is what makes the system send this card the later drag
                // events, ENDED included.
                DragEvent.ACTION_DRAG_STARTED -> {
                    selectedTargetCardView = null
                    stopAutoScroll()
                    return@setOnDragListener true
                }
                DragEvent.ACTION_DRAG_ENTERED -> {
                    if(dragStartedForCardView==view) {
                        return@setOnDragListener true
                    }
                    // Hover animations are skipped on the source card and while auto-scrolling.
                    if(scrollDirection != 0) {
                        return@setOnDragListener true
                    }
                    val cardViewPosition = getCardViewPosition(view)
                    // Example: drag from index 3 over index 1 gives 3 > 1, so the hovered card
                    // moves 4dp down, toward the gap the dragged card left; from index 0 it would
                    // move up.
                    val offsetDirection = if(dragStartedForCardViewPosition > cardViewPosition) 1 else -1
                    view.animate()
                            .translationX(dip(8).toFloat())
                            .translationY(dip(4).toFloat()*offsetDirection)
                            .scaleX(0.9f)
                            .scaleY(0.9f)
                    return@setOnDragListener true
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                    view.animate()
                            .translationX(0f)
                            .translationY(0f)
                            .scaleX(1f)
                            .scaleY(1f)
                    return@setOnDragListener true
                }
                DragEvent.ACTION_DROP -> {
                    stopAutoScroll()
                    selectedTargetCardView = targetCardView
                    if (selectedTargetCardView != dragStartedForCardView) {
                        // The reorder is posted instead of run inside the drop callback, since it
                        // removes and re-creates the views that are handling drag events.
                        handler.post {
                            reorderCards(dragStartedForCardView, selectedTargetCardView)
                        }
                    }
                    return@setOnDragListener true
                }
                // Each card that accepted the drag gets ENDED, so this resets every card's
                // animation and the source card's half opacity.
                DragEvent.ACTION_DRAG_ENDED -> {
                    stopAutoScroll()
                    targetCardView.animate()
                            .translationX(0f)
                            .translationY(0f)
                            .scaleX(1f)
                            .scaleY(1f)
                    targetCardView.alpha = 1f
                    return@setOnDragListener true
                }
                DragEvent.ACTION_DRAG_LOCATION -> {
                    // `event.y` is relative to this card, so adding the card's top gives a
                    // position in scroll content that can be compared with the visible window.
                    val touchY = event.y.toInt()
                    val scrollY = scrollView.scrollY
                    val currentPanel = templatesPanel
                    val targetCardTop = ViewHelper.getTopRelativeTo(targetCardView, currentPanel.parent as ViewGroup)
                    if(shouldStopScrolling()) {
                        stopAutoScroll()
                        return@setOnDragListener true
                    }
                    // A 48dp band at the top and bottom of the visible area starts auto-scroll.
                    // The step is a tenth of the card height, for example 12px every 10 ms for a
                    // 120px card.
                    val top = touchY + targetCardTop < scrollY + dip(48)
                    val bottom = touchY + targetCardTop > scrollY + scrollView.height - dip(48)
                    if(top) {
                        if(scrollDirection == -1) {
                            return@setOnDragListener true
                        }
                        stopAutoScroll()
                        val nextMsg = scrollHandler.obtainMessage(1)
                        nextMsg.arg1 = -(targetCardView.height / 10)
                        scrollDirection = -1
                        scrollHandler.sendMessageDelayed(nextMsg, 10)
                    } else if(bottom) {
                        if(scrollDirection == 1) {
                            return@setOnDragListener true
                        }
                        stopAutoScroll()
                        val nextMsg = scrollHandler.obtainMessage(1)
                        nextMsg.arg1 = (targetCardView.height / 10)
                        scrollDirection = 1
                        scrollHandler.sendMessageDelayed(nextMsg, 10)
                    } else {
                        stopAutoScroll()
                    }
                    return@setOnDragListener true
                }
                else -> {
                    return@setOnDragListener false
                }
            }
        }
    }

    /**
     * Cancels every pending scroll step, so a new direction never runs alongside an old one.
     */
    internal fun stopAutoScroll() {
        scrollDirection = 0
        scrollHandler.removeMessages(1)
    }

    private fun startDragCardView(cardView: View?, model: TemplateWidgetViewModel) {
        dragStartedForCardView = cardView
        cardView?.alpha = 0.5f
        dragStartedForCardViewPosition = getCardViewPosition(cardView)

        // Create data, which will then be transferred.
        val data = ClipData.newPlainText(model.templateId, model.title)

        // Create a drag shadow
        val shadowBuilder = object : View.DragShadowBuilder(cardView) {
            override fun onDrawShadow(canvas: Canvas) {
                view.draw(canvas)
            }

            override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
                outShadowSize.x = view.width
                outShadowSize.y = view.height
                val imagesPanel = cardView!!.findViewById<View>(R.id.imagesPanel)
                val left = imagesPanel.left
                // The touch point sits at the middle of `imagesPanel` less 4dp and at the card's
                // vertical middle less 4dp, so the shadow stays under the finger at the handle.
                outShadowTouchPoint.x = left + imagesPanel.width / 2 - dip(4)
                outShadowTouchPoint.y = view.height / 2 - dip(4)
            }
        }

        // Below Android N only the older `startDrag` exists; both calls pass the same data and
        // shadow with no flags.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            @Suppress("DEPRECATION")
            cardView!!.startDrag(data, shadowBuilder, null, 0)
        } else {
            cardView!!.startDragAndDrop(data, shadowBuilder, null, 0)
        }
    }

    /**
     * Looks up the child index by equality and returns -1 when the view is not in the panel.
     */
    internal fun getCardViewPosition(view: View?): Int {
        templatesPanel.children().forEachIndexed { index, it ->
            if(view == it) {
                return index
            }
        }
        return -1
    }

    /**
     * Moves the dragged card into the target's slot by inserting two fresh views and removing the
     * originals. `newTarget` holds the dragged model and `newDraged` holds the target's model.
     */
    internal fun reorderCards(dragedView: View?, targetView: View?) {
        if (dragedView == null || targetView == null) {
            return
        }
        val dragPosition = getCardViewPosition(dragedView)
        val targetPosition = getCardViewPosition(targetView)
        val moveDown = dragPosition > targetPosition

        val targetModel = dragedView.tag as TemplateWidgetViewModel
        val newTarget = createTemplateView(targetModel, templatesPanel)
        val dragedModel = targetView.tag as TemplateWidgetViewModel
        val newDraged = createTemplateView(dragedModel, templatesPanel)
        newTarget.findViewById<ImageView>(R.id.reorderDragImage).show()
        newDraged.findViewById<ImageView>(R.id.reorderDragImage).show()
        initDragAndDropMechanics(newTarget)
        initDragAndDropMechanics(newDraged)

        // The new rows are added hidden and shown after the old rows are removed, so the fade
        // transition animates the swap. The new rows get their own drag listeners because the old
        // ones leave with the removed views.
        newTarget.gone()
        newDraged.gone()
        TransitionManager.beginDelayedTransition(templatesPanel, Fade())
        // Traces: for [A,B,C,D], dropping D on B gives [A,D,B,C]. Dropping A on C gives [B,C,A,D].
        // The target shifts one place toward where the dragged card came from.
        if(moveDown) {
            templatesPanel.addView(newDraged, targetPosition)
            templatesPanel.addView(newTarget, targetPosition)
        } else {
            templatesPanel.addView(newTarget, targetPosition)
            templatesPanel.addView(newDraged, targetPosition)
        }
        templatesPanel.removeView(dragedView)
        templatesPanel.removeView(targetView)
        newDraged.show()
        newTarget.show()
        // Writes each row's index into the model's `serverOrder`, so every model matches its place
        // on screen.
        templatesPanel.children().forEachIndexed { index, i ->
            val model = i.tag as TemplateWidgetViewModel
            model.serverOrder = index
        }
    }

//endregion

    companion object

}
