/*
 * Converts payment-feature data between network DTOs, database DBOs and the feature's domain
 * models, as Kotlin extension functions. Products travel both ways between ProductModel.Product
 * and ProductDTO, and other product sources (a DB row, ProductForOperation, CardSbpModel) are
 * narrowed into the same Product type. Cached balances and balance lists round-trip to DBOs,
 * payment operations become request DTOs, and server form replies become Otp or form-result
 * models. Auto-pay history, receivers and regular payment or transfer details become display
 * models, with missing values defaulted to empty strings, false, -1 or ProductBalance.ZERO. The
 * functions keep no state of their own, so they can be called in any order.
 */
package ru.melsarel.brs2.feature_payments_help.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import ru.melsarel.brs2.core_db.model.my_bank.BalanceProductDBO
import ru.melsarel.brs2.core_db.model.my_bank.BalancesForProductsDBO
import ru.melsarel.brs2.core_db.model.my_bank.ProductsClientDBO
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.ActionStatus
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.RegularDetailsModel
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.RegularPayDetailModel
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.RegularPaymentsModel
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.RegularTransferDetailModel
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.TargetBankModel
import ru.melsarel.brs2.rest_api.model.events.TransactionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.AutoPayFieldValueDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.AutoPayFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.rest_api.model.general_DTO.FieldValueDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.FormResultDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseConfirmPayment
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseFormResultOrConfirmation
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.product_source.ProductDTO
import ru.melsarel.brs2.rest_api.model.payments.PaymentReceiverDTO
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.AutoPayHistoryDTO
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.AutoPayOperationDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RegularDetailsDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RegularPayDetailDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RegularPaymentsDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RegularTransferDetailDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.TargetDTO
import ru.melsarel.brs2.rest_api.model.transfer.TransferPreFilledAmountDTO
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.convertToStingDateFormat
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.data.ProductForOperation
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toDBO
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDataNewFromNull
import ru.melsarel.brs2.utils.general_models.mapper.toPaylogicFieldMap
import ru.melsarel.brs2.utils.general_models.models.BonusProgramType
import ru.melsarel.brs2.utils.general_models.models.CardSbpModel
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.balances.BalanceProductModel
import ru.melsarel.brs2.utils.general_models.models.balances.BalanceProductType
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.payment.FieldType
import ru.melsarel.brs2.utils.general_models.models.payment.ReceiverFieldsModel
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

/**
 * Maps label to caption and productNumber to cardNumber, and turns enums into their code or name
 * strings. favorite and isAdditionalCard must be non-null here, because the !! operators throw
 * NullPointerException otherwise.
 */
fun ProductModel.Product.toDTO(): ProductDTO {
    return ProductDTO(
        productId = productId.toDTO(),
        caption = label,
        image = image.toDTO(),
        cardTypeCode = productType?.code,
        accountNumber = accountNumber,
        contractNumber = contractNumber,
        cardNumber = productNumber,
        paymentSystem = PaymentSystem.nullableNameDTO(paymentSystem),
        expireDate = expireDate,
        createDt = createDt,
        signedDate = signedDate,
        isoCurrency = currencyIsoCode?.code,
        // The product model carries no credit amounts and no multi flag.
        repaymentCreditAmount = null,
        totalCreditAmount = null,
        multi = null,
        isHidden = isHidden,
        favorite = favorite!!,
        isAdditionalCard = isAdditionalCard!!,
        bonusProgramType = bonusProgramType?.name
    )
}

/**
 * Reverses toDTO, but with the opposite nullability: missing flags become false and a missing
 * accountNumber becomes an empty string. A missing bonusProgramType is passed to nameOf as an
 * empty string rather than skipped.
 */
fun ProductDTO.toData(): ProductModel.Product {
    return ProductModel.Product(
        productId = productId.toData(),
        label = caption,
        image = image.toData(),
        productType = cardTypeCode?.let { CardType.containsOf(it) },
        productNumber = cardNumber,
        accountNumber = accountNumber.orEmpty(),
        contractNumber = contractNumber,
        paymentSystem = paymentSystem?.let { PaymentSystem.nameOf(it) },
        currencyIsoCode = isoCurrency?.let { CurrencyIsoCode.codeOf(it) },
        isHidden = isHidden ?: false,
        favorite = favorite ?: false,
        bonusProgramType = BonusProgramType.nameOf(bonusProgramType.orEmpty()),
        isAdditionalCard = isAdditionalCard ?: false,
        expireDate = expireDate,
        signedDate = signedDate,
        createDt = createDt,
    )
}

