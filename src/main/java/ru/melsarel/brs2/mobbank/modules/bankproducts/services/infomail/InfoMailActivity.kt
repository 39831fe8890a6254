/*
 * Runs the Info M@il screen. It reads the current email, enabled status and edit flag from the
 * launching intent, then hands control to an injected or restored InfoMailPresenter on the first
 * resume. The presenter drives the screen through the InfoMailView methods, each of which hides
 * every panel and shows one. Lifecycle and navigation callbacks are forwarded to the presenter,
 * and each is guarded in case the presenter was never set. The presenter is saved into the
 * instance state bundle so it can be reused after recreation.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.infomail

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem

import androidx.transition.Fade
import androidx.transition.TransitionManager

import javax.inject.Inject

import kotlin.UninitializedPropertyAccessException

import kotlinx.android.synthetic.main.activity_information_mail.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper

class InfoMailActivity : BaseActivity(),
    InfoMailView {

    @Inject
    lateinit var presenter: InfoMailPresenter

    /**
     * Kept from onCreate until the first onResume so createOrRestorePresenter can look for a saved
     * presenter there, then cleared.
     */
    private var savedInstanceState: Bundle? = null
    override fun isLoginRequired(): Boolean = true

    private var mailInfo = MailInfo()
    private var editEmail = false

    /**
     * Guards the one-time presenter setup in onResume, so later resumes of this instance only call
     * presenter.onResume.
     */
    private var isInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_information_mail)

        setSupportActionBar(toolbar)
        supportActionBar?.title = "Инфо M@il"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)

        this.savedInstanceState = savedInstanceState

        // getStringExtra gives null when the extra is absent, and both flags default to false.
        mailInfo.email = intent.getStringExtra("email")
        mailInfo.enabledStatus = intent.getBooleanExtra("enabledStatus", false)
        editEmail = intent.getBooleanExtra("editEmail", false)
    }

    override fun onResume() {
        super.onResume()
        // When the base activity reports a resume error, setup is skipped and the presenter may
        // stay unset; the try/catch blocks in the other callbacks cover that case.
        if (hasResumeError) return

        if (!isInitialized) {
            createOrRestorePresenter()
            // The presenter has to be injected or restored before this call, because reading the
            // lateinit property earlier would throw.
            presenter.onViewCreate(this)

            isInitialized = true

            // Dropped once used, so a saved presenter is restored from it at most once.
            savedInstanceState = null

            // The field is filled only during first setup, so text typed before a pause is not
            // overwritten on later resumes.
            etEmail.setText(mailInfo.email)

            btnPrepare.onClick { presenter.onConfirmed() }
        }

        presenter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // If setup never ran, reading the presenter throws and nothing is saved.
            PresenterManager.savePresenter(presenter as IBasePresenter<*>, outState)
        } catch (_: UninitializedPropertyAccessException) { }
    }

    // Reuses the presenter saved across recreation, otherwise injects a new one
    private fun createOrRestorePresenter() {
        var result = false
        if (savedInstanceState != null) {
            // Null or a presenter of another type both leave result false, which falls back to
            // injection.
            val presenter = PresenterManager.restorePresenter(savedInstanceState!!)
            if (presenter != null && presenter is InfoMailPresenter) {
                this.presenter = presenter
                result = true
            }
        }

        if (!result) {
            // Injection assigns the presenter field, and bankUserComponent must be non-null here
            // or this line throws.
            brsMobileApplication().bankUserComponent!!.plusBankProductsActivityComponent().inject(this)
        }
    }

    override fun onBackPressed() {
        // If the presenter exists, it handles back; the default back behaviour runs only when the
        // presenter was never set.
        val success = try {
            presenter.onBack()
            true
        } catch (_: UninitializedPropertyAccessException) { false }

        if (!success) {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item!!.itemId) {
            // The toolbar home arrow goes to presenter.onUp and is reported as handled even when
            // there is no presenter.
            android.R.id.home -> {
                try {
                    presenter.onUp()
                } catch (_: UninitializedPropertyAccessException) { }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        try {
            presenter.onPause()
        } catch (_: UninitializedPropertyAccessException) { }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            // Passes true when the activity is destroyed without finishing, such as on a
            // configuration change, and false when it is finishing.
            presenter.onViewDestroy(!isFinishing)
        } catch (_: UninitializedPropertyAccessException) { }
        super.onDestroy()
    }

    /**
     * Returns the instance filled in onCreate itself, not a copy.
     */
    override fun getMailInfoData() = mailInfo

    override fun isEditingEmail() = editEmail

    override fun getEnteredEMailValue(): String {
        return etEmail.text.toString()
    }

    /**
     * Each panel switch calls this first, so only the panel it then shows is visible.
     */
    private fun hideAll() {
        hideKeyboard()

        dataPanel.gone()
        progressPanel.gone()
        errorPanel.gone()
        successPanel.gone()
    }

    override fun showProgress() {
        // Does nothing if progress is already visible, so repeated calls do not restart the fade.
        if (!progressPanel.isVisible) {
            TransitionManager.beginDelayedTransition(root, Fade())
            hideAll()
            progressPanel.show()
        }
    }

    override fun showEmailDataInput() {
        // The transition must begin before the visibility changes so they animate as a fade.
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        dataPanel.show()
        etEmail.requestFocus()
    }

    override fun showError(
        errorMessage: String,
        positiveAction: Action?,
        negativeAction: Action?,
        actions: List<Action>
    ) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()

        ErrorsHelper.showErrorPanel(
            errorPanel,
            errorMessage,
            positiveAction,
            negativeAction,
            specialActions = actions
        )
    }

    override fun showErrorInField(errorMessage: String) {
        // Marks only the email field and leaves the current panel as it is.
        etEmail.error = errorMessage
    }

    override fun showSuccess(result: List<DetailItem>) {
        // Unlike the other panel switches, the success panel appears without a fade transition.
        hideAll()
        // The return action closes the screen with RESULT_OK, and the result details are shown as
        // item_detail rows.
        SuccessPanelHelper.showSuccess(
            successPanel,
            "Заявление принято",
            "Заявка на изменение статуса услуги Инфо M@il успешно отправлена",
            Action("Вернуться в банк", action = { exit(Activity.RESULT_OK) }),
            null,
            result,
            layoutInflater,
            R.layout.item_detail,
            false
        )
    }
}
