/*
 * Shows a screen where the user reviews conditions for the bank product identified by a blank id
 * and confirms a request. A presenter drives the screen through the CreditVacationView callbacks,
 * and each callback leaves exactly one of four panels visible: data, success, error or progress.
 * The presenter is injected in onResume, not onCreate, so every path that touches it first checks
 * isInitialized or catches UninitializedPropertyAccessException. Text received in
 * showCreditVacationInfo is kept in successText so that showSuccess can display it later.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.creditvacation

import android.os.Bundle
import android.view.MenuItem

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import kotlinx.android.synthetic.main.activity_credit_vacation.*

import me.saket.bettermovementmethod.BetterLinkMovementMethod

import org.jetbrains.anko.browse
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditVacationsCheckInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditVacationsInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showHtml
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.view.BankProductImageView
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper

/**
 * When the system creates the activity through the generated no-argument constructor,
 * loginRequired keeps its default of true.
 */
class CreditVacationActivity(private val loginRequired: Boolean = true) : BaseActivity(), CreditVacationView {

    override fun isLoginRequired(): Boolean {
        return this.loginRequired
    }

    companion object {
        /**
         * Stores idBlank under the "blankId" extra, which is the key getIdBlank reads back. The
         * third argument to start is always null.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, idBlank: String) {
            val intent = intentStarter.createIntent(CreditVacationActivity::class.java)
            intent.putExtra("blankId", idBlank)
            intentStarter.start(intent, requestCode, null)
        }
    }

    lateinit var presenter: CreditVacationPresenter
    /**
     * This getter calls findViewById on every access and does not cache the view.
     */
    private val productImage: BankProductImageView get() = findViewById(R.id.productImage)

    /**
     * Stays empty until showCreditVacationInfo sets it. If showSuccess runs before that, the
     * success panel shows empty text.
     */
    private var successText: String = ""

    override fun showPleaseWaitMessage() {
        // Uses CreditVacationView's implementation instead of BaseActivity's.
        super<CreditVacationView>.showPleaseWaitMessage()
    }

    override fun showValidationErrors(validationResult: ValidationResult) {
        super<CreditVacationView>.showValidationErrors(validationResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_vacation)

        setSupportActionBar(toolbar)
        supportActionBar?.title = "Льготный период по закону"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val drawableDown = VectorDrawableCompat.create(resources, R.drawable.ic_arrow_drop_down_grey_24dp, null)
        val drawableUp = VectorDrawableCompat.create(resources, R.drawable.ic_arrow_drop_up_grey_24dp, null)
        textConditionsLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null)
        // Each tap flips the conditions text between shown and gone. The arrow points down while
        // the text is collapsed and up while it is expanded.
        textConditionsLabel.onClick {
            if (textConditions.isVisible()) {
                textConditionsLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null)
                textConditions.gone()
            } else {
                textConditionsLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUp, null)
                textConditions.show()
            }
        }
        buttonConfirm.onClick {
            // A tap can arrive before onResume has injected the presenter. In that case the
            // exception is swallowed and the tap does nothing.
            try {
                presenter.confirmRequest()
            } catch (e: UninitializedPropertyAccessException) {
                //presenter is not initialized yet
            }
        }
        // All panels start hidden until the presenter calls one of the show methods.
        hideAll()
    }

    override fun onResume() {
        super.onResume()
        if (hasResumeError) {
            //Если уже есть ошибка, обрабатывать дальше нельзя
            exit()
            return
        }
        // Injection runs only once per activity instance. The order inject, onViewCreate, onResume
        // is what allows presenter.onResume to run on a view that is already attached.
        if (!this::presenter.isInitialized) {
            val bankUserComponent = this.bankUserComponent
            // Without a user component, the screen exits without ever creating a presenter.
            if (bankUserComponent == null) {
                exit()
                return
            }
            bankUserComponent.plusBankProductsActivityComponent().inject(this)
            presenter.onViewCreate(this)
        }
        presenter.onResume()
    }

    override fun onPause() {
        // The guard is needed because onResume can return early without injecting, and onPause
        // still runs afterwards.
        if (this::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (this::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The home button is routed through onUp, and super.onOptionsItemSelected is still called
        // afterwards.
        when (item!!.itemId) {
            android.R.id.home -> {
                onUp()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called here, so the presenter decides what back does. Cancelling is the
     * fallback only when no presenter exists.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onUp() {
        try {
            presenter.onUp()
            // This return skips exitCanceled, so cancelling happens only when the presenter is not
            // initialized.
            return
        } catch (e: UninitializedPropertyAccessException) {
            //presenter is not initialized yet
        }
        exitCanceled()
    }

    override fun onBack() {
        try {
            presenter.onBack()
            return
        } catch (e: UninitializedPropertyAccessException) {
            //presenter is not initialized yet
        }
        exitCanceled()
    }

    override fun getIdBlank(): String {
        // Returns an empty string when the activity was started without the extra.
        return intent.getStringExtra("blankId") ?: ""
    }

    fun hideAll() {
        dataPanel.gone()
        successPanel.gone()
        errorPanel.gone()
        progressPanel.gone()
    }

    override fun clearErrors() {

    }


    override fun showErrorDialog(message: String, title: String?) {
        showMessageDialog(message, title)
    }

    override fun showError(message: String, topButtonAction: Action?, bottomButtonAction: Action?, specialActions: List<Action>) {
        // Other panels are hidden first so that the error panel is the only one visible.
        hideAll()
        ErrorsHelper.showErrorPanel(
                errorPanel, message, topButtonAction, bottomButtonAction,
                title = "Ошибка", specialActions = specialActions
        )
    }

    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    override fun showDataPanel() {
        hideAll()
        dataPanel.show()
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        hideAll()
        // Shows the text saved by showCreditVacationInfo. Its close action finishes through
        // exitSuccess.
        SuccessPanelHelper.showSuccess(
                successPanel, "Информация", successText,
                Action.closeAction { exitSuccess() }
        )
    }

    override fun showCreditVacationInfo(product: BankProduct, info: CreditVacationsInfo) {
        // Null conditions become empty HTML. Linkifying happens after the HTML is set, so that
        // links in the shown text respond to taps.
        textConditions.showHtml(StringUtils.prepareHtmlLinks(info.conditions ?: "", false, false))
        BetterLinkMovementMethod.linkifyHtml(textConditions)
        textDateLimit.text = info.lastDate
        // Falls back to a fixed message when the info carries no screen text.
        successText = info.infoScreenText ?: "Заявка успешно отправлена"
        productImage.showImage(product.createBankProductInfo())
        showDataPanel()
    }

    override fun showCreditVacationNotReady(info: CreditVacationsCheckInfo) {
        val otherActions = arrayListOf<Action>()
        // Only actions that pass isValidAction become buttons, and each button opens its link in
        // the browser. A null action list adds no buttons.
        info.actions?.filter { it.isValidAction() }?.forEach { action ->
            otherActions.add(
                Action(action.title!!) {
                    browse(action.link!!)
                }
            )
        }
        hideAll()
        // A null message is replaced with a fixed fallback. The close action finishes through
        // exitCanceled rather than exitSuccess.
        ErrorsHelper.showErrorPanel(errorPanel, info.message
                ?: "Ошибка получения информации",
                Action.closeAction { exitCanceled() },
                title = "Информация", specialActions = otherActions)
    }
}
