package ru.melsarel.brs2.utils.general_models.models.documents

/**
 * Описание моделей данных для работы с документами
 */
data class DocumentsForSignModel(

    val id: Long,

    val topic: String,

    val createDate: String,

    val productType: DocumentProductType,

    val screen: Int,

    val mayBeDeclined: Boolean

)
