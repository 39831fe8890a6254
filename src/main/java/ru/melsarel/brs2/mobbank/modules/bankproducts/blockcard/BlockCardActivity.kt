/*
 * Shows a screen for blocking one bank card that arrives as a JSON string extra in the launching
 * intent, and implements BlockCardView so a presenter can switch between the data, progress, error
 * and success panels. onCreate parses the card and calls exit with RESULT_CANCELED if that fails.
 * Injection and presenter attachment wait until the first onResume, when bankUserComponent can be
 * read. Up, back and the OK button are forwarded to the presenter. onPause and onDestroy tolerate
 * a presenter that was never injected, and the success panel's action leaves with RESULT_OK.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.blockcard

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem

import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

import kotlin.UninitializedPropertyAccessException

import kotlinx.android.synthetic.main.activity_block_card.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.view.BankProductImageView

import timber.log.Timber

/**
 * Активити блокировки карты
 */
class BlockCardActivity : BaseActivity(), BlockCardView {

    /**
     * Callers put the card under this key as Gson JSON of BankProductInfo, and onCreate reads it
     * back.
     */
    companion object {
        /**
         * Ключ, по которому будет передаваться карта для блокировки
         */
        val KEY_BANK_PRODUCT_INFO_JSON = "key: bank-product-info-json"
    }

    /**
     * Makes the injection and onViewCreate in onResume run once, so later resumes only call
     * presenter.onResume.
     */
    private var isInitialized = false
    /**
     * Returned by isLoginRequired and never changed here, so it is always true.
     */
    private var isLoginRequired = true

    /**
     * Filled by inject(this) in the first onResume; any read before that throws
     * UninitializedPropertyAccessException, which onPause and onDestroy catch.
     */
    lateinit var presenter: BlockCardPresenter

    /**
     * Set in onCreate before initView runs, and exposed through getCard.
     */
    private lateinit var selectedCard: BankProductInfo

    override fun getCard(): BankProductInfo = selectedCard
    // Read as the kotlin-android-extensions plugin did from activity_block_card.xml; kept here
    // because this view type cannot be named in the layout's stand-in under stubs/.
    private val bankProductImageView: BankProductImageView get() = findViewById(R.id.bankProductImageView)
    override fun isLoginRequired(): Boolean = isLoginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_block_card)

        setSupportActionBar(toolbar)
        supportActionBar?.title = "Блокировка карты"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

        // A missing extra fails the non-null String assignment, and bad JSON fails in Gson; both
        // reach the catch and give null.
        val card = try {
            val json: String = intent.getStringExtra(KEY_BANK_PRODUCT_INFO_JSON)
            val gson = Gson()
            gson.fromJson<BankProductInfo>(json)
        } catch (e: Exception) {
            Timber.e(e, "Ошибка при получении карты для блокировки")
            null
        }

        // Leaving here keeps selectedCard unset and initView from running.
        if (card == null) {
            exit(Activity.RESULT_CANCELED)
            return
        }

        selectedCard = card

        initView()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only home is handled, and the call still falls through to super for default handling.
        when (item!!.itemId) {
            android.R.id.home -> {
                presenter.onUp()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so the presenter decides whether the screen is left.
     */
    override fun onBackPressed() {
        presenter.onBack()
    }

    override fun onResume() {
        super.onResume()

        if (hasResumeError) return

        val component = bankUserComponent

        // Without a user component nothing can be injected, so the screen is left.
        if (component == null) {
            exit()
            return
        }

        if (!isInitialized) {
            isInitialized = true
            // Must come before onViewCreate, because this call is what fills presenter.
            component.plusBankProductsActivityComponent().inject(this)
            presenter.onViewCreate(this)
        }

        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()

        try {
            // Throws when no resume ever reached injection, for example after an early exit in
            // onCreate.
            presenter.onPause()
        } catch (ignored: UninitializedPropertyAccessException) {
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Skips saving when injection never happened.
        if (::presenter.isInitialized) {
            PresenterManager.savePresenter(presenter, outState)
        }
    }

    override fun onDestroy() {
        try {
            // The argument is true when the activity is destroyed without finishing, for example
            // on a configuration change.
            presenter.onViewDestroy(!isFinishing)
        } catch (ignored: UninitializedPropertyAccessException) {
        }

        super.onDestroy()
    }

    fun initView() {
        // Runs before injection, but presenter is only read when the button is clicked.
        btnOk.onClick {
            presenter.onConfirmed()
        }

        errorPanel.gone()
        progressPanel.gone()

        bankProductName.text = selectedCard.productName
        bankProductInfoText.text = selectedCard.maskedCardNumber
        // Formats remains together with the card's currency for display.
        bankProductRemains.text = CurrencyAndNumbers.formatCurrencyAmountBold(selectedCard.remains, selectedCard.currency)
        bankProductImageView.showImage(selectedCard)
    }

    override fun showDataPanel() {
        // Animates the visibility changes below with a fade inside root.
        TransitionManager.beginDelayedTransition(root, Fade())
        errorPanel.gone()
        progressPanel.gone()
        successPanel.gone()
    }

    override fun showError(message: String, actionOne: Action?, actionTwo: Action?, specialActions: List<Action>) {
        TransitionManager.beginDelayedTransition(root, Fade())
        progressPanel.gone()
        errorPanel.show()
        ErrorsHelper.showErrorPanel(
            errorPanel,
            message,
            actionOne,
            actionTwo,
            specialActions = specialActions
        )
    }

    override fun showProgress() {
        errorPanel.gone()
        progressPanel.fadeIn()
    }

    override fun showSuccess() {
        // The only place in this class that leaves with RESULT_OK.
        val backActionAndExit = Action("Вернуться в банк", action = {
            exit(Activity.RESULT_OK)
        })

        TransitionManager.beginDelayedTransition(root, Fade())
        errorPanel.gone()
        progressPanel.gone()
        SuccessPanelHelper.showSuccess(
            successPanel,
            "Завершено",
            "Карта заблокирована",
            backActionAndExit
        )
    }

    override fun showToast(message: String) {
        toast(message)
    }
}
