/*
 * Raises the stored transfer frequency of the contact named by the string parameter through the
 * repository, and returns nothing.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.utils.use_case.UseCaseV2

class IncrementContactTransferFrequencyUseCase @Inject constructor(
    private val repository: TransferByPhoneRepository
) : UseCaseV2<String, Unit>() {

    override suspend fun run(params: String) {
        repository.incrementContactTransferFrequency(params)
    }
}
