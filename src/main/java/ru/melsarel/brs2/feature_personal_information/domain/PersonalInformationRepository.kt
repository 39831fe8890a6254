/*
 * Declares the suspending operations the personal-information use cases depend on: profile data,
 * address lookups, identity fields, email and phone changes. Every method except saveNickName
 * wraps its outcome in RequestResult, so callers can chain results with map or suspendFlatMap. The
 * full-information use case calls getUserSettingsPersonalEmail before getUserPersonalInformation.
 */
package ru.melsarel.brs2.feature_personal_information.domain

import ru.melsarel.brs2.feature_personal_information.model.PersonalInformationModel
import ru.melsarel.brs2.feature_personal_information.model.email.EmailNotificationStatusSettingModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.CityModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.CountryModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.DistrictModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.RegionModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.SettlementModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.StreetModel
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.ChangePhoneRequestInfoModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.address.RequestAddressUpdate
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalImage
import ru.melsarel.brs2.utils.general_models.models.EmailInfoModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface PersonalInformationRepository {

    suspend fun getUserPersonalInformation(): RequestResult<PersonalInformationModel>

    suspend fun updatePersonalAddress(request: RequestAddressUpdate): RequestResult<Unit>

    suspend fun getCountries(): RequestResult<List<CountryModel>>

    suspend fun getRegions(): RequestResult<List<RegionModel>>

    /**
     * Countries and regions need no key, but these four lookups each take an integer parentId.
     */
    suspend fun getDistricts(parentId: Int): RequestResult<List<DistrictModel>>

    suspend fun getSettlements(parentId: Int): RequestResult<List<SettlementModel>>

    suspend fun getCities(parentId: Int): RequestResult<List<CityModel>>

    suspend fun getStreets(parentId: Int): RequestResult<List<StreetModel>>

    /**
     * These variants search by a zip string instead of a parent id, and return the same model
     * types as the keyed lookups.
     */
    suspend fun getSettlementsByZip(zip: String): RequestResult<List<SettlementModel>>

    suspend fun getCitiesByZip(zip: String): RequestResult<List<CityModel>>

    suspend fun getStreetsByZip(zip: String): RequestResult<List<StreetModel>>

    /**
     * The snils, inn and nickname changes all take a RequestPersonalImage and yield
     * RequestResult<Unit>. changePersonalImage takes the same type but yields RequestResult<Any>,
     * so callers get an untyped payload.
     */
    suspend fun changePersonalSnils(request: RequestPersonalImage): RequestResult<Unit>

    suspend fun changePersonalInn(request: RequestPersonalImage): RequestResult<Unit>

    suspend fun changePersonalNickname(request: RequestPersonalImage): RequestResult<Unit>

    suspend fun changePersonalImage(request: RequestPersonalImage): RequestResult<Any>

    suspend fun getUserSettingsPersonalEmail(): RequestResult<EmailInfoModel>

    suspend fun checkUserSettingsPersonalEmail(email: String): RequestResult<Boolean>

    suspend fun confirmUserSettingsPersonalEmail(hash: String): RequestResult<Boolean>

    /**
     * Unlike every other method here, it returns no RequestResult, so callers get no success or
     * failure value from it.
     */
    suspend fun saveNickName(nickName: String)

    suspend fun getPersonalPhoneChangeInfo(): RequestResult<ChangePhoneRequestInfoModel>

    /**
     * Both creating and cancelling a phone change return an Otp rather than Unit.
     */
    suspend fun createPersonalPhoneChange(newPhone: String, phoneSmsChange: Boolean): RequestResult<Otp>

    suspend fun createCancelPersonalPhoneChange(): RequestResult<Otp>

    /**
     * Creation returns an Otp. The separate confirm call takes an integer operationId and returns
     * an EmailNotificationStatusSettingModel.
     */
    suspend fun emailNotificationCreate(isEnable: Boolean, email: String): RequestResult<Otp>

    suspend fun emailNotificationConfirm(operationId: Int): RequestResult<EmailNotificationStatusSettingModel>

}
