/*
 * Screen that joins the user to a loyalty promotion while a presenter runs the request, switching
 * between progress, error and success panels. The promotion arrives through ObjectStorage under a
 * key passed in the intent, and without it the activity finishes in onCreate. The presenter is
 * injected from the bank user component on the first onResume and then driven through resume,
 * pause and destroy. Back and up navigation are handed to it, and it calls back through the view
 * methods to change panels.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.joinactivity

import android.os.Bundle
import android.widget.FrameLayout

import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.google.android.material.appbar.MaterialToolbar

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_loyalty_promotion_join.*

import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyPromotion
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

class LoyaltyPromotionJoinActivity(
        private var isLoginRequired: Boolean = true) : BaseActivity(), LoyaltyPromotionJoinView {
    override fun isLoginRequired(): Boolean = isLoginRequired

    private var isInitialized: Boolean = false

    @Inject
    lateinit var presenter: LoyaltyPromotionJoinPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loyalty_promotion_join)
        // The promotion is handed over through ObjectStorage and taken out of it once read
        val key = intent.getStringExtra("objectStorageKeyValue")
        // A stored value of another type casts to null but is still removed. A recreated activity
        // that reuses the same key then finds no entry and finishes.
        this.loyaltyPromotion = if (ObjectStorage.map.containsKey(key)) {
            (ObjectStorage.map[key] as? LoyaltyPromotion).also { ObjectStorage.map.remove(key) }
        } else null
        if (loyaltyPromotion == null) {
            finish(); return
        }
        this.setSupportActionBar(this.findViewById<MaterialToolbar>(R.id.toolbar))
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        this.supportActionBar?.title = "Подключение к акции"
    }

    override fun onResume() {
        super.onResume()
        // Skips all setup when both flags inherited from BaseActivity are set.
        if (hasResumeError && isExiting) return
        val lc = this.brsApplication.bankUserComponent
        // Without a bank user component the presenter cannot be injected, so the screen closes.
        if (lc == null) {
            finish(); return
        }

        // Injection and onViewCreate run once per instance, and later resumes only forward
        // onResume.
        if (!isInitialized) {
            this.isInitialized = true
            lc.plusLoyaltyActivityComponent().inject(this)
            presenter.onViewCreate(this)
        }
        presenter.onResume()
    }

    override fun onPause() {
        // presenter is lateinit and is assigned only in onResume. If onCreate or onResume returned
        // early it is still unset, and the resulting exception is swallowed.
        try {
            presenter.onPause()
        } catch (ignored: kotlin.UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            // Same guard as in onPause, for a presenter that was never injected.
            presenter.onViewDestroy(false)
        } catch (ignored: kotlin.UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * System back goes to the presenter instead of the default finish.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onSupportNavigateUp(): Boolean {
        onUp()
        // Returning true marks the up navigation as handled.
        return true
    }

    private var loyaltyPromotion: LoyaltyPromotion? = null

    override fun getLoyaltyPromotion(): LoyaltyPromotion? {
        return loyaltyPromotion
    }

    fun hideAll() {
        progressPanel.gone()
        errorPanel.gone()
        successPanel.gone()
    }

    override fun clearErrors() {

    }

    override fun showError(message: String, defaultAction: Action?, retryAction: Action?, others: List<Action>) {
        // The fade animates the panel swap inside the root layout.
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(
                layoutError = errorPanel,
                message = message,
                actionRetry = defaultAction,
                actionSecondary = retryAction,
                specialActions = others)
    }

    override fun showErrorDialog(message: String, retryDescription: String?) {
        super<BaseActivity>.showMessageDialog(message, retryDescription)
    }

    override fun showDataPanel() {
        hideAll()
    }

    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    override fun showSuccess(dataList: List<DetailItem>) {

    }
}
