/*
 * Extension functions that turn REST DTOs into the feature's Serializable models.
 * PersonalDataDto.toData maps a full profile by calling the mappers for its nested parts, and
 * phone-change responses and address lookup DTOs have their own entry points. No state is kept
 * here, and each call builds new model objects. A recurring rule is that a null label, value or
 * email becomes an empty string, while ids, codes and other optional fields keep their nulls.
 */
package ru.melsarel.brs2.feature_personal_information.model

import ru.melsarel.brs2.feature_personal_information.model.email.EmailNotificationStatusSettingModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.CityModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.CountryModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.DistrictModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.RegionModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.SettlementModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.StreetModel
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.ChangePhoneRequestInfoModel
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.PhoneChangeStatus
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.PhoneServicesModel
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.RequestInfoModel
import ru.melsarel.brs2.rest_api.model.address.CityDTO
import ru.melsarel.brs2.rest_api.model.address.CountryDTO
import ru.melsarel.brs2.rest_api.model.address.DistrictDTO
import ru.melsarel.brs2.rest_api.model.address.RegionDTO
import ru.melsarel.brs2.rest_api.model.address.SettlementDTO
import ru.melsarel.brs2.rest_api.model.address.StreetDTO
import ru.melsarel.brs2.rest_api.model.personalData.CoreData
import ru.melsarel.brs2.rest_api.model.personalData.FiasAddress
import ru.melsarel.brs2.rest_api.model.personalData.PersonalDataDto
import ru.melsarel.brs2.rest_api.model.personalData.RequestInfoDTO
import ru.melsarel.brs2.rest_api.model.personalData.ServicesDTO
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseChangePhoneRequestInfo
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseEmailNotificationStatusSetting
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull

/**
 * Fields reached with ?. (percentOfFilling, driving and both Fias addresses) map to null when
 * absent, and the rest are mapped directly. favoriteCard and lastActivity are copied as they are.
 */
fun PersonalDataDto.toData() = PersonalInformationModel(
    percentOfFilling = percentOfFilling?.toData(),
    email = email.toData(),
    fullName = fullName.toData(),
    avatar = avatar.toData(),
    latinLastName = latinLastName.toData(),
    latinFirstName = latinFirstName.toData(),
    nickname = nickname.toData(),
    phone = phone.toData(),
    homePhone = homePhone.toData(),
    inn = inn.toData(),
    snils = snils.toData(),
    passport = passport.toData(),
    driving = driving?.toData(),
    registrationAddress = registrationAddress.toData(),
    livingAddress = livingAddress.toData(),
    registrationFiasAddress = registrationFiasAddress?.toData(),
    livingFiasAddress = livingFiasAddress?.toData(),
    favoriteCard = favoriteCard,
    lastActivity = lastActivity
)

/**
 * Country is copied as required. Each nested level is mapped only if present, so an address with
 * no region leaves region null rather than producing an empty RegionModel.
 */
fun FiasAddress.toData() = FiasAddressModel(
    country = country,
    region = region?.toData(),
    district = district?.toData(),
    zip = zip,
    city = city?.toData(),
    settlement = settlement?.toData(),
    street = street?.toData(),
    house = house,
    building = building,
    flat = flat,
    foreignAddress = foreignAddress
)

/**
 * Only value is defaulted: a null becomes an empty string. editable is copied, and endpoint and
 * lastUpdate keep their nulls, so callers must still check those two.
 */
fun CoreData.toData() = CoreDataModel(
    value = value.orEmpty(),
    editable = editable,
    endpoint = endpoint,
    lastUpdate = lastUpdate
)

/**
 * A null email becomes an empty string, and enabled is copied.
 */
fun ResponseEmailNotificationStatusSetting.toData() = EmailNotificationStatusSettingModel(
    email = email.orEmpty(),
    enabled = enabled
)

/**
 * requestInfo and services are mapped only when present, and requestActive and infoText pass
 * through unchanged.
 */
fun ResponseChangePhoneRequestInfo.toData() = ChangePhoneRequestInfoModel(
    requestActive = requestActive,
    requestInfo = requestInfo?.toData(),
    services = services?.toData(),
    infoText = infoText
)

/**
 * status is resolved by name through PhoneChangeStatus.getByName, so handling of unknown names
 * depends on that lookup. processDate goes through the separate toTextDataFromNull helper, while
 * the phones and createDate use toTextData.
 */
fun RequestInfoDTO.toData() = RequestInfoModel(
    phoneOld = phoneOld.toTextData(),
    phoneNew = phoneNew.toTextData(),
    status = PhoneChangeStatus.getByName(status),
    phoneSmsChange = phoneSmsChange,
    createDate = createDate.toTextData(),
    processDate = processDate.toTextDataFromNull()
)

/**
 * The DTO's changePhone-prefixed hint fields map to the same model names.
 */
fun ServicesDTO.toData() = PhoneServicesModel(
    ksInfoEnabled = ksInfoEnabled,
    changePhoneKsInfoHintText = changePhoneKsInfoHintText,
    frontInfoEnabled = frontInfoEnabled,
    changePhoneFrontInfoHintText = changePhoneFrontInfoHintText,
    prmInfoEnabled = prmInfoEnabled,
    changePhonePrmInfoHintText = changePhonePrmInfoHintText
)

/**
 * Country lookups keep only id and label, and a null label becomes an empty string.
 */
fun CountryDTO.toData() = CountryModel(
    id = id,
    label = label.orEmpty()
)

/**
 * Unlike the other address levels, regions also carry city, which is copied unchanged. zip, code
 * and type are copied without defaults.
 */
fun RegionDTO.toData() = RegionModel(
    id = id,
    label = label.orEmpty(),
    zip = zip,
    code = code,
    type = type,
    city = city
)

/**
 * The district, city, settlement and street mappers share one shape: id, zip, code and type copy
 * across, and only label is defaulted to an empty string.
 */
fun DistrictDTO.toData() = DistrictModel(
    id = id,
    label = label.orEmpty(),
    zip = zip,
    code = code,
    type = type
)

/**
 * FiasAddress.toData uses this for the city level of an address.
 */
fun CityDTO.toData() = CityModel(
    id = id,
    label = label.orEmpty(),
    zip = zip,
    code = code,
    type = type
)

/**
 * FiasAddress.toData uses this for the settlement level.
 */
fun SettlementDTO.toData() = SettlementModel(
    id = id,
    label = label.orEmpty(),
    zip = zip,
    code = code,
    type = type
)

/**
 * FiasAddress.toData uses this for the street part of an address, with the same mapping as the
 * other levels.
 */
fun StreetDTO.toData() = StreetModel(
    id = id,
    label = label.orEmpty(),
    zip = zip,
    code = code,
    type = type
)
