/*
 * Screen for saving an internet-bank payment template, either creating a new one or updating an
 * existing one. The companion starters put the create or update params into the intent under one
 * key, and getScreenParams reads them back for the presenter. onCreate shows only the progress
 * panel, injects the presenter and hands it the view. From then on the presenter decides which
 * panel is visible through hideAll and the panel getters. Back and Up are routed to the presenter
 * instead of finishing the screen directly.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.ibtemplates

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.CreateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.ICreateOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.UpdateTemplateParams
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView

/**
 * The system creates activities through the no-argument constructor, so those instances get true.
 */
class CreateOrUpdateIbTemplateActivity(
    private val isLoginRequired: Boolean = true
) : BaseActivity(), CreateOrUpdateIbTemplateView {

    override fun isLoginRequired(): Boolean = isLoginRequired

    @Inject
    lateinit var presenter: CreateOrUpdateIbTemplatePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.templates_activity)
        val component = bankUserComponent
        // Without a user component the screen closes before injection, which leaves presenter
        // uninitialized.
        if (component == null) {
            finish()
            return
        }
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.apply {
            title = "Сохранение шаблона"
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_24dp)
        }
        // Every panel is hidden first so that only the progress panel shows until the presenter
        // renders a state.
        hideAll()
        progressPanel().show()
        brsApplication
            .templatesComponent(component)
            .plusTemplatesActivityComponent()
            .inject(this)
        // This must come after inject, because presenter is a lateinit field set by the component.
        presenter.onViewCreate(this)
    }

    override fun onDestroy() {
        // This guard covers the early finish in onCreate, where presenter was never injected and
        // reading it would throw.
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super is not called, so leaving the screen is entirely up to the presenter.
        presenter.onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.onUp()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * The create type is tried first, then the update type. The method returns null when the extra
     * is missing or is neither type.
     */
    override fun getScreenParams(): ICreateOrUpdateTemplateParams? {
        (intent.getParcelableExtra<Parcelable>(KEY_PARAMS) as? CreateTemplateParams)?.let {
            return it
        }
        return (intent.getParcelableExtra<Parcelable>(KEY_PARAMS) as? UpdateTemplateParams)?.let {
            return it
        }
    }

    override fun root(): ViewGroup = findViewById<FrameLayout>(R.id.root)

    override fun errorPanel(): View = findViewById<FrameLayout>(R.id.errorPanel)

    override fun progressPanel(): View = findViewById<RelativeLayout>(R.id.progressPanel)

    override fun confirmationView(): OperationConfirmationView =
        findViewById<OperationConfirmationView>(R.id.operationConfirmationView)

    override fun simpleSuccessPanel(): View = findViewById<RelativeLayout>(R.id.simpleSuccessPanel)

    override fun simpleSuccessPanelButton(): Button =
        simpleSuccessPanel().findViewById<Button>(R.id.closeButton)

    override fun successPanel(): View = findViewById<NestedScrollView>(R.id.successPanel)

    /**
     * This hides the error, progress, both success panels and the confirmation view, so callers
     * can then show exactly one.
     */
    override fun hideAll() {
        errorPanel().gone()
        progressPanel().gone()
        successPanel().gone()
        simpleSuccessPanel().gone()
        confirmationView().gone()
    }

    companion object {
        /**
         * This key is shared by both starters and getScreenParams, so changing it in one place
         * breaks reading the params back.
         */
        private const val KEY_PARAMS = "params"

        /**
         * The screen is started with the given request code and options.
         */
        fun createTemplate(
            intentStarter: IntentStarter,
            requestCode: Int,
            options: Bundle?,
            params: CreateTemplateParams
        ) {
            val intent = intentStarter.createIntent(CreateOrUpdateIbTemplateActivity::class.java)
            // The cast picks the Parcelable overload of putExtra so getScreenParams can read the value
            // back as a Parcelable.
            intent.putExtra(KEY_PARAMS, params as Parcelable)
            intentStarter.start(intent, requestCode, options)
        }

        fun updateTemplate(
            intentStarter: IntentStarter,
            requestCode: Int,
            options: Bundle?,
            params: UpdateTemplateParams
        ) {
            val intent = intentStarter.createIntent(CreateOrUpdateIbTemplateActivity::class.java)
            intent.putExtra(KEY_PARAMS, params as Parcelable)
            intentStarter.start(intent, requestCode, options)
        }
    }

}
