/*
 * Loads bank branches from the network client and turns them into domain branches that can be
 * placed on a map.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.data

import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_offices_and_ATMs.domain.OfficesAndATMsRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.offices.FilialBranchDTO
import ru.melsarel.brs2.rest_api.model.offices.response.ResponseFilials
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch

class OfficesAndATMsRepositoryImpl @Inject constructor(
    private val bankRestApi: BankNetwork
): OfficesAndATMsRepository {

    override suspend fun getOffices(): RequestResult<List<FilialBranch>> {
        // Branches whose latitude or longitude is null are dropped before mapping, so three
        // fetched filials with one missing lon give two FilialBranch items; the transform runs
        // inside RequestResult.map.
        return bankRestApi.fetchFilials().map { it.filials.filter { branch -> branch.lat != null && branch.lon != null }.map { it.toData() } }
    }
}
