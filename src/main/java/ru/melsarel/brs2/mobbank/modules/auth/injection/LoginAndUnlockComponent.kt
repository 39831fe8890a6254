/*
 * Declares the injection entry points for the login, device binding, session check, password, MB
 * code, access restore and biometric unlock screens. Each inject overload fills the members of one
 * activity type. fingerprintUtils hands out FingerprintUtils to code that receives it on request
 * rather than through injection.
 */
package ru.melsarel.brs2.mobbank.modules.auth.injection

import ru.melsarel.brs2.mobbank.modules.auth.binddevice.BindDeviceActivity
import ru.melsarel.brs2.mobbank.modules.auth.checksession.CheckSessionActivity
import ru.melsarel.brs2.mobbank.modules.auth.digitalcode.biometric.DigitalCodeUnlockBiometricActivity
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintUtils
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.unlockactivity.biometric.FingerprintUnlockBiometricActivity
import ru.melsarel.brs2.mobbank.modules.auth.graphkey.VerifyGraphkeyBiometricActivity
import ru.melsarel.brs2.mobbank.modules.auth.login.LoginActivity
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.ui.SetMBCodeActivity
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.ChangeThePasswordActivity
import ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui.RestoreAccessV2Activity

interface LoginAndUnlockComponent {
    fun fingerprintUtils(): FingerprintUtils

    /**
     * Overloads are picked by the argument's type, so every screen listed here needs its own
     * method.
     */
    fun inject(loginActivity: LoginActivity)

    fun inject(bindDeviceActivity: BindDeviceActivity)

    fun inject(fingerprintUnlockBiometricActivity: FingerprintUnlockBiometricActivity)

    fun inject(digitalCodeUnlockBiometricActivity: DigitalCodeUnlockBiometricActivity)

    fun inject(verifyGraphkeyBiometricActivity: VerifyGraphkeyBiometricActivity)

    fun inject(setMbCodeActivity: SetMBCodeActivity)

    fun inject(checkSessionActivity: CheckSessionActivity)

    fun inject(changeThePasswordActivity: ChangeThePasswordActivity)

    fun inject(restoreAccessActivity: RestoreAccessV2Activity)
}
