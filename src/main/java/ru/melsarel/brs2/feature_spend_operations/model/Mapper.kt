/*
 * Converts spending-by-period data between three shapes: network DTOs, database DBOs and the
 * feature's UI models. The DTO-to-DBO chain (period, category, subcategory, operation) copies
 * fields as received, keeping signs and nulls. The DTO-to-model and DBO-to-model chains share one
 * structure. They take productType, cardId and contractId from the caller and pass them unchanged
 * down to every operation they build. On the model side, period, category and subcategory amounts
 * are made non-negative with abs, and missing category lists become empty lists.
 */
package ru.melsarel.brs2.feature_spend_operations.model

import java.util.Locale

import ru.melsarel.brs2.core_db.model.spend_operations.InstallmentShortInfoDBO
import ru.melsarel.brs2.core_db.model.spend_operations.ProductOperationDBO
import ru.melsarel.brs2.core_db.model.spend_operations.RequisitesResponseDBO
import ru.melsarel.brs2.core_db.model.spend_operations.SpendCategoryDBO
import ru.melsarel.brs2.core_db.model.spend_operations.SpendOperationDBO
import ru.melsarel.brs2.core_db.model.spend_operations.SubcategoriesDBO
import ru.melsarel.brs2.feature_product_operations.model.operations.OperationType
import ru.melsarel.brs2.feature_product_operations.model.operations.PrintDocumentType
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_product_operations.model.operations.RequisitesModel
import ru.melsarel.brs2.feature_product_operations.model.operations.toData as toProductOperation
import ru.melsarel.brs2.rest_api.model.product.operation.InstallmentShortInfo
import ru.melsarel.brs2.rest_api.model.product.operation.ProductOperationDTO
import ru.melsarel.brs2.rest_api.model.product.operation.RequisitesResponse
import ru.melsarel.brs2.rest_api.model.product.operation.SpendCategoryDTO
import ru.melsarel.brs2.rest_api.model.product.operation.SpendOperationDTO
import ru.melsarel.brs2.rest_api.model.product.operation.SubcategoriesDTO
import ru.melsarel.brs2.utils.toBoolean
import ru.melsarel.brs2.utils.convertDateFormat9
import ru.melsarel.brs2.utils.convertTimeFormat1
import ru.melsarel.brs2.utils.convertDateTimeFormat1
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.mapper.toDBO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductType

/**
 * Stores the period as returned. The date string stays unformatted and the amount keeps its sign;
 * formatting happens only when mapping to the model.
 */
fun SpendOperationDTO.toDBO(): SpendOperationDBO = SpendOperationDBO(
    date = date,
    amount = amount.toDataNew().toDBO(),
    spendCategories = spendCategories.map { it.toDBO() }
)

/**
 * Builds the display model straight from the network response. The formatted date gets its first
 * character title-cased in the device locale, so a result starting with "a" starts with "A", and
 * an empty string stays empty. The amount is replaced by its absolute value, so -1250.5 becomes
 * 1250.5.
 */
fun SpendOperationDTO.toData(
    productType: String,
    cardId: Int,
    contractId: Int
): SpendOperationPeriodModel = SpendOperationPeriodModel(
    date = date.convertDateFormat9().replaceFirstChar { char ->
        // Если первый символ в нижнем регистре, преобразуем его
        if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
    }.toTextData(),

    amount = amount.toDataNew()
        .let { balance ->
            balance.copy(amount = kotlin.math.abs(balance.amount))
        },

    spendCategories = spendCategories.map { category ->
        category.toData(
            productType = productType,
            cardId = cardId,
            contractId = contractId
        )
    }
)


/**
 * Copies a category for storage; null operations or subcategories stay null here rather than
 * becoming empty lists.
 */
private fun SpendCategoryDTO.toDBO(): SpendCategoryDBO = SpendCategoryDBO(
    name = name,
    id = id,
    amount = amount.toDataNew().toDBO(),
    percent = percent,
    operations = operations?.map { it.toDBO() },
    subcategories = subcategories?.map { it.toDBO() }
)

/**
 * Operations come from the imported toProductOperation mapper, while the DBO path uses this file's
 * own ProductOperationDBO.toData. Null operation or subcategory lists become empty lists, and the
 * amount is made non-negative.
 */
private fun SpendCategoryDTO.toData(
    productType: String,
    cardId: Int,
    contractId: Int
): SpendCategoryModel = SpendCategoryModel(
    name = name.toTextData(),
    id = id,
    amount = amount.toDataNew()
        .let { balance ->
            balance.copy(amount = kotlin.math.abs(balance.amount))
        },
    percent = percent,
    operations = operations?.map { operation ->
        operation.toProductOperation(
            productType = productType,
            cardId = cardId,
            contractId = contractId
        )
    } ?: emptyList(),
    subcategories = subcategories?.map { subcategory ->
        subcategory.toData(
            productType = productType,
            cardId = cardId,
            contractId = contractId
        )
    } ?: emptyList()
)

/**
 * Flattens an operation for storage field by field. Raw strings such as date, time, status and
 * printDocumentType are kept unparsed, and optional nested objects are mapped only when present.
 */
private fun ProductOperationDTO.toDBO(): ProductOperationDBO = ProductOperationDBO(
    name = name,
    date = date,
    time = time,
    status = status,
    mcc = mcc,
    mccCode = mccCode,
    image = image.toData().toDBO(),
    amount = amount,
    currency = currency,
    debitAmount = debitAmount,
    debitCurrency = debitCurrency,
    rrnUid = rrnUid,
    transactionId = transactionId,
    address = address,
    hasReceipt = hasReceipt,
    types = types,
    sharable = sharable,
    petitionId = petitionId,
    actionId = actionId,
    cardNumber = cardNumber,
    printDocumentType = printDocumentType,
    operationDate = operationDate,
    installment = installment?.toDBO(),
    rrmTransactionId = rrmTransactionId,
    isSbp = isSbp,
    recipient = recipient?.toDBO(),
    sender = sender?.toDBO(),
    isReportFraudAvailable = isReportFraudAvailable
)

