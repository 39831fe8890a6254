/*
 * Activity that shows a progress or error panel and leaves every decision to an injected
 * PushOnLoginPresenter. onCreate finishes at once if there is no logged-in session. Otherwise it
 * sets up the toolbar, shows progress, injects the presenter from the push component and attaches
 * itself as the view. Lifecycle and navigation events go straight to the presenter. Results of the
 * Play Services resolution dialog and of the token request come back through onActivityResult as
 * presenter callbacks. The start helper puts dialog mode and a device address into the intent,
 * where isInDialogMode and getDeviceAddress read them.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import timber.log.Timber

class PushOnLoginActivity @JvmOverloads constructor(
    private val loginRequired: Boolean = true
) : BaseActivity(), PushOnLoginView {

    /**
     * Set by inject in onCreate and left uninitialized if onCreate returns early, which is why
     * onDestroy and onActivityResult check isInitialized.
     */
    lateinit var presenter: PushOnLoginPresenter

    private lateinit var toolbar: Toolbar
    private lateinit var progressPanel: View
    private lateinit var errorPanel: View

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_pushonlogin)

        toolbar = findViewById(R.id.toolbar)
        progressPanel = findViewById(R.id.progress_panel)
        errorPanel = findViewById(R.id.error_panel)

        // Returns before injection, so presenter is never set on this instance.
        if (!sessionManager.isLoggedIn()) {
            finish()
            return
        }

        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.title = "Push-уведомления"
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            // In dialog mode a close icon replaces the up arrow.
            if (isInDialogMode) {
                supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
            }
        }

        // Progress is shown before the presenter is attached, so the screen shows activity while
        // the presenter starts.
        progressPanel.show()

        // Injection must come before onViewCreate, or reading presenter throws
        // UninitializedPropertyAccessException.
        brsApplication.pushComponent.plusPushSettingsComponent().inject(this)

        presenter.onViewCreate(this)
    }

    override fun onResume() {
        super.onResume()
        // The presenter's onResume is skipped while hasResumeError or isExiting is true.
        if (!hasResumeError && !isExiting) {
            presenter.onResume()
        }
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The presenter is not injected when onCreate finishes early without a session
        if (this::presenter.isInitialized) {
            presenter.onViewDestroy(false)
        }
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        onUp()
        return true
    }

    override fun onBackPressed() {
        onBack()
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * Returns an empty string when the intent has no deviceAddress extra.
     */
    override fun getDeviceAddress(): String = intent.getStringExtra("deviceAddress") ?: ""

    /**
     * Read from the intent on each access, and false when the dialogMode extra is absent.
     */
    val isInDialogMode: Boolean
        get() = intent.getBooleanExtra("dialogMode", false)


    /**
     * Clears both panels so that showError or showProgress can then show just one of them.
     */
    private fun hideAll() {
        errorPanel.gone()
        progressPanel.gone()
    }

    override fun showError(message: String, primaryAction: Action?, secondaryAction: Action?) {
        Timber.d("... showError")
        hideAll()
        errorPanel.show()
        ErrorsHelper.showErrorPanel(
                errorPanel,
                message,
                primaryAction,
                secondaryAction,
                false
        )
    }

    override fun showProgress() {
        // Does nothing if progress is already visible, so repeated calls don't hide it and show it
        // again.
        if (progressPanel.isNotVisible) {
            hideAll()
            progressPanel.show()
        }
    }

    override fun resolveGooglePlayServicesError(errorCode: Int) {
        // The dialog's cancel listener reports failure right away, while a finished resolution
        // comes back through onActivityResult under REQUEST_RESOLVE_ERROR.
        GoogleApiAvailability.getInstance()
                .showErrorDialogFragment(this, errorCode, REQUEST_RESOLVE_ERROR) {
                    presenter.onGooglePlayServicesNotResolved()
                }
    }

    /**
     * Asks authFacade for an activated token with a scene-transition animation, and the answer
     * arrives in onActivityResult under REQUEST_GET_TOKEN.
     */
    override fun requestToken() {
        val transitionBundle = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
                .toBundle()
        authFacade.getActivatedToken(this,
                REQUEST_GET_TOKEN,
                "Подтверждение",
                "setPushAdjustments",
                transitionBundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no injected presenter there is nothing to notify, so the activity exits instead.
        if (!this::presenter.isInitialized) {
            exit()
            return
        }
        // Request codes other than the two constants are ignored here once super has seen them.
        when (requestCode) {
            REQUEST_RESOLVE_ERROR -> {
                // Resolution counts as a success only if Play Services now report SUCCESS,
                // whatever resultCode the dialog returned.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
                        == ConnectionResult.SUCCESS) {
                    presenter.onGooglePlayServicesResolved()
                } else {
                    presenter.onGooglePlayServicesNotResolved()
                }
            }

            // Any resultCode other than RESULT_OK, including a cancel, is passed on as false.
            REQUEST_GET_TOKEN -> presenter.onTokenRequestCompleted(resultCode == Activity.RESULT_OK)
        }
    }

    companion object {
        /**
         * Local request codes that tell the resolution dialog result apart from the token result.
         */
        private const val REQUEST_RESOLVE_ERROR = 100
        private const val REQUEST_GET_TOKEN = 101

        /**
         * requestCode and transitionBundle go to intentStarter unchanged, and dialogMode and
         * deviceAddress become the extras read by isInDialogMode and getDeviceAddress.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, dialogMode: Boolean,
            transitionBundle: Bundle?, deviceAddress: String) {
            val intent = intentStarter.createIntent(PushOnLoginActivity::class.java)
            intent.putExtra("dialogMode", dialogMode)
            intent.putExtra("deviceAddress", deviceAddress)
            intentStarter.start(intent, requestCode, transitionBundle)
        }
    }
}
