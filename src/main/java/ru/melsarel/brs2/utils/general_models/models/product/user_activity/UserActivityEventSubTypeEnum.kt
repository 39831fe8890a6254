/*
 * Optional user activity event subtypes; renaming a constant changes the name the mapper sends.
 */
package ru.melsarel.brs2.utils.general_models.models.product.user_activity

enum class UserActivityEventSubTypeEnum {
    SHORT_BLANK,
    CLIENT_INFO_CONFIRM,
    ADD_DOCUMENT,
    SIGN_CONTRACT,
    MAIN_MENU,
    BANNER_OFFERS,
    SPLASH,
    SECOND_ZONE
}
