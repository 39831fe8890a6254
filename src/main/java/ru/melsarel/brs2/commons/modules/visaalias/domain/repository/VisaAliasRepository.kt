/*
 * Declares the asynchronous Visa alias operations as RxJava Singles: loading an agreement by alias
 * type, and two-step create and delete operations.
 */
package ru.melsarel.brs2.commons.modules.visaalias.domain.repository

import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.visaalias.domain.model.VisaAliasAgreement
import ru.melsarel.brs2.commons.modules.visaalias.domain.usecase.VisaAliasTurnOffData
import ru.melsarel.brs2.commons.modules.visaalias.domain.usecase.VisaAliasTurnOnData

import rx.Single

interface VisaAliasRepository {
    fun loadVisaAliasAgreement(aliasType: String): Single<VisaAliasAgreement>
    /**
     * Prepare calls take the flow data, while execute calls take ExecuteOperationParams, which the
     * turn-off use case builds from a ConfirmOperationResult.
     */
    fun createVisaAliasPrepare(data: VisaAliasTurnOnData): Single<BankOperation>
    fun createVisaAliasExecute(params: ExecuteOperationParams): Single<BankOperation>
    fun deleteVisaAliasPrepare(data: VisaAliasTurnOffData): Single<BankOperation>
    fun deleteVisaAliasExecute(params: ExecuteOperationParams): Single<BankOperation>
}
