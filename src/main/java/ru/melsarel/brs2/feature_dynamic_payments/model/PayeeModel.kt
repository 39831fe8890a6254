/*
 * Describes a payee by name, INN and payment account as TextData, with an image that may be null.
 */
package ru.melsarel.brs2.feature_dynamic_payments.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

data class PayeeModel(
    val name: TextData,
    val inn: TextData,
    val image: ImageModel?,
    val paymentAccount: TextData
)
