package ru.melsarel.brs2.feature_personal_information.domain.living_address

import javax.inject.Inject
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository
import ru.melsarel.brs2.feature_personal_information.model.living_address.SettlementModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * Settlements for the address form, looked up the way [GetCities] looks up cities: by zip first,
 * then under the nearest chosen parent (city, district, region).
 */
class GetSettlements @Inject constructor(
    private val repository: PersonalInformationRepository
) : UseCaseRequestResultV2<GetSettlements.Params, List<SettlementModel>>() {

    override suspend fun run(params: Params): RequestResult<List<SettlementModel>> {
        if (params.index.isNotEmpty()) {
            repository.getSettlementsByZip(params.index).result?.let {
                if (it.isNotEmpty()) return RequestResult.Success(it)
            }
        }
        return repository.getSettlements(params.ctid ?: params.rid ?: params.pid ?: -1)
    }

    /** [index] zip, [pid] region, [rid] district, [ctid] city. */
    class Params(
        val index: String,
        val rid: Int?,
        val pid: Int?,
        val ctid: Int?
    )
}