/**
 * Copies only the fields that the two types share. isHidden, isAdditionalCard, bonusProgramType
 * and the three dates are not carried into the external card.
 */
fun ProductModel.Product.toExternalCard(): ProductModel.SourceExternalCard {
    return ProductModel.SourceExternalCard(
        productId = productId,
        label = label,
        image = image,
        productType = productType,
        productNumber = productNumber,
        accountNumber = accountNumber,
        contractNumber = contractNumber,
        productBalance = productBalance,
        productBalanceList = productBalanceList,
        paymentSystem = paymentSystem,
        currencyIsoCode = currencyIsoCode,
        favorite = favorite
    )
}

/**
 * The DB row holds no account number, contract or currency, so these come out blank or null. The
 * balance starts as ProductBalance.ZERO with an empty list until real balances are applied. A null
 * cardType or paymentSystem is looked up as an empty string.
 */
fun ProductsClientDBO.toProductModel(): ProductModel.Product {
    return ProductModel.Product(
        productId = productId.toData(),
        label = label,
        image = cardImageDbo.toData(),
        productType = CardType.Companion.valueOf(cardType ?: ""),
        productNumber = productNumber,
        accountNumber = "",
        contractNumber = null,
        productBalance = ProductBalance.ZERO,
        productBalanceList = mutableListOf(),
        paymentSystem = PaymentSystem.nameOf(paymentSystem ?: ""),
        currencyIsoCode = null,
        favorite = favourite,
        isAdditionalCard = isAdditionalCard
    )
}

/**
 * Builds a Product for a chosen operation source, normalising nullable flags with == true and
 * passing each date through convertToStingDateFormat with the same pattern.
 */
fun ProductForOperation.toProductModel(): ProductModel.Product {
    return ProductModel.Product(
        productId = productId,
        label = caption,
        image = image,
        productType = cardTypeCode,
        productNumber = "*" + cardNumber?.substringAfterLast(" ").orEmpty(),
        accountNumber = accountNumber.orEmpty(),
        contractNumber = contractNumber,
        paymentSystem = paymentSystem,
        isAdditionalCard = isAdditionalCard == true,
        currencyIsoCode = isoCurrency,
        favorite = favorite == true,
        bonusProgramType = null,
        createDt = createDt?.convertToStingDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS"),
        expireDate = expireDate?.convertToStingDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS"),
        signedDate = signedDate?.convertToStingDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS"),

        )
}

/**
 * Carries the SBP card's balance over but replaces its cardStatusList with the enum names of
 * statusList. A null balance stays null, and a null statusList leaves the copied balance with a
 * null status list.
 */
fun CardSbpModel.toProduct(): ProductModel.Product {
    return ProductModel.Product(
        productId = productId,
        label = caption,
        image = image,
        productType = cardType,
        productNumber = cardNumber,
        accountNumber = accountNumber.orEmpty(),
        contractNumber = null,
        productBalance = productBalance
            ?.copy(
                cardStatusList = statusList?.map {
                    it.name
                }
            ),
        paymentSystem = paymentSystem,
        currencyIsoCode = currency,
        favorite = favourite,
        isAdditionalCard = isAdditionalCard,
    )
}

/**
 * Flattens a form element into string fields for the receiver screen, turning a null type, name or
 * label into an empty string.
 */
fun FormElementModel.toReceiverModel(): ReceiverFieldsModel {
    val receiverType = this.type?.typeName ?: ""
    val inputName = this.name ?: ""
    val label = this.label ?: ""
    // For SELECT_ONE fields the value shown is the selected item's value, or an empty string when
    // nothing is selected. Every other type keeps its raw value.
    val value = if (this.type == FieldType.SELECT_ONE) this.selectedItem?.value ?: "" else this.value

    return ReceiverFieldsModel(
        viewType = receiverType,
        name = inputName,
        label = label,
        value = value
    )
}


/**
 * Only the result part of the confirmation response is used.
 */
fun ResponseConfirmPayment.toCreateAutoPayResult(): AutoPayCreateResult {
    return this.result.toCreateAutoPayResult()
}

/**
 * An Otp is produced only when the server returned an operationId, which becomes the otpId. The
 * OTP number is always blank here. A missing confirmationType falls back to ConfirmType.EMPTY, and
 * with no operationId otp is null.
 */
