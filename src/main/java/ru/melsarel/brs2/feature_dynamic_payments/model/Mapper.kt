/*
 * Converts dynamic-payment data between the app's models and the REST DTOs. Request models go out
 * through toDTO extensions, and server responses come back through toData extensions. Response
 * mappers mostly replace null strings with "" and null flags with false, so the models built here
 * hold fewer nulls. Field values are serialized by field type: amount fields travel as balance
 * objects, date pickers may send null, and other types are sent as text. Nested mappers call one
 * another; for example, a create request maps its account, field values and product source through
 * their own toDTO functions.
 */
package ru.melsarel.brs2.feature_dynamic_payments.model

import org.json.JSONObject
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.AttributeResponsesDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.DynamicPaymentNextDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.DynamicPaymentStartDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.DynamicPaymentTemplateNextDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.FieldsDynamicPaymentDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.ItemsDynamicPaymentDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.PayeeDetailDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.AccountDynamicCreateDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.DynamicFieldsCreateDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.DynamicFieldsRequest
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.FieldValuesCreateDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.ProductSourceDynamicDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentCreate
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentNext
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentTemplateNext
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.mobile_payment.request.RequestPaymentCommission
import ru.melsarel.brs2.utils.convertToStingDateFormat
import ru.melsarel.brs2.utils.general_models.data.ProductForOperation
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDTO as toCardDTO
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * payeeId is converted to a string for this request, while the template variant below passes it
 * unchanged. A null fields list stays null rather than becoming an empty list.
 */
fun DynamicPaymentNextRequestModel.toDTO(): RequestDynamicPaymentNext {
    return RequestDynamicPaymentNext(
        sessionId = sessionId,
        payeeId = payeeId.toString(),
        fields = fields?.map { it.toDTO() }
    )
}

/**
 * A missing templateId is sent as -1 instead of null. Each field is converted by
 * DynamicFieldsRequestModel.toDTO, as in the non-template request.
 */
fun DynamicPaymentNextRequestModel.toDTOWithTemplate(): RequestDynamicPaymentTemplateNext {
    return RequestDynamicPaymentTemplateNext(
        templateId = templateId ?: -1,
        sessionId = sessionId,
        payeeId = payeeId,
        fields = fields?.map { it.toDTO() }
    )
}

/**
 * Null sessionId and payeeName become "", while payeeInn and paymentAccount pass through as given.
 * The image and payee detail are mapped only when present.
 */
fun DynamicPaymentStartDTO.toData(): DynamicPaymentStartModel {
    return DynamicPaymentStartModel(
        sessionId = this.sessionId ?: "",
        payeeName = this.payeeName ?: "",
        payeeInn = this.payeeInn,
        payeeImage = this.payeeImage?.toData(),
        payeeDetail = this.payeeDetail?.toData(),
        paymentAccount = this.paymentAccount
    )
}

/**
 * productNumber keeps only the text after the last space of the card number, prefixed by "*";
 * "1234 56** **** 7890" becomes "*7890", and a null number gives just "*". All three dates are
 * formatted with the same millisecond ISO-like pattern; null dates stay null.
 */
fun ProductForOperation.toProductModel() = ProductModel.Product(
    productId = productId,
    label = caption,
    image = image,
    productType = cardTypeCode,
    productNumber = "*${cardNumber?.substringAfterLast(" ") ?: ""}",
    accountNumber = accountNumber ?: "",
    contractNumber = contractNumber,
    paymentSystem = paymentSystem,
    currencyIsoCode = isoCurrency,
    favorite = favorite == true,
    isAdditionalCard = isAdditionalCard ?: false,
    expireDate = expireDate?.convertToStingDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS"),
    signedDate = signedDate?.convertToStingDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS"),
    createDt = createDt?.convertToStingDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
)


/**
 * Every missing bank detail becomes an empty string, so this model gets no nulls from the DTO.
 */
fun PayeeDetailDTO.toData(): PayeeDetailModel {
    return PayeeDetailModel(
        bankName = this.bankName ?: "",
        inn = this.inn ?: "",
        bik = this.bik ?: "",
        corrAccount = this.corrAccount ?: "",
        accountNumber = this.accountNumber ?: "",
        info = this.info ?: ""
    )
}

/**
 * Chooses how value is serialized by comparing type with the DynamicPaymentFieldsType constants;
 * the name, type and format are copied the same way in all three branches.
 */
fun DynamicFieldsRequestModel.toDTO(): DynamicFieldsRequest {
    return if (this.type == DynamicPaymentFieldsType.AMOUNT_FIELD.type) {
        // For amount fields, a value that is not a ProductBalance, including null, is sent as
        // ProductBalance.ZERO. It is converted with the card-side mapper imported as toCardDTO.
        DynamicFieldsRequest(
            name = this.name,
            value = (value as? ProductBalance ?: ProductBalance.ZERO).toCardDTO(),
            type = type,
            format = format
        )
    } else if (this.type == DynamicPaymentFieldsType.DATE_PICKER.type) {
        // An empty string value is sent as null instead of "".
        DynamicFieldsRequest(
            name = this.name,
            value = this.value.toString().ifEmpty { null },
            type = type,
            format = format
        )
    } else {
        // Any other type is sent as the value's text form via toString(), whatever class the value
        // holds.
        DynamicFieldsRequest(
            name = this.name,
            value = this.value.toString(),
            type = type,
            format = format
        )
    }
}

/**
 * lastFields and firstField default to false when absent. The fields and attribute lists stay null
 * if the response leaves them out.
 */
