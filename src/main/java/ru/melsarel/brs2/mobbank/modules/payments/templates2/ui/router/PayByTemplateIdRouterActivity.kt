/*
 * Hosts the pay-by-template route. It shows a progress panel, injects its presenter on the first
 * usable resume, and lets the presenter read the template id or template from the intent extras
 * and choose whether to pay by template or repeat an operation. Both payment paths start the
 * payments screen with request code 100. That screen's result either shows the bank's main screen
 * or exits as canceled. Back and up presses go to the presenter, and the error and progress panels
 * replace each other with an animated transition.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.router

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.transition.TransitionManager

import com.google.android.material.appbar.MaterialToolbar

import java.util.UUID

import javax.inject.Inject

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade

class PayByTemplateIdRouterActivity() : BaseActivity(), PayByTemplateIdRouterView {
    /**
     * Defaults to requiring login; only the secondary constructor can turn it off.
     */
    private var loginRequired = true

    constructor(loginRequired: Boolean) : this() {
        this.loginRequired = loginRequired
    }

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    @Inject
    lateinit var presenter: PayByTemplateIdRouterPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558968)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle("Оплата по шаблону")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(2131231179)

        // Starts in the progress state before the presenter exists, since injection waits until
        // onResume.
        hideAll()
        findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    override fun onResume() {
        super.onResume()
        // Returns early once the presenter is injected, so later resumes neither inject again nor
        // call onViewCreate a second time.
        if (hasResumeError || isExiting || ::presenter.isInitialized) {
            return
        }
        val bankUserComponent = brsApplication.bankUserComponent
        // Without a bank user component there is nothing to inject from, so the screen closes
        // instead.
        if (bankUserComponent == null) {
            exit()
            return
        }

        brsApplication.templatesComponent(bankUserComponent)
            .plusTemplatesActivityComponent()
            .inject(this)

        presenter.onViewCreate(this)
    }

    override fun onDestroy() {
        // The presenter is missing when the activity is destroyed before a successful resume, and
        // this check keeps the lateinit access from throwing.
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    override fun getTemplateId(): String? {
        return intent.getStringExtra("templateId")
    }

    override fun getTemplate(): TemplateThrough? {
        // A parcelable of another type, or a missing extra, gives null through the safe cast.
        return intent.getParcelableExtra<Parcelable>("template") as? TemplateThrough
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.onUp()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun hideAll() {
        findViewById<FrameLayout>(R.id.errorPanel).gone()
        findViewById<RelativeLayout>(R.id.progressPanel).gone()
    }

    override fun showProgress() {
        val progressPanel = findViewById<RelativeLayout>(R.id.progressPanel)
        // Skips the transition and reset when progress is already shown, so repeated calls do not
        // animate again.
        if (progressPanel.isNotVisible()) {
            TransitionManager.beginDelayedTransition(findViewById(R.id.container))
            hideAll()
            progressPanel.show()
        }
    }

    override fun showError(message: String, primaryAction: Action, action: Action?) {
        TransitionManager.beginDelayedTransition(findViewById(R.id.container))
        hideAll()
        ErrorsHelper.showErrorPanel(findViewById(R.id.errorPanel), message, primaryAction, action)
    }

    override fun payByTemplate(template: TemplateThrough) {
        PaymentsFacade.template2Payment(this, 100, null, template)
    }

    override fun repeatOperation(paymentData: BasePaymentData) {
        // The payment data goes into ObjectStorage under a fresh random key, and only that key is
        // passed to the payments screen.
        val objectId: String = UUID.randomUUID().toString()
        ObjectStorage.put(objectId, paymentData)
        PaymentsFacade.repeatOperation(this, 100, null, objectId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 100 are handled here, the code that both payment paths
        // use.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK)
                showMyBank()
            else
                exitCanceled()
        }
    }

    companion object {
        /**
         * Both extras are optional; the presenter reads them back through getTemplateId and
         * getTemplate.
         */
        fun show(intentStarter: IntentStarter, requestCode: Int, right: Bundle?, templateId: String? = null, template: TemplateThrough? = null) {
            val intent = intentStarter.createIntent(PayByTemplateIdRouterActivity::class.java)
            intent.putExtra("templateId", templateId)
            intent.putExtra("template", template)
            intentStarter.start(intent, requestCode, right)
        }
    }

}
