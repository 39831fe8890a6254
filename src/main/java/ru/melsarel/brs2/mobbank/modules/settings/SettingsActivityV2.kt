/*
 * Shows and edits how the app session is unlocked: a graph key, a digital code, the fingerprint
 * sensor, or nothing. It also links to push, operation confirmation and intro screens. The stored
 * SessionUnlockData in sessionManager is the single source of truth: each listener writes to it,
 * then showUnlockParamsState redraws every control from it. Listeners are detached while switches
 * are set from code, so redrawing never writes back into the store. Enabling a graph key or
 * digital code starts another activity, and the resulting hash is stored only in onActivityResult.
 */
package ru.melsarel.brs2.mobbank.modules.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.biometric.BiometricManager
import androidx.core.app.ActivityOptionsCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.switchmaterial.SwitchMaterial

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockData
import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockKind
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.digitalcode.DigitalCodeRegisterActivity
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintUtils
import ru.melsarel.brs2.mobbank.modules.bankinfo.BankInfoFacade
import ru.melsarel.brs2.mobbank.modules.push.PushFacade

class SettingsActivityV2(): BaseActivity() {
    private lateinit var biometricManager: BiometricManager
    /**
     * Stays true unless the secondary constructor below is used; isLoginRequired() returns it to
     * BaseActivity.
     */
    private var isLoginRequired = true
    constructor(isLoginRequired: Boolean): this() {
        this.isLoginRequired = isLoginRequired
    }

    companion object {
    }


    override fun isLoginRequired()= isLoginRequired

    private lateinit var fingerprintUtils: FingerprintUtils

    /**
     * Read from sessionManager on each access, so it always reflects the latest
     * updateSessionUnlockData call.
     */
    private val sessionUnlockData: SessionUnlockData?
        get() {
            return sessionManager.sessionUnlockData
        }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters here: biometricManager must be set before isBiometricSupported() runs, and
        // initSessionUnlockSwitches must run before showUnlockParamsState. Otherwise the lateinit
        // listeners it attaches are still uninitialized and throw.
        setContentView(R.layout.activity_settings_v2)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Настройки"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24px)

        // отпечатки пальцев
        fingerprintUtils = brsApplication.appComponent.plusLoginAndUnlockComponent().fingerprintUtils()
        // Инициализация BiometricManager
        biometricManager = BiometricManager.from(this)
        // The warning wording depends on whether biometric hardware is usable, counting a device
        // with no enrolled biometrics as usable.
        findViewById<TextView>(R.id.unlockWarningText).text = if (isBiometricSupported()) getString(R.string.unlock_warning) else getString(R.string.unlock_warning_no_fingerprint)
        // Cleared before any listener is attached, so this assignment triggers no store update.
        findViewById<CheckBox>(R.id.checkBoxFingerprint).isChecked = false
        findViewById<CheckBox>(R.id.checkBoxFingerprint).text = "Использовать биометрический датчик"

