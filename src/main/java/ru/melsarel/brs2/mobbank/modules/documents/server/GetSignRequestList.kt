/*
 * Fetches the sign-request list from DocumentsApi, rejects server error results, and returns an
 * empty list when items is null.
 */
package ru.melsarel.brs2.mobbank.modules.documents.server

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import rx.Single

class GetSignRequestList constructor(private val api: DocumentsApi) {

    operator fun invoke(): Single<List<SignRequest>> =
        api.getSignRequestList()
            .map { it.checkForServerResultError() }
            .map { it.items ?: emptyList() }

}
