package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

/**
 * Информация о перевыпуске карты
 */
class CardReissueInfoDto : ServerResult() {
    /**
     * Идентификатор бланка
     */
    var idBlank: String? = null
        private set

    /**
     * Наименование карты (например, "Master Card Gold")
     */
    var cardTitle: String? = null
        private set

    /**
     * Ссылка на условия использования Карты
     */
    var tariffsLink: String? = null
        private set

    /**
     * Ссылка на страницу с описанием процесса перевыпуска карты
     */
    var termsLink: String? = null
        private set

    /**
     * Список доступных причин блокировки карты
     */
    var reissueReasons: List<KeyValuePair>? = null
        private set

    /**
     * Доступные способы доставки карты
     */
    var deliveryMethods: List<KeyValuePair>? = null
        private set

    /**
     * Стоимость перевыпуска карты
     */
    var fee: Long? = null
        /**
         * Nullable on purpose: a missing fee is passed to FeeValue as null rather than zero.
         */
        private set

    /**
     * Дополнительная информация о стоимости
     */
    var feeComment: String? = null
        private set

    /**
     * Валюта комиссии
     */
    var feeCurrency: String? = null
        private set
}
