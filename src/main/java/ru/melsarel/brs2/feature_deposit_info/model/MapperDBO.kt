/*
 * Converts deposit detail data between the feature's in-memory models and the database objects
 * from core_db, in both directions. The public pair turns a whole DepositInfoComposite into a
 * DepositDetailInfoDBO and back. Each private function handles one nested type, and the
 * opposite-direction functions mirror each other field for field. Documents, benefits, conditions,
 * ids and images go through the shared mappers imported from general_models. Any field added to a
 * model must be added to both directions, or it will be lost on a save-and-load round trip.
 */
package ru.melsarel.brs2.feature_deposit_info.model

import ru.melsarel.brs2.core_db.model.deposit_detail_info.AvailableOperationListDBO
import ru.melsarel.brs2.core_db.model.deposit_detail_info.BalanceWithBooleanValueDBO
import ru.melsarel.brs2.core_db.model.deposit_detail_info.DepositDetailDBO
import ru.melsarel.brs2.core_db.model.deposit_detail_info.DepositDetailInfoDBO
import ru.melsarel.brs2.core_db.model.deposit_detail_info.DoubleWithBooleanValueDBO
import ru.melsarel.brs2.core_db.model.deposit_detail_info.InterestCardDBO
import ru.melsarel.brs2.core_db.model.deposit_detail_info.LongWithBooleanValueDBO
import ru.melsarel.brs2.core_db.model.deposit_detail_info.OperationParameterListDBO
import ru.melsarel.brs2.core_db.model.deposit_detail_info.ProductForOperationDBO
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDBO
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.conditions.toData
import ru.melsarel.brs2.utils.general_models.models.conditions.toDBO
import ru.melsarel.brs2.utils.general_models.models.documents.toData
import ru.melsarel.brs2.utils.general_models.models.documents.toDBO
import ru.melsarel.brs2.utils.general_models.models.product_benefits.toData
import ru.melsarel.brs2.utils.general_models.models.product_benefits.toDBO

/**
 * The composite holds no deposit id, so the caller supplies it here to key the stored row. A null
 * availableAccounts stays null and an empty list stays empty, so the reverse mapping can tell
 * "never loaded" apart from "no accounts". Each list is mapped element by element in its original
 * order.
 */
fun DepositInfoComposite.toDBO(depositId: Int): DepositDetailInfoDBO =
    DepositDetailInfoDBO(
        depositId = depositId,
        info = info.toDBO(),
        availableAccounts = availableAccounts?.map { it.toDBO() },
        documents = documents.map { it.toDBO() },
        benefits = benefits.map { it.toDBO() }
    )

/**
 * Reverses toDBO but drops depositId, which exists only on the stored row. Reading a row back
 * yields the composite that was saved, provided every nested mapper pair is symmetric.
 */
fun DepositDetailInfoDBO.toData(): DepositInfoComposite =
    DepositInfoComposite(
        info = info.toData(),
        availableAccounts = availableAccounts?.map { it.toData() },
        documents = documents.map { it.toData() },
        benefits = benefits.map { it.toData() }
    )

/**
 * Copies plain strings, numbers and booleans unchanged and converts every nested object through
 * its own mapper. depositBeginDate is the only date converted with a safe call, so a null begin
 * date is stored as null. The other date and amount wrappers are converted directly, and each
 * keeps its own nullable value inside.
 */
