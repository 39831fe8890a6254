package ru.melsarel.brs2.feature_open_product_account.domain.model

/**
 * Накопительный счет. Информация о действии открытия вклада.
 * @property actionId ID действия открытия
 */
data class SavingAccountCreateModel(
    val actionId: Long,
)
