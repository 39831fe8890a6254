/*
 * Sends a rejection for one sign request by its id through DocumentsApi, runs the server-error
 * check, and maps the response to a BankOperationResult.
 */
package ru.melsarel.brs2.mobbank.modules.documents.server

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import rx.Single

class RejectSignRequest constructor(private val api: DocumentsApi) {

    operator fun invoke(requestId: String): Single<BankOperationResult> =
        api.rejectSignRequest(requestId)
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }

}