private fun DepositDetail.toDBO(): DepositDetailDBO = DepositDetailDBO(
    productId = productId.toDBO(),
    accountNumber = accountNumber,
    contractNumber = contractNumber,
    labelText = labelText,
    currency = currency,
    currentDate = currentDate,
    availableOperationList = availableOperationList.map { it.toDBO() },
    conditions = conditions.map { it.toDBO() },
    image = image.toDBO(),
    accountSaldo = accountSaldo.toDBO(),
    period = period.toDBO(),
    rate = rate.toDBO(),
    ratePeriod = ratePeriod,
    baseRate = baseRate,
    newRate = newRate,
    earlyWithdrawalRate = earlyWithdrawalRate,
    interestCard = interestCard.toDBO(),
    signDate = signDate,
    depositBeginDate = depositBeginDate?.toDBO(),
    depositEndDate = depositEndDate.toDBO(),
    autoRenewalDate = autoRenewalDate.toDBO(),
    autoRenewalsCount = autoRenewalsCount.toDBO(),
    replenishStatus = replenishStatus,
    replenishPeriod = replenishPeriod,
    interestPaidAmount = interestPaidAmount.toDBO(),
    futurePaidAmount = futurePaidAmount.toDBO(),
    totalEarlyWithdrawalInterestAmount = totalEarlyWithdrawalInterestAmount.toDBO(),
    depositPeriodLabel = depositPeriodLabel,
    canPartialWithdrawal = canPartialWithdrawal,
    irreducibleBalance = irreducibleBalance.toDBO(),
    canEarlyWithdrawal = canEarlyWithdrawal,
    replenishmentTillDate = replenishmentTillDate,
    digital = digital,
    autoRenewalToggleVisible = autoRenewalToggleVisible,
    autoRenewalEnabled = autoRenewalEnabled,
    autoRenewalCancel = autoRenewalCancel,
    replenish = replenish,
    capitalize = capitalize,
    arrested = arrested,
    referencesExist = referencesExist,
    isArrested = isArrested,
    isReplenishInfoViewEnabled = isReplenishInfoViewEnabled,
    isRequisitesViewEnabled = isRequisitesViewEnabled
)

/**
 * Mirror of DepositDetail.toDBO with the same field set and the same null handling for
 * depositBeginDate. A field missing here would fall back to the model's default, if it has one,
 * instead of the stored value.
 */
private fun DepositDetailDBO.toData(): DepositDetail = DepositDetail(
    productId = productId.toData(),
    accountNumber = accountNumber,
    contractNumber = contractNumber,
    labelText = labelText,
    currency = currency,
    currentDate = currentDate,
    availableOperationList = availableOperationList.map { it.toData() },
    conditions = conditions.map { it.toData() },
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
    replenishPeriod = replenishPeriod,
    interestPaidAmount = interestPaidAmount.toData(),
    futurePaidAmount = futurePaidAmount.toData(),
    totalEarlyWithdrawalInterestAmount = totalEarlyWithdrawalInterestAmount.toData(),
    depositPeriodLabel = depositPeriodLabel,
    canPartialWithdrawal = canPartialWithdrawal,
    irreducibleBalance = irreducibleBalance.toData(),
    canEarlyWithdrawal = canEarlyWithdrawal,
    replenishmentTillDate = replenishmentTillDate,
    digital = digital,
    autoRenewalToggleVisible = autoRenewalToggleVisible,
    autoRenewalEnabled = autoRenewalEnabled,
    autoRenewalCancel = autoRenewalCancel,
    replenish = replenish,
    capitalize = capitalize,
    arrested = arrested,
    referencesExist = referencesExist,
    isArrested = isArrested,
    isReplenishInfoViewEnabled = isReplenishInfoViewEnabled,
    isRequisitesViewEnabled = isRequisitesViewEnabled
)

/**
 * Converts each parameter of the operation in list order, so positions within
 * operationParameterList survive storage.
 */
private fun AvailableOperationList.toDBO(): AvailableOperationListDBO = AvailableOperationListDBO(
    operationName = operationName,
    operationLabel = operationLabel,
    operationParameterList = operationParameterList.map { it.toDBO() }
)

/**
 * Reverse of the operation mapping; parameters come back in the order in which they were stored.
 */
private fun AvailableOperationListDBO.toData(): AvailableOperationList = AvailableOperationList(
    operationName = operationName,
    operationLabel = operationLabel,
    operationParameterList = operationParameterList.map { it.toData() }
)

/**
 * A plain name and value pair copied unchanged; it exists because the stored class is a distinct
 * type.
 */
private fun OperationParameterList.toDBO(): OperationParameterListDBO = OperationParameterListDBO(
    name = name,
    value = value
)

/**
 * Same one-to-one copy in the read direction.
 */
private fun OperationParameterListDBO.toData(): OperationParameterList = OperationParameterList(
    name = name,
    value = value
)

/**
 * The balance inside may be absent. A null value stays null while required is still copied, so the
 * "required" flag survives even when there is no amount.
 */
private fun BalanceWithBooleanValue.toDBO(): BalanceWithBooleanValueDBO = BalanceWithBooleanValueDBO(
    value = value?.toDBO(),
    required = required
)

