/*
 * Opens one promo object named by intent extras. onCreate turns the "id" extra, or the "program"
 * and "code" extras, into params and finishes at once when neither set is usable. Otherwise it
 * injects the presenter and hands itself over as the view. The presenter reads params back, loads
 * the object and calls exitSuccess or exitOnError. Both of those start the next screen and then
 * finish this one, reading "isPublic" and, on error, "isDirectLink" from the same intent. Back and
 * up presses are passed to the presenter.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.app.TaskStackBuilder
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.google.android.material.appbar.MaterialToolbar

import javax.inject.Inject

import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.DiscountsFacade
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.Discounts2020MainActivity
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.model.LoadPromoObjectParams
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.model.LoadPromoObjectResult
import ru.melsarel.brs2.mobbank.modules.prelogin.view.PreloginActivity

import timber.log.Timber

class PromoObjectLoadActivity(
        private val loginRequired: Boolean = false
) : BaseActivity(),
        PromoObjectLoadView {

    override fun isLoginRequired(): Boolean = loginRequired

    @Inject lateinit var presenter: PromoObjectLoadPresenter

    /**
     * Assigned once in onCreate and read by the presenter in onViewCreate, so it must be set
     * before presenter.onViewCreate runs.
     */
    override var params: LoadPromoObjectParams? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_bli_load_promoobject)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Акции и скидки"

        val id = intent.getStringExtra("id")
        val program = intent.getStringExtra("program")
        val code = intent.getStringExtra("code")

        Timber.d("... ... params: id: $id, program: $program, code: $code")

        // An id takes priority, so ById is used whenever it is present, even if program and code
        // are also given. ByCode needs both program and code to be non-empty.
        params = when {
            !id.isNullOrEmpty() -> LoadPromoObjectParams.ById(id)
            !program.isNullOrEmpty() && !code.isNullOrEmpty() -> LoadPromoObjectParams.ByCode(program = program,
                    code = code)
            else -> null
        }

        // With no usable key, nothing is injected or loaded and the activity just closes.
        if (params == null) {
            Timber.w("ERROR: params is null, exit. id: $id, program: $program, code: $code")
            finish()
            return
        }

        // Injection comes only after params are known to be valid, so presenter stays
        // uninitialized on the early-exit path above.
        brsApplication.discountsAndGiftsComponent.plusActivityComponent().inject(this)

        // The panel is shown here directly, so the presenter's first showProgress call finds it
        // visible and skips its fade.
        findViewById<RelativeLayout>(R.id.progressPanel).show()

        presenter.onViewCreate(this)
    }

    override fun onDestroy() {
        // Covers the early finish in onCreate, where presenter was never injected and reading it
        // would throw UninitializedPropertyAccessException.
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }

        super.onDestroy()
    }

    /**
     * The default back behaviour is replaced, and the presenter decides what a back press does.
     */
    override fun onBackPressed() {
        presenter.onBack()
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

    override fun exitSuccess(result: LoadPromoObjectResult) {
        // A missing "isPublic" extra counts as public, so the detail screen opens with the public
        // origin.
        val isPublic = intent.getBooleanExtra("isPublic", true)

        DiscountsFacade.showPromoObject(intentStarter = this,
                promoObject = result.promoObject,
                isPrivate = !isPublic)

        // Finishing after the detail screen starts keeps this loader out of the back stack.
        finish()
    }

    override fun exitOnError() {
        Timber.d("... exitOnError, redirect to DiscountsAndGiftsActivity")

        // The origin passed to the main screen is the negation of "isPublic", same as
        // isPrivate in exitSuccess.
        val isPublic = intent.getBooleanExtra("isPublic", true)
        val redirectIntent = createIntent(Discounts2020MainActivity::class.java).apply {
            putExtra("origin", PromoObjectsStartOrigin.getFor(!isPublic))
        }

        // A missing "isDirectLink" extra counts as a direct link. When it is false,
        // PreloginActivity is put under the main screen in a new stack, so leaving the main screen
        // leads back to prelogin. Otherwise only the main screen is started.
        val isDirectLink = intent.getBooleanExtra("isDirectLink", true)
        if (!isDirectLink) {
            TaskStackBuilder.create(this)
                    .addNextIntent(Intent(this, PreloginActivity::class.java))
                    .addNextIntent(redirectIntent)
                    .startActivities()
        } else {
            startActivity(redirectIntent)
        }

        finish()
    }

    /**
     * Скрыть все View
     */
    private fun hideAll() {
        findViewById<RelativeLayout>(R.id.progressPanel).gone()
        findViewById<FrameLayout>(R.id.errorPanel).gone()
    }

    override fun showProgress() {
        // Runs only while the progress panel is hidden, so repeated calls neither replay the fade
        // nor hide the panels again. The transition begins before the visibility changes so that
        // both the hiding and the showing are animated.
        if (findViewById<RelativeLayout>(R.id.progressPanel).isNotVisible()) {
            TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
            hideAll()
            findViewById<RelativeLayout>(R.id.progressPanel).show()
        }
    }

    companion object
}
