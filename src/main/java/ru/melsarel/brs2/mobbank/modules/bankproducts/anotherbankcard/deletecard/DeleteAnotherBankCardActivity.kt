/*
 * Shows the card deletion screen, which starts deleting the card named by the "blankId" intent
 * extra as soon as it is created. onCreate checks the extra and the bank user component, injects
 * the presenter through a subcomponent, attaches itself as the view and calls deleteCard. The
 * presenter then drives the screen through showProgress, showError and showSuccess. The first two
 * switch between panels under the root layout, and showSuccess closes the screen. Back and up
 * presses go to the presenter rather than being handled here.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.deletecard

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.transition.Fade
import androidx.transition.TransitionManager

import androidx.core.widget.NestedScrollView

import com.google.android.material.appbar.MaterialToolbar

import javax.inject.Inject

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import timber.log.Timber

/**
 * isLoginRequired defaults to true and is reported to BaseActivity through the override below.
 */
class DeleteAnotherBankCardActivity(
    private val isLoginRequired: Boolean = true
) : BaseActivity(), DeleteAnotherBankCardView {

    @Inject
    lateinit var presenter: DeleteAnotherBankCardPresenter

    override fun isLoginRequired() = isLoginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558615)

        // If the extra or the component is missing, the activity finishes before injection, so
        // presenter stays uninitialized. The lifecycle overrides below catch that case.
        val blankId = intent.getStringExtra("blankId")
        if (blankId == null) {
            Timber.d("... DeleteAnotherBankCardActivity/onCreate: idBlank should be not null")
            finish()
            return
        }

        val bankUserComponent = getBankUserComponent()
        if (bankUserComponent == null) {
            Timber.d("... DeleteAnotherBankCardActivity/onCreate: aBankUserComponent should be not null")
            finish()
            return
        }

        // Установка тулбара в активити
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(2131231179)
        supportActionBar?.title = "Удаление карты"

        // Progress is shown before the presenter exists, so the spinner is already visible while
        // injection runs and the request starts.
        showProgress()
        // компонент внедрения зависимостей для экрана
        bankUserComponent
            .plusDeleteAnotherCardComponent()
            .inject(this)
        presenter.onViewCreate(this)

        presenter.deleteCard(blankId)
    }

    override fun onResume() {
        super.onResume()
        // Skips the presenter when BaseActivity flags a resume error or an exit in progress.
        if (hasResumeError || isExiting) return
        try {
            presenter.onResume()
        } catch (ignored: UninitializedPropertyAccessException) {
        }
    }

    override fun onPause() {
        try {
            presenter.onPause()
        } catch (ignored: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            presenter.onViewDestroy(false)
        } catch (ignored: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    override fun onBackPressed() {
        onBack()
    }

    private fun hideAll() {
        findViewById<RelativeLayout>(R.id.progressPanel).gone()
        findViewById<FrameLayout>(R.id.errorPanel).gone()
        findViewById<NestedScrollView>(R.id.successPanel).gone()
    }

    override fun showProgress() {
        // Returns early unless the progress panel is reported not visible, so a repeated call does
        // not hide the other panels or restart the fade.
        if (!findViewById<RelativeLayout>(R.id.progressPanel).isNotVisible()) return
        hideAll()
        TransitionManager.beginDelayedTransition(findViewById(R.id.root), Fade())
        findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    override fun showError(message: String, positiveClickAction: Action?, negativeAction: Action?) {
        // Every panel is hidden first, so only the error panel remains. ErrorsHelper fills it with
        // the message and both actions.
        hideAll()
        TransitionManager.beginDelayedTransition(findViewById(R.id.root), Fade())
        val errorPanel = findViewById<FrameLayout>(R.id.errorPanel)
        ErrorsHelper.showErrorPanel(errorPanel, message, positiveClickAction, negativeAction)
    }

    override fun showSuccess() {
        // No success panel is shown; the screen closes with RESULT_OK for the caller.
        exit(RESULT_OK)
    }
}
