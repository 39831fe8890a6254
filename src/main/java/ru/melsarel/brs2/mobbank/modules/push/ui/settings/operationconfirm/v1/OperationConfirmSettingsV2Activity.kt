/*
 * Shows and changes how operations are confirmed: by push codes tied to one active device, or by
 * an MB code set in the app. The injected presenter is bound in onCreate and drives the screen
 * through showProgress, showError, showSettings, requestActivatedToken and setInitialMbCode.
 * Radio-button changes and underlined links open confirmation dialogs whose positive buttons call
 * the presenter or start SetMBCodeActivity. Results of launched screens return through
 * onActivityResult, keyed by request code. The last settings passed to showSettings are kept so
 * later dialogs can choose their wording.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import ru.melsarel.brs2.mobbank.R
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.MenuItem
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.core.app.ActivityOptionsCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.android.synthetic.main.activity_operation_confirm_settings_v2.*
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.OnOffState
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.ui.SetMBCodeActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.model.OperationConfirmSettingsViewModel
import javax.inject.Inject

/**
 * isLoginRequired returns the constructor flag, which defaults to true.
 */
class OperationConfirmSettingsV2Activity(private val loginRequired: Boolean = true) : BaseActivity(), OperationConfirmSettingsView {

    override fun isLoginRequired() = loginRequired

    companion object {
        fun start(intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
            intentStarter.start(
                OperationConfirmSettingsV2Activity::class.java,
                requestCode,
                null
            )
        }
    }

    @Inject
    lateinit var presenter: OperationConfirmSettingsPresenter

    /**
     * Both listeners are kept as fields so setChecked can detach them and attach them again.
     */
    private lateinit var rbPushOtpListener: CompoundButton.OnCheckedChangeListener
    private lateinit var rbMbCodeListener: CompoundButton.OnCheckedChangeListener