private fun FormResultDTO.toCreateAutoPayResult(): AutoPayCreateResult {
    return AutoPayCreateResult(
        otp = this.operationId?.let { operationId ->
            Otp(
                otpId = operationId.toInt(),
                otpNumber = "",
                confirmType = this.confirmationType?.let { ConfirmType.getByName(it) }
                    ?: ConfirmType.EMPTY
            )
        },
        resultDescription = this.resultDescription,
    )
}

/**
 * An empty status list stored in the DB is read back as null, so the model never holds an empty
 * cardStatusList from the cache.
 */
fun BalancesForProductsDBO.toData(): BalanceCacheModel {
    return BalanceCacheModel(
        productId = getProductIdDBO().toData(),
        balance = ProductBalance(
            this.amount,
            CurrencyIsoCode.codeOf(this.currency),
            cardStatusList = this.cardStatusList.ifEmpty { null },
            timeReceive = this.timeReceive
        )
    )
}

/**
 * Returns null, meaning nothing is written, when ifNaNWithNull rejects the balance. Otherwise only
 * the status list is taken from the checked copy, while amount, currency and time come from the
 * original balance.
 */
fun BalanceCacheModel.toDBO(): BalancesForProductsDBO? {
    val checkList = this.balance.ifNaNWithNull()
    return if (checkList != null) {
        BalancesForProductsDBO.generate(
            productId = this.productId.toDBO(),
            cardStatusList = checkList.cardStatusList,
            amount = this.balance.amount,
            currency = this.balance.currency.code,
            timeReceive = this.balance.timeReceive
        )
    } else null
}

//region BALANCE_LIST
fun BalanceProductModel.toDBO(): BalanceProductDBO {
    // Stores the product type by enum name, which BalanceProductDBO.toData reads back through
    // BalanceProductType.nameOf, so the two must stay in step.
    return BalanceProductDBO(
        productType = this.productType.name,
        totalAmounts = this.totalAmounts.map {
            it.toDBO()
        },
        updateTime = this.updateTime
    )
}

/**
 * Mirror of BalanceProductModel.toDBO, converting each total amount back with its own toData.
 */
fun BalanceProductDBO.toData(): BalanceProductModel {
    return BalanceProductModel(
        productType = BalanceProductType.nameOf(this.productType),
        totalAmounts = this.totalAmounts.map { it.toData() },
        updateTime = this.updateTime
    )
}
//endregion

//region OPERATION_TYPE_PAYMENT
fun OperationType.GeneralPayment.toDTO(
    phaseIndex: Int = 1,
    operationId: Int? = null,
    otpValue: String? = null
): PaymentFieldsDTO {
    // The defaults describe a request with phase index 1 and no operation id or OTP value. Callers
    // confirming an operation pass operationId and otpValue explicitly.
    return PaymentFieldsDTO(
        fieldValues = FieldValueDTO(
            productSource = fieldValues.productSource.toDTO(),
            commission = this.fieldValues.commission?.toAccountFundsDTO(),
            amount = this.fieldValues.amount.toAccountFundsDTO(),
            receiver = this.fieldValues.receiver
        ),
        // Without filled paylogic fields the source ones are sent as they are
        paylogicField = if (this.paylogicFields.isEmpty()) {
            this.sourcePaylogicFields
        } else this.paylogicFields.toPaylogicFieldMap(),
        phaseIndex = phaseIndex,
        receiverId = this.receiverId,
        operationId = operationId,
        otpValue = otpValue,
        byQr = this.fromQR
    )
}

fun OperationType.GeneralPayment.toFieldValueAutoPayDTO(
    phaseIndex: Int = 1,
    operationId: Int? = null,
    otpValue: String? = null
): AutoPayFieldsDTO {
    // Unlike toDTO, this always converts paylogicFields, even when they are empty, never falls
    // back to sourcePaylogicFields and sends no byQr flag. It also adds the limit amount and
    // auto-pay name.
    return AutoPayFieldsDTO(
        fieldValues = AutoPayFieldValueDTO(
            productSource = this.fieldValues.productSource.toDTO(),
            commission = this.fieldValues.commission?.toAccountFundsDTO(),
            amount = this.fieldValues.amount.toAccountFundsDTO(),
            receiver = this.fieldValues.receiver,
            limitAmount = this.fieldValues.limitAmount,
            autoPayName = this.fieldValues.autoPayName,
        ),
        paylogicField = this.paylogicFields.toPaylogicFieldMap(),
        phaseIndex = phaseIndex,
        receiverId = this.receiverId,
        operationId = operationId,
        otpValue = otpValue
    )


}

