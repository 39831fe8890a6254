/*
 * One auto payment operation as display values: date, time, amount, status, name and description,
 * plus an integer order field.
 */
package ru.melsarel.brs2.feature_payments_help.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

data class AutoPayOperation(
    val date: TextData,
    val time: TextData,
    val amount: ProductBalance,
    val status: TextData,
    val name: TextData,
    val description: TextData,
    val order: Int
)
