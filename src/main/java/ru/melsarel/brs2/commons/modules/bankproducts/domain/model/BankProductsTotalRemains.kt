package ru.melsarel.brs2.commons.modules.bankproducts.domain.model

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue

/**
 * Модель, в которой информация из продуктов банка собрана по валютам:
 * сколько доступно, сколько на счете и пр.
 *
 * @property map AmountValue для каждой валюты
 */
class BankProductsTotalRemains {
    /**
     * KEY - код валюты
     * VALUE - AmountValue
     */
    val map: HashMap<String, AmountValue> = hashMapOf()
}
