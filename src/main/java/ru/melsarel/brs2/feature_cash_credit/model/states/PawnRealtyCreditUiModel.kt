package ru.melsarel.brs2.feature_cash_credit.model.states

import java.text.DecimalFormat

import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.model.AddedFile
import ru.melsarel.brs2.feature_cash_credit.model.CreditOrderMetaModel
import ru.melsarel.brs2.feature_cash_credit.model.IncomeClientData
import ru.melsarel.brs2.feature_cash_credit.model.StaticData
import ru.melsarel.brs2.feature_cash_credit.model.TermModel
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.EsiaBannerVisibilityModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.models.ButtonProgressModel

/**
 * Immutable screen state; each change produces a new copy, and the derived values are recomputed
 * from disk on every read.
 */
data class PawnRealtyCreditUiModel(
    val isLoading: Boolean = true,
    val buttonState: ButtonProgressModel = ButtonProgressModel(isEnabled = true),
    val esiaBannerVisibilityModel: EsiaBannerVisibilityModel? = null,
    //параметры кредита
    val currentAmount: Int = 0,
    val currentTerm: TermModel? = null,
    val isEsiaInfoConfirmed: Boolean = false,
    // проверка условий (стадия загрузки)
    val checkConditionsState: CheckConditionsState = CheckConditionsState.Empty,
    // почта
    val currentEmail: String = "",
    val hasEmailError: Boolean = false,
    val showEmailField: Boolean = true,
    // прочее
    val meta: CreditOrderMetaModel? = null,
    val staticData: StaticData? = null,
    // ИНН
    val inn: String = "",
    val hasInnError: Boolean = false,
    // ошибка суммы
    val amountErrorState: AmountErrorState = AmountErrorState.Empty,
    //платеж в месяц
    val monthlyPayment: TextData = TextData.empty,
    // данные для расчёта
    val incomeClientData: IncomeClientData = IncomeClientData(),
    // ошибка соблюдения в конкретной характеристике основных условий кредита
    val validationConditionError: ValidationConditionError? = null,
    // совершил ли пользователь хоть одно действие по заполнению основных условий кредита
    val mainConditionsActivated: Boolean = false,
    // текст с ошибкой при не соблюдении характеристики дополнительных условий кредита
    val additionalConditionErrorText: TextData? = null,

    // адрес залогового объекта недвижимости
    val realtyAddressType: RealtyAddressType = RealtyAddressType.NONE,

    // параметры прикреплённых файлов
    val allFilesMaxSizeMB: Double = DEF_ALL_FILES_SIZE_IN_MB,
    val allFiles: List<AddedFile> = emptyList(),
    val hasFilesError: Boolean = false,
    val hasEmptyFilesError: Boolean = false,

    val isOfficial: Boolean = false,

    val isPawnRealtyOwner: Boolean = false,

    val hasBkiConditionError: Boolean = false,

    val isEsiaLoading: Boolean = false
) {
    // суммарный размер существующих файлов
    private fun currentSizeInKb(): Double =
        allFiles.fold(0.0) { acc, item ->
            if (item.file.exists()) acc + item.file.length() else acc
        } / 1024

    /**
     * Sizes are in binary units; 2,097,152 bytes give 2048 KB and 2 MB.
     */
    private fun currentSizeInMb(): Double = currentSizeInKb() / 1024

    val currentDocumentsSize: TextData
        get() = if (currentSizeInMb() > 1.0) {
            // Above 1 MB the sizes are shown in megabytes, otherwise in kilobytes; the limit is
            // always passed in megabytes, e.g. 1.5 MB of 20 MB.
            TextData.set(R.string.add_documents_for_credit_mb_progress, currentSizeInMb().formatSize(), allFilesMaxSizeMB.formatSize())
        } else {
            TextData.set(R.string.add_documents_for_credit_kb_progress, currentSizeInKb().formatSize(), allFilesMaxSizeMB.formatSize())
        }

    /**
     * Percent of the size limit used, truncated toward zero; 5 MB of 20 MB gives 25. The value is
     * not capped, so files over the limit give more than 100.
     */
    val currentProgress: Int get() = ((currentSizeInMb() / allFilesMaxSizeMB) * 100).toInt()

    // целые значения без дробной части, остальные - до двух знаков
    private fun Double.formatSize(): String = if (this % 1 == 0.0) toInt().toString() else DecimalFormat("#.##").format(this)

    /**
     * Null means the attached files pass both checks and no error text is shown.
     */
    val egrnFiledErrorText: TextData?
        get() = when {
            // The size error is checked first, so when both file flags are set only the size
            // message is shown.
            hasFilesError -> R.string.file_size_exceeded_n_mb.toTextData(allFilesMaxSizeMB)
            hasEmptyFilesError -> R.string.add_document.toTextData()
            else -> null
        }

    val innInfoText: TextData
        get() = if (hasInnError) R.string.set_your_inn_error.toTextData()
        else R.string.set_your_inn.toTextData()

    // есть ли ошибки во вводе данных
    fun hasErrors(): Boolean {
        // Any single true flag blocks submission. Until the user touches the main conditions this
        // is always true, and a missing income total also counts as an error.
        return (!mainConditionsActivated // не ввели ни одного параметра -> тру
                || amountErrorState !is AmountErrorState.Empty // получили ошибку суммы -> тру
                || incomeClientData.totalSum.isNull() // если зп не получена -> тру
                || hasInnError // получили ошибку инн -> тру
                || hasFilesError
                || hasEmptyFilesError
                || hasEmailError // получили ошибку почты -> тру
                || hasBkiConditionError
                )
    }

    companion object {
        /**
         * Default limit for the combined size of all attached files, in megabytes.
         */
        private const val DEF_ALL_FILES_SIZE_IN_MB = 20.0
    }
}
