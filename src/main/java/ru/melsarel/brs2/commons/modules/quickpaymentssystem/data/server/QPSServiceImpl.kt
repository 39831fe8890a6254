package ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.api.QPSApi
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join.QPSState
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.repository.model.SetQPSStatePrepareParams
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.QPSJoinDocumentModel
import rx.Single
import timber.log.Timber

class QPSServiceImpl(
    private val qpsApi: QPSApi
) : QPSService {
    /**
     * The state is never cached here; caching belongs to the repository.
     */
    override fun loadQPSState(): Single<QPSState> {
        // Each call logs, so every real server request is visible in debug output.
        Timber.d("... loadQPSState")
        // The result check runs before mapping, so a server error response becomes a stream error
        // that the repository can recognise with isServerResultException instead of being mapped
        // to a state.
        return qpsApi
            .loadQPSState()
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }

    override fun setServiceStatePrepare(params: SetQPSStatePrepareParams): Single<QPSJoinDocumentModel> {
        return qpsApi
            .setServiceStatePrepare(params.homeBankIsFavorite, params.cardIdBlank)
            .map { it.checkForServerResultError() }
            .map { it.toDocument() }
    }

    /**
     * Execute sends only the transaction id, PIN hash and OTP code; the details of the change come
     * from the prepared transaction.
     */
    override fun setServiceStateExecute(params: ExecuteOperationParams): Single<QPSJoinDocumentModel> {
        return qpsApi
            .setServiceStateExecute(params.transactionId, params.aPinHash, params.otpCode)
            .map { it.checkForServerResultError() }
            .map { it.toDocument() }
    }
}
