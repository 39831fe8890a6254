package ru.melsarel.brs2.rest_api.model.my_bank

import com.squareup.moshi.Json

/**
 * Информация о документе для заявки на кредит
 */
data class CreditOrderDocumentDTO(
    /** Код типа документа */
    @Json(name = "documentTypeId")
    val documentTypeId: Int?,
    /** Наименование документа */
    @Json(name = "documentName")
    val documentName: String?,
    /** Комментарий к документу */
    @Json(name = "documentComment")
    val documentComment: String?
)
