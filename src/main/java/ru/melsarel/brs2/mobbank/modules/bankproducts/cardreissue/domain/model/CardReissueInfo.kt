package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.model

import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult

/**
 * Информация о перевыпуске карты
 */
data class CardReissueInfo (
    /**
     * Идентификатор бланка
     */
    private val idBlank: String,

    /**
     * Наименование карты (например, "Master Card Gold")
     */
    private val cardTitle: String,

    /**
     * Ссылка на условия использования Карты
     */
    val tariffsLink: String,

    /**
     * Ссылка на страницу с описанием процесса перевыпуска карты
     */
    val termsLink: String,

    /**
     * Список доступных причин блокировки карты
     */
    val reissueReasons: LinkedHashMap<String, String>,

    /**
     * Доступные способы доставки карты
     */
    val deliveryMethods: LinkedHashMap<String, String>,

    /**
     * Стоимость перевыпуска карты
     */
    val feeValue: FeeValue
) {

    fun validateInputState(): ValidationResult = ValidationResult().apply {
        checkNotEmpty(idBlank, "Ошибка данных (idBlank)")
        checkNotEmpty(tariffsLink, "Ошибка данных (tariffsLink)")
        checkNotEmpty(termsLink, "Ошибка данных (termsLink)")
        // At least one reason is required because the form cannot be submitted without one.
        check(reissueReasons.isNotEmpty(), "Ошибка данных (reissueReasons)")
    }

    companion object {
        /**
         * Placeholder that fails validateInputState, since every checked field is empty.
         */
        val NULL = CardReissueInfo("","","","",
            linkedMapOf(), linkedMapOf(), FeeValue.NULL)
    }
}
