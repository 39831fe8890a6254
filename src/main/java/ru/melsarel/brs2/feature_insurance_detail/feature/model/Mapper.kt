/*
 * Maps the insurance detail response and its insured persons into display models, turning every
 * nullable text into TextData and falling back to empty text, empty lists or ProductBalance.NaN
 * when a field is missing. Dates are reformatted from yyyy-MM-dd to dd.MM.yyyy, and the response
 * mapper calls the person mapper once per insured person.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.model

import ru.melsarel.brs2.rest_api.model.insurance.InsuredPersonDTO
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceDetail
import ru.melsarel.brs2.utils.convertDateFormat
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.toTextData

/**
 * A missing name or birth date, or a null result from the date conversion, becomes empty text
 * instead of null.
 */
fun InsuredPersonDTO.toData() = InsuredPerson(
    fio = fio?.toTextData().orEmpty(),
    birthDate = birthDate?.convertDateFormat(
        targetPattern = "dd.MM.yyyy",
        sourcePattern = "yyyy-MM-dd"
    )?.toTextData().orEmpty(),
)

/**
 * The image is mapped without a null fallback, the phone number stays a plain String that is empty
 * when absent, and insurancePolicyDoc is passed through unchanged.
 */
fun ResponseInsuranceDetail.toData() = InsuranceDetailModel(
    insuranceName = insuranceName?.toTextData().orEmpty(),
    image = image.toData(),
    insuranceSum = insuranceSum
        ?.let { sum -> sum.toData() }
        ?: ProductBalance.NaN,
    contractNumber = contractNumber?.toTextData().orEmpty(),
    beginDate = beginDate
        ?.convertDateFormat(
            targetPattern = "dd.MM.yyyy",
            sourcePattern = "yyyy-MM-dd"
        )
        ?.toTextData().orEmpty(),
    endDate = endDate
        ?.convertDateFormat(
            targetPattern = "dd.MM.yyyy",
            sourcePattern = "yyyy-MM-dd"
        )
        ?.toTextData().orEmpty(),
    contractTerm = contractTerm?.toTextData().orEmpty(),
    insuranceRisks = insuranceRisks
        ?.map { risk -> risk.toTextData().orEmpty() }
        ?: listOf(),
    insuredPersons = insuredPersons
        ?.map { person -> person.toData() }
        ?: listOf(),
    insuranceCompanyPhoneNumber = insuranceCompanyPhoneNumber ?: "",
    clientEmail = clientEmail?.toTextData().orEmpty(),
    insurancePolicyDoc = insurancePolicyDoc
)
