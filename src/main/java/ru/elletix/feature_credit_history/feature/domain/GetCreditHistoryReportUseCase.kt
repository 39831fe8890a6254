/*
 * Fetches the credit-history report as a String, forwarding the repository's RequestResult
 * directly; the Unit params carry nothing.
 */
package ru.elletix.feature_credit_history.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetCreditHistoryReportUseCase @Inject constructor(
    private val repository: CreditHistoryRepository
) : UseCaseRequestResultV2<Unit, String>() {

    override suspend fun run(params: Unit) = repository.getCreditHistoryReport()
}
