/*
 * Declares the access-restore contract with RxJava Singles. Three request methods identify the
 * account by card data, contract number or login, each with a mobile number, and each yields an
 * OtpResult; confirm and setLoginAndPassword finish the flow.
 */
package ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.repository

import ru.melsarel.brs2.commons.modules.auth.domain.model.BindingResult
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.model.RegainAccessConfirm
import ru.melsarel.brs2.commons.modules.authextra.OtpResult

import rx.Single

interface RestoreAccessV2Repository {
    fun requestRestoreByCard(
        cardNumber: String,
        expireMMYY: String,
        mobile: String
    ): Single<OtpResult>

    fun requestByContractNumber(
        contractNumber: String,
        mobile: String
    ): Single<OtpResult>

    fun requestByLogin(
        login: String,
        mobile: String
    ): Single<OtpResult>

    fun confirm(
        otpId: String,
        otpValue: String
    ): Single<RegainAccessConfirm>

    /**
     * Takes the action id and token UUID together with the entered login and plain new password,
     * and yields a BindingResult.
     */
    fun setLoginAndPassword(
        actionId: String,
        tokenUUID: String,
        enteredLogin: String,
        newPasswordPlain: String
    ): Single<BindingResult>
}
