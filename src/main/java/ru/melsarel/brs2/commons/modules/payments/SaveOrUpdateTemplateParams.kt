package ru.melsarel.brs2.commons.modules.payments

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Класс параметров, необходимых для сохранения или обновления шаблона
 * @param operationDocumentJson JSON-представление документа транзакции
 * @param fromOperationDocumentId Id транзакции, из которой создается шаблон
 * @param fromTemplateId Id шаблона, из которого создается шаблон
 * @param fromTemplateTitle Название шаблона, из которого создается шаблон
 */
@Parcelize
data class SaveOrUpdateTemplateParams(
    val operationDocumentJson: String,
    val fromOperationDocumentId: String?,
    val fromTemplateId: String?,
    val fromTemplateTitle: String?
) : Parcelable
