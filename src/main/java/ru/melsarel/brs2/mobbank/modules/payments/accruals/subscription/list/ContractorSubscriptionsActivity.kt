/*
 * Shows a screen of subscriptions grouped by service and hands lifecycle events, navigation and
 * user actions to an injected presenter. The presenter answers through the view methods, which
 * switch between a progress panel, an error panel and a data panel. Subscription cards are built
 * off the main thread by a card builder and then attached to the container on the UI thread. The
 * presenter is injected in onCreate, before any other call reaches it. If there is no bank user
 * component, the activity finishes without injecting it.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_contractor_subscriptions.*
import kotlinx.android.synthetic.main.activity_contractor_subscriptions.view.*
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.AddSubscriptionParams
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.ContractorSubscriptionInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SubscriptionGroupInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SubscriptionsInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade

/**
 * When the system creates the activity it uses the no-argument constructor that Kotlin generates
 * from the default value, so loginRequired is true in that case.
 */
class ContractorSubscriptionsActivity(private val loginRequired: Boolean = true) :
    BaseActivity(), ContractorSubscriptionsView, SubscriptionCardMenuListener {

    @Inject
    lateinit var presenter: ContractorSubscriptionsPresenter

    override fun isLoginRequired() = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contractor_subscriptions)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Подписки"
        val comp = bankUserComponent
        // Returning here leaves presenter uninitialized, which is why onDestroy catches the access
        // error.
        if (comp == null) {
            finish()
            return
        }
        comp.plusAccrualsComponent().inject(this)
        swipeRefresh.setColorSchemeResources(2131099735)
        // A pull-to-refresh reloads through the presenter, and showProgress later stops the
        // spinner.
        swipeRefresh.setOnRefreshListener {
            presenter.reload()
        }
        // The screen starts with only the progress panel showing, before the presenter learns of
        // the view, so the presenter's first callback replaces it.
        hideAll()
        show(progressPanel)
        presenter.onViewCreate(this)
    }

    override fun onResume() {
        super.onResume()
        // Both flags are inherited; the presenter is not resumed after a failed resume or while
        // the activity is exiting.
        if (!hasResumeError && !isExiting) {
            presenter.onResume()
        }
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The presenter is not injected when onCreate finished early
        try {
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun exit(resultCode: Int, intent: Intent?) {
        super.exit(resultCode, intent)
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * The system back key goes through onBack, so the presenter handles it the same way as the
     * toolbar home button in onOptionsItemSelected.
     */
    override fun onBackPressed() {
        onBack()
    }

    /**
     * The subscription is deleted by its id only when the positive button is pressed; the negative
     * button just closes the dialog.
     */
    override fun onDelete(contractorSubscriptionInfo: ContractorSubscriptionInfo) {
        MaterialDialog(this).apply {
            message(null, "Удалить подписку?")
            positiveButton(2131886124) {
                presenter.onDeleteSubscription(contractorSubscriptionInfo.subscription.id)
            }
            negativeButton(2131886117)
        }.show()
    }

    override fun onAddSubscription(groupInfo: SubscriptionGroupInfo) {
        presenter.onAddSubscription(groupInfo)
    }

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
     * Only the error and progress panels are hidden here, and dataPanel keeps its current
     * visibility.
     */
    fun hideAll() {
        gone(errorPanel)
        gone(progressPanel)
    }

    override fun showError(
        message: String,
        reloadAction: Action?,
        cancelAction: Action?,
        specialActions: List<Action>
    ) {
        hideAll()
        // The fade animates the panel changes made under root in this frame.
        TransitionManager.beginDelayedTransition(root, Fade())
        ErrorsHelper.showErrorPanel(
            errorPanel,
            message,
            reloadAction,
            cancelAction,
            false,
            specialActions = specialActions
        )
    }

    override fun showErrorDialog(message: String, text: String?) {
        super.showMessageDialog(message, text)
    }

    override fun showDataPanel() {
        hideAll()
        TransitionManager.beginDelayedTransition(root, Fade())
        show(dataPanel)
        dataPanel.scrollTo(0, 0)
    }

    override fun showProgress() {
        // The refresh spinner always stops, but the progress panel is re-shown and faded in only
        // when it is not already visible, so repeated calls don't replay the transition.
        swipeRefresh.isRefreshing = false
        if (progressPanel.isNotVisible()) {
            hideAll()
            TransitionManager.beginDelayedTransition(root, Fade())
            show(progressPanel)
        }
    }

    /**
     * A new builder is made on each call and bound to the data container, the icon helper and the
     * composite subscription.
     */
    override fun showSubscriptions(subscriptionsInfo: SubscriptionsInfo) {
        val viewBuilder: SubscriptionCardViewBuilder = SubscriptionCardViewBuilderImpl(
            dataPanel.container,
            this,
            iconImageHelper,
            compositeSubscription
        )
        // State service groups come first, then contractor groups. Each header is followed by its
        // cards, or by one empty message when the group has none. For example, a group with 2
        // subscriptions adds 3 views and an empty group adds 2.
        doAsync {
            val views = mutableListOf<View>()
            subscriptionsInfo.stateServiceSubscriptions.forEach { group ->
                views.add(viewBuilder.buildGroupHeader(group))
                if (group.subscriptions.isNotEmpty())
                    group.subscriptions.forEach { it ->
                        views.add(viewBuilder.buildCardView(requestManager, group, it))
                    }
                else views.add(viewBuilder.buildEmptyMessage())
            }
            subscriptionsInfo.contractorSubscriptions.forEach { group ->
                views.add(viewBuilder.buildGroupHeader(group))
                if (group.subscriptions.isNotEmpty())
                    group.subscriptions.forEach { it ->
                        views.add(viewBuilder.buildCardView(requestManager, group, it))
                    }
                else views.add(viewBuilder.buildEmptyMessage())
            }
            // The old content is removed before the new views are added, so a reload replaces the
            // list rather than appending to it.
            uiThread {
                dataPanel.container.removeAllViews()
                views.forEach { dataPanel.container.addView(it) }
                showDataPanel()
            }
        }
    }

    override fun showAddSubscriptionActivity(params: AddSubscriptionParams) {
        // The scene transition bundle lets the add-subscription screen open with an activity
        // transition.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        PaymentsFacade.addSubscription(
            this,
            -1,
            options.toBundle(),
            params
        )
    }

    override fun selectRegularContractorForSubscription(contractors: List<Contractor>) {
        val dialog = MaterialDialog(this)
        // A null name is shown as an empty string so that each list index still matches the
        // position in contractors, which the callback uses to look the contractor up.
        dialog.listItems(items = contractors.map { it.name ?: "" }) { _, index, _ ->
            // Delay so the dialog can close before the selection is handled
            handler.postDelayed(
                {
                    presenter.onContractorForSubscriptionSelected(contractors[index])
                },
                250
            )
        }
        dialog.show()
    }

    /**
     * These view callbacks do nothing on this screen.
     */
    override fun clearErrors() {}

    override fun showSuccess(dataList: List<DetailItem>) {}

    companion object {
        private const val REQ_ADD_SUBSCRIPTION = 100
    }
}
