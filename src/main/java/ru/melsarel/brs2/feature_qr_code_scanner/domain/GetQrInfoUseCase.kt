/*
 * Resolves several QR strings at once. It queries the repository for each string in parallel on
 * the IO dispatcher and merges every successful list into one result. Failures are hidden whenever
 * at least one request succeeds; a failure is returned only when none succeed.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.domain

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetQrInfoUseCase @Inject constructor(
    private val repository: QrScannerRepository
) : UseCaseRequestResultV2<List<String>, List<QrTransferInfoModelV2>>() {

    /**
     * Each request runs as a child of this withContext. An exception thrown by one request
     * therefore cancels the others and propagates, instead of becoming a Failure. An empty params
     * list starts no requests and ends in the ApiException branch.
     */
    override suspend fun run(params: List<String>): RequestResult<List<QrTransferInfoModelV2>> =
        withContext(Dispatchers.IO) {
            // Отправляем запросы на все параметры (QR-строки)
            val results = params.map { qr ->
                async { repository.getQrCodeTransferInfoV2(qr) }
            }.awaitAll()

            // Разделяем результаты на успешные и неуспешные
            val successResults = results.filterIsInstance<RequestResult.Success<List<QrTransferInfoModelV2>>>()
            val failureResults = results.filterIsInstance<RequestResult.Failure<List<QrTransferInfoModelV2>>>()

            // Example: with three strings where one fails and two return two items each, the
            // result is a Success with four items.
            if (successResults.isNotEmpty()) {
                val successResultsList = mutableListOf<QrTransferInfoModelV2>()
                successResults.forEach { success ->
                    val result = success.result
                    // A Success with a null payload adds nothing but still counts toward the
                    // success branch. So a lone null success gives an empty Success, not a
                    // Failure.
                    if (result != null) {
                        successResultsList.addAll(result)
                    }
                }

                // Items keep the order of params, since awaitAll returns results in the order of
                // its deferreds.
                return@withContext RequestResult.Success(successResultsList.toList())
            } else {
                // Only the first failure is returned, and errors from later requests are dropped.
                // The fresh ApiException is reached only when params is empty or no result matched
                // either variant.
                return@withContext failureResults.firstOrNull() ?: RequestResult.Failure(error =
                ApiException())
            }
        }
}
