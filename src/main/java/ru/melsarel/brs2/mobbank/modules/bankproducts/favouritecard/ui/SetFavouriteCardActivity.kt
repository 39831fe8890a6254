/*
 * Screen where the user picks a card from a selector and confirms it as the favourite card; the
 * presenter decides what each step shows. onCreate builds the toolbar, wires the selector stream
 * and OK button to the presenter, and leaves only the progress panel visible. Injection and
 * presenter.onViewCreate happen once, on the first onResume that finds a bank user component.
 * Until then the presenter field is uninitialized, and the lifecycle and navigation methods guard
 * against that. Launch options travel as intent extras written by start and read back through the
 * view getters.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.transition.Fade
import androidx.transition.TransitionManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_set_fav_card.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class SetFavouriteCardActivity : BaseActivity, SetFavouriteCardView {

    /**
     * Set only on the first onResume that finds a user component, so every earlier or failed path
     * must not touch it unguarded.
     */
    @Inject
    lateinit var presenter: SetFavouriteCardPresenter

    /**
     * Looked up with findViewById on every access, so it only works after setContentView in
     * onCreate.
     */
    private val sourceProductSelector: BankProductSelector get() = findViewById(R.id.sourceProductSelector)

    /**
     * Makes injection and presenter.onViewCreate run once; later resumes only call
     * presenter.onResume.
     */
    private var isInitialized = false
    private var loginRequired: Boolean = true

    /**
     * Android creates activities through the no-argument constructor, so a normally launched
     * screen always requires login.
     */
    constructor() : this(true)

    constructor(loginRequired: Boolean) {
        this.loginRequired = loginRequired
    }

    override fun showPleaseWaitMessage() {
        // Uses the implementation inherited through SetFavouriteCardView, not the one from
        // BaseActivity.
        super<SetFavouriteCardView>.showPleaseWaitMessage()
    }

    override fun showValidationErrors(validationResult: ValidationResult) {
        super<SetFavouriteCardView>.showValidationErrors(validationResult)
    }

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_fav_card)

        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            title = "Любимая карта"
        }

        sourceProductSelector.setHeader("Карта")

        // Each card picked in the selector goes to the presenter on the main thread; an error in
        // the selector's stream is logged and closes the screen with RESULT_CANCELED.
        addSubscription(sourceProductSelector
                .selectedSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            presenter.onSourceSelected(it)
                        },
                        {
                            Timber.e(it)
                            exit(Activity.RESULT_CANCELED)
                        }
                ))

        btnOk.onClick {
            presenter.onConfirmed()
        }

        // Only the progress panel stays visible until the presenter calls one of the show methods.
        hideAll()
        progressPanel.show()
    }

    override fun onResume() {
        super.onResume()
        // Does nothing after a resume error or while exiting; with no bank user component the
        // method returns early, so the presenter stays uninitialized.
        if (hasResumeError || isExiting) return
        val userComponent = this.bankUserComponent ?: return

        if (!isInitialized) {
            isInitialized = true
            // The flag is set before injecting, so this block runs at most once even if injection
            // throws; inject must come before onViewCreate because that call goes through the
            // injected field.
            userComponent.plusSetFavouriteCardComponent().inject(this)
            presenter.onViewCreate(this)
        }

        presenter.onResume()
    }

    override fun onPause() {
        // Without injection, reading the presenter throws UninitializedPropertyAccessException,
        // which is swallowed so super.onPause still runs.
        try {
            presenter.onPause()
        } catch (ignored: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Same guard as onPause, so super.onDestroy runs even when no presenter was injected.
        try {
            presenter.onViewDestroy(false)
        } catch (ignored: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun onUp() {
        // With no presenter to handle navigation, the screen simply closes as cancelled.
        if (::presenter.isInitialized) presenter.onUp() else exitFail()
    }

    override fun onBack() {
        if (::presenter.isInitialized) presenter.onBack() else exitFail()
    }

    override fun onBackPressed() {
        // super is not called; the back button follows the same presenter-or-cancel path as
        // onBack.
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's home arrow goes to onUp, which closes the screen when no presenter
                // was injected.
                onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun exit(resultCode: Int, data: Intent?) {
        super.exit(resultCode, data)
    }

    override fun exitSuccess() {
        // Both exit helpers send only a result code and no result data.
        super.exit(Activity.RESULT_OK, null)
    }

    override fun exitFail() {
        super.exit(Activity.RESULT_CANCELED, null)
    }

    override fun getCardIdBlank(): String? {
        // Null if start was given a null blankID or the activity was launched without the extra.
        return intent.getStringExtra(KEY_BLANK_ID)
    }


    override fun isFromCardDetail(): Boolean {
        // False by default when the extra is missing, as it is for any launch that bypasses start.
        return intent.getBooleanExtra(KEY_IS_FROM_DETAIL,false)
    }

    override fun shouldIncludeActiveFacCard(): Boolean {
        return intent.getBooleanExtra(KEY_ACTIVE_CARD,false)
    }




    /**
     * Clears all three overlay panels; each show method calls this first, so at most one panel
     * ends up visible.
     */
    fun hideAll() {
        progressPanel.gone()
        errorPanel.gone()
        successPanel.gone()
    }

    override fun showBankProducts(bankProducts: List<BankProductInfo>, selected: BankProductInfo) {
        sourceProductSelector.setBankProducts(supportFragmentManager, R.id.loadManager_sourceProductSelector, bankProducts, selected)
    }

    override fun showError(message: String, icon: Action?, mainAction: Action?, additionalActions: List<Action>) {
        // The fade animates the panel swap; note that icon is passed to ErrorsHelper as the retry
        // action and mainAction as the secondary one.
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(
                layoutError = errorPanel,
                message = message,
                actionRetry = icon,
                actionSecondary = mainAction,
                specialActions = additionalActions
        )
    }

    override fun showErrorDialog(title: String, message: String?) {
        super.showMessageDialog(title, message)
    }

    /**
     * Only hides the progress, error and success panels, which leaves the rest of the layout in
     * view.
     */
    override fun showDataPanel() {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
    }

    override fun showProgress() {
        // Skipped when progress is already visible, so repeated calls neither restart the fade nor
        // hide anything again.
        if (progressPanel.isNotVisible()) {
            TransitionManager.beginDelayedTransition(root, Fade())
            hideAll()
            progressPanel.show()
        }
    }

    override fun clearErrors() {
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        // The panel's close action ends the screen with RESULT_OK.
        val action1 = Action(
                name = "Вернуться в банк"
        ) { exitSuccess() }
        SuccessPanelHelper.showSuccess(
                successPanel = successPanel,
                title = "Завершено",
                description = "Любимая карта изменена",
                closeAction = action1,
                detailItems = dataList,
                layoutInflater = layoutInflater,
                detailItemLayout = R.layout.item_success_data
        )
    }

    companion object {
        /**
         * These keys link start to the getters; renaming a key on only one side makes the getters
         * return null or false.
         */
        private const val KEY_BLANK_ID = "blankId"
        private const val KEY_IS_FROM_DETAIL = "isFromDetail"
        private const val KEY_ACTIVE_CARD = "showActive"

        /**
         * @isFromDetail true - если перешли из детального представления карты
         * @blankID id бланка карты
         * @showActive - показать ли активную Фак карту.
         */
        fun start(intentCreator: IntentStarter, requestCode: Int, options: Bundle?, blankID: String?, isFromDetail: Boolean,showActive:Boolean) {
            // The caller gets the result through requestCode: RESULT_OK after success,
            // RESULT_CANCELED on failure or when no presenter was set up.
            val intent = intentCreator.createIntent(SetFavouriteCardActivity::class.java).apply {
                putExtra(KEY_BLANK_ID, blankID)
                putExtra(KEY_IS_FROM_DETAIL, isFromDetail)
                putExtra(KEY_ACTIVE_CARD,showActive)
            }
            intentCreator.start(intent, requestCode, options)
        }
    }
}
