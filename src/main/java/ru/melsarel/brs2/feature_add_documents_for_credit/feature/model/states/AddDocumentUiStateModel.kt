package ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states

import java.text.DecimalFormat

import ru.melsarel.brs2.feature_add_documents_for_credit.R
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.DocumentConfigModel
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.SelectedFile
import ru.melsarel.brs2.utils.general_models.data.CreditOrderDocument
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Модель состояния UI фичи добавления документов
 */
data class AddDocumentUiStateModel(
    /**
     * ID заявки обработки документов
     */
    val orderId: Int?=null,
    /**
     * Документы, полученные с сервера
     */
    val creditOrderDocuments: List<CreditOrderDocument>? = null,
    /**
     * Заданная конфигурация для добавления файлов к определенному типу документа
     */
    val documentConfig: DocumentConfigModel? = null,
    /**
     * Загрузка документов с сервера
     */
    val isLoading: Boolean = true,

    /**
     * Ошибка при загрузке документов с сервера
     */
    val globalError: GlobalError? = null,

    /**
     * ID документа - выбранные для него файлы
     */
    val addedDocuments: Map<Int, List<SelectedFile>> = mutableMapOf(),
    /**
     * Список документов, у которых 0 добавленных файлов
     */
    val emptyFilesListForDocumentId: List<Int> = listOf(),
    /**
     * Отправка файлов на сервер
     */
    val isSending: Boolean = false,
    /**
     * Тип заявки
     */
    val orderType: OrderType = OrderType.CREDIT
) {
    /**
     * Состояние загрузки данных
     */
    fun startLoading() = copy(isLoading = true)
    fun startSending() = copy(isSending = true)
    fun stopLoading() = copy(isLoading = false)
    fun stopSending() = copy(isSending = false)

    // Несуществующие файлы не учитываются в размере
    private fun currentSizeInKb(): Double = addedDocuments.values.sumOf {
        // Entries with no file or a file that no longer exists add 0 bytes, so removed files drop
        // out of the total.
        it.sumOf { it.file?.let { file -> if (file.exists()) file.length().toDouble() else 0.0 } ?: 0.0 }
    } / 1024
    /**
     * Bytes are divided by 1024 twice, e.g. 3145728 bytes gives 3072 KB and 3 MB.
     */
    private fun currentSizeInMb(): Double = currentSizeInKb() / 1024

    private fun formatSize(value: Double): String {
        // Whole values print without a fraction, e.g. 2.0 gives "2"; others keep up to two digits,
        // e.g. 1.256 gives "1.26" (separator follows the default locale).
        return if (value % 1 == 0.0) {
            value.toInt().toString()  // Целое число
        } else {
            DecimalFormat("#.##").format(value)  // Число с 2 знаками после запятой
        }
    }

    /**
     * Switches to megabytes only above 1 MB, so exactly 1 MB still shows as 1024 KB; the limit is
     * always in MB, or "-" with no config.
     */
    val currentDocumentsSize: TextData get()  = if (currentSizeInMb() > 1) {
        TextData.set(
            R.string.add_documents_for_credit_mb_progress,
            formatSize(currentSizeInMb()),
            documentConfig?.let { formatSize(it.allFilesMaxSizeMB) } ?: "-"
        )
    } else {
        TextData.set(
            R.string.add_documents_for_credit_kb_progress,
            formatSize(currentSizeInKb()),
            documentConfig?.let { formatSize(it.allFilesMaxSizeMB) } ?: "-"
        )
    }

    val limitText: TextData get()  = TextData.set(
        R.string.add_documents_for_credit_mb_limit,
        if (documentConfig == null) "-" else formatSize(documentConfig.allFilesMaxSizeMB)
    )

    /**
     * Percentage of the limit, truncated, e.g. 2.5 MB of 10 MB gives 25; it is not capped, so an
     * oversized total can exceed 100.
     */
    val currentProgress: Int get()  =
        if (documentConfig?.allFilesMaxSizeMB == null)
            0
        else
            ((currentSizeInMb() / (documentConfig.allFilesMaxSizeMB)) * 100).toInt()
}
