/*
 * Adapts VisaAliasApi to the VisaAliasRepository contract, and every call returns an RxJava
 * Single. Each successful response first goes to checkForServerResultError inside doOnSuccess, so
 * if that check throws, subscribers get an error instead of the value. Turning an alias on or off
 * takes two calls. The prepare call sends the card blank id and the alias type. The execute call
 * sends the PIN hash, OTP code and transaction id from ExecuteOperationParams.
 */
package ru.melsarel.brs2.commons.modules.visaalias.data

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.visaalias.data.server.api.VisaAliasApi
import ru.melsarel.brs2.commons.modules.visaalias.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.visaalias.domain.model.VisaAliasAgreement
import ru.melsarel.brs2.commons.modules.visaalias.domain.repository.VisaAliasRepository
import ru.melsarel.brs2.commons.modules.visaalias.domain.usecase.VisaAliasTurnOffData
import ru.melsarel.brs2.commons.modules.visaalias.domain.usecase.VisaAliasTurnOnData
import rx.Single

class VisaAliasRepositoryImpl(private val api: VisaAliasApi) : VisaAliasRepository {

    override fun loadVisaAliasAgreement(targetAlias: String): Single<VisaAliasAgreement> {
        return api.loadVisaAliasAgreement(targetAlias)
            .doOnSuccess { checkForServerResultError(it) }
            .map { it.toDomain() }
    }

    override fun createVisaAliasPrepare(data: VisaAliasTurnOnData): Single<BankOperation> {
        return api.createVisaAliasPrepare(
            data.source?.idBlank.orEmpty(),
            data.aliasType,
        ).doOnSuccess { checkForServerResultError(it) }
    }

    override fun createVisaAliasExecute(executeOperationParams: ExecuteOperationParams): Single<BankOperation> {
        return api.createVisaAliasExecute(
            pin = executeOperationParams.aPinHash,
            confirmationCode = executeOperationParams.otpCode,
            transactionId = executeOperationParams.transactionId
        ).doOnSuccess { checkForServerResultError(it) }
    }

    override fun deleteVisaAliasPrepare(data: VisaAliasTurnOffData): Single<BankOperation> {
        return api.deleteVisaAliasPrepare(
            data.source.idBlank.orEmpty(),
            data.aliasType,
        ).doOnSuccess { checkForServerResultError(it) }
    }

    override fun deleteVisaAliasExecute(executeOperationParams: ExecuteOperationParams): Single<BankOperation> {
        return api.deleteVisaAliasExecute(
            pin = executeOperationParams.aPinHash,
            confirmationCode = executeOperationParams.otpCode,
            transactionId = executeOperationParams.transactionId
        ).doOnSuccess { checkForServerResultError(it) }
    }
}
