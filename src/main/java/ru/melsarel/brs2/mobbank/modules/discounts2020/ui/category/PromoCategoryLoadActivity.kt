/*
 * Shows a progress panel while a promo category is resolved by id, then forwards the user onward
 * and closes itself. onCreate reads the view mode and origin from the intent. The first onResume
 * builds the injection component and hands the activity to PromoCategoryLoadPresenter, which
 * answers through onDataLoaded or onError. A found category opens PromoObjectListActivity, and a
 * missing one opens the main discounts or installments screen.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.category

import android.content.Intent
import android.os.Bundle

import javax.inject.Inject

import kotlinx.android.synthetic.main.discounts_category_load_activity.progressPanel

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.ContentKind
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.DiscountsFacade
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.PromoObjectListActivity

class PromoCategoryLoadActivity : BaseActivity(), PromoCategoryLoadView {

    @Inject
    lateinit var presenter: PromoCategoryLoadPresenter

    private var origin: PromoObjectsStartOrigin = PromoObjectsStartOrigin.PRELOGIN
    private var currentViewMode: PromoObjectsViewMode = PromoObjectsViewMode.DISCOUNTS_AND_CASHBACK

    override fun isLoginRequired(): Boolean = origin.isLoginRequired()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the exact string ContentKind.INSTALLMENT.name selects INSTALLMENTS. A missing or
        // any other extra falls back to DISCOUNTS_AND_CASHBACK.
        currentViewMode = if (intent.getStringExtra(EXTRA_VIEW_MODE) == ContentKind.INSTALLMENT.name) {
            PromoObjectsViewMode.INSTALLMENTS
        } else {
            PromoObjectsViewMode.DISCOUNTS_AND_CASHBACK
        }
        // A missing or wrongly typed origin extra becomes PRELOGIN, and that value then decides
        // isLoginRequired and the isPrivate flag passed on.
        origin = intent.getSerializableExtra(EXTRA_ORIGIN) as? PromoObjectsStartOrigin
                ?: PromoObjectsStartOrigin.PRELOGIN
        setContentView(R.layout.discounts_category_load_activity)
        progressPanel.show()
    }

    override fun onResume() {
        super.onResume()
        if (hasResumeError || isExiting) {
            return
        }

        // Injection happens lazily on the first resume that is not skipped above. The
        // isInitialized check keeps later resumes from building a second component or calling
        // onViewCreate again.
        if (!::presenter.isInitialized) {
            appComponent.discounts2020ComponentFactory.create(origin).inject(this)
            presenter.onViewCreate(this)
        }

        presenter.onResume()
    }

    override fun onPause() {
        // The presenter is still unset if the activity pauses or is destroyed before a successful
        // first onResume, so the uninitialized-property exception is swallowed here and in
        // onDestroy.
        try {
            presenter.onPause()
        } catch (ignore: UninitializedPropertyAccessException) {
        }

        super.onPause()
    }

    override fun onDestroy() {
        try {
            presenter.onViewDestroy(false)
        } catch (ignore: UninitializedPropertyAccessException) {
        }

        super.onDestroy()
    }


    override fun onBack() = exitCanceled()
    override fun onUp() = exitCanceled()

    override fun onSupportNavigateUp(): Boolean {
        exitCanceled()
        return true
    }


    override val categoryId: String?
        get() = intent.getStringExtra(EXTRA_CATEGORY)

    override val viewMode: PromoObjectsViewMode
        get() = currentViewMode


    /**
     * The message is ignored, and any load failure just closes the screen as canceled.
     */
    override fun onError(message: String) {
        exitCanceled()
    }

    override fun onDataLoaded(category: PromoCategory?) {
        // A null category means the id was not among the loaded categories, and the mode chosen in
        // onCreate picks the main screen to fall back to.
        if (category == null) {
            if (currentViewMode == PromoObjectsViewMode.INSTALLMENTS) {
                DiscountsFacade.showInstallments(this, isPrivate = origin.isLoginRequired())
            } else {
                DiscountsFacade.showDiscounts(this, isPrivate = origin.isLoginRequired())
            }
        } else {
            PromoObjectListActivity.start(this, null, currentViewMode, origin, category)
        }

        // Runs after either branch, so this loading screen closes once the next screen has been
        // started.
        exit()
    }


    companion object {
        private const val EXTRA_CATEGORY = "category"
        private const val EXTRA_VIEW_MODE = "viewMode"
        private const val EXTRA_ORIGIN = "origin"

        /**
         * category is required, but viewMode may be null, which onCreate treats as
         * DISCOUNTS_AND_CASHBACK.
         */
        fun start(intentStarter: IntentStarter, origin: PromoObjectsStartOrigin, category: String, viewMode: String?) {
            val intent = intentStarter.createIntent(PromoCategoryLoadActivity::class.java)
            intent.putExtra(EXTRA_VIEW_MODE, viewMode)
            intent.putExtra(EXTRA_CATEGORY, category)
            intent.putExtra(EXTRA_ORIGIN, origin)

            intentStarter.start(intent)
        }
    }
}
