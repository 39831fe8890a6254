/*
 * View contract for the restore-access screen. It joins the base operation and login views with
 * the three step interfaces for data, OTP and password entry. It also adds getters for the unlock
 * kind, the fingerprint choice and the password.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui

import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockKind
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.mobbank.modules.auth.login.LoginView

interface RestoreAccessV2View : BaseOperationView, LoginView,
        RestoreAccessV2View_Step1_EnterData,
        RestoreAccessV2View_Step2_EnterOtp,
        RestoreAccessV2View_Step3_EnterPassword {
    fun disableGoNextButton()
    fun getUnlockKind(): SessionUnlockKind?
    fun isFingerprintUnlockChecked(): Boolean
    fun getPassword(): String
}
