package ru.melsarel.brs2.commons.modules.auth.restoreaccess.data

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.auth.domain.model.BindingResult
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.data.server.api.RestoreAccessV2Api
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.model.RegainAccessConfirm
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.repository.RestoreAccessV2Repository
import ru.melsarel.brs2.commons.modules.authextra.OtpResult
import ru.melsarel.brs2.commons.modules.authextra.toDomain

import rx.Single

internal class RestoreAccessV2RepositoryImpl(
    private val api: RestoreAccessV2Api
) : RestoreAccessV2Repository {
    /**
     * Card number, expiry and phone go to the API unchanged; no parsing or validation happens
     * here.
     */
    override fun requestRestoreByCard(cardNumber: String, expireMMYY: String, mobile: String): Single<OtpResult> =
        api.requestRestoreByCard(cardNumber, expireMMYY, mobile)
            .doOnSuccess { it.checkForServerResultError() }
            .map { it.toDomain() }

    override fun requestByContractNumber(contractNumber: String, mobile: String): Single<OtpResult> =
        api.requestRestoreByContractNumber(contractNumber, mobile)
            .doOnSuccess { it.checkForServerResultError() }
            .map { it.toDomain() }


    override fun requestByLogin(login: String, mobile: String): Single<OtpResult> = api.requestRestoreByLogin(login, mobile)
        .doOnSuccess { it.checkForServerResultError() }
        .map { it.toDomain() }

    override fun confirm(otpId: String, otpValue: String): Single<RegainAccessConfirm> =
        api.confirm(otpId, otpValue)
            .doOnSuccess { it.checkForServerResultError() }
            .map { it.toDomain() }


    override fun setLoginAndPassword(
        actionId: String,
        tokenUUID: String,
        enteredLogin: String,
        newPasswordPlain: String
    ): Single<BindingResult> = api.setPassword(actionId, tokenUUID, enteredLogin, newPasswordPlain)
            .doOnSuccess { it.checkForServerResultError() }
}
