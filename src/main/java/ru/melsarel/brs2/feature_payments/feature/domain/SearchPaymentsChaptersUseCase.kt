/*
 * Fetches the payment search sections with no input, delegating straight to the payments
 * repository and passing its result through unchanged.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchChapter
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * Класс для получения разделов поиска платежей
 */
class SearchPaymentsChaptersUseCase @Inject constructor(private val repository: PaymentsRepository) :
    UseCaseRequestResultV2<Unit, List<PaymentsSearchChapter>>() {

    override suspend fun run(params: Unit): RequestResult<List<PaymentsSearchChapter>> {
        // Errors are not mapped here; a failure comes back exactly as the repository returns it.
        return repository.searchPaymentsChapters()
    }
}
