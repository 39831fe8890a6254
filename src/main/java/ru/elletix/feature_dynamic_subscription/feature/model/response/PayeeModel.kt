package ru.elletix.feature_dynamic_subscription.feature.model.response

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

//region PayeeModel
data class PayeeModel(
    val name: TextData,
    val inn: TextData,
    val image: ImageModel?
)
//endregion
