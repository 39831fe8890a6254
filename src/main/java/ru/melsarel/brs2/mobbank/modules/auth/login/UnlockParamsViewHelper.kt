/*
 * Binds a view group holding two switches (graph key, digital code) and a fingerprint checkbox to
 * an UnlockSettings value. init seeds the widgets from a settings object, then attaches listeners
 * so every toggle refreshes the warning text and reports a fresh snapshot built by
 * getUnlockSettings. getUnlockKind turns the widget state into a SessionUnlockKind, and the
 * warning is shown only when that result is null. BiometricManager.canAuthenticate decides whether
 * the fingerprint checkbox is shown, enabled or cleared. Views are looked up by id on each call,
 * so the widgets themselves hold all the state.
 */
package ru.melsarel.brs2.mobbank.modules.auth.login

import android.view.ViewGroup
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.switchmaterial.SwitchMaterial
import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockKind
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintUtils

/**
 * UnlockParamsViewHelper -  класс, реализующий UX примерно в таком стиле:
 *
 * [*][ ] Метод ввода
 *     (*) <input>
 *     ( ) графический ключ
 *
 * ----
 *
 * [Checkbox][ ] Использовать отпечаток
 *
 * ---
 * [--Block View Под отпечаток: не подключено -- ]
 *
 */
