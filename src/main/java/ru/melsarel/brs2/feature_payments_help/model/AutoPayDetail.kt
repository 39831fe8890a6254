/*
 * Groups an auto payment's FormModel with an optional receiver image and a card list; only
 * formModel has no default.
 */
package ru.melsarel.brs2.feature_payments_help.model

import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel

data class AutoPayDetail(
    val formModel: FormModel,
    val receiverImage: ImageModel? = null,
    val products: List<CardModel> = emptyList()
)
