/*
 * Defines DeepLinkButton, a list Item that carries only a deep link string.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.utils.ui_base.Item

interface PaymentFavoriteNewDesign {
    data class DeepLinkButton(
        val deepLink: String,
    ) : PaymentFavoriteNewDesign, Item
}