/**
 * Unlike in categories, the operations list here is mapped without a null fallback; the amount is
 * made non-negative.
 */
private fun SubcategoriesDTO.toData(
    productType: String,
    cardId: Int,
    contractId: Int
): SubcategoryModel = SubcategoryModel(
    name = name.toTextData(),
    id = id,
    amount = amount.toDataNew()
        .let { balance ->
            balance.copy(amount = kotlin.math.abs(balance.amount))
        },
    operations = operations.map { operation ->
        operation.toProductOperation(
            productType = productType,
            cardId = cardId,
            contractId = contractId
        )
    }
)

/**
 * Rebuilds the period model from the stored copy. It applies the same date title-casing and
 * absolute amount as the DTO path, so both sources render alike. The stored amount goes through
 * toData rather than toDataNew.
 */
fun SpendOperationDBO.toData(
    productType: String,
    cardId: Int,
    contractId: Int
): SpendOperationPeriodModel = SpendOperationPeriodModel(
    date = date.convertDateFormat9().replaceFirstChar { char ->
        // Если первый символ в нижнем регистре, преобразуем его
        if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
    }.toTextData(),

    amount = amount.toData().let { balance ->
        balance.copy(amount = kotlin.math.abs(balance.amount))
    },
    spendCategories = spendCategories.map { category ->
        category.toData(
            productType = productType,
            cardId = cardId,
            contractId = contractId
        )
    }
)

/**
 * Keeps only the installment id and status.
 */
private fun InstallmentShortInfo.toDBO(): InstallmentShortInfoDBO = InstallmentShortInfoDBO(
    installmentId = installmentId,
    status = status
)

/**
 * Mirrors the DTO category mapping but builds operations with the local
 * ProductOperationDBO.toData; null lists from storage become empty lists.
 */
private fun SpendCategoryDBO.toData(
    productType: String,
    cardId: Int,
    contractId: Int
): SpendCategoryModel = SpendCategoryModel(
    name = name.toTextData(),
    id = id,
    amount = amount.toData().let { balance ->
        balance.copy(amount = kotlin.math.abs(balance.amount))
    },
    percent = percent,
    operations = operations?.map { operation ->
        operation.toData(
            productType = productType,
            cardId = cardId,
            contractId = contractId
        )
    } ?: emptyList(),
    subcategories = subcategories?.map { subcategory ->
        subcategory.toData(
            productType = productType,
            cardId = cardId,
            contractId = contractId
        )
    } ?: emptyList()
)

/**
 * Copies the four bank-detail fields unchanged.
 */
private fun RequisitesResponse.toDBO(): RequisitesResponseDBO = RequisitesResponseDBO(
    bankName = bankName,
    bankBic = bankBic,
    name = name,
    accountNumber = accountNumber
)

/**
 * Storage copy of a subcategory; each of its operations goes through the operation storage mapper
 * above.
 */
private fun SubcategoriesDTO.toDBO(): SubcategoriesDBO = SubcategoriesDBO(
    name = name,
    id = id,
    amount = amount.toDataNew().toDBO(),
    operations = operations.map { it.toDBO() }
)

/**
 * Passes the caller's product and contract identifiers down to each stored operation, and makes
 * the amount non-negative.
 */
private fun SubcategoriesDBO.toData(
    productType: String,
    cardId: Int,
    contractId: Int
): SubcategoryModel = SubcategoryModel(
    name = name.toTextData(),
    id = id,
    amount = amount.toData().let { balance ->
        balance.copy(amount = kotlin.math.abs(balance.amount))
    },
    operations = operations.map { operation ->
        operation.toData(
            productType = productType,
            cardId = cardId,
            contractId = contractId
        )
    }
)

/**
 * Parses the stored strings into the operation model. Time and the optional operationDate are
 * reformatted, currency codes and types are looked up, and productType is resolved from the
 * caller's string. Missing mcc, transactionId and rrnUid become empty strings, and a missing
 * status or isReportFraudAvailable becomes false. The operation amount keeps its sign, unlike
 * period and category amounts.
 */
private fun ProductOperationDBO.toData(
    productType: String,
    cardId: Int,
    contractId: Int
): ProductOperation = ProductOperation(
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
    debitAmount = if (debitAmount != null && debitCurrency != null) {
        // A debit balance is built only when both debit amount and currency are stored. If either
        // is null the field is null, so amount 100.0 with no currency gives null. The !!
        // assertions rest on the check just above.
        ProductBalance(
            amount = debitAmount!!,
            currency = CurrencyIsoCode.codeOf(debitCurrency!!)
        )
    } else null,
    hasReceipt = hasReceipt,
    sharable = sharable,
    recipient = recipient?.toData(),
    sender = sender?.toData(),
    isSbp = isSbp,
    isReportFraudAvailable = isReportFraudAvailable ?: false

)

/**
 * Turns each possibly missing bank-detail field into text data through toTextDataFromNull.
 */
private fun RequisitesResponseDBO.toData(): RequisitesModel = RequisitesModel(
    bankName = bankName.toTextDataFromNull(),
    bankBic = bankBic.toTextDataFromNull(),
    name = name.toTextDataFromNull(),
    accountNumber = accountNumber.toTextDataFromNull()
)
