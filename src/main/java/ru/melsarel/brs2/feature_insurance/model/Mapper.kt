/*
 * Maps insurance REST DTOs to the app's Parcelable models and wraps display strings as TextData.
 * The detail mapper calls the sport type and client mappers for its nested fields, so those DTOs
 * and models must stay in step.
 */
package ru.melsarel.brs2.feature_insurance.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportClientDTO
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportDetailDTO
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportShowcaseDTO
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportTypeDTO
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.mapper.toData as toImageModel
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew

/**
 * Day and month are two digits and the year is four, all separated by dots.
 */
private const val DAY_FORMAT = "dd.MM.yyyy"

/**
 * The signature is the date when this mapping runs, in the device's default locale, not a value
 * from the DTO. A null benefits list becomes an empty list.
 */
fun InsuranceSportShowcaseDTO.toData() =
    InsuranceShowcaseModel(
        insuranceId = insuranceId,
        image = image.toImageModel(),
        insuranceName = insuranceName.toTextData(),
        benefits = benefits?.map { it.toTextData() }.orEmpty(),
        link = link.orEmpty(),
        signature = SimpleDateFormat(DAY_FORMAT, Locale.getDefault()).format(Date())
    )

fun InsuranceSportDetailDTO.toData() =
    InsuranceSportDetailModel(
        insuranceName = insuranceName.toTextData(),
        insuranceInfoPdfUrl = insuranceInfoPdfUrl,
        sportInsuranceInfoDocumentLink = sportInsuranceInfoDocumentLink,
        insuranceRisks = insuranceRisks,
        sportTypes = sportTypes.map { it.toData() },
        insuranceSums = insuranceSums.map { it.toDataNew() },
        client = client.toData(),
        email = email.toTextDataFromNull()
    )

fun InsuranceSportTypeDTO.toData() = InsuranceSportType(
    id = id,
    name = name.toTextData()
)

/**
 * The birthdate is copied through as it is, while each name part is wrapped as TextData.
 */
fun InsuranceSportClientDTO.toData() =
    InsuranceSportClient(
        surname = surname.toTextData(),
        name = name.toTextData(),
        patronymic = patronymic.toTextData(),
        birthdate = birthdate
    )
