/*
 * Shows and changes the "OPEN" push setting through OpenPushSettingsPresenter. Exactly one of
 * three panels is visible at a time: progress, error or data. Views and listeners are bound in
 * onCreate before injection and presenter.onViewCreate, so the presenter's first callbacks find
 * them ready. Switch changes, the activate-this-device tap, back and up navigation are forwarded
 * to the presenter. The results of the Google Play services dialog and of the token request return
 * through onActivityResult and are told apart by request code.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.OnOffState
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

/**
 * Turns the "OPEN" pushes on or off for the active device, or makes this device the active one.
 */
class OpenPushSettingsActivity : BaseActivity(), OpenPushSettingsView {

    /**
     * Assigned during onCreate by the push settings component's inject(this), after the listeners
     * that call it are set but before presenter.onViewCreate.
     */
    lateinit var presenter: OpenPushSettingsPresenter

    private lateinit var toolbar: Toolbar
    private lateinit var progressPanel: View
    private lateinit var errorPanel: View
    private lateinit var dataPanel: View
    private lateinit var activeDeviceText: TextView
    private lateinit var openPushSwitch: SwitchCompat
    private lateinit var activateThisDeviceText: TextView

    /**
     * Kept as one instance so showPushSettings can detach it and attach the same listener again.
     */
    private val switchListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            presenter.onTurnOnRequested()
        } else {
            presenter.onTurnOffRequested()
        }
    }

    /**
     * Returns true, so this screen is shown only to a logged-in user.
     */
    override fun isLoginRequired(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_push_settings)

        toolbar = findViewById(R.id.toolbar)
        progressPanel = findViewById(R.id.progressPanel)
        errorPanel = findViewById(R.id.errorPanel)
        dataPanel = findViewById(R.id.dataPanel)
        activeDeviceText = findViewById(R.id.activeDeviceText)
        openPushSwitch = findViewById(R.id.openPushSwitch)
        activateThisDeviceText = findViewById(R.id.activateThisDeviceText)

        setSupportActionBar(toolbar)
        supportActionBar?.title = "Push-уведомления"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        activateThisDeviceText.setOnClickListener { presenter.onActivateThisDeviceRequested() }
        openPushSwitch.setOnCheckedChangeListener(switchListener)

        // The screen starts in the progress state until the presenter delivers settings or an
        // error.
        hideAll()
        progressPanel.show()

        // Injection must come before onViewCreate, because the presenter field is still unset
        // until then.
        brsApplication.pushComponent.plusPushSettingsComponent().inject(this)
        presenter.onViewCreate(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        presenter.onViewDestroy(isFinishing)
        super.onDestroy()
    }

    /**
     * The presenter decides what up does; true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onUp()
        return true
    }

    /**
     * super is not called, so the presenter alone decides whether the screen closes.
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

    private fun hideAll() {
        errorPanel.gone()
        progressPanel.gone()
        dataPanel.gone()
    }

    override fun resolveGooglePlayServicesError(errorCode: Int) {
        // If the dialog is cancelled, the callback reports the error as unresolved. Otherwise, the
        // result arrives in onActivityResult under REQUEST_RESOLVE_ERROR.
        GoogleApiAvailability.getInstance()
                .showErrorDialogFragment(this, errorCode, REQUEST_RESOLVE_ERROR) {
                    presenter.onGooglePlayServicesNotResolved()
                }
    }

    override fun showProgress() {
        // If progress is already visible, repeated calls leave the panels as they are.
        if (progressPanel.isNotVisible) {
            hideAll()
            progressPanel.show()
        }
    }

    /**
     * ErrorsHelper fills the panel with the message and wires the retry and cancel actions.
     */
    override fun showError(errorDescription: String, canselAction: Action, retryAction: Action) {
        hideAll()
        errorPanel.show()
        ErrorsHelper.showErrorPanel(errorPanel, errorDescription, retryAction, canselAction)
    }

    override fun showPushSettings(viewModel: OpenPushSettingsViewModel) {
        hideAll()
        dataPanel.show()
        activeDeviceText.text = viewModel.activeDeviceText
        // The listener is off while the switch is set from the server state, so no request goes out.
        openPushSwitch.setOnCheckedChangeListener(null)
        // Only ON turns the switch on; every other state shows it off.
        openPushSwitch.isChecked = viewModel.currentState == OnOffState.ON
        openPushSwitch.setOnCheckedChangeListener(switchListener)
        // Only the active device may change the setting; another device is offered to take over.
        openPushSwitch.isEnabled = viewModel.thisDeviceIsActive
        activateThisDeviceText.showIf(!viewModel.thisDeviceIsActive)
    }

    override fun requestActivatedToken() {
        // The result returns to onActivityResult as REQUEST_GET_TOKEN.
        authFacade.getActivatedToken(this,
                REQUEST_GET_TOKEN,
                "Подтверждение",
                "setPushAdjustments",
                ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_RESOLVE_ERROR -> {
                // Availability is checked again rather than read from resultCode; only SUCCESS
                // counts as resolved.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
                        == ConnectionResult.SUCCESS) {
                    presenter.onGooglePlayServicesResolved()
                } else {
                    presenter.onGooglePlayServicesNotResolved()
                }
            }
            // Only RESULT_OK counts as a completed token request; any other code is reported as
            // false.
            REQUEST_GET_TOKEN -> presenter.onTokenRequestCompleted(resultCode == Activity.RESULT_OK)
        }
    }

    companion object {
        private const val REQUEST_RESOLVE_ERROR = 100
        private const val REQUEST_GET_TOKEN = 101

        /**
         * Starts the screen through the given IntentStarter, so the caller's request code and
         * options are used.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
            intentStarter.start(OpenPushSettingsActivity::class.java, requestCode, options)
        }
    }
}
