package ru.melsarel.brs2.commons.modules.bankproducts

/**
 * Event names shared by the bank product modules.
 */
object BankProductConstants {
    // Событие завершения загрузки банковских продуктов.
    val LOAD_COMPLETED = "BankProducts.LOAD_COMPLETED"
}
