/*
 * Converts the REST DTOs for product operations, receipts, fraud appeals, requisites, print
 * documents and MCC data into this feature's models, and those models into screen models. Where a
 * server field is null, text fields become empty strings and flags become false. An operation goes
 * from ProductOperationDTO.toData to List.toData, which groups operations under date headers, and
 * toScreenModel builds its display form. A receipt goes through ReceiptDTO.toData, which uses
 * toDataList, and then ReceiptModel.toScreenModel, which uses toScreenDataList.
 * CreateAppealFraudModel.toDTO is the one outbound mapping and builds a request body.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.product.operation.AppealFraudFormDTO
import ru.melsarel.brs2.rest_api.model.product.operation.FraudCardDTO
import ru.melsarel.brs2.rest_api.model.product.operation.MccAliasDTO
import ru.melsarel.brs2.rest_api.model.product.operation.MccCodeTypeDTO
import ru.melsarel.brs2.rest_api.model.product.operation.ProductOperationDTO
import ru.melsarel.brs2.rest_api.model.product.operation.ReceiptDTO
import ru.melsarel.brs2.rest_api.model.product.operation.ReceiptPayDTO
import ru.melsarel.brs2.rest_api.model.product.operation.RequestAppealFraudCreate
import ru.melsarel.brs2.rest_api.model.product.operation.RequisitesResponse
import ru.melsarel.brs2.rest_api.model.product.operation.ResponsePrintDocument
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.convertDateTimeFormat1
import ru.melsarel.brs2.utils.convertTimeFormat1
import ru.melsarel.brs2.utils.toBoolean
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDataNewFromNull
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * The product type string, cardId and contractId come from the caller, not the DTO. debitAmount is
 * built only when both the debit amount and the debit currency are present; otherwise it is null.
 */
fun ProductOperationDTO.toData(productType: String, cardId: Int?, contractId: Int?) = ProductOperation(
    date = date,
    time = time.convertTimeFormat1(),
    image = image.toData(),
    name = name,
    mcc = mcc ?: "",
    status = status?.toBoolean() ?: false,
    amount = amount,
    currency = CurrencyIsoCode.codeOf(currency),
    productType = ProductType.getOf(productType),
    petitionId = petitionId,
    actionId = actionId,
    printDocumentType = PrintDocumentType.valueOf(printDocumentType),
    cardId = cardId,
    contractId = contractId,
    transactionId = transactionId ?: "",
    rrnUid = rrnUid ?: "",
    types = types.map { OperationType.typeOf(it) },
    operationDate = operationDate?.convertDateTimeFormat1(),
    debitAmount = if (debitAmount != null && debitCurrency != null) ProductBalance(debitAmount!!, CurrencyIsoCode.codeOf(debitCurrency!!)) else null,
    hasReceipt = hasReceipt,
    sharable = sharable,
    recipient = recipient?.toData(),
    sender = sender?.toData(),
    isSbp = isSbp,
    isReportFraudAvailable = isReportFraudAvailable ?: false
)

/**
 * Starts a new date header only when an operation's date differs from the one before it, so the
 * input must already be ordered by date. For dates A, A, B, A the result is three groups: A with
 * two operations, B with one, and A again with one. An empty list gives an empty result.
 */
fun List<ProductOperation>.toData(): List<CardOperationsVO.ItemDateCardOperations> {
    val result = ArrayList<CardOperationsVO.ItemDateCardOperations>()
    if (isNotEmpty()) {
        // The first header is created before the loop so the first operation has a group to join.
        var currentDate = this[0].date
        var item = CardOperationsVO.ItemDateCardOperations(currentDate.convertDateFormat3())
        result.add(item)
        forEach { operation ->
            if (operation.date != currentDate) {
                currentDate = operation.date
                item = CardOperationsVO.ItemDateCardOperations(currentDate.convertDateFormat3())
                result.add(item)
            }
            // item always points at the newest header, so each operation is added under the last
            // date seen.
            item.operations.add(operation)
        }
    }
    return result
}

/**
 * The receipt number is passed through unchanged, and null text fields become empty strings.
 */
fun ReceiptDTO.toData() = ReceiptModel(
    number = number,
    dateTime = dateTime ?: "",
    company = company ?: "",
    address = address ?: "",
    inn = inn  ?: "",
    pays = pays.toDataList(),
    cashMoney = cashMoney.toDataNewFromNull(),
    cashlessMoney = cashlessMoney.toDataNewFromNull(),
    totalMoney = totalMoney.toDataNewFromNull()
)

