package ru.melsarel.brs2.feature_personal_information.domain.living_address

import javax.inject.Inject
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository
import ru.melsarel.brs2.feature_personal_information.model.living_address.StreetModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * Streets for the address form: by zip first, then under the nearest chosen parent (settlement,
 * city, district, region).
 */
class GetStreets @Inject constructor(
    private val repository: PersonalInformationRepository
) : UseCaseRequestResultV2<GetStreets.Params, List<StreetModel>>() {

    override suspend fun run(params: Params): RequestResult<List<StreetModel>> {
        if (params.index.isNotEmpty()) {
            repository.getStreetsByZip(params.index).result?.let {
                if (it.isNotEmpty()) return RequestResult.Success(it)
            }
        }
        return repository.getStreets(params.stid ?: params.ctid ?: params.rid ?: params.pid ?: -1)
    }

    /** [index] zip, [pid] region, [rid] district, [ctid] city, [stid] settlement. */
    class Params(
        val index: String,
        val rid: Int?,
        val pid: Int?,
        val ctid: Int?,
        val stid: Int?
    )
}
