/*
 * Screen for joining a cashback promotion that reads a blank id and a promotion key from the
 * intent, fetches the Promotion object from ObjectStorage and finishes at once if any of these is
 * missing. The presenter is not built in onCreate; the first onResume either restores it from the
 * saved bundle through PresenterManager or has the bank-user component inject it, then attaches
 * the view. The presenter drives the screen through the view methods, which switch between the
 * progress, error and success panels. The storage entry is removed only when the activity is
 * finishing.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinpromotion

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.transition.Fade
import androidx.transition.TransitionManager
import kotlinx.android.synthetic.main.activity_rs_cashback_join_promotion.*
import org.jetbrains.anko.configuration
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.rscashback.domain.Promotion
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import timber.log.Timber

/**
 * The parameter has a default, so Kotlin also emits a no-argument constructor for the framework to
 * call, and login is then required.
 */
class RsCashbackJoinPromotionActivity(
    private val isLoginRequired: Boolean = true
) : BaseActivity(), RsCashbackJoinPromotionView {
    /**
     * Guards presenter creation so it runs once per activity instance, on the first onResume
     * rather than in onCreate.
     */
    private var isInitialized: Boolean = false
    /**
     * Holds the onCreate bundle until the first onResume uses it for presenter restoration.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Set either from the restored presenter or, otherwise, left to the component's inject(this)
     * call.
     */
    lateinit var presenter: RsCashbackJoinPromotionPresenter
    private var idBlank: String? = null
    private var promotion: Promotion? = null

    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rs_cashback_join_promotion)

        idBlank = intent.getStringExtra("blankId")
        val promotionId = intent.getStringExtra("key: promotion")

        // Both extras are required; if either is null the screen closes before the toolbar or
        // presenter are set up.
        if (idBlank == null || promotionId == null) {
            Timber.d("ERROR: не передан idBlank($idBlank) или promotionId($promotionId) ")
            finish()
            return
        } else {
            // promotion забирается из хранилища и удаляется из него при завершении экрана
            // The promotion is read from the shared ObjectStorage map and stays there until the
            // activity finishes, so an activity created again from the same intent finds it.
            promotion = ObjectStorage[promotionId] as? Promotion
            if (promotion == null) {
                Timber.d("ERROR: не передан найден promotion на основании promotionId($promotionId) ")
                finish()
                return
            }
            toolbar.apply {
                this@RsCashbackJoinPromotionActivity.setSupportActionBar(this)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
                supportActionBar?.title = "RS Cashback"
                // Anko's configuration block runs only on SDK 19 or later, and the subtitle is
                // posted so it is applied after the toolbar setup in this pass.
                this@RsCashbackJoinPromotionActivity.configuration(fromSdk = 19) {
                    toolbar.post {
                        toolbar.subtitle = "Подключение к акции"
                    }
                }
            }
            isInitialized = false
            this.savedInstanceState = savedInstanceState
        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing is attached when the base class reports a resume error.
        if (hasResumeError) {
            return
        }
        if (!isInitialized) {
            createOrRestorePresenter()
            isInitialized = true
            // Cleared so a later resume of the same instance cannot restore from the old bundle
            // again.
            savedInstanceState = null
            presenter.onViewCreate(this)
        }
        presenter.onResume()
    }

    private fun createOrRestorePresenter() {
        if (savedInstanceState != null) {
            // If the bundle holds no presenter or one of another type, control falls through to
            // injection.
            val restoredPresenter = PresenterManager.restorePresenter(savedInstanceState!!)
            if (restoredPresenter is RsCashbackJoinPromotionPresenter) {
                presenter = restoredPresenter
                return
            }
        }
        brsMobileApplication().bankUserComponent!!.plusBankProductsActivityComponent().inject(this)
    }

    override fun onPause() {
        // The presenter may never have been assigned, for example when onCreate finished early, so
        // the access exception is swallowed.
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
            // presenter может быть ещё не инициализирован
        }
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            PresenterManager.savePresenter(presenter, outState)
        } catch (e: UninitializedPropertyAccessException) {
            //для предотваращения падения через нулл
        }
    }

    override fun onDestroy() {
        // A recreated activity, for example after rotation, is not finishing, so the promotion
        // stays in storage for the new instance.
        if (isFinishing) {
            intent.getStringExtra("key: promotion")?.let {
                ObjectStorage.remove(it)
            }
        }
        try {
            // Passes true when the activity is destroyed without finishing, as on a configuration
            // change.
            presenter.onViewDestroy(!isFinishing)
        } catch (e: UninitializedPropertyAccessException) {
            // presenter может быть ещё не инициализирован
        }
        super.onDestroy()
    }

    override fun getBlankId(): String? {
        return idBlank
    }

    override fun getPromotion(): Promotion? {
        return promotion
    }


    /**
     * Back presses go to the presenter instead of the default finishing behaviour.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onUp() {
        presenter.onUp()
    }


    override fun onBack() {
        presenter.onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when ((item.itemId)) {
        // The toolbar home arrow is handled the same way as onUp.
        android.R.id.home -> {
            presenter.onUp()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }




    /**
     * Showing the data panel is just this call, leaving the layout's regular content visible with
     * no overlay panel.
     */
    fun hideAll() {
        progressPanel.gone()
        errorPanel.gone()
        successPanel.gone()
    }

    override fun showError(
        message: String,
        primaryAction: Action?,
        secondaryAction: Action?,
        specialActions: List<Action>
    ) {
        ErrorsHelper.showErrorPanel(
            errorPanel, message, primaryAction, secondaryAction, specialActions = specialActions
        )
    }

    override fun showErrorDialog(message: String, title: String?) {
        showMessageDialog(message, title)
    }

    override fun showDataPanel() {
        hideAll()
    }

    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    override fun clearErrors() {

    }

    /**
     * Fades the root layout, hides the other panels and fills the success panel with the given
     * detail items; its close action calls exit with RESULT_OK.
     */
    override fun showSuccess(dataList: List<DetailItem>) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        val okAction: Action = Action("Закрыть") { exit(Activity.RESULT_OK) }
        TransitionManager.beginDelayedTransition(root, Fade())
        progressPanel.gone()
        errorPanel.gone()
        SuccessPanelHelper.showSuccess(
            successPanel,
            "Завершено",
            "Подключение к акции выполнено успешно",
            okAction,
            null,
            dataList,
            layoutInflater,
            R.layout.item_success_detail,
            false
        )
    }
}
