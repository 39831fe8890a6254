/*
 * Screen where a logged-in user asks for a higher credit limit on one card. The card and its
 * available-limit data arrive as JSON strings in the launching intent and are parsed in onCreate.
 * The presenter is obtained only on the first onResume, either restored from saved state or
 * injected, and is then given this activity as its view. The presenter then switches between the
 * input form, confirmation, progress, error and success panels, and most of those switches first
 * call hideAll so only one panel stays visible.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardlimit

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_cardincreaselimit.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardAvailLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardLimitIncrease
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

class CardIncreaseLimitActivity : BaseActivity(), CardLimitView {

    /**
     * Looked up through findViewById on every access instead of being cached.
     */
    private val amountEnterPanel: AmountEnterPanel get() = findViewById(R.id.amountEnterPanel)

    companion object {
        // Intent extra keys; both values are JSON strings parsed with Gson in onCreate.
        val KEY_CARD_INFO = "bankProductInfo"
        val KEY_LIMIT = "cardAvailLimit"
    }

    override fun isLoginRequired(): Boolean = true

    /**
     * Unset until createOrRestorePresenter runs in onResume, so callbacks that can fire earlier
     * catch UninitializedPropertyAccessException.
     */
    lateinit var presenter: CardLimitPresenter

    lateinit var bankProductInfo: BankProductInfo

    lateinit var limit: CardAvailLimit

    /**
     * Makes presenter setup in onResume happen once per activity instance.
     */
    private var isInitialized = false

    /**
     * Kept from onCreate until the first onResume so the presenter can be restored there, then
     * cleared.
     */
    private var savedInstanceState: Bundle? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cardincreaselimit)

        setSupportActionBar(toolbar)
        supportActionBar?.title = "Увеличение лимита карты"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

        isInitialized = false

        val gson = Gson()
        // If either extra fails to parse, the screen closes with RESULT_CANCELED and the return
        // skips keeping the saved state.
        try {
            bankProductInfo =
                gson.fromJson(intent.getStringExtra(CardIncreaseLimitActivity.KEY_CARD_INFO), BankProductInfo::class.java)
            limit = gson.fromJson(intent.getStringExtra(CardIncreaseLimitActivity.KEY_LIMIT), CardAvailLimit::class.java)
            // Copies the card's hash into the limit object that getInitialData later hands to the
            // presenter.
            limit.setCardHash(bankProductInfo.hashedCardNumber)
        } catch (e: Exception) {
            e.printStackTrace()
            exit(Activity.RESULT_CANCELED)
            return
        }

        this.savedInstanceState = savedInstanceState
    }

    /**
     * super.onBackPressed is not called, so the back key does not finish the activity here and the
     * presenter decides what happens.
     */
    override fun onBackPressed() {
        presenter.onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up press is always consumed, even when no presenter exists yet and the call is
        // skipped.
        if (item.itemId == android.R.id.home) {
            try {
                presenter.onUp()
            } catch (e: UninitializedPropertyAccessException) {

            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // When the base class reports a resume error, neither presenter setup nor
        // presenter.onResume runs.
        if (hasResumeError)
            return
        if (!isInitialized) {
            // The presenter must exist before onViewCreate, and onViewCreate comes before the
            // first onResume call.
            createOrRestorePresenter()
            presenter.onViewCreate(this)
            isInitialized = true
            // Dropping the bundle stops later resumes from restoring a stale presenter.
            savedInstanceState = null
        }
        presenter.onResume()
    }

    private fun createOrRestorePresenter() {
        val sis = savedInstanceState

        var savedPresenter: IBasePresenter<*>? = null

        // Only a restored CardLimitPresenter is reused; a null or different presenter falls
        // through to injection.
        if (sis != null)
            savedPresenter = PresenterManager.restorePresenter(sis)


        // If activity was recreated, we restore the saved presenter
        if (savedPresenter is CardLimitPresenter) {
            presenter = savedPresenter
        } else {
            // Otherwise we inject a new presenter
            val bankUserComponent = brsMobileApplication().bankUserComponent!!

            // The inject call is what assigns presenter; the !! throws if the user component is
            // absent.
            bankUserComponent.plusBankProductsActivityComponent().inject(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {

        // Presenter may not be initialized yet
        try {
            // Saved before super so the presenter is in the bundle that onCreate receives on
            // recreation.
            PresenterManager.savePresenter(presenter, outState)
        } catch (e: UninitializedPropertyAccessException) {

        }

        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {

        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            // Passes true when the activity is destroyed without finishing, as on recreation, and
            // false when it is really closing.
            presenter.onViewDestroy(!isFinishing)
        } catch (e: UninitializedPropertyAccessException) {

        }
        super.onDestroy()
    }


    override fun getInitialData(): CardAvailLimit {
        return limit
    }

    override fun showSourceAndDataInput() {

        hideAll()

        // Fills the source card row with its masked number and formatted remaining balance.
        bankProductInfoText.text = bankProductInfo.maskedCardNumber
        val rem = bankProductInfo.remains
        bankProductRemains.text = CurrencyAndNumbers.formatCurrencyAmountBold(rem, bankProductInfo.currency)

        val vi = viewInput
        val icon: ImageView = vi.findViewById<ImageView?>(R.id.bankProductIcon) as ImageView
        // With an icon path the image loads from the server, and the card default image serves as
        // placeholder and error image; otherwise the product type's default image is set directly.
        if (bankProductInfo.icon != null) {
            val url = buildIconUrl(
                presenter.appProperties.SERVER_BASE_URL,
                bankProductInfo.icon!!,
                presenter.appProperties.ICON_TYPE
            )
            presenter.picasso.load(url)
                .config(AppProperties.ICON_IMAGE_FORMAT)
                .placeholder(BankProductType.CARD.defaultImageId())
                .error(BankProductType.CARD.defaultImageId())
                .into(icon)
        } else {
            icon.setImageResource(bankProductInfo.productType!!.defaultImageId())
        }

        // A card with no credit limit amount shows a current limit of zero.
        var creditLimit = 0L
        if (bankProductInfo.creditLimitAmount != null)
            creditLimit = bankProductInfo.creditLimitAmount?.toLong()!!

        tvCardLimit.text = CurrencyAndNumbers.formatCurrencyAmountBold(creditLimit, bankProductInfo.currency)
        // The upper bound shown comes from the limit data passed in the intent.
        tvMaxLimit.text = CurrencyAndNumbers.formatCurrencyAmountBold(limit.getMaxCreditLimit(), bankProductInfo.currency)

        amountEnterPanel.setTitle("Желаемый лимит")
        amountEnterPanel.currency = bankProductInfo.currency!!

        (vi.findViewById<Button?>(R.id.submitButton) as Button).onClick { presenter.proceedIfPossible() }
        vi.visibility = View.VISIBLE

        llData.show()
    }

    override fun showErrorField(message: String) {
        // Errors go inline under the amount field while the input form is visible, and to a toast
        // otherwise.
        if (viewInput.visibility == View.VISIBLE)
            amountEnterPanel.showError(message)
        else
            showToast(message)
    }

    override fun showError(
        message: String,
        buttonAction: Action?,
        negativeButtonAction: Action?,
        specialButtonActions: List<Action>
    ) {
        // While the input form is visible, general errors also go inline and the button actions
        // are ignored; otherwise the error panel replaces every other panel with a fade.
        if (viewInput.visibility == View.VISIBLE)
            amountEnterPanel.showError(message)
        else {
            TransitionManager.beginDelayedTransition(flBase, Fade())

            hideAll()
            ErrorsHelper.showErrorPanel(errorPanel, message, buttonAction, negativeButtonAction, false)
        }
    }

    /**
     * Reads the amount entered in the panel at the moment of the call.
     */
    override fun getDesiredAmount(): Long = if (amountEnterPanel != null) amountEnterPanel.amount else 0

    override fun showConfirmation(prepareResult: CardLimitIncrease) {
        hideAll()
        val vi = viewConfirm

        vi.findViewById<TextView>(R.id.title).text = "Подтверждение"
        vi.findViewById<Button>(R.id.cancelButton).onClick { presenter.cancelAndExit() }
        vi.findViewById<Button>(R.id.submitButton).onClick { presenter.proceedIfPossible() }


        // Counts as fully approved only when the approved limit exactly equals the entered amount;
        // for example, 200000 entered and 150000 approved, or a null approved limit, shows the
        // partial-approval text.
        if (prepareResult.creditLimit != null && prepareResult.creditLimit == amountEnterPanel.amount)
            viewConfirm.findViewById<TextView>(R.id.infoMessage).text =
                "Запрашиваемый кредитный лимит одобрен"
        else
            viewConfirm.findViewById<TextView>(R.id.infoMessage).text =
                "Запрашиваемый кредитный лимит одобрен частично"


        val itemsLayout = vi.findViewById<LinearLayout>(R.id.dynamic_items)
        // Clearing first stops rows from piling up when confirmation is shown more than once.
        itemsLayout.removeAllViews()
        val helper = ItemViewListHelper(LayoutInflater.from(this), itemsLayout, R.layout.lyt_item2Cols)
        for (item in presenter.buildConfirmInfoList()) {
            helper.addView(item.title, item.value)
        }

        viewConfirm.visibility = View.VISIBLE

        llData.show()

    }

    override fun getBankProductData(): BankProductInfo = bankProductInfo

    override fun showProgress() {
        // Fades only after the enter transition has finished, so the first progress display
        // appears without animation.
        if(isEnterTransitionFinished)
            TransitionManager.beginDelayedTransition(flBase, Fade())
        hideAll()
        progressPanel.show()
    }

    /**
     * The success panel's single action closes the screen with RESULT_OK.
     */
    override fun showSuccess(resultData: List<DetailItem>) {
        TransitionManager.beginDelayedTransition(flBase, Fade())

        hideAll()
        SuccessPanelHelper.showSuccess(
            successPanel,
            "Заявление принято",
            "Заявка на изменение кредитного лимита карты успешно отправлена",
            Action("Вернуться в банк") { exit(Activity.RESULT_OK) },
            null,
            resultData,
            layoutInflater,
            R.layout.lyt_item2Cols,
            false
        )

    }

    /**
     * Also hides the soft keyboard, so a panel switch never leaves it over the new panel.
     */
    private fun hideAll() {
        hideKeyboard()
        viewInput.gone()
        viewConfirm.gone()
        llData.gone()
        errorPanel.gone()
        progressPanel.gone()
        successPanel.gone()
    }


    /**
     * View callbacks required by CardLimitView; here they do nothing.
     */
    override fun onBack() {

    }

    override fun onUp() {

    }
}
