/*
 * Presenter contract for the restore-access flow, built on the base and login presenter contracts.
 * Callers report each entered value through its own callback and set the restore mode with
 * onRestoreModeSelected. They advance with onNext or leave with onCancel. passwordMatches returns
 * its check as a Boolean instead of going through the view.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui

import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.model.RestoreMode
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.mobbank.modules.auth.login.ILoginPresenter

interface RestoreAccessV2Presenter : IBasePresenter<RestoreAccessV2View>, ILoginPresenter {
    fun onNext()
    fun onCancel()
    fun onRestoreModeSelected(mode: RestoreMode)
    fun onCardNumberEntered(cardNumber: String)
    fun onPhoneNumberEntered(phoneNumber: String)
    fun onCardExpiryEntered(cardExpiry: String)
    fun onAgreementNumberEntered(agreementNumber: String)
    fun onLoginEntered(login: String)
    fun onOtpEntered(otp: String)
    fun onNewLoginEntered(newLogin: String)
    fun passwordMatches(password: String): Boolean
    fun onPasswordEntered(password: String)
    fun requestSms()
    fun getLogin(): String
}
