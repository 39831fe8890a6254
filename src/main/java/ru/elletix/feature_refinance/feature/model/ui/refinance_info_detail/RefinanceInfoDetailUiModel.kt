package ru.elletix.feature_refinance.feature.model.ui.refinance_info_detail

import ru.elletix.feature_refinance.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/**
 * Immutable screen state; loading changes go through copy, so each transition yields a new
 * instance and other fields stay untouched.
 */
data class RefinanceInfoDetailUiModel(
    val isLoading: Boolean,
    val toolbarName: TextData,
    val status: RefinanceInfoDetailElementsUiModel.Status?,
    val amountInfo: List<RefinanceInfoDetailElementsUiModel>,
    val detailInfo: List<RefinanceInfoDetailElementsUiModel>,
    val isShowCancelButton: Boolean
) {

    /**
     * Метод для определения, следует ли отображать детальную информацию.
     *
     * @return Возвращает true, если следует показать детальную информацию, иначе возвращает false.
     */
    fun isShowDetailInfo() = isShowCancelButton or detailInfo.isNotEmpty()

    /**
     * Запускает процесс загрузки.
     *
     * @return [RefinanceInfoDetailUiModel] - Класс экрана с запущенной загрузкой.
     */
    fun startLoading(): RefinanceInfoDetailUiModel = copy(isLoading = true)

    /**
     * Останавливает процесс загрузки.
     *
     * @return [RefinanceInfoDetailUiModel] - Класс экрана с остановленной загрузкой.
     */
    fun stopLoading(): RefinanceInfoDetailUiModel = copy(isLoading = false)

    /**
     * Default state: not loading, generic refinance title, no status, empty lists and no cancel
     * button, so isShowDetailInfo returns false until data arrives.
     */
    companion object {

        /**
         * Возвращает стандартное состояние экрана.
         *
         * @return [RefinanceInfoDetailUiModel] - Стандартный класс экрана.
         */
        val default get() = RefinanceInfoDetailUiModel(
            false,
            R.string.refinance.toTextData(),
            null,
            emptyList(),
            emptyList(),
            false
        )
    }
}