        initSessionUnlockSwitches()
        showUnlockParamsState()
        initPushSettings()
        initIntroPanel()
    }

    override fun onResume() {
        super.onResume()
        // Runs with listeners detached, because setting isChecked here would otherwise fire
        // checkBoxFingerprintListener and rewrite the stored data. This picks up changes in
        // enrolled biometrics made while the screen was paused.
        updateFingerprintCheckBoxState(sessionUnlockData, true)
    }

    override fun onDestroy() {
        // Notifies the application of the changed unlock settings on a background thread, so
        // onDestroy does not block on it.
        doAsync {
            brsApplication.onLoginParamsChanged()
        }
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        exit()
        return true
    }

    /**
     * Отображает текущее состояние разблокировки и обрабатывает связанные с ним события.
     */
    @SuppressLint("SetTextI18n")
    private fun showUnlockParamsState() {
        // All three listeners are removed first, so the isChecked assignments below do not call
        // updateSessionUnlockData. Those calls would in turn call this method again. Example:
        // stored GRAPH_KEY with isFingerprintUnlockEnabled = true gives the graph switch on, the
        // digital switch off and the checkbox on.
        val data = sessionUnlockData
        findViewById<SwitchMaterial>(R.id.switchGraphKey).setOnCheckedChangeListener(null)
        findViewById<SwitchMaterial>(R.id.switchDigitalCode).setOnCheckedChangeListener(null)
        findViewById<CheckBox>(R.id.checkBoxFingerprint).setOnCheckedChangeListener(null)
        // No stored data means no unlock method, so every control is cleared and the "set up
        // unlock" warning is shown.
        if (data == null) {
            findViewById<TextView>(R.id.unlockWarningText).show()
            findViewById<SwitchMaterial>(R.id.switchGraphKey).isChecked = false
            findViewById<SwitchMaterial>(R.id.switchDigitalCode).isChecked = false
            findViewById<CheckBox>(R.id.checkBoxFingerprint).isChecked = false
            findViewById<TextView>(R.id.noFingerprintsMessage).gone()
        } else {
            findViewById<TextView>(R.id.unlockWarningText).gone()
            when (data.unlockKind) {
                SessionUnlockKind.GRAPH_KEY -> {
                    findViewById<SwitchMaterial>(R.id.switchGraphKey).isChecked = true
                    findViewById<SwitchMaterial>(R.id.switchDigitalCode).isChecked = false
                }
                // A FINGERPRINT or NONE kind leaves both code switches off; the checkbox is set
                // separately by updateFingerprintCheckBoxState.
                SessionUnlockKind.FINGERPRINT, SessionUnlockKind.NONE -> {
                    findViewById<SwitchMaterial>(R.id.switchGraphKey).isChecked = false
                    findViewById<SwitchMaterial>(R.id.switchDigitalCode).isChecked = false
                }
                SessionUnlockKind.DIGITS -> {
                    findViewById<SwitchMaterial>(R.id.switchGraphKey).isChecked = false
                    findViewById<SwitchMaterial>(R.id.switchDigitalCode).isChecked = true
                }
            }
            // Skips the toggle animation so the switches snap to the stored state.
            findViewById<SwitchMaterial>(R.id.switchGraphKey).jumpDrawablesToCurrentState()
            findViewById<SwitchMaterial>(R.id.switchDigitalCode).jumpDrawablesToCurrentState()
            // Uses the default isListenerRecreated = false because this method already detached
            // the listeners itself.
            updateFingerprintCheckBoxState(data)
        }
        updateWarningMessage()
        findViewById<SwitchMaterial>(R.id.switchGraphKey).setOnCheckedChangeListener(switchGraphKeyListener)
        findViewById<SwitchMaterial>(R.id.switchDigitalCode).setOnCheckedChangeListener(switchDigitalCodeListener)
        findViewById<CheckBox>(R.id.checkBoxFingerprint).setOnCheckedChangeListener(checkBoxFingerprintListener)
    }

    /**
     * Changes a button's state without firing its listener, then attaches the given listener.
     */
    private fun setCompoundButtonState(button: CompoundButton, isChecked: Boolean, listener: CompoundButton.OnCheckedChangeListener) {
        button.setOnCheckedChangeListener(null)
        button.isChecked = isChecked
        button.setOnCheckedChangeListener(listener)
    }

    private lateinit var switchGraphKeyListener: CompoundButton.OnCheckedChangeListener
    private lateinit var switchDigitalCodeListener: CompoundButton.OnCheckedChangeListener
    private lateinit var checkBoxFingerprintListener: CompoundButton.OnCheckedChangeListener
    private fun initSessionUnlockSwitches() {
        // установка графического ключа
        switchGraphKeyListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            when {
                isChecked -> {
                    // Turns the digital code switch off while its listener is detached, so its
                    // "off" branch does not clear the stored data. A new graph key then replaces
                    // the whole unlock data.
                    setCompoundButtonState(
                        button = findViewById<SwitchMaterial>(R.id.switchDigitalCode),
                        isChecked = false,
                        listener = switchDigitalCodeListener)

                    // Request code 100 is matched in onActivityResult, which stores the graph key
                    // hash. Until then the switch shows on but nothing is saved.
                    authFacade.createNewGraphKey(
                        intentStarter = this,
                        requestCode = 100,
                        options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            this,
                            *emptySharedElements()
                        ).toBundle()
                    )
                }
                // Turning the code off drops the graph key. If the checkbox is ticked, the stored
                // data becomes a fingerprint-only unlock; otherwise it becomes null. The controls
                // are then redrawn from that result.
                !isChecked -> {
                    // при включённом датчике остаётся разблокировка отпечатком
                    sessionManager.updateSessionUnlockData(
                        when (findViewById<CheckBox>(R.id.checkBoxFingerprint).isChecked) {
                            true -> SessionUnlockData(unlockKind = SessionUnlockKind.FINGERPRINT)
                            false -> null
                        })
                    showUnlockParamsState()
                }
            }
        }

        // установка цифрового кода
        switchDigitalCodeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            when {
                isChecked -> {
                    // Turns the graph key switch off silently before digital code registration
                    // starts.
                    setCompoundButtonState(
                        button = findViewById<SwitchMaterial>(R.id.switchGraphKey),
                        isChecked = false,
                        listener = switchDigitalCodeListener)

                    // Request code 101 is matched in onActivityResult, which reads the hash under
                    // DigitalCodeRegisterActivity.KEY_HASH.
                    authFacade.registerDigitalCode(
                        intentStarter = this,
                        requestCode = 101,
                        options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            this,
                            *emptySharedElements()
                        ).toBundle()
                    )
                }
                // Same fallback as for the graph key: a ticked checkbox leaves a fingerprint-only
                // unlock, otherwise unlock data is cleared.
                !isChecked -> {
                    // при включённом датчике остаётся разблокировка отпечатком
                    sessionManager.updateSessionUnlockData(
                        when (findViewById<CheckBox>(R.id.checkBoxFingerprint).isChecked) {
                            true -> SessionUnlockData(unlockKind = SessionUnlockKind.FINGERPRINT)
                            false -> null
                        })
                    showUnlockParamsState()
                }
            }
        }

        // установка разрешения на использование сенсора отпечатка пальца
        checkBoxFingerprintListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (findViewById<SwitchMaterial>(R.id.switchGraphKey).isChecked ||
                findViewById<SwitchMaterial>(R.id.switchDigitalCode).isChecked
            ) {
                // With a code switch on, stored data must exist; finding none throws instead of
                // writing a partial state.
                val oldData = sessionUnlockData ?:
                    throw RuntimeException("Недопустимое сочетание #1")
                // Keeps the existing kind and hash and only toggles fingerprint as an extra unlock
                // path.
                sessionManager.updateSessionUnlockData(oldData.copy(isFingerprintUnlockEnabled = isChecked))
                showUnlockParamsState()
            }
            else {
                // Without a code, the checkbox alone decides: ticked stores a fingerprint-only
                // kind, unticked clears all unlock data.
                if (isChecked) {
                    sessionManager.updateSessionUnlockData(
                        SessionUnlockData(unlockKind = SessionUnlockKind.FINGERPRINT))
                    showUnlockParamsState()
                }
                else {
                    sessionManager.updateSessionUnlockData(null)
                    showUnlockParamsState()
                }
            }
        }
    }

    /**
     * Обновляет состояние и видимость панели отпечатков, а также текст сообщения об ошибке.
     *
     * @param data информация о разблокировке сессии ([SessionUnlockData]).
     * @param isListenerRecreated если `true`, восстанавливает обработчики событий после их временного удаления.
     */
    private fun updateFingerprintCheckBoxState(data: SessionUnlockData?, isListenerRecreated: Boolean = false) {
        // Pass true only from callers that have not already detached the listeners themselves.
        // onResume passes true; showUnlockParamsState does not.
        if (isListenerRecreated) {
            findViewById<SwitchMaterial>(R.id.switchGraphKey).setOnCheckedChangeListener(null)
            findViewById<SwitchMaterial>(R.id.switchDigitalCode).setOnCheckedChangeListener(null)
            findViewById<CheckBox>(R.id.checkBoxFingerprint).setOnCheckedChangeListener(null)
        }
        // When biometrics are supported, the checkbox is ticked if fingerprint is either the main
        // kind or an extra option. Example: DIGITS with isFingerprintUnlockEnabled = false leaves
        // it unticked.
        if (isBiometricSupported()) {
            findViewById<LinearLayout>(R.id.fingerprintPanel).show()
            val isFingerprintUnlock = data != null && (data.isFingerprintUnlockEnabled || data.unlockKind == SessionUnlockKind.FINGERPRINT)
            findViewById<CheckBox>(R.id.checkBoxFingerprint).isChecked = isFingerprintUnlock
            // With hardware present but nothing enrolled, the panel stays visible and explains why
            // the sensor cannot be used.
            if (isNoBiometricEnrolled()) {
                findViewById<TextView>(R.id.noFingerprintsMessage).show("Биометрические данные не зарегистрированы")
            } else {
                findViewById<TextView>(R.id.noFingerprintsMessage).gone()
            }
        } else {
            // Without usable hardware, the panel is hidden and the checkbox forced off, so
            // unlockKind cannot report FINGERPRINT.
            findViewById<LinearLayout>(R.id.fingerprintPanel).gone()
            findViewById<CheckBox>(R.id.checkBoxFingerprint).isChecked = false
        }
        if (isListenerRecreated) {
            findViewById<SwitchMaterial>(R.id.switchGraphKey).setOnCheckedChangeListener(switchGraphKeyListener)
            findViewById<SwitchMaterial>(R.id.switchDigitalCode).setOnCheckedChangeListener(switchDigitalCodeListener)
            findViewById<CheckBox>(R.id.checkBoxFingerprint).setOnCheckedChangeListener(checkBoxFingerprintListener)
        }
    }

    /**
     * Обновляет видимость предупреждений для пользователя.
     */
    private fun updateWarningMessage() {
        // Fades the visibility changes below inside settingsRoot instead of switching them
        // instantly.
        TransitionManager.beginDelayedTransition(
            findViewById<LinearLayout>(R.id.settingsRoot),
            Fade()
        )
        // Uses the on-screen controls, not the stored data, so the warning matches what the user
        // currently sees.
        if (unlockKind == null) {
            findViewById<TextView>(R.id.unlockWarningText).show()
        }
        else {
            findViewById<TextView>(R.id.unlockWarningText).gone()
        }

        // Hidden on every call; nothing in this activity shows it.
        findViewById<TextView>(R.id.pushUnlockKindWarning).gone()
    }

    /**
     * Checked in priority order, graph key then digital code then fingerprint, and null when none
     * applies. A ticked checkbox counts only while biometrics are supported.
     */
    private val unlockKind: SessionUnlockKind?
        get() {
            if (findViewById<SwitchMaterial>(R.id.switchGraphKey).isChecked) return SessionUnlockKind.GRAPH_KEY
            if (findViewById<SwitchMaterial>(R.id.switchDigitalCode).isChecked) return SessionUnlockKind.DIGITS
            if (findViewById<CheckBox>(R.id.checkBoxFingerprint).isChecked && isBiometricSupported()) return SessionUnlockKind.FINGERPRINT
            return null
        }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                // Reads the graph key hash returned for request code 100 under this literal extra
                // key.
                val hash = data?.getStringExtra(
                    "key: hash"
                )
                // A null hash, for example when no result data came back, stores nothing. The
                // redraw below then turns the switch back to the stored state.
                if (hash != null) {
                    sessionManager.updateSessionUnlockData(
                        SessionUnlockData(
                            unlockKind = SessionUnlockKind.GRAPH_KEY,
                            graphKeyHash = hash,
                            isFingerprintUnlockEnabled = findViewById<CheckBox>(R.id.checkBoxFingerprint).isChecked))
                }
                showUnlockParamsState()
            }
            101 -> {
                val hash = data?.getStringExtra(
                    DigitalCodeRegisterActivity.KEY_HASH
                )
                if (hash != null) {
                    sessionManager.updateSessionUnlockData(
                        SessionUnlockData(
                            unlockKind = SessionUnlockKind.DIGITS,
                            digitsCodeHash = hash,
                            isFingerprintUnlockEnabled = findViewById<CheckBox>(R.id.checkBoxFingerprint).isChecked))
                }
                // Redraws in every case, so the digital switch returns to the stored state when
                // registration produced no hash.
                showUnlockParamsState()
            }
        }
    }

    private fun initPushSettings() {
        findViewById<RelativeLayout>(R.id.openPushPanel).onClick {
            // Request code -1 matches neither 100 nor 101, so onActivityResult ignores any result
            // from these screens.
            PushFacade.showPushSettingsActivity(
                intentStarter = this@SettingsActivityV2,
                requestCode = -1,
                options = ActivityOptionsCompat.makeSceneTransitionAnimation(this@SettingsActivityV2).toBundle()
            )
        }
        findViewById<RelativeLayout>(R.id.operationConfirmPanel).onClick {
            PushFacade.showOperationConfirmSettings(
                intentStarter = this@SettingsActivityV2,
                requestCode = -1,
                options = ActivityOptionsCompat.makeSceneTransitionAnimation(this@SettingsActivityV2).toBundle()
            )
        }
    }

    private fun initIntroPanel() {
        findViewById<RelativeLayout>(R.id.replayIntroPanel).onClick {
            BankInfoFacade.showIntro(this@SettingsActivityV2)
        }
        // Made visible explicitly on every creation, with its click handler already attached.
        findViewById<RelativeLayout>(R.id.replayIntroPanel).show()
    }

    /**
     * BIOMETRIC_ERROR_NONE_ENROLLED still counts as supported, because the hardware exists and
     * only enrollment is missing. isNoBiometricEnrolled separates that case.
     */
    private fun isBiometricSupported() =
        biometricManager.canAuthenticate().let {
            it == BiometricManager.BIOMETRIC_SUCCESS ||
            it == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        }

    /**
     * True only when hardware exists but no biometrics are enrolled, which selects the message in
     * updateFingerprintCheckBoxState.
     */
    private fun isNoBiometricEnrolled() =
        biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
}
