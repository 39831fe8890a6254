package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class ProductOperationDTO(
    @Json(name = "name") val name: String, // Название операции
    @Json(name = "date") val date: String, // Дата операции
    @Json(name = "time") val time: String, // Время операции
    @Json(name = "status") val status : Int?, // Статус операции
    @Json(name = "mcc") val mcc : String?, // Категория операции
    @Json(name = "mccCode") val mccCode : Int?, // Код операции
    @Json(name = "image") val image : ImageDTO, // Информация об изображении
    @Json(name = "amount") val amount: Double, // Сумма операции
    @Json(name = "currency") val currency: String, // Валюта операции
    @Json(name = "debitAmount") val debitAmount: Double?, // Дебетовая сумма операции
    @Json(name = "debitCurrency") val debitCurrency: String?, // Дебетовая валюта операции
    @Json(name = "rrnUid") val rrnUid: String?, // ReferenceRetrievalNumber или UID транзакции, в которой она была произведена
    @Json(name = "transactionId") val transactionId: String?, // Id транзакции, в которой она была произведена
    @Json(name = "address") val address: String?, // Адрес операции
    @Json(name = "hasReceipt") val hasReceipt: Boolean?, // Признак, есть ли чек
    @Json(name = "types") val types: List<String>, // Типы транзакции
    @Json(name = "sharable") val sharable: Boolean, // Признак, можно ли поделиться операцией
    @Json(name = "petitionId") val petitionId: Long?, // идентификатор заявления
    @Json(name = "actionId") val actionId: Long?, // идентификатор действия
    @Json(name = "cardNumber") val cardNumber: String?, // маскированный номер карты
    @Json(name = "printDocumentType") val printDocumentType: String?, // тип документа
    @Json(name = "operationDate") val operationDate: String?, // Дата операции
    @Json(name = "installment") val installment: InstallmentShortInfo?, // Краткая информация о рассрочке
    @Json(name = "rrmTransactionId") val rrmTransactionId: Long?, //Идентификатор транзакции
    @Json(name = "isSbp") val isSbp: Boolean, //Признак является ли операция СБП
    @Json(name = "recipient") val recipient: RequisitesResponse?, // получатель платежа
    @Json(name = "sender") val sender: RequisitesResponse?, // отправитель платежа
    @Json(name = "isReportFraudAvailable") val isReportFraudAvailable: Boolean? // Признак, можно ли сообщить о мошенничестве
)
