/*
 * Shows the RS Cashback join step, with three document links and a confirm button, and leaves all
 * logic to RsCashbackPresenter through the RsCashbackView callbacks. The presenter is set up on
 * the first onResume rather than in onCreate. It is either restored from the Bundle saved through
 * PresenterManager or injected from the bank user component, then attached with onViewCreate.
 * Pause, destroy and save are forwarded to the presenter but tolerate it not existing yet. The
 * screen switches among progress, error and success panels, hiding the others first.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinprogram

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.transition.Fade
import androidx.transition.TransitionManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_bank_products_rs_cashback.*
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showTextAsLink
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import timber.log.Timber

/**
 * Активити-шаг присоединения к программе RS Cashback
 */
class RsCashbackActivity @JvmOverloads constructor(private val loginRequired: Boolean = true) : BaseActivity(), RsCashbackView {
    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    /**
     * Kept from onCreate until the presenter is set up in onResume, then cleared so a later resume
     * never restores again.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * Guards the one-time presenter setup; onCreate resets it so a recreated activity sets up
     * again.
     */
    private var isInitialized: Boolean = false

    private var idBlank: String? = null

    @Inject
    lateinit var presenter: RsCashbackPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_products_rs_cashback)
        isInitialized = false
        this.savedInstanceState = savedInstanceState

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        supportActionBar?.title = "RS Cashback"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            toolbar.post {
                toolbar.subtitle = "Программа лояльности RS Cashback"
            }
        }

        // The screen requires a blankId extra; without it the activity finishes at once, skipping
        // link and button setup.
        idBlank = intent.getStringExtra("blankId")
        if (idBlank == null) {
            Timber.d("ERROR: не передан blankId, exit")
            finish()
            return
        }

        // Each link opens its resource URL with the viewer prefix added by googleViewUrl.
        showTextAsLink(linkProgram as TextView, R.string.bank_products_rs_cashback_regulations, googleViewUrl(R.string.link_services_rs_cashback_program_regulations))
        showTextAsLink(linkAccount as TextView, R.string.bank_products_rs_cashback_account, googleViewUrl(R.string.link_services_rs_cashback_account))
        showTextAsLink(linkTarif as TextView, R.string.bank_products_rs_cashback_tarif, googleViewUrl(R.string.link_services_rs_cashback_tarif))

        btnConfirm.onClick {
            presenter.onConfirmed()
        }
    }

    /**
     * Gives the presenter the extra read in onCreate; the elvis keeps the contract's property
     * non-null.
     */
    override val blankId get() = idBlank ?: ""

    /**
     * Prepends AppProperties.GOOGLE_DOC_VIEW_URL to the URL string from resources.
     */
    private fun googleViewUrl(resId: Int) = AppProperties.GOOGLE_DOC_VIEW_URL + getString(resId)

    override fun onResume() {
        super.onResume()
        // When BaseActivity reports a resume error, the presenter is neither created nor resumed.
        if (hasResumeError) return

        // The order matters: obtain the presenter, mark it initialized, drop the saved Bundle,
        // attach the view, then resume.
        if (!isInitialized) {
            createOrRestorePresenter()
            isInitialized = true
            savedInstanceState = null
            presenter.onViewCreate(this)
        }
        presenter.onResume()
    }

    /**
     * Reading the lateinit presenter before setup throws UninitializedPropertyAccessException,
     * which is swallowed here and in onDestroy and onSaveInstanceState.
     */
    override fun onPause() {
        try {
            presenter.let { it.onPause() }
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    private fun createOrRestorePresenter() {
        if (savedInstanceState != null) {
            // Only a restored RsCashbackPresenter is reused; any other result falls through to
            // fresh injection.
            val restored = PresenterManager.restorePresenter(savedInstanceState!!)
            if (restored is RsCashbackPresenter) {
                presenter = restored
                return
            }
        }

        // The !! throws if there is no bank user component; inject fills the presenter field.
        val userComponent = brsMobileApplication().bankUserComponent!!
        userComponent.plusBankProductsActivityComponent().inject(this)
    }

    override fun onDestroy() {
        try {
            // Passes true while the activity is not finishing, so the presenter can tell a
            // non-final destroy from a final one.
            presenter.let {it.onViewDestroy(!isFinishing) }
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // Stores the presenter so that createOrRestorePresenter can reuse it after the
            // activity is recreated.
            presenter.let { PresenterManager.savePresenter(it, outState) }
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    /**
     * Back press and the toolbar home button both hand the decision about how to leave to the
     * presenter.
     */
    override fun onBackPressed() {
        onBack()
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

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * dataPanel is left untouched, so showDataPanel reveals the data simply by hiding these three
     * panels.
     */
    fun hideAll() {
        progressPanel.gone()
        errorPanel.gone()
        successPanel.gone()
    }

    override fun clearErrors() {
    }

    override fun showError(message: String, action: ru.melsarel.brs2.commons.modules.core.Action?, secondAction: ru.melsarel.brs2.commons.modules.core.Action?, specialActions: List<ru.melsarel.brs2.commons.modules.core.Action>) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, action, secondAction, false, specialActions = specialActions)
    }

    override fun showErrorDialog(message: String, title: String?) {
        showMessageDialog(message, title)
    }

    override fun showDataPanel() {
        dataPanel.scrollTo(0, 0)
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
    }

    /**
     * Unlike the other panel switches, this one runs without a fade transition.
     */
    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        // Leaves the screen with RESULT_OK.
        val action = ru.melsarel.brs2.commons.modules.core.Action("Вернуться в банк", action = { exit(Activity.RESULT_OK) })

        // Only the progress and error panels are hidden here; the success panel itself is handed
        // to SuccessPanelHelper.
        TransitionManager.beginDelayedTransition(root, Fade())
        progressPanel.gone()
        errorPanel.gone()
        SuccessPanelHelper.showSuccess(
                successPanel,
                "Завершено",
                getString(R.string.rs_join_success_message), action,
                null,
                dataList,
                layoutInflater,
                2131558957,
                false)
    }
}