fun DynamicPaymentNextDTO.toData(): DynamicPaymentNextModel {
    return DynamicPaymentNextModel(
        fields = this.fields?.map { it.toData() },
        attributeResponses = this.attributeResponses?.map { it.toData() },
        lastFields = this.lastFields ?: false,
        firstField = this.firstField ?: false
    )
}

/**
 * Builds the final create request. account is optional, but fieldValues is always mapped, so its
 * product source, commission and amount must be set. fromQR is sent as byQr.
 */
fun DynamicPaymentCreateRequestModel.toDTO(): RequestDynamicPaymentCreate {
    return RequestDynamicPaymentCreate(
        account = this.account?.toDTO(),
        sessionId = this.sessionId,
        receiverId = this.receiverId,
        fieldValues = this.fieldValues.toDTO(),
        dynamicFields = this.dynamicFields.map { it.toDTO() },
        byQr = this.fromQR,
    )
}

/**
 * Template responses map into the same DynamicPaymentNextModel as regular next steps, with the
 * same defaults, so callers can handle both flows alike.
 */
fun DynamicPaymentTemplateNextDTO.toData(): DynamicPaymentNextModel {
    return DynamicPaymentNextModel(
        fields = this.fields?.map { it.toData() },
        attributeResponses = this.attributeResponses?.map { it.toData() },
        lastFields = this.lastFields ?: false,
        firstField = this.firstField ?: false
    )
}

fun AccountDynamicCreateModel.toDTO(): AccountDynamicCreateDTO {
    return AccountDynamicCreateDTO(
        code = this.code,
        title = this.title,
        value = this.value
    )
}

/**
 * Both commission and amount use the card-side balance mapper imported as toCardDTO.
 */
fun FieldValuesCreateModel.toDTO(): FieldValuesCreateDTO {
    return FieldValuesCreateDTO(
        productSource = this.productSource.toDTO(),
        commission = this.commission.toCardDTO(),
        amount = this.amount.toCardDTO()
    )
}

/**
 * Only code and visible get defaults ("" and false); title and value keep their nulls.
 */
fun AttributeResponsesDTO.toData(): AttributeResponsesModel {
    return AttributeResponsesModel(
        code = this.code ?: "",
        title = this.title,
        value = this.value,
        visible = this.visible ?: false,
    )
}

fun DynamicFieldsCreateModel.toDTO(): DynamicFieldsCreateDTO {
    return DynamicFieldsCreateDTO(
        code = this.code,
        value = this.value,
        title = this.title,
        visible = this.visible
    )
}

/**
 * Most missing strings become "" and missing flags become false, and order defaults to 0. The
 * limits, dates, regex, maxLength and format stay nullable as received.
 */
fun FieldsDynamicPaymentDTO.toData(): FieldsDynamicPaymentModel {
    return FieldsDynamicPaymentModel(
        type = this.type ?: "",
        name = this.name ?: "",
        label = this.label ?: "",
        readOnly = this.readOnly ?: false,
        required = this.required ?: false,
        visible = this.visible ?: false,
        triggerFormUpdate = this.triggerFormUpdate ?: false,
        affectSubmitButton = this.affectSubmitButton ?: false,
        hints = this.hints?.toData(),
        css = this.css ?: "",
        viewType = this.viewType ?: "",
        value = this.value?.let {
            // Non-amount values are kept only as their text form, whatever JSON type they arrived
            // as.
            if (this.type != DynamicPaymentFieldsType.AMOUNT_FIELD.type) {
                this.value.toString()
            } else {
                // Amount values arrive as a JSON object with amount and currency
                try {
                    // For example, {"amount": 150.5, "currency": "RUB"} becomes a balance of 150.5
                    // RUB; the third constructor argument is passed as null.
                    val balanceJSON = JSONObject(this.value.toString())
                    ProductBalanceDTO(
                        amount = balanceJSON.getDouble("amount"),
                        currency = balanceJSON.getString("currency"),
                        null
                    ).toData()
                } catch (_: Exception) {
                    // Malformed JSON or a missing amount or currency key throws from JSONObject.
                    // The value then becomes null instead of failing the whole field mapping.
                    null
                }
            }
        },
        order = this.order ?: 0,
        maxLength = this.maxLength,
        inputClass = this.inputClass ?: "",
        customRegExp = this.customRegExp,
        autoCompleteRef = this.autoCompleteRef ?: "",
        prefix = this.prefix ?: "",
        protected = this.protected ?: false,
        minDate = this.minDate,
        maxDate = this.maxDate,
        minAmount = this.minAmount,
        maxAmount = this.maxAmount,
        items = this.items?.map { it.toData() },
        format = this.format
    )
}

fun ProductSourceDynamicModel.toDTO(): ProductSourceDynamicDTO {
    return ProductSourceDynamicDTO(
        contractId = this.contractId,
        cardId = this.cardId,
        productType = this.productType
    )
}

/**
 * The amount is mapped with toAccountFundsDTO here, unlike the create request, which uses the
 * card-side mapper. The product goes through its own toDTO.
 */
fun DynamicPaymentCommissionRequestModel.toDTO(): RequestPaymentCommission {
    return RequestPaymentCommission(
        payerId = this.payerId,
        amount = this.amount.toAccountFundsDTO(),
        source = this.product.toDTO(),
        transferType = this.transferType
    )
}

/**
 * A missing label or value becomes "".
 */
fun ItemsDynamicPaymentDTO.toData(): ItemsDynamicPaymentModel {
    return ItemsDynamicPaymentModel(
        label = this.label ?: "",
        value = this.value ?: ""
    )
}
