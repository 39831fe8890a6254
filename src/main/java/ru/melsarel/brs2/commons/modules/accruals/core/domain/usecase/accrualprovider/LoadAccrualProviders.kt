/*
 * Fetches the accrual providers from AccrualsApi as an Rx Single, checks the response for a server
 * error result, and maps each returned DTO to a domain AccrualProvider.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accrualprovider

import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProvider
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import rx.Single

class LoadAccrualProviders(
    private val api: AccrualsApi,
) {

    operator fun invoke(): Single<List<AccrualProvider>> {
        // A null items field becomes an empty list, so the Single emits an empty provider list
        // instead of failing.
        return api.getAccrualProviders()
            .doOnSuccess { it.checkForServerResultError() }
            .map { it.items ?: emptyList() }
            .map { it.map { providerDto -> providerDto.toDomain() } }
    }



}
