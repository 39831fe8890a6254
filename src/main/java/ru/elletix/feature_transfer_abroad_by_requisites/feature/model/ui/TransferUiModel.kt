package ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui

import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.TariffModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Модель экрана Трансфера.
 * @property russianBank [RussianBankUiModel].
 * @property recipientBank [RecipientBankUiModel].
 * @property purposeTransfer [PurposeTransferUiModel].
 * @property source Счет списания. [ProductListViewState].
 * @property amount Введенная сумма. Изначально [ProductBalance.ZERO].
 * @property amountRange Допустимый диапазон трансферов.
 * @property fee Комиссия за трансфер.
 * @property amountError Текст ошибки при некорректном вводе суммы в строку ввода.
 * @property tariff Тариф трансфера.
 * @property preFilledAmountsList Список предзаполненных значений для клавиатуры быстрого заполнения сумм.
 * @property isAgree Активирует/деактивирует чекбокс согласия.
 * @property isLoading Старт/Стоп индикатор загрузки на уровне экрана.
 * @property isEnableTransfer Активация/Деактивация кнопки Далее.
 */
data class TransferUiModel(
    val russianBank: RussianBankUiModel,
    val recipientBank: RecipientBankUiModel,
    val purposeTransfer: PurposeTransferUiModel,
    val source: ProductListViewState,
    val amount: ProductBalance = ProductBalance.ZERO,
    val amountRange: ClosedFloatingPointRange<Double> = RANGE_AMOUNT,
    val fee: ProductBalance? = null,
    val amountError: TextData? = null,
    val tariff: TariffModel? = null,
    val preFilledAmountsList: List<AmountLineUIModel> = emptyList(),
    val isAgree: Boolean,
    val isLoading: Boolean,
    val isEnableTransfer: Boolean
) {
    companion object {
        /**
         * Closed range with both ends inclusive: 1.00 and 300000.00 fall inside it, while 0.99 and
         * 300000.01 do not. It is the default for amountRange, so a model built without an
         * explicit range uses these limits.
         */
        val RANGE_AMOUNT = 1.00..300000.00

        /**
         * A getter, not a stored value, so every read builds a fresh model from the nested
         * defaults. The third positional null is fee. Tariff, amountError and preFilledAmountsList
         * keep their constructor defaults. All flags start false, so the Next button stays
         * disabled until the state is updated.
         */
        val default: TransferUiModel
            get() = TransferUiModel(
                RussianBankUiModel.getDefault(),
                RecipientBankUiModel.getDefault(),
                PurposeTransferUiModel.getDefault(),
                ProductListViewState.Success(),
                ProductBalance.ZERO,
                RANGE_AMOUNT,
                null,
                isAgree = false,
                isLoading = false,
                isEnableTransfer = false
            )
    }
}
