/*
 * Finds the cities for an address form by trying a postal code first, then a district, then a
 * region, and keeps non-empty answers in two maps that live as long as the instance. run checks
 * the zip cache, then asks the repository by zip. Next it checks cashByParent by district, or by
 * region when no district is given, then asks the repository by district. Last, it asks by region.
 */
package ru.melsarel.brs2.feature_personal_information.domain.living_address

import javax.inject.Inject
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository
import ru.melsarel.brs2.feature_personal_information.model.living_address.CityModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetCities @Inject constructor(
    private val repository: PersonalInformationRepository
) : UseCaseRequestResultV2<GetCities.Params, List<CityModel>>() {

    override suspend fun run(params: Params): RequestResult<List<CityModel>> {
        // Если есть zip, то пытаемся найти по нему
        if (params.zip.isNotEmpty()) {
            cashByZip[params.zip]?.let {
                return RequestResult.Success(it)
            }

            val response = repository.getCitiesByZip(params.zip)

            response.result?.let {
                // An empty zip result is not cached and falls through to the district and region
                // lookups, so an unknown zip can still yield cities.
                if (it.isNotEmpty()) {
                    cashByZip[params.zip] = it
                    return RequestResult.Success(it)
                }
            }
        }

        // Если есть district, то проверяем сначала по нему
        params.districtId?.let {
            cashByParent[it]?.let {
                return RequestResult.Success(it)
            }
        }

        // Если есть регион, а district нет, то проверяем по нему
        params.regionId?.takeIf { params.districtId == null }?.let {
            cashByParent[it]?.let {
                return RequestResult.Success(it)
            }
        }

        params.districtId?.let {
            val response = repository.getCities(it)

            response.result?.let {
                if (it.isNotEmpty()) {
                    cashByParent[params.districtId] = it
                    return RequestResult.Success(it)
                }
            }
        }

        // Last resort: a null regionId is sent as -1 and its result is not cached. Example: empty
        // zip, districtId 5 returning an empty list, regionId 3 ends here and the isSuccess block
        // stores the list under key 3.
        return repository.getCities(params.regionId ?: -1).isSuccess {
            if (params.regionId != null) {
                cashByParent[params.regionId] = it
            }
        }
    }

    class Params(
        val zip: String,
        val regionId: Int?,
        val districtId: Int? // Если district не пустой, то в него нужно искать
    )

    private val cashByZip = mutableMapOf<String, List<CityModel>>()
    private val cashByParent = mutableMapOf<Int?, List<CityModel>>()
}
