/*
 * Top-level user activity event types, sent in requests by constant name.
 */
package ru.melsarel.brs2.utils.general_models.models.product.user_activity

enum class UserActivityEventTypeEnum {
    CARD,
    CREDIT,
    BANNER
}
