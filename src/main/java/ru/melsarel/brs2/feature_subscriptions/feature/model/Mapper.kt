/*
 * Converts the API response for a subscription deletion into the feature's display model.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.model

import ru.melsarel.brs2.rest_api.model.subscriptions.ResponseFastPaymentSubscriptionDelete
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.help_data.ImageData

/**
 * Text fields go through toTextData, redirectUrl is passed on unchanged even when null, and the
 * image is converted by toData and then wrapped in ImageData.ImageModel.
 */
fun ResponseFastPaymentSubscriptionDelete.toData() = FastPaymentSubscriptionDelete(
    receiverName = receiverName.toTextData(),
    subscriptionPurpose = subscriptionPurpose.toTextData(),
    redirectUrl = redirectUrl,
    image = ImageData.ImageModel(image.toData())
)