fun List<ReceiptPayDTO>.toDataList() = map {
    ReceiptPayModel(
        name = it.name,
        money = it.money.toDataNewFromNull(),
        quantity = it.quantity
    )
}

/**
 * Quantity text and line total are filled only when both money and quantity are present; otherwise
 * both are empty. For quantity 2 at 150 the total is 300 in the same currency.
 */
fun List<ReceiptPayModel>.toScreenDataList() = map {
    ReceiptPayScreenModel(
        name = it.name.toTextDataFromNull(),
        quantityString = if (it.money != null && it.quantity != null) TextData.set(
            R.string.operation_quantity,
            listOf(it.quantity.toString(), it.money.toMoneyStringAutoInt())
        ) else TextData.empty,
        totalMoneyString = if (it.money != null && it.quantity != null) ProductBalance(it.money.amount * it.quantity, it.money.currency).toMoneyTextDataAutoInt() else TextData.empty
    )
}

/**
 * The arguments are positional, so their order must match the RequestAppealFraudCreate
 * constructor. Amount and currency are packed into one AccountFundsDTO.
 */
fun CreateAppealFraudModel.toDTO() = RequestAppealFraudCreate(
    cardId,
    transactionId,
    operationDate,
    AccountFundsDTO(amount, currency),
    name,
    needReference,
    clientMessageText
)

/**
 * A null cardId becomes 0, and a missing card stays null.
 */
fun AppealFraudFormDTO.toData() = AppealFraudFormModel(
    hasAppeal = hasAppeal ?: false,
    message = message ?: "",
    regNumber = regNumber ?: "",
    cardId = cardId ?: 0,
    appealInfoText = appealInfoText ?: "",
    appealDetailHint = appealDetailHint ?: "",
    cardBlockingTitle = cardBlockingTitle ?: "",
    cardBlockingText = cardBlockingText ?: "",
    appealRefuseText = appealRefuseText ?: "",
    card = card?.toData()
)

fun FraudCardDTO.toData() = FraudCardModel(
    image = image?.toData(),
    label = label ?: "",
    cardType = cardType ?: "",
    productNumber = productNumber ?: ""
)

/**
 * Only amounts above zero get the plus sign and isPositiveAmount = true; zero and negatives are
 * shown as formatted. The name is trimmed, and the recipient and sender fields are each null when
 * that party is missing.
 */
fun ProductOperation.toScreenModel() = ProductScreenModel(
    image = image,
    operationName = name.trim().toTextData(),
    operationDate = if (operationDate != null) operationDate.toTextData() else null,
    // positive amounts are shown with an explicit plus sign
    amountString = amount.toMoneyStringAutoInt(currency.symbol).let { if (amount > 0) "+$it" else it }.toTextData(),
    isPositiveAmount = amount > 0,
    debitAmountString = debitAmount?.toMoneyTextDataAutoInt(),
    hasReceipt = hasReceipt,
    sharable = sharable,
    printDocumentType = printDocumentType,
    mcc = mcc.toTextData(),
    currency = currency,
    recipientBankName = recipient?.bankName,
    recipientBankBic = recipient?.bankBic,
    recipientName = recipient?.name,
    recipientAccountNumber = recipient?.accountNumber,
    senderBankName = sender?.bankName,
    senderBankBic = sender?.bankBic,
    senderName = sender?.name,
    senderAccountNumber = sender?.accountNumber,
    isSbp = isSbp,
    isReportFraudAvailable = isReportFraudAvailable
)

/**
 * Only the receipt number and its pay lines reach the screen model.
 */
fun ReceiptModel.toScreenModel() = ReceiptScreenModel(
    numberOfReceipt = number,
    paysList = pays.toScreenDataList()
)

/**
 * Each nullable requisite becomes TextData through toTextDataFromNull.
 */
fun RequisitesResponse.toData() = RequisitesModel(
    bankName = bankName.toTextDataFromNull(),
    bankBic = bankBic.toTextDataFromNull(),
    name = name.toTextDataFromNull(),
    accountNumber = accountNumber.toTextDataFromNull()
)

fun ResponsePrintDocument.toData() = OperationDocumentModel(file = document)

fun MccCodeTypeDTO.toData() = MccCodeTypeModel(id = id, name = name)

/**
 * The DTO's mcc value becomes the model's alias.
 */
fun MccAliasDTO.toData() = MccAliasModel(alias = mcc)