/**
 * Gives the Otp needed to confirm an operation, or null when none is needed. A Form reply yields
 * one only when confirmation is required and an operationId exists. A ConfirmationWithoutOTP reply
 * always yields one, with a blank number and EMPTY type.
 */
fun ResponseFormResultOrConfirmation.toOtpData(): Otp? {
    return when (this) {
        is ResponseFormResultOrConfirmation.ConfirmationWithoutOTP -> {
            Otp(otpId = this.confirmation.otpId, "", ConfirmType.EMPTY)
        }

        is ResponseFormResultOrConfirmation.Form -> {
            if (this.form.confirmationRequired) {
                this.form.operationId?.let { operationId ->
                    Otp(
                        otpId = operationId.toInt(),
                        otpNumber = this.form.otpNumber ?: "",
                        confirmType = this.form.confirmationType?.let { ConfirmType.getByName(it) }
                            ?: ConfirmType.EMPTY
                    )
                }
            } else null
        }
    }
}

/**
 * Splits the reply into three cases: confirmation without OTP, a form that needs OTP confirmation,
 * or a plain form result.
 */
fun ResponseFormResultOrConfirmation.toData(): FormResultOrConfirmationModel {
    return when (this) {
        is ResponseFormResultOrConfirmation.ConfirmationWithoutOTP -> {
            FormResultOrConfirmationModel.ConfirmationWithoutOTP(this.confirmation.toData())
        }

        is ResponseFormResultOrConfirmation.Form -> {
            val form = this.form.toData()
            // Both conditions are checked on the already mapped form. The -1 fallback below
            // therefore only satisfies the nullable type, since operationId is known to be
            // non-null there.
            if (form.confirmationRequired and form.operationId.isNotNull()) {
                FormResultOrConfirmationModel.ConfirmationOtp(
                    Otp(
                        otpId = form.operationId?.toInt() ?: -1,
                        otpNumber = form.otpNumber ?: "",
                        confirmType = form.confirmationType
                    ),
                    form,
                )
            } else {
                FormResultOrConfirmationModel.Form(form)
            }
        }
    }
}
//endregion


fun AutoPayHistoryDTO.toData(): AutoPayHistory {
    // Converts every operation in the history, keeping the server's list order, and the receiver
    // name becomes display text.
    return AutoPayHistory(
        receiverName = this.receiverName.toTextData(),
        operations = this.operations.map { it.toData() },
        image = this.image.toData()
    )
}

/**
 * The date is reformatted with convertDateFormat3, and each text field is wrapped as TextData for
 * display.
 */
fun AutoPayOperationDTO.toData(): AutoPayOperation {
    return AutoPayOperation(
        status = this.status.toTextData(),
        date = this.date.convertDateFormat3().toTextData(),
        time = (if (this.time.length > 5) {
            this.time.dropLast(3)
        } else this.time).toTextData(),
        name = this.name.toTextData(),
        description = this.description.toTextData(),
        amount = this.amount.toData(),
        order = this.order
    )
}

/**
 * Both fields go through the FromNull helpers, so a missing title or amount is handled there
 * rather than here.
 */
fun TransferPreFilledAmountDTO.toData(): TransferPreFilledAmountModel {
    return TransferPreFilledAmountModel(
        title = this.title.toTextDataFromNull(),
        amount = this.amount.toDataNewFromNull()
    )
}

/**
 * INN and payment account are wrapped in their labelled string resources only when present. A null
 * or empty value gives TextData.empty so that no bare label is shown.
 */
fun PaymentReceiverDTO.toData(): ReceiverModel {
    return ReceiverModel(
        receiverId = id,
        receiverName = TextData.set(name),
        receiverIcon = image.toData(),
        colorCode = colorCode,
        autoPay = autoPay,
        inn = if (!inn.isNullOrEmpty()) {
            R.string.payee_inn.toTextData(inn.toString())
        } else TextData.empty,
        paymentAccount = if (!paymentAccount.isNullOrEmpty()) {
            R.string.payment_account.toTextData(paymentAccount.orEmpty())
        } else TextData.empty
    )
}

/**
 * Text fields default to empty strings, a missing receiverId to -1, missing amount or commission
 * to ProductBalance.ZERO, and missing payments to an empty list. Source and regularDetails stay
 * null when absent.
 */
