/*
 * Shows the screen for rejecting an online card offer blank and reflects a view model's state on
 * it. A caller opens it through the companion start, which passes the blank as an extra. onCreate
 * reads the blank back, injects the factory, obtains the view model and subscribes to it. onResume
 * then starts the view model with the blank. Each state swaps one of the progress, error or
 * success panels into view with a fade, and both back and up navigation are handed to the view
 * model.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.reject

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.TransitionManager
import javax.inject.Inject
import org.jetbrains.anko.toast
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessParams
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.CardOnlineRejectBinding
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.reject.viewmodel.CardOnlineRejectViewModel
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.reject.viewmodel.CardOnlineRejectViewModelFactory
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.reject.viewmodel.ViewState

class CardOnlineOfferRejectActivity(
    private val loginRequired: Boolean = true
) : BaseActivity() {

    companion object {
        /**
         * The blank goes under the "aData" key, which onCreate reads back; requestCode and options
         * are passed to the starter unchanged.
         */
        fun start(starter: IntentStarter, requestCode: Int, options: Bundle?, blank: CardOfferOnlineBlank) {
            val intent = starter.createIntent(CardOnlineOfferRejectActivity::class.java)
            intent.putExtra("aData", blank)
            starter.start(intent, requestCode, options)
        }
    }

    private val logger = Logger(LoggerFactory.offersLogger().minLogLevel, "REJECT_UI")
    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor, and an
     * instance built that way requires login.
     */
    override fun isLoginRequired() = loginRequired
    private lateinit var binding: CardOnlineRejectBinding
    /**
     * Filled by component.inject in onCreate; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var factory: CardOnlineRejectViewModelFactory

    private lateinit var viewModel: CardOnlineRejectViewModel

    private lateinit var blank: CardOfferOnlineBlank

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardOnlineRejectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarFrame.toolbar)
        supportActionBar?.setTitle("Отказ от заявки")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(2131231179)

        // A missing extra or one of another type logs and exits, returning before the view model
        // is assigned.
        blank = intent.getParcelableExtra<Parcelable>("aData") as? CardOfferOnlineBlank ?: run {
            logger.w("blank is null, exit")
            exitCanceled()
            return
        }

        // A null anywhere in this safe-call chain gives a null component, and the screen exits
        // before injection.
        val component = bankUserComponent?.getCardOnlineRequestComponent()?.cardOnlineOfferRejectComponent
        if (component == null) {
            logger.w("component is null, exit")
            exitCanceled()
            return
        }
        component.inject(this)
        // The provider is scoped to this activity, so a recreated activity gets the same view
        // model with its state kept.
        viewModel = ViewModelProvider(this, factory)[CardOnlineRejectViewModel::class.java]
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Start runs on resume only while the view model has no state yet; it is skipped once an
        // exit is under way or a resume error was raised, so a finishing screen never restarts
        // the flow.
        if (hasResumeError || isExiting) {
            return
        }
        // On the first resume the state is null and start runs; after recreation the retained view
        // model already has a state, so the flow is not started twice.
        if (viewModel.viewState.value == null) {
            viewModel.start(blank)
        }
    }

    /**
     * super is not called, so the view model decides what back does; leaving happens when it emits
     * Exit.
     */
    override fun onBackPressed() {
        viewModel.onBack()
    }

    override fun onSupportNavigateUp(): Boolean {
        viewModel.onBack()
        return true
    }

    private fun initViewModel() {
        // Only content not yet handled is shown, so a message is not toasted again when the
        // observer re-attaches.
        viewModel.toastMessageData.observe(this) {
            it.getContentIfNotHandled()?.run { toast(this) }
        }
        viewModel.viewState.observe(this) {
            when (it) {
                ViewState.Exit -> exitCanceled()
                ViewState.Loading -> showProgress()
                is ViewState.Error -> showError(it.errorData)
                ViewState.Success -> showSuccess()
            }
        }
    }

    /**
     * Must run before the visibility changes it is meant to fade, as each show method does.
     */
    private fun beginDelayedTransition() {
        TransitionManager.beginDelayedTransition(binding.rootPanel, Fade())
    }

    /**
     * Leaves at most the panel shown next visible.
     */
    private fun hideAll() {
        binding.progressPanelFrame.progressPanel.gone()
        binding.errorPanelFrame.errorPanel.gone()
        binding.successPanelFrame.successPanel.gone()
    }

    private fun showProgress() {
        // Repeated Loading states cause no new fade while progress is already on screen.
        if (binding.progressPanelFrame.progressPanel.isVisible()) {
            return
        }
        beginDelayedTransition()
        hideAll()
        binding.progressPanelFrame.progressPanel.show()
    }

    private fun showError(errorData: ErrorData) {
        beginDelayedTransition()
        hideAll()
        ErrorsHelper.showErrorPanel(binding.errorPanelFrame.errorPanel, errorData)
    }

    private fun showSuccess() {
        // The close action of the success panel leaves through the same exitCanceled path as the
        // Exit state.
        val params = ShowSuccessParams(
            "Информация",
            "Операция выполнена успешно",
            Action.closeAction {
                exitCanceled()
            }
        )
        beginDelayedTransition()
        hideAll()
        SuccessPanelHelper.showSuccess(
            binding.successPanelFrame.successPanel, params
        )

    }

}
