package ru.melsarel.brs2.commons.modules.bankproducts.domain.model

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct

/**
 * Результат обновления банковских продуктов.
 *
 * @property bankProducts Список банковских продуктов
 * @property bankProductsTotalRemains Актуальные данные по всем банковским продуктам
 * @property constraintsHashMap Хэш-мап ограничений
 */
data class BankProductsLoadResult(
    val bankProducts: List<BankProduct>,
    val bankProductsTotalRemains: BankProductsTotalRemains,
    val constraintsHashMap: String?
)
