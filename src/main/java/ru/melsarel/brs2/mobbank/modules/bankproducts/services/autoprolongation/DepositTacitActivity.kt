/*
 * Runs the screen that submits a change to a deposit's automatic renewal status. onCreate reads a
 * DepositTacitInfo from a JSON intent extra, which is keyed by the class's simple name, and sets
 * up the toolbar. Presenter setup waits for the first onResume, which either restores a presenter
 * from the saved bundle or injects a new one, then hands it this view and the info. Lifecycle and
 * navigation events go to the presenter, and each call ignores the error raised when the presenter
 * was never set. The presenter switches the progress, error and success panels through the view
 * methods.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.autoprolongation

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_deposit_tacit.*
import ru.melsarel.brs2.commons.modules.bankproducts.domain.DepositTacitInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper

class DepositTacitActivity : BaseActivity(), DepositTacitView {
    /**
     * Set either from the saved bundle or by the inject call in createOrRestorePresenter, so it
     * stays unset until the first onResume.
     */
    lateinit var presenter: DepositTacitPresenter
    /**
     * onResume runs many times, and this flag limits presenter creation and onViewCreate to the
     * first of them for this activity instance.
     */
    private var isInitialized = false
    /**
     * Held from onCreate until the first onResume uses it, then cleared so that later resumes do
     * not restore again.
     */
    private var savedInstanceState: Bundle? = null
    private var depositTacitInfo: DepositTacitInfo? = null
    override fun isLoginRequired(): Boolean = true

    override fun onBack() {
        super.onBack()
    }

    override fun onUp() {
        super.onUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        depositTacitInfo = Gson().fromJson(intent.getStringExtra(DepositTacitInfo::class.java.simpleName), DepositTacitInfo::class.java)

        // Gson yields null for a missing extra, so the screen closes as cancelled before any
        // layout is set.
        if (depositTacitInfo == null){
            exit(Activity.RESULT_CANCELED)
            return
        }

        setContentView(R.layout.activity_deposit_tacit)
        setSupportActionBar(toolbar)

        supportActionBar.also {
            it?.title = "Автоматическое возобновление договора вклада"
            it?.setDisplayHomeAsUpEnabled(true)
            it?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }

        this.savedInstanceState = savedInstanceState
    }

    override fun onResume() {
        super.onResume()
        // Skips presenter setup and resume whenever the base class reports a resume error.
        if (hasResumeError) return

        if (!isInitialized){
            createOrRestorePresenter()
            presenter.onViewCreate(this, depositTacitInfo!!)
            isInitialized = true
            // The bundle has been used by now, and clearing it stops a stale presenter from being
            // restored later.
            savedInstanceState = null
        }

        presenter.onResume()
    }

    private fun createOrRestorePresenter(){
        val sis = savedInstanceState
        if (sis != null) {
            val presenter = PresenterManager.restorePresenter(sis)
            // A restored object of another type is ignored, and a fresh presenter is injected
            // instead.
            if (presenter is DepositTacitPresenter) {
                this.presenter = presenter
                return
            }
        }
        brsMobileApplication().bankUserComponent!!.plusBankProductsActivityComponent().inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // Saves nothing if the screen closed before the presenter was created.
            PresenterManager.savePresenter(presenter, outState)
        }catch (_: UninitializedPropertyAccessException){}
    }

    override fun onBackPressed() {
        // The presenter handles Back whenever it exists, and the default handling runs only when
        // it was never set.
        if (try {
                presenter.onBack()
                true
            }catch (_: UninitializedPropertyAccessException){ false })
            return

        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up is reported as handled even when there is no presenter to receive it.
        if (item.itemId == android.R.id.home){
            try {
                presenter.onUp()
            }catch (_: UninitializedPropertyAccessException){
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        try {
            presenter.onPause()
        }catch (_: UninitializedPropertyAccessException){ }

        super.onPause()
    }

    override fun onDestroy() {
        try {
            // The flag is true when the activity is destroyed without finishing, as on recreation,
            // so the presenter can tell that case from a final close.
            presenter.onViewDestroy(!isFinishing)
        }catch (_: UninitializedPropertyAccessException){ }

        super.onDestroy()
    }

    override fun showProgress() {
        // Fades the panel changes inside flBase.
        TransitionManager.beginDelayedTransition(flBase, Fade())
        hideAll()
        progressPanel.show()
    }

    /**
     * Clears every panel except successPanel, which only showSuccess fills.
     */
    private fun hideAll() {
        progressPanel.gone()
        errorPanel.gone()
        llData.gone()
    }

    override fun showError(
        message: String,
        tryClick: Action?,
        dropClick: Action?,
        specialActions: List<Action>,
    ) {
        TransitionManager.beginDelayedTransition(flBase, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(
            errorPanel,
            message,
            tryClick,
            dropClick,
            specialActions = specialActions
        )
    }

    /**
     * Changes panels without a transition, and the return button closes the screen with RESULT_OK.
     */
    override fun showSuccess(result: List<DetailItem>) {
        hideAll()
        SuccessPanelHelper.showSuccess(
            successPanel,
            "Заявление принято",
            "Заявка о смене статуса автоматического возобновления договора банковского вклада успешно принята.",
            Action("Вернуться в банк"){ exit(Activity.RESULT_OK) },
            null,
            result,
            layoutInflater,
            R.layout.item_success_detail,
            false
        )
    }
}
