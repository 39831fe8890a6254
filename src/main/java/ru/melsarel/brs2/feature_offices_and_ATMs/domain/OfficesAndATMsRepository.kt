/*
 * Source of the filial branch list, which both use cases here read through getOffices.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch

interface OfficesAndATMsRepository {

    suspend fun getOffices(): RequestResult<List<FilialBranch>>

}
