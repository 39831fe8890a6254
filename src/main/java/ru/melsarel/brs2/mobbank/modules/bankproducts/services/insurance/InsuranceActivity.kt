/*
 * Shows an insurance program screen: the program and the bank product arrive as JSON intent extras
 * and are parsed with Gson, and the activity closes at once if either is missing. Presenter setup
 * waits for the first onResume, which reuses a presenter kept in the saved state or injects a new
 * one, then drops the saved bundle. Lifecycle and navigation events go to the presenter, which
 * drives the view through the InsuranceView methods. The progress, error and success methods hide
 * every panel before showing one.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.insurance

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.gson.Gson
import kotlin.UninitializedPropertyAccessException
import kotlinx.android.synthetic.main.activity_insurance.*
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.InsuranceProgram
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper

class InsuranceActivity : BaseActivity(), InsuranceView {
    override fun isLoginRequired(): Boolean = true
    private var insuranceProgram: InsuranceProgram? = null
    private var bankProductInfo: BankProductInfo? = null
    /**
     * Held from onCreate only until the first onResume uses it to restore the presenter.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * Ensures the presenter is set up and attached once per activity instance, not on every
     * resume.
     */
    private var isInitialized = false
    lateinit var presenter: InsurancePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val converter = Gson()
        insuranceProgram =
            converter.fromJson(intent.getStringExtra("insuranceProgram"), InsuranceProgram::class.java)
        bankProductInfo =
            converter.fromJson(intent.getStringExtra("bankProductInfo"), BankProductInfo::class.java)
        // Gson returns null for an absent extra, so a missing extra ends the activity before any
        // layout is set. The later !! reads in the getters depend on this check.
        if (insuranceProgram == null || bankProductInfo == null) {
            exit()
            return
        }
        setContentView(R.layout.activity_insurance)
        setSupportActionBar(toolbar)
        supportActionBar?.title = insuranceProgram!!.progName
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white)
        this.savedInstanceState = savedInstanceState
    }

    override fun onResume() {
        super.onResume()
        // When hasResumeError is set, both presenter setup and presenter.onResume are skipped.
        if (hasResumeError) return
        if (!isInitialized) {
            createOrRestorePresenter()
            presenter.onViewCreate(this)
            isInitialized = true
            // Cleared so the bundle is not used again for this instance.
            savedInstanceState = null
        }
        presenter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // The presenter is never assigned if onCreate exited early or onResume returned on
            // hasResumeError. Reading the lateinit field then throws, and the catch skips saving.
            PresenterManager.savePresenter(presenter, outState)
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    // Reuses the presenter saved with the instance state, otherwise injects a new one
    private fun createOrRestorePresenter() {
        if (savedInstanceState != null) {
            val presenter = PresenterManager.restorePresenter(savedInstanceState!!)
            // A restored object of another type is ignored, and the code falls through to
            // injection.
            if (presenter is InsurancePresenter) {
                this.presenter = presenter
                return
            }
        }
        brsMobileApplication().bankUserComponent!!.plusBankProductsActivityComponent().inject(this)
    }

    override fun onBackPressed() {
        try {
            // super is not called, so back does nothing unless the presenter handles it.
            presenter.onBack()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item!!.itemId == android.R.id.home) {
            try {
                presenter.onUp()
            } catch (e: UninitializedPropertyAccessException) {
            }
            // The home button counts as handled even when there is no presenter.
            return true
        }
        return super.onOptionsItemSelected(item)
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
            // A false isFinishing means the activity is being recreated rather than closed, which
            // tells the presenter whether the screen will come back.
            presenter.onViewDestroy(!isFinishing)
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun exit(code: Int) {
        // Every exit from this screen passes null result data.
        super.exit(code, null)
    }

    private fun hideAll() {
        hideKeyboard(this)
        gone(progressPanel)
        gone(errorPanel)
        gone(successPanel)
    }

    override fun showProgress() {
        // Starting the fade before the visibility changes lets those changes animate.
        TransitionManager.beginDelayedTransition(flBase, Fade())
        hideAll()
        show(progressPanel)
    }

    override fun showError(message: String, button1: Action?, button2: Action?,
                           specialActions: List<Action>) {
        TransitionManager.beginDelayedTransition(flBase, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, button1, button2, specialActions = specialActions)
    }

    override fun getInsuranceData(): InsuranceProgram =
        insuranceProgram!!

    override fun getBankProductData(): BankProductInfo =
        bankProductInfo!!

    override fun showSuccess(result: List<DetailItem>) {
        hideAll()
        // This path has no fade transition. Its button closes the screen with RESULT_OK.
        SuccessPanelHelper.showSuccess(successPanel, "Заявление принято", "Заявка" +
                " на изменение статуса страховой программы успешно отправлена",
            Action("Вернуться в банк") { exit(RESULT_OK) }, null, result,
            layoutInflater, R.layout.item_success_detail, false)
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
