/*
 * Asks DocumentsApi to prepare one sign request by its id, runs the response through the
 * server-error check, then converts it to a BankOperationResult.
 */
package ru.melsarel.brs2.mobbank.modules.documents.server

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import rx.Single

class PrepareSignRequest constructor(private val api: DocumentsApi) {

    operator fun invoke(requestId: String): Single<BankOperationResult> =
        api.prepareSignRequest(requestId)
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }

}
