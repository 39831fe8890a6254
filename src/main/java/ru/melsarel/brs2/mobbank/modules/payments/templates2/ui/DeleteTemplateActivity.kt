/*
 * An Activity that deletes one template, whose id arrives as an intent extra, and shows a progress
 * panel while the delete use case runs. onCreate injects dependencies, reads the id and builds the
 * toolbar, and leaves through exitCanceled when injection or the id is unavailable. onResume
 * starts the deletion only once by keeping its Subscription, which onDestroy unsubscribes. A
 * completed deletion calls exitSuccess. A failure shows an error panel whose retry action runs
 * deleteTemplate again. Back and the toolbar close icon both call exitCanceled.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import javax.inject.Inject

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.DeleteTemplateUseCase
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.ToolbarProgressErrorSuccessFramesBinding
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class DeleteTemplateActivity(private val loginRequired: Boolean = true) : BaseActivity() {

    @Inject
    lateinit var deleteTemplateUseCase: DeleteTemplateUseCase

    private lateinit var binding: ToolbarProgressErrorSuccessFramesBinding
    private lateinit var templateId: String

    private var subscription: Subscription? = null


    override fun isLoginRequired() = loginRequired


    override fun onCreate(savedInstanceState: Bundle?) {
        // If any component in the chain is null, the fallback still calls super.onCreate before
        // exiting, because Android requires every onCreate to reach the superclass.
        getBankUserComponent()?.plusTemplatesComponent()?.plusTemplatesActivityComponent()?.inject(this) ?: run {
            super.onCreate(savedInstanceState)
            exitCanceled()
            return
        }

        super.onCreate(savedInstanceState)

        templateId = intent.getStringExtra(EXTRA_TEMPLATE_ID) ?: run {
            Timber.w("templateId is null, exit")
            exitCanceled()
            return
        }

        binding = ToolbarProgressErrorSuccessFramesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            setSupportActionBar(appToolbarFrame.toolbar)
            supportActionBar?.title = "Удаление шаблона"
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_actionbar_close)
        }

        // The screen starts with only the progress panel visible, so the first showProgress call
        // leaves the layout as it is.
        hideAll()
        binding.progressPanelFrame.progressPanel.show()
    }

    override fun onResume() {
        super.onResume()
        if (hasResumeError)
            return

        // A non-null subscription means deletion has already started, so returning from another
        // screen does not send a second delete. Retries come from the error panel's action, not
        // from here.
        if (subscription == null)
            subscription = deleteTemplate()
    }

    override fun onDestroy() {
        subscription?.unsubscribe()
        super.onDestroy()
    }

    override fun onBackPressed() {
        exitCanceled()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                exitCanceled()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * The use case is subscribed on the io scheduler and observed on the main thread, so the panel
     * and exit calls run on the UI thread. On error, the message is built from the exception and
     * the debug flag, and the retry action calls this method again, which switches back to the
     * progress panel.
     */
    internal fun deleteTemplate(): Subscription {
        showProgress()
        return deleteTemplateUseCase
                .invoke(templateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            exitSuccess()
                        },
                        { e ->
                            Timber.e(e)
                            showError(
                                    ErrorData(
                                            ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG),
                                            Action.retryAction { deleteTemplate() }
                                    )
                            )
                        }
                )
    }

    private fun hideAll() {
        with(binding) {
            progressPanelFrame.progressPanel.gone()
            errorPanelFrame.errorPanel.gone()
            successPanelFrame.successPanel.gone()
            operationConfirmationView.gone()
        }
    }

    /**
     * The check returns early while progress is already shown. After an error the progress panel
     * is gone, so a retry hides the error panel and shows progress.
     */
    private fun showProgress() {
        with(binding) {
            if (!progressPanelFrame.progressPanel.isNotVisible())
                return
            hideAll()
            progressPanelFrame.progressPanel.show()
        }
    }

    internal fun showError(errorData: ErrorData) {
        with(binding) {
            hideAll()
            ErrorsHelper.showErrorPanel(errorPanelFrame.errorPanel, errorData)
        }
    }


    companion object {

        /**
         * start writes this key and onCreate reads it, so both must use the same constant.
         */
        private const val EXTRA_TEMPLATE_ID = "template"

        fun start(
                intentStarter: IntentStarter,
                requestCode: Int,
                options: Bundle?,
                templateId: String
        ) {
            val intent = intentStarter.createIntent(DeleteTemplateActivity::class.java)
            intent.putExtra(EXTRA_TEMPLATE_ID, templateId)
            intentStarter.start(intent, requestCode, options)
        }
    }
}