class UnlockParamsViewHelper(
    private val unlockParamsView: ViewGroup,
    private val fingerprintUtils: FingerprintUtils,
    private val biometricManager: BiometricManager,
) {
    fun init(
        settings: UnlockSettings = UnlockSettings.DEFAULT,
        onSettingsChangeListener : ((UnlockSettings) -> Unit)? = null
    ) {
        // The text is chosen once here: devices with biometric hardware get the generic warning,
        // others the no-hardware one. Its visibility is handled later by updateWarningMessage.
        unlockParamsView.findViewById<TextView>(R.id.unlockWarningText).text = when {
            isBiometricSupported() -> {
                unlockParamsView.context.getString(R.string.unlockWarningText)
            }
            else -> {
                unlockParamsView.context.getString(R.string.biometricNoHardwareWarningText)
            }
        }
        // Seeding happens before any listener below is attached, so it fires none of them; the
        // next call reports the seeded state once instead.
        setDefaultUnlockParamValues(
            settings
        )
        onSettingsChangeListener?.invoke(getUnlockSettings())
        // Turning graph key on turns digital code off, which fires the digital-code listener too,
        // so one tap can invoke the callback twice. Turning a switch off leaves the other alone,
        // so both can end up off.
        unlockParamsView.findViewById<SwitchMaterial>(R.id.switchGraphKey).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                unlockParamsView.findViewById<SwitchMaterial>(R.id.switchDigitalCode).isChecked =
                    false
            updateWarningMessage(unlockParamsView)
            onSettingsChangeListener?.invoke(getUnlockSettings())
        }

        unlockParamsView.findViewById<SwitchMaterial>(R.id.switchDigitalCode).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                unlockParamsView.findViewById<SwitchMaterial>(R.id.switchGraphKey).isChecked = false
            updateWarningMessage(unlockParamsView)
            onSettingsChangeListener?.invoke(getUnlockSettings())
        }
        // Fingerprint changes never touch the switches; they only refresh the warning and report
        // the new snapshot.
        unlockParamsView.findViewById<MaterialCheckBox>(R.id.checkBoxFingerprint)
            .setOnCheckedChangeListener { _, _ ->
                updateWarningMessage(unlockParamsView)
                onSettingsChangeListener?.invoke(getUnlockSettings())
            }

        updateWarningMessage(unlockParamsView)

        // This label is set in code after layout inflation, so it replaces whatever text the
        // layout gives the checkbox.
        unlockParamsView.findViewById<MaterialCheckBox>(R.id.checkBoxFingerprint).text =
            "Использовать биометрический датчик"
    }

    fun isFingerprintChecked(): Boolean {
        return unlockParamsView.findViewById<MaterialCheckBox>(R.id.checkBoxFingerprint).isChecked
    }

    /**
     * Checks run in fixed priority. For example, with graph key and fingerprint both checked the
     * result is GRAPH_KEY. The fingerprint counts only while biometrics are supported, and the
     * result is null when nothing applies.
     */
    fun getUnlockKind(): SessionUnlockKind? {
        return when {
            unlockParamsView.findViewById<SwitchMaterial>(R.id.switchGraphKey).isChecked -> {
                SessionUnlockKind.GRAPH_KEY
            }
            unlockParamsView.findViewById<SwitchMaterial>(R.id.switchDigitalCode).isChecked -> {
                SessionUnlockKind.DIGITS
            }
            unlockParamsView.findViewById<MaterialCheckBox>(R.id.checkBoxFingerprint).isChecked
                    && isBiometricSupported() -> {
                SessionUnlockKind.FINGERPRINT
            }
            else -> null
        }
    }

    /**
     * The parameter shadows the field of the same name. The fade transition animates the warning's
     * show or hide.
     */
    fun updateWarningMessage(unlockParamsView: ViewGroup) {
        TransitionManager.beginDelayedTransition(unlockParamsView, Fade())

        if (getUnlockKind() == null) {
            unlockParamsView.findViewById<TextView>(R.id.unlockWarningText).show()
        } else {
            unlockParamsView.findViewById<TextView>(R.id.unlockWarningText).gone()
        }
    }

    /**
     * Without biometric support the checkbox is forced unchecked and hidden, so later snapshots
     * report fingerprint as false whatever the incoming settings said.
     */
    private fun setDefaultUnlockParamValues(
        settings: UnlockSettings,
    ) {
        unlockParamsView.findViewById<SwitchMaterial>(R.id.switchGraphKey).isChecked = settings.isGraphKeyChecked
        unlockParamsView.findViewById<SwitchMaterial>(R.id.switchDigitalCode).isChecked = settings.isDigitalCodeChecked
        when {
            isBiometricSupported() -> {
                unlockParamsView.findViewById<MaterialCheckBox>(R.id.checkBoxFingerprint).isChecked =
                    settings.isFingerprintChecked
                unlockParamsView.findViewById<MaterialCheckBox>(R.id.checkBoxFingerprint).show()
                updateFingerprintCheckBoxState()
            }
            !isBiometricSupported() -> {
                unlockParamsView.findViewById<MaterialCheckBox>(R.id.checkBoxFingerprint).isChecked = false
                unlockParamsView.findViewById<MaterialCheckBox>(R.id.checkBoxFingerprint).gone()
                unlockParamsView.findViewById<TextView>(R.id.noFingerprintsMessage).gone()
            }
        }
    }

    /**
     * It does nothing when biometrics are unsupported. When none are enrolled, the checkbox is
     * cleared, disabled and explained by a message. Otherwise it is re-enabled but not re-checked.
     */
    fun updateFingerprintCheckBoxState() {
        with(unlockParamsView) {
            when {
                !isBiometricSupported() -> {
                }
                isNoBiometricEnrolled() -> {
                    findViewById<MaterialCheckBox>(R.id.checkBoxFingerprint).isChecked =
                        false
                    findViewById<MaterialCheckBox>(R.id.checkBoxFingerprint).isEnabled =
                        false
                    findViewById<TextView>(R.id.noFingerprintsMessage).show(
                        "Биометрические данные не зарегистрированы"
                    )
                }
                else -> {
                    findViewById<MaterialCheckBox>(R.id.checkBoxFingerprint).isEnabled =
                        true
                    findViewById<TextView>(R.id.noFingerprintsMessage).gone()
                }
            }
        }
    }

    /**
     * The snapshot copies the current checked states, including hidden or disabled widgets, in the
     * constructor's order: graph key, digital code, fingerprint.
     */
    internal fun getUnlockSettings(): UnlockSettings {
        return UnlockSettings(
            unlockParamsView.findViewById<SwitchMaterial>(R.id.switchGraphKey).isChecked,
            unlockParamsView.findViewById<SwitchMaterial>(R.id.switchDigitalCode).isChecked,
            unlockParamsView.findViewById<MaterialCheckBox>(R.id.checkBoxFingerprint).isChecked,
        )
    }

    /**
     * Both success and the none-enrolled error count as supported, since the hardware exists
     * either way. Any other result code means no support.
     */
    private fun isBiometricSupported(): Boolean {
        return when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> true
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> true
            else -> false
        }
    }

    private fun isNoBiometricEnrolled(): Boolean {
        return when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> true
            else -> false
        }
    }

    /**
     * This is a plain class, not a data class, so equality is by reference. Callers must compare
     * the fields themselves.
     */
    class UnlockSettings(
        val isGraphKeyChecked: Boolean,
        val isDigitalCodeChecked: Boolean,
        val isFingerprintChecked: Boolean,
    ) {
        override fun toString(): String {
            return "UnlockSettings: $isGraphKeyChecked / $isDigitalCodeChecked / $isFingerprintChecked"
        }

        companion object {
            /**
             * Graph key is on, digital code off and fingerprint on. The fingerprint value survives
             * seeding only on supported devices with biometrics enrolled.
             */
            val DEFAULT = UnlockSettings(true, false, true)
        }
    }
}
