/*
 * Use case for sending a living-address update. The caller fills Params, and run copies each field
 * into a RequestAddressUpdate and hands it to the repository. The repository's RequestResult is
 * returned unchanged, with no checks or defaults added here.
 */
package ru.melsarel.brs2.feature_personal_information.domain.living_address

import javax.inject.Inject
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.address.RequestAddressUpdate
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class UpdatePersonalAddress @Inject constructor(
    private val repository: PersonalInformationRepository
) : UseCaseRequestResultV2<UpdatePersonalAddress.Params, Unit>() {
    /**
     * Flat input for one update, with no validation; any null field is passed to the request as
     * null.
     */
    class Params(
        val country: String,
        val fiasIdList: List<Int>?,
        val street: Int?,
        val zip: String?,
        val house: String?,
        val building: String?,
        val flat: String?,
        val foreignAddress: String?
    )

    override suspend fun run(params: Params): RequestResult<Unit> {
        /**
         * The arguments are positional, so their order must match the RequestAddressUpdate
         * constructor. Several of them are String?, so a reordering there would swap values
         * without a compile error.
         */
        return repository.updatePersonalAddress(
            RequestAddressUpdate(
                params.country, params.fiasIdList, params.street,
                params.zip, params.house, params.building, params.flat, params.foreignAddress
            )
        )
    }
}
