package ru.melsarel.brs2.feature_product_operations.model.operations

/**
 * The alias the server saved for an operation's merchant category.
 */
data class MccAliasModel(
    val alias: String
)
