/*
 * Asks DetailInfoRepository whether a bonus is available for a product identified by an Int.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import javax.inject.Inject

import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.utils.use_case.UseCaseV2

class ProductBonusAvailableUseCase @Inject constructor(
    private val repository: DetailInfoRepository
) : UseCaseV2<Int, Boolean>() {

    /**
     * Returns a plain Boolean from the repository, without a RequestResult wrapper.
     */
    override suspend fun run(params: Int): Boolean =
        repository.checkIfProductBonusIsAvailable(params)

}
