/*
 * Implements the personal-information repository by sending each call to the bank network client,
 * apart from one local write to the personal data store. Network calls return RequestResult
 * values. Where the reply is a transport object, the method turns it into a feature or shared
 * model through a toData extension, often after picking out one field such as response or otp.
 * Address lookups either take a parent id or a zip code, and every list element is converted one
 * by one. No state is kept between calls, and both collaborators arrive through the injected
 * constructor.
 */
package ru.melsarel.brs2.feature_personal_information.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.core_db.model.personal.PersonalDataDBO
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository
import ru.melsarel.brs2.feature_personal_information.model.PersonalInformationModel
import ru.melsarel.brs2.feature_personal_information.model.email.EmailNotificationStatusSettingModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.CityModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.CountryModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.DistrictModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.RegionModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.SettlementModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.StreetModel
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.ChangePhoneRequestInfoModel
import ru.melsarel.brs2.feature_personal_information.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.address.RequestAddressUpdate
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePersonalPhoneNumber
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestEmailNotification
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalImage
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.EmailInfoModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * Holds only the two injected collaborators: bankNetwork serves every remote operation, and
 * personalDataDb is used solely by saveNickName.
 */
class PersonalInformationRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
    private val personalDataDb: PersonalDataDb
) : PersonalInformationRepository {

    /**
     * Passes the request straight through and returns the network's Unit result as is, with no
     * mapping.
     */
    override suspend fun changePersonalImage(request: RequestPersonalImage): RequestResult<Unit> {
        return bankNetwork.changePersonalImage(request)
    }

    /**
     * Sends the same RequestPersonalImage request type as changePersonalImage, but to another
     * network method; the caller must build that request.
     */
    override suspend fun changePersonalInn(request: RequestPersonalImage): RequestResult<Unit> {
        return bankNetwork.changePersonalInn(request)
    }

    override suspend fun changePersonalNickname(request: RequestPersonalImage): RequestResult<Unit> {
        return bankNetwork.changePersonalNickname(request)
    }

    override suspend fun changePersonalSnils(request: RequestPersonalImage): RequestResult<Unit> {
        return bankNetwork.changePersonalSnils(request)
    }

    /**
     * Keeps only the response flag from the network reply, so callers see a plain Boolean instead
     * of the transport object.
     */
    override suspend fun checkUserSettingsPersonalEmail(email: String): RequestResult<Boolean> {
        return bankNetwork.checkUserSettingsPersonalEmail(email).map { it.response }
    }

    override suspend fun confirmUserSettingsPersonalEmail(hash: String): RequestResult<Boolean> {
        return bankNetwork.confirmUserSettingsPersonalEmail(hash).map { it.response }
    }

    /**
     * Starts cancelling a pending phone change and converts the reply's otp field to the shared
     * Otp model.
     */
    override suspend fun createCancelPersonalPhoneChange(): RequestResult<Otp> {
        return bankNetwork.createCancelPersonalPhoneChange().map { it.otp.toData() }
    }

    override suspend fun createPersonalPhoneChange(
        newPhone: String,
        phoneSmsChange: Boolean
    ): RequestResult<Otp> {
        // Wraps the arguments in RequestChangePersonalPhoneNumber in positional order, new phone
        // first and then the SMS flag. It returns the reply's otp converted to Otp.
        return bankNetwork.createPersonalPhoneChange(
            RequestChangePersonalPhoneNumber(
                newPhone,
                phoneSmsChange
            )
        ).map { it.otp.toData() }
    }

    override suspend fun emailNotificationConfirm(operationId: Int): RequestResult<EmailNotificationStatusSettingModel> {
        // Wraps operationId in a confirmation request that carries no extra value. The whole
        // reply, not a single field, is mapped to the status model.
        return bankNetwork.emailNotificationConfirm(
            RequestOperationConfirmWithoutValue(operationId)
        ).map { it.toData() }
    }

    override suspend fun emailNotificationCreate(
        isEnable: Boolean,
        email: String
    ): RequestResult<Otp> {
        // Builds RequestEmailNotification from the flag and the address and returns the otp from
        // the reply; the matching confirmation call is emailNotificationConfirm, which takes an
        // operation id.
        return bankNetwork.emailNotificationCreate(
            RequestEmailNotification(isEnable, email)
        ).map { it.otp.toData() }
    }

    override suspend fun getCities(parentId: Int): RequestResult<List<CityModel>> {
        // The outer map works on the RequestResult and the inner map on the list, so each city
        // object becomes a CityModel; an empty list stays empty.
        return bankNetwork.getCities(parentId).map { it.map { city -> city.toData() } }
    }

    override suspend fun getCitiesByZip(zip: String): RequestResult<List<CityModel>> {
        // Converts the list the same way as getCities, but the lookup key is a zip code string
        // rather than a parent id.
        return bankNetwork.getCitiesByZip(zip).map { it.map { city -> city.toData() } }
    }

    override suspend fun getCountries(): RequestResult<List<CountryModel>> {
        // Countries and regions take no argument, while districts, cities, settlements and streets
        // are fetched by parentId or zip.
        return bankNetwork.getCountries().map { it.map { country -> country.toData() } }
    }

    override suspend fun getDistricts(parentId: Int): RequestResult<List<DistrictModel>> {
        return bankNetwork.getDistricts(parentId).map { it.map { district -> district.toData() } }
    }

    override suspend fun getPersonalPhoneChangeInfo(): RequestResult<ChangePhoneRequestInfoModel> {
        return bankNetwork.getPersonalPhoneChangeInfo().map { it.toData() }
    }

    override suspend fun getRegions(): RequestResult<List<RegionModel>> {
        return bankNetwork.getRegions().map { it.map { region -> region.toData() } }
    }

    override suspend fun getSettlements(parentId: Int): RequestResult<List<SettlementModel>> {
        return bankNetwork.getSettlements(parentId).map { it.map { settlement -> settlement.toData() } }
    }

    override suspend fun getSettlementsByZip(zip: String): RequestResult<List<SettlementModel>> {
        return bankNetwork.getSettlementsByZip(zip).map { it.map { settlement -> settlement.toData() } }
    }

    override suspend fun getStreets(parentId: Int): RequestResult<List<StreetModel>> {
        return bankNetwork.getStreets(parentId).map { it.map { street -> street.toData() } }
    }

    override suspend fun getStreetsByZip(zip: String): RequestResult<List<StreetModel>> {
        return bankNetwork.getStreetsByZip(zip).map { it.map { street -> street.toData() } }
    }

    override suspend fun getUserPersonalInformation(): RequestResult<PersonalInformationModel> {
        // Always passes false to getUserPersonalData and keeps only the personalData part of the
        // reply, mapped to PersonalInformationModel.
        return bankNetwork.getUserPersonalData(false).map { it.personalData.toData() }
    }

    override suspend fun getUserSettingsPersonalEmail(): RequestResult<EmailInfoModel> {
        return bankNetwork.getUserSettingsPersonalEmail().map { it.toData() }
    }

    override suspend fun saveNickName(nickName: String) {
        // Writes locally rather than over the network and returns nothing. Only nickName is given
        // to PersonalDataDBO, so its other fields take their constructor defaults.
        personalDataDb.saveInfo(PersonalDataDBO(nickName = nickName))
    }

    override suspend fun updatePersonalAddress(request: RequestAddressUpdate): RequestResult<Unit> {
        // Forwards the address update using a named argument and returns the network result
        // unchanged.
        return bankNetwork.updatePersonalAddress(request = request)
    }
}
