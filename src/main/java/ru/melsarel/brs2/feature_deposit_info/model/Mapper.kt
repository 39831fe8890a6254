/*
 * Converts deposit network DTOs into this feature's data models through toData extension
 * functions, and converts a withdrawal model into its request DTO through toDTO. Each converter
 * copies plain fields and calls toData or toDTO on nested values, which Kotlin resolves by
 * receiver type among this file's functions and the imported mappers. Nullable DTO fields are
 * handled one by one. Some stay null, lists fall back to empty, strings fall back to empty text,
 * and a few scalars take fixed defaults.
 */
package ru.melsarel.brs2.feature_deposit_info.model

import ru.melsarel.brs2.feature_payments_help.model.toData
import ru.melsarel.brs2.feature_product_detail.data.model.toData
import ru.melsarel.brs2.rest_api.model.deposit.AvailableOperationListDTO
import ru.melsarel.brs2.rest_api.model.deposit.BalanceWithBooleanValueDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositAccountDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositInfoDTO
import ru.melsarel.brs2.rest_api.model.deposit.DoubleWithBooleanValueDTO
import ru.melsarel.brs2.rest_api.model.deposit.InterestCardDTO
import ru.melsarel.brs2.rest_api.model.deposit.LongWithBooleanValueDTO
import ru.melsarel.brs2.rest_api.model.deposit.OperationParameterListDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositWithdrawal
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Builds the outgoing withdrawal request; productId and withdrawalAmount go through imported toDTO
 * mappers, while fullWithdrawal is passed through unchanged.
 */
fun DepositWithdrawalData.toDTO(): RequestDepositWithdrawal {
  return RequestDepositWithdrawal(
    productId = productId.toDTO(),
    withdrawalAmount = withdrawalAmount.toDTO(),
    fullWithdrawal = fullWithdrawal
  )
}
/**
 * one-------------------------------------
 */
fun DepositInfoDTO.toData() : DepositDetail {
  // Fills the gaps a response can leave, so the model never holds null lists or a null
  // replenishPeriod, irreducibleBalance or arrested. For example, conditions = null and
  // replenishPeriod = null give conditions = emptyList() and replenishPeriod = -1.
  // depositBeginDate uses a safe call, so a missing value stays null, whereas depositEndDate and
  // autoRenewalDate are converted unconditionally. arrested and isArrested are separate fields,
  // and only arrested gets a default.
  return DepositDetail(
    productId = productId.toData(),
    accountNumber = accountNumber,
    contractNumber = contractNumber,
    labelText = labelText,
    currency = currency,
    currentDate = currentDate,
    availableOperationList = availableOperationList?.map { it.toData() } ?: emptyList(),
    conditions = conditions?.map { it.toData() } ?: emptyList(),
    image = image.toData(),
    accountSaldo = accountSaldo.toData(),
    period = period.toData(),
    rate = rate.toData(),
    ratePeriod = ratePeriod,
    baseRate = baseRate,
    newRate = newRate,
    earlyWithdrawalRate = earlyWithdrawalRate,
    interestCard = interestCard.toData(),
    signDate = signDate,
    depositBeginDate = depositBeginDate?.toData(),
    depositEndDate = depositEndDate.toData(),
    autoRenewalDate = autoRenewalDate.toData(),
    autoRenewalsCount = autoRenewalsCount.toData(),
    replenishStatus = replenishStatus,
    replenishPeriod = replenishPeriod ?: -1,
    interestPaidAmount = interestPaidAmount.toData(),
    futurePaidAmount = futurePaidAmount.toData(),
    totalEarlyWithdrawalInterestAmount = totalEarlyWithdrawalInterestAmount.toData(),
    depositPeriodLabel = depositPeriodLabel,
    canPartialWithdrawal = canPartialWithdrawal,
    irreducibleBalance = irreducibleBalance?.toData() ?: ProductBalance.NaN,
    canEarlyWithdrawal = canEarlyWithdrawal,
    replenishmentTillDate = replenishmentTillDate,
    digital = digital,
    autoRenewalToggleVisible = autoRenewalToggleVisible,
    autoRenewalEnabled = autoRenewalEnabled,
    autoRenewalCancel = autoRenewalCancel,
    replenish = replenish,
    capitalize = capitalize,
    arrested = arrested ?: false,
    referencesExist = referencesExist,
    isArrested = isArrested,
    isReplenishInfoViewEnabled = isReplenishInfoViewEnabled,
    isRequisitesViewEnabled = isRequisitesViewEnabled,
  )
}

fun InterestCardDTO.toData() : InterestCard {
  // Missing cardNumber, status, accountNumber and paymentSystem become empty strings so the model
  // holds non-null text, while accountFunds keeps null because it is mapped with a safe call.
  return InterestCard(
    id = id,
    productId = productId.toData(),
    accountType = accountType,
    caption = caption,
    contractNumber = contractNumber,
    image = image.toData(),
    colorCode = colorCode,
    cardNumber = cardNumber ?: "",
    accountFunds = accountFunds?.toData(),
    status = status ?: "",
    accountNumber = accountNumber ?: "",
    paymentSystem = paymentSystem ?: "",
    favourite = favourite,
    pslogoNeeded = pslogoNeeded,
  )
}
/**
 * common-------------------------------------
 */

fun BalanceWithBooleanValueDTO.toData(): BalanceWithBooleanValue {
  // A null value stays null rather than taking a default, and required is copied as is.
  return BalanceWithBooleanValue(
    value = value?.toData(),
    required = required
  )
}

/**
 * Copies value and required unchanged, with no conversion or defaulting.
 */
fun LongWithBooleanValueDTO.toData(): LongWithBooleanValue {
  return LongWithBooleanValue(
    value = value,
    required = required
  )
}

/**
 * Same pass-through as the Long variant, for Double values.
 */
fun DoubleWithBooleanValueDTO.toData(): DoubleWithBooleanValue {
  return DoubleWithBooleanValue(
    value = value,
    required = required
  )
}

fun AvailableOperationListDTO.toData(): AvailableOperationList {
   // The parameter list is mapped element by element with no null fallback, unlike the list fields
   // in DepositInfoDTO.toData.
   return AvailableOperationList(
     operationName = operationName,
     operationLabel = operationLabel,
     operationParameterList = operationParameterList.map { it.toData() }
   )
}

fun OperationParameterListDTO.toData(): OperationParameterList {
  return OperationParameterList(
    name = name,
    value = value,
  )
}

fun DepositAccountDTO.toData(): DepositAccountModel {
  // pdfUrl falls back to an empty string when absent, and deposit and account are converted by
  // their own toData mappers.
  return DepositAccountModel(
    deposit = deposit.toData(),
    account = account.toData(),
    pdfUrl = pdfUrl ?: ""
  )
}
