/*
 * Exposes the access-restore steps by forwarding every call unchanged to the injected
 * RestoreAccessV2Repository, so it adds no validation, threading or error mapping of its own.
 * Request methods produce an OtpResult, confirm checks an OTP id and value, and setPassword stores
 * the new credentials.
 */
package ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.usecase

import ru.melsarel.brs2.commons.modules.auth.domain.model.BindingResult
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.model.RegainAccessConfirm
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.repository.RestoreAccessV2Repository
import ru.melsarel.brs2.commons.modules.authextra.OtpResult

import rx.Single

class RestoreAccessUseCase(
    private val repository: RestoreAccessV2Repository
) {

    fun requestRestoreByCard(
        cardNumber: String,
        expireMMYY: String,
        mobile: String
    ): Single<OtpResult> {
        return repository.requestRestoreByCard(cardNumber, expireMMYY, mobile)
    }

    fun requestByContractNumber(
        contractNumber: String,
        mobile: String
    ): Single<OtpResult> {
        return repository.requestByContractNumber(contractNumber, mobile)
    }

    fun requestByLogin(
        login: String,
        mobile: String
    ): Single<OtpResult> {
        return repository.requestByLogin(login, mobile)
    }

    fun confirm(
        otpId: String,
        otpValue: String
    ): Single<RegainAccessConfirm> {
        return repository.confirm(otpId, otpValue)
    }

    /**
     * Although it is named setPassword, this forwards to setLoginAndPassword and sends the entered
     * login as well. The four arguments keep the same order as in the repository method.
     */
    fun setPassword(
        actionId: String,
        tokenUUID: String,
        enteredLogin: String,
        newPasswordPlain: String
    ): Single<BindingResult> {
        return repository.setLoginAndPassword(actionId, tokenUUID, enteredLogin, newPasswordPlain)
    }
}
