/*
 * Holds bank requisites as TextData: a bank name, BIC, name and account number.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

import java.io.Serializable

import ru.melsarel.brs2.utils.help_data.TextData

/**
 * This class is Serializable, so Java serialization succeeds only if every TextData value is
 * serializable too.
 */
data class RequisitesModel(
    val bankName: TextData,
    val bankBic: TextData,
    val name: TextData,
    val accountNumber: TextData
) : Serializable