fun RegularPayDetailDTO.toData(): RegularPayDetailModel {
    return RegularPayDetailModel(
        status = status.orEmpty(),
        operationDate = operationDate,
        paymentName = paymentName.orEmpty(),
        source = source?.toData(),
        receiverId = receiverId?.toInt() ?: -1,
        amount = amount?.toData() ?: ProductBalance.ZERO,
        commission = commission?.toData() ?: ProductBalance.ZERO,
        receiverField = receiverField,
        receiverName = receiverName.orEmpty(),
        changeStatusDate = changeStatusDate,
        actionType = actionType.orEmpty(),
        payments = payments?.map { it.toData() } ?: emptyList(),
        paymentDateFrom = paymentDateFrom,
        paymentDateTo = paymentDateTo,
        period = period.orEmpty(),
        regularDetails = regularDetails?.toData()

    )
}

/**
 * number becomes -1 when missing. statusString is left null because this DTO's status is only
 * mapped through ActionStatus.getOf.
 */
fun RegularPaymentsDTO.toData(): RegularPaymentsModel {
    return RegularPaymentsModel(
        number = number?.toInt() ?: -1,
        isApproved = isApproved ?: false,
        paymentDate = this.paymentDate,
        status = ActionStatus.getOf(this.status),
        statusString = null
    )
}

/**
 * Only the period is defaulted to an empty string, while both transfer dates pass through
 * unchanged.
 */
fun RegularDetailsDTO.toData(): RegularDetailsModel {
    return RegularDetailsModel(
        period = period.orEmpty(),
        firstTransferDate = firstTransferDate,
        lastTransferDate = lastTransferDate
    )

}

/**
 * The target arrives as an untyped JSON value, and its shape depends on transferActionType.
 * INTERNAL_TRANSFER and CARD_TRANSFER carry a product id, and every other type carries bank
 * requisites in TargetDTO form.
 */
fun RegularTransferDetailDTO.toData(): RegularTransferDetailModel {
    return RegularTransferDetailModel(
        transferActionType = transferActionType.orEmpty(),
        label = label.orEmpty(),
        source = requisites?.source?.toData(),
        amount = requisites?.amount?.toData() ?: ProductBalance.ZERO,
        commission = requisites?.fee?.toData() ?: ProductBalance.ZERO,
        target = when (this.transferActionType) {
            "INTERNAL_TRANSFER",
            "CARD_TRANSFER" -> this.requisites?.target?.let {
                try {
                    // KotlinJsonAdapterFactory lets Moshi build the adapter by reflection. A new
                    // Moshi instance is created on each call.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // fromJsonValue converts an already decoded JSON tree of maps and lists, not a
                    // JSON string.
                    moshi.adapter(ProductIdDTO::class.java).fromJsonValue(it)
                } catch (e: Exception) {
                    // A malformed target is logged and treated as missing, so the rest of the
                    // transfer detail still maps.
                    Timber.e(e)
                    null
                }?.toData()
            }

            else -> {
                this.requisites?.target?.let {
                    try {
                        // Same per-call Moshi setup as the product branch, but decoding into
                        // TargetDTO for bank requisites.
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        moshi.adapter(TargetDTO::class.java).fromJsonValue(it)
                    } catch (e: Exception) {
                        Timber.e(e)
                        null
                    }?.toData()
                }
            }
        },
        paymentPurpose = requisites?.paymentPurpose,
        transactions = this.transactions?.map { it.toData() } ?: emptyList(),
        regularDetails = this.regularDetails?.toData()
    )
}

/**
 * Every field except inn is defaulted to an empty string, and inn may stay null.
 */
fun TargetDTO.toData(): TargetBankModel {
    return TargetBankModel(
        accountNumber = this.accountNumber.orEmpty(),
        bankName = this.bankName.orEmpty(),
        bankAccount = this.bankAccount.orEmpty(),
        bik = this.bik.orEmpty(),
        receiverName = this.receiverName.orEmpty(),
        inn = this.inn
    )
}

/**
 * Produces the same model as RegularPaymentsDTO.toData, with transferDate used as the payment
 * date. The raw status string is kept as statusString as well as parsed into ActionStatus.
 */
fun TransactionDTO.toData(): RegularPaymentsModel {
    return RegularPaymentsModel(
        number = this.number?.toInt() ?: -1,
        isApproved = isApproved ?: false,
        paymentDate = this.transferDate,
        statusString = this.statusStr,
        status = ActionStatus.getOf(this.statusStr)
    )
}
