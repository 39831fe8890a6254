/*
 * Converts client-info data between the REST DTOs and the feature's models, in both directions,
 * plus suggestion DTOs into suggestion models. ClientInfoDTO.toData is the entry point that calls
 * the nested name, passport, address, work and reference-book mappers. Inbound mapping normalizes
 * phone numbers, reformats dates with convertDateFormat3 and turns some missing strings into empty
 * ones. Outbound mapping reformats dates with convertDateFormat5 and can drop work fields flagged
 * as hidden.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.rest_api.model.client_info.AddressDTO
import ru.melsarel.brs2.rest_api.model.client_info.ClientInfoDTO
import ru.melsarel.brs2.rest_api.model.client_info.ClientNameDTO
import ru.melsarel.brs2.rest_api.model.client_info.FioRegularExpressionDTO
import ru.melsarel.brs2.rest_api.model.client_info.HintDTO
import ru.melsarel.brs2.rest_api.model.client_info.OrganizationAddressInfoDTO
import ru.melsarel.brs2.rest_api.model.client_info.OrganizationInfoDTO
import ru.melsarel.brs2.rest_api.model.client_info.PassportDTO
import ru.melsarel.brs2.rest_api.model.client_info.PassportIssuerInfoDTO
import ru.melsarel.brs2.rest_api.model.client_info.ReferenceBookValueDTO
import ru.melsarel.brs2.rest_api.model.client_info.WorkDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.convertDateFormat5
import ru.melsarel.brs2.utils.toTextData

// Normalizes a phone number to start with the "7" country code
private fun preparePhoneNumber(phone: String?): String? =
    if (phone != null) {
        // Example: "89161234567" has 11 characters, so its leading 8 becomes 7, giving
        // "79161234567"; a 10-character "8001234567" skips that branch and becomes "78001234567";
        // an empty string is returned unchanged.
        when {
            phone.startsWith("8") && phone.length != 10 -> phone.replaceFirst("8", "7")
            !phone.startsWith("7") && phone.isNotEmpty() -> "7$phone"
            else -> phone
        }
    } else null

/**
 * The suggestion has no structureElement, streetExt or housing, so these are null, and its value
 * goes into the slot that AddressDTO.toData fills with foreignAddress.
 */
fun AddressSuggestion.toAddressModel() = AddressModel(
    this.zip, this.country, this.region, this.district, this.city, this.settlement,
    structureElement = null, this.street, streetExt = null, this.house, housing = null,
    this.building, this.flat, this.value, fiasCode = this.fiasCode
)

fun OtpFeatureModel.toDTO() = RequestOperationConfirm(
    this.otpId,
    this.otpNumber
)

fun HintDTO.toData() = HintModel(
    exitText = this.exitText?.toTextData()
)

fun ReferenceBookValueDTO.toData() = ReferenceBookValueModel(
    this.id, this.name, this.isChosen
)

/**
 * Each hidden flag sends null for its field, while opf and inn are always sent; a shown phone is
 * passed through PhoneNumberHelper.removePrefixAndSeparators first.
 */
fun WorkModel.toDTO(
    isNameHidden: Boolean,
    isAddressHidden: Boolean,
    isPhoneHidden: Boolean
) = WorkDTO(
    address = if (!isAddressHidden) this.address?.toDTO() else null,
    name = if (!isNameHidden) this.name else null,
    opf = this.opf,
    inn = this.inn,
    phone = if (!isPhoneHidden) this.phone?.let { PhoneNumberHelper.removePrefixAndSeparators(it) } else null
)

/**
 * The phone gets the same "7" prefix normalization as the client's home and additional phones.
 */
fun WorkDTO.toData() = WorkModel(
    address = this.address?.toData(),
    name = this.name,
    opf = this.opf,
    inn = this.inn,
    phone = preparePhoneNumber(this.phone)
)

fun AddressDTO.toData() = AddressModel(
    this.zip, this.country, this.region, this.district, this.city, this.settlement,
    this.structureElement, this.street, this.streetExt, this.house, this.housing,
    this.building, this.flat, this.foreignAddress, this.fiasCode
)

fun AddressModel.toDTO() = AddressDTO(
    this.zip, this.country, this.region, this.district, this.city, this.settlement,
    this.structureElement, this.street, this.streetExt, this.house, this.housing,
    this.building, this.flat, this.foreignAddress, this.fiasCode
)

/**
 * Missing fields become empty strings, so the model always holds non-null text; the date is
 * converted back with convertDateFormat5 in PassportModel.toDTO.
 */
fun PassportDTO.toData() = PassportModel(
    series = this.series ?: "",
    number = this.number ?: "",
    enrollDate = this.enrollDate?.convertDateFormat3() ?: "",
    divCode = this.divCode ?: "",
    issuer = this.issuer ?: ""
)

fun PassportModel.toDTO() = PassportDTO(
    series = this.series,
    number = this.number,
    enrollDate = this.enrollDate.convertDateFormat5(),
    divCode = this.divCode,
    issuer = this.issuer
)

/**
 * The validation patterns come from a separate DTO, and a null one leaves all three patterns null.
 */
fun ClientNameDTO.toData(regulars: FioRegularExpressionDTO?) = ClientNameModel(
    firstName = this.firstName,
    firstNameRegularExpression = regulars?.firstName,
    lastName = this.lastName,
    lastNameRegularExpression = regulars?.lastName,
    patronymic = this.patronymic,
    patronymicRegularExpression = regulars?.patronymic
)

/**
 * Only the three name parts are sent; the regular-expression fields are dropped.
 */
fun ClientNameModel.toDTO() = ClientNameDTO(
    this.firstName, this.lastName, this.patronymic
)

/**
 * A missing clientRegistrationDate becomes "" while a missing birthDate stays null; null lists
 * stay null, and other lists are mapped element by element.
 */
fun ClientInfoDTO.toData() = ClientInfoModel(
    name = this.name?.toData(this.regularExpression),
    birthDate = this.birthDate?.convertDateFormat3(),
    passport = this.passport?.toData(),
    homeAddress = this.homeAddress?.toData(),
    registrationAddress = this.registrationAddress?.toData(),
    clientRegistrationDate = this.clientRegistrationDate?.convertDateFormat3() ?: "",
    addressMatch = this.addressMatch,
    work = this.work?.toData(),
    homePhone = preparePhoneNumber(this.homePhone),
    additionalPhone = preparePhoneNumber(this.additionalPhone),
    socialStatuses = this.socialStatuses?.map { it.toData() },
    educations = this.educations?.map { it.toData() },
    familyStatuses = this.familyStatuses?.map { it.toData() },
    children = this.children?.map { it.toData() },
    hints = this.hints?.toData()
)

/**
 * A missing name or code becomes "".
 */
fun PassportIssuerInfoDTO.toData() = PassportIssuerSuggestion(
    this.name ?: "", this.code ?: "", this.regionCode, this.type
)

fun OrganizationInfoDTO.toData() = OrganizationSuggestion(
    this.value ?: "", this.fullName, this.inn, this.kpp, this.address, this.opf,
    fullOpf = this.fullOpf, this.status
)

/**
 * The nested data fields are passed by position, so their order must match AddressSuggestion's
 * constructor; a missing value becomes "".
 */
fun OrganizationAddressInfoDTO.toData() = AddressSuggestion(
    this.value ?: "",
    this.data.building, this.data.buildingType, this.data.city, this.data.country, this.data.district, this.data.fiasCode,
    this.data.flat, this.data.house, this.data.region, this.data.settlement, this.data.street, this.data.streetType,
    this.data.zip
)
