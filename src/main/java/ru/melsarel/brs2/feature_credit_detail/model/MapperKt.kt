/*
 * Maps credit REST DTOs into this feature's domain models. CreditDetailDTO.toData builds a
 * CreditDetail, calling the nested mappers below and the toData overloads imported from other
 * modules, which Kotlin picks by receiver type. A missing list becomes an empty list and a missing
 * string becomes an empty string. Missing amounts stay null, so the domain model can tell "no
 * amount" apart from "no text".
 */
@file:JvmName("MapperKt")

package ru.melsarel.brs2.feature_credit_detail.model

import com.example.feature_credit_utils.model.toData
import ru.melsarel.brs2.feature_credit_detail.model.detail.AvailableOperation
import ru.melsarel.brs2.feature_credit_detail.model.detail.CreditDetail
import ru.melsarel.brs2.feature_credit_detail.model.detail.CreditInfo
import ru.melsarel.brs2.feature_credit_detail.model.detail.OperationParameter
import ru.melsarel.brs2.feature_credit_detail.model.detail.ProgressBar
import ru.melsarel.brs2.feature_credit_detail.model.schedule.CreditSchedule
import ru.melsarel.brs2.feature_product_detail.data.model.toData
import ru.melsarel.brs2.rest_api.model.credit.AvailableOperationDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditDetailDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditInfoDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditScheduleDTO
import ru.melsarel.brs2.rest_api.model.credit.OperationParameterDTO
import ru.melsarel.brs2.rest_api.model.credit.ProgressBarDTO
import ru.melsarel.brs2.utils.convertDateFormat
import ru.melsarel.brs2.utils.general_models.mapper.toData

/**
 * Balance, image, info, productId and progressBar are mapped without a safe call, so the DTO must
 * carry them. Penalty and the repayment amounts may stay null. The two lists are never null here,
 * so callers can iterate without checks.
 */
fun CreditDetailDTO.toData() = CreditDetail(
    accountNumber = accountNumber,
    availableOperationList = availableOperationList?.map { it.toData() } ?: emptyList(),
    balance = balance.toData(),
    conditions = conditions?.map { it.toData() } ?: emptyList(),
    contractNumber = contractNumber,
    currency = currency,
    currentDate = currentDate,
    image = image.toData(),
    info = info.toData(),
    isArrested = isArrested,
    isCreditHolidaysAvailable = isCreditHolidaysAvailable,
    labelText = labelText,
    partRepaymentDate = partRepaymentDate.orEmpty(),
    partialPaymentAvailable = partialPaymentAvailable,
    penalty = penalty?.toData(),
    productId = productId.toData(),
    progressBar = progressBar.toData(),
    referencesExist = referencesExist,
    sumPartRepayment = sumPartRepayment?.toData(),
    fullRepaymentDate = fullRepaymentDate.orEmpty(),
    fullRepaymentAmount = fullRepaymentAmount?.toData(),
    hasApprovedApplicationForMobilized = hasApprovedApplicationForMobilized,
    textForMobilizedApplication = textForMobilizedApplication.orEmpty(),
    fullPaymentAvailable = fullPaymentAvailable,
    paymentDateChangeAvailable = paymentDateChangeAvailable
)


/**
 * paymentDate is converted from the yyyy-MM-dd pattern to dd MMMM yyyy, which writes the month as
 * a full name. The date field is passed through unchanged, so both forms reach the model. A
 * missing status becomes an empty string.
 */
fun CreditScheduleDTO.toData() = CreditSchedule(
    ordinalNumber = ordinalNumber,
    date = date,
    paymentDate = paymentDate.convertDateFormat(
        "yyyy-MM-dd",
        "dd MMMM yyyy"
    ),
    repaymentAmount = repaymentAmount.toData(),
    creditPaymentStatus = creditPaymentStatus.orEmpty(),
    remainAmount = remainAmount.toData(),
    interestRateAmount = interestRateAmount?.toData(),
    commission = commission?.toData(),
    penaltyAmount = penaltyAmount?.toData(),
    overduePaymentAmount = overduePaymentAmount?.toData()
)

/**
 * The parameter list is mapped without a null fallback, unlike the list fields of CreditDetailDTO.
 */
fun AvailableOperationDTO.toData() = AvailableOperation(
    operationLabel = operationLabel,
    operationName = operationName,
    operationParameterList = operationParameterList.map { it.toData() })

/**
 * Only amount is optional. The dates, period and rate are copied exactly as received.
 */
fun CreditInfoDTO.toData() = CreditInfo(
    amount = amount?.toData(),
    creditBeginDate = creditBeginDate,
    creditEndDate = creditEndDate,
    period = period,
    rate = rate
)

fun OperationParameterDTO.toData() = OperationParameter(name = name, value = value)

/**
 * The progress bar values are copied one to one, with no conversion.
 */
fun ProgressBarDTO.toData() =
    ProgressBar(left = left, paymentColors = paymentColors, size = size)