/**
 * Reverse of the balance wrapper mapping, with the same null rule for value.
 */
private fun BalanceWithBooleanValueDBO.toData(): BalanceWithBooleanValue = BalanceWithBooleanValue(
    value = value?.toData(),
    required = required
)

/**
 * Copies the number and its required flag as they are, with no conversion or range check.
 */
private fun LongWithBooleanValue.toDBO(): LongWithBooleanValueDBO = LongWithBooleanValueDBO(
    value = value,
    required = required
)

/**
 * Copies the stored number and flag straight back into the model wrapper.
 */
private fun LongWithBooleanValueDBO.toData(): LongWithBooleanValue = LongWithBooleanValue(
    value = value,
    required = required
)

/**
 * Same direct copy as the Long wrapper, applied to a Double value.
 */
private fun DoubleWithBooleanValue.toDBO(): DoubleWithBooleanValueDBO = DoubleWithBooleanValueDBO(
    value = value,
    required = required
)

/**
 * Copies the stored Double and its flag back into the model wrapper.
 */
private fun DoubleWithBooleanValueDBO.toData(): DoubleWithBooleanValue = DoubleWithBooleanValue(
    value = value,
    required = required
)

/**
 * Only productId, image and accountFunds need conversion; accountFunds may be null and is then
 * stored as null. paymentSystem is passed through as is here, unlike in the product mapping below.
 */
private fun InterestCard.toDBO(): InterestCardDBO = InterestCardDBO(
    id = id,
    productId = productId.toDBO(),
    accountType = accountType,
    caption = caption,
    contractNumber = contractNumber,
    image = image.toDBO(),
    colorCode = colorCode,
    cardNumber = cardNumber,
    accountFunds = accountFunds?.toDBO(),
    status = status,
    accountNumber = accountNumber,
    paymentSystem = paymentSystem,
    favourite = favourite,
    pslogoNeeded = pslogoNeeded
)

/**
 * Reverse of the interest card mapping, with accountFunds read back through a safe call.
 */
private fun InterestCardDBO.toData(): InterestCard = InterestCard(
    id = id,
    productId = productId.toData(),
    accountType = accountType,
    caption = caption,
    contractNumber = contractNumber,
    image = image.toData(),
    colorCode = colorCode,
    cardNumber = cardNumber,
    accountFunds = accountFunds?.toData(),
    status = status,
    accountNumber = accountNumber,
    paymentSystem = paymentSystem,
    favourite = favourite,
    pslogoNeeded = pslogoNeeded
)

/**
 * The product type, payment system and currency are stored as their code or name strings rather
 * than as the model types. Any of them that is null is stored as null. For example, a product with
 * no payment system gets a null paymentSystem column and reads back as null.
 */
private fun ProductModel.Product.toDBO(): ProductForOperationDBO = ProductForOperationDBO(
    productId = productId.toDBO(),
    label = label,
    image = image.toDBO(),
    productType = productType?.code,
    productNumber = productNumber,
    accountNumber = accountNumber,
    contractNumber = contractNumber,
    paymentSystem = paymentSystem?.name,
    currencyIsoCode = currencyIsoCode?.code,
    isHidden = isHidden,
    favorite = favorite,
    isAdditionalCard = isAdditionalCard,
    signedDate = signedDate,
    createDt = createDt,
    expireDate = expireDate
)

/**
 * Rebuilds the model types from the stored strings with codeOf and nameOf. The lookup runs only
 * when the column is non-null, so a null column becomes a null field. The round trip holds only
 * while code pairs with codeOf and name pairs with nameOf for each stored value.
 */
private fun ProductForOperationDBO.toData(): ProductModel.Product = ProductModel.Product(
    productId = productId.toData(),
    label = label,
    image = image.toData(),
    productType = productType?.let { CardType.codeOf(it) },
    productNumber = productNumber,
    accountNumber = accountNumber,
    contractNumber = contractNumber,
    paymentSystem = paymentSystem?.let { PaymentSystem.nameOf(it) },
    currencyIsoCode = currencyIsoCode?.let { CurrencyIsoCode.codeOf(it) },
    isHidden = isHidden,
    favorite = favorite,
    isAdditionalCard = isAdditionalCard,
    signedDate = signedDate,
    createDt = createDt,
    expireDate = expireDate
)
