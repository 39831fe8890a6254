/*
 * Immutable search item with an id, name, image and dynamic-request flag; the category name and id
 * are nullable, so an item may have no category.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class PaymentsSearchItem(
    val id: Int,
    val name: String,
    val categoryName: String?,
    val categoryId: Int?,
    val image: ImageModel,
    val supportDynamicRequest: Boolean
)