    /**
     * Holds NULL until the presenter first calls showSettings, and confirmChangeMbCode reads
     * isMbCodeSet from it.
     */
    private var settings: OperationConfirmSettingsViewModel = OperationConfirmSettingsViewModel.NULL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_operation_confirm_settings_v2)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Способ подтверждения"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Injection has to come before onViewCreate and initView, since both the presenter call
        // and the listeners set up there use the presenter.
        val component = brsApplication.pushComponent.plusPushSettingsComponent()
        component.inject(this)
        presenter.onViewCreate(this)

        initView()
    }

    private fun initView() {
        activeDeviceMessage.gone()
        activateToThisDeviceText.gone()
        activateToThisDeviceText.onClick {
            confirmActivateThisDevice()
        }
        activateToThisDeviceText.text = SpannableString("Подключить к этому устройству").apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        changeMbCodeText.gone()
        changeMbCodeText.onClick {
            confirmChangeMbCode()
        }
        setMbCodeButtonText("Изменить код")

        // Reacts only when a button becomes checked. It first makes the choice exclusive with
        // listeners detached, then asks for confirmation, and the dialog's negative or cancel path
        // restores the previous choice.
        rbPushOtpListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setChecked(rbPushOtp)
                confirmSetOtp()
            }
        }
        rbMbCodeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setChecked(rbMbCode)
                confirmSetMbCode()
            }
        }

        rbPushOtp.setOnCheckedChangeListener(rbPushOtpListener)
        rbMbCode.setOnCheckedChangeListener(rbMbCodeListener)

        // The screen opens with only the progress panel visible until the presenter calls
        // showSettings or showError.
        hideAll()
        progressPanel.show()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        presenter.onViewDestroy()
        super.onDestroy()
    }

    private fun setMbCodeButtonText(text: String) {
        changeMbCodeText.text = SpannableString(text).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * System back goes to the presenter rather than finishing the activity directly.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun resolveGooglePlayServicesError(code: Int) {
        // Request code 101 matches the onActivityResult branch that reports resolution. Cancelling
        // the dialog tells the presenter the error was not resolved.
        GoogleApiAvailability.getInstance().showErrorDialogFragment(this, code, 101, DialogInterface.OnCancelListener {
            presenter.onGooglePlayServicesNotResolved()
        })
    }

    private fun hideAll(){
        errorPanel.gone()
        progressPanel.gone()
    }

    /**
     * The fade is started before panels change so that hiding the others and showing the error
     * panel animate together.
     */
    override fun showError(error: String, retryTask: Action?, cancelTask: Action?) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, error, retryTask, cancelTask)
    }

    override fun showProgress() {
        // The transition runs only when progress is hidden, so repeated calls while loading do not
        // restart the fade.
        if(progressPanel.isNotVisible()){
            TransitionManager.beginDelayedTransition(root, Fade())
            hideAll()
            progressPanel.show()
        }
    }

    /**
     * Stores the settings, then resets all optional views before showing the ones that fit the
     * current mode.
     */
    override fun showSettings(settings: OperationConfirmSettingsViewModel) {
        this.settings = settings
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        activeDeviceMessage.gone()
        activateToThisDeviceText.gone()
        changeMbCodeText.gone()
        // With push codes on, the device message shows only if its text is non-empty, the link to
        // this device shows only when this is not the active device, and the MB code date is
        // hidden. Otherwise the MB code option is checked, the link label follows isMbCodeSet, and
        // the date shows if non-empty.
        if (settings.otpPushState == OnOffState.ON) {
            setChecked(rbPushOtp)
            activeDeviceMessage.showIfNotEmpty(settings.activeDeviceText)
            activateToThisDeviceText.showIf(!settings.thisIsActiveDevice)
            mbCodeChangeDateValue.gone()
        } else {
            setChecked(rbMbCode)
            if (settings.isMbCodeSet) {
                setMbCodeButtonText("Изменить код")
            } else if (!settings.isMbCodeSet) {
                setMbCodeButtonText("Установить код")
            }
            changeMbCodeText.show()
            mbCodeChangeDateValue.showIfNotEmpty(settings.mbCodeSetDateText)
        }
    }

    /**
     * Programmatic checks run with listeners detached, so they never open a dialog. Both buttons
     * are set explicitly, so exactly one ends up checked. For example, setChecked(rbMbCode) leaves
     * rbPushOtp false and rbMbCode true, and no dialog appears.
     */
    private fun setChecked(radioButton: RadioButton) {
        rbPushOtp.setOnCheckedChangeListener(null)
        rbMbCode.setOnCheckedChangeListener(null)
        rbPushOtp.isChecked = radioButton == rbPushOtp
        rbMbCode.isChecked = radioButton == rbMbCode
        rbPushOtp.setOnCheckedChangeListener(rbPushOtpListener)
        rbMbCode.setOnCheckedChangeListener(rbMbCodeListener)
    }

    private fun confirmActivateThisDevice() = MaterialDialog(this).apply {
        message(text = "Активировать получение кодов подтверждения на это устройство?")
        positiveButton(2131886124) {
            presenter.onActivateThisDevice()
        }
        negativeButton(2131886117)
        show()
    }

    private fun confirmChangeMbCode() {
        // When a code is already set, the question asks to change it and SetMBCodeActivity gets
        // false as its third argument. With no code set, it gets true. Either way request code 100
        // makes the presenter reload on return.
        val isChange = settings.isMbCodeSet

        val text = if (isChange) {
            "Изменить код?"
        } else {
            "Установить код?"
        }

        MaterialDialog(this).apply {
            message(text = text)
            positiveButton(2131886124) {
                SetMBCodeActivity.start(
                    this@OperationConfirmSettingsV2Activity,
                    100,
                    !isChange,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this@OperationConfirmSettingsV2Activity).toBundle())
            }
            negativeButton(2131886117)
            show()
        }
    }

    /**
     * Opened only after the user checked the MB code option. Both the negative button and cancel
     * put the check back on push codes, so the radios never show an unconfirmed choice.
     */
    private fun confirmSetMbCode() = MaterialDialog(this).apply {
        message(text = "Активировать подтверждение операций кодом МБ?")
        positiveButton(2131886121) {
            presenter.onToggleToMbCodeRequested()
        }
        negativeButton(2131886117) {
            setChecked(rbPushOtp)
        }
        onCancel {
            setChecked(rbPushOtp)
        }
        show()
    }

    /**
     * Mirrors confirmSetMbCode: declining or cancelling puts the check back on the MB code option.
     */
    private fun confirmSetOtp() = MaterialDialog(this).apply {
        message(text = "Активировать подтверждение операций Push-кодами?")
        positiveButton(2131886121) {
            presenter.onToggleToPushCodesRequested()
        }
        negativeButton(2131886117) {
            setChecked(rbMbCode)
        }
        onCancel {
            setChecked(rbMbCode)
        }
        show()
    }

    /**
     * The result comes back under request code 102, and the presenter receives only whether it was
     * RESULT_OK.
     */
    override fun requestActivatedToken() {
        authFacade.getActivatedToken(this,
            102,
            "Подтверждение",
            "setPushAdjustments",
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@OperationConfirmSettingsV2Activity).toBundle())
    }

    /**
     * The third argument true matches the no-code-set case in confirmChangeMbCode. The result is
     * handled under request code 103.
     */
    override fun setInitialMbCode() {
        SetMBCodeActivity.start(
            this@OperationConfirmSettingsV2Activity,
            103,
            true,
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@OperationConfirmSettingsV2Activity).toBundle())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100: code change, 101: Google Play services resolution, 102: token request, 103: initial code setup
        when (requestCode) {
            100 -> {
                presenter.reload()
            }
            101 -> {
                presenter.onGooglePlayServicesResolved()
            }
            102 -> {
                presenter.onTokenRequestCompleted(resultCode == Activity.RESULT_OK)
            }
            103 -> {
                // Any result other than OK, including the user backing out, shows a toast and asks
                // the presenter to switch back to push codes. Success reloads the settings.
                if (resultCode == Activity.RESULT_OK) {
                    presenter.reload()
                } else {
                    showToast("Восстановление состояния...")
                    presenter.onToggleToPushCodesRequested()
                }
            }
        }
    }
}
