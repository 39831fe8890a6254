/*
 * Lists the user actions that can be recorded; the mapper sends each constant's name, so renaming
 * one changes the request value.
 */
package ru.melsarel.brs2.utils.general_models.models.product.user_activity

enum class UserActivityEventEnum {
    MOVE_TO_ESIA,
    RETURN_FROM_ESIA,
    SHOW_FIRST_FILE_TO_SIGN,
    SIGN_FIRST_FILE,
    SHOW_SECOND_FILE_TO_SIGN,
    SIGN_SECOND_FILE,
    SHOW_FORM,
    CHANGE_DATA,
    NO_WORK_ADDRESS_IN_LIST,
    NO_REG_ADDRESS_IN_LIST,
    NO_HOME_ADDRESS_IN_LIST,
    SHOW_CONFIRM_FORM,
    SHOW_FINAL_FORM,
    CLICK_SEND_BUTTON,
    ADD_DOCUMENT,
    SHOW_FOTO_FORM,
    SHOW_SELFIE_FORM,
    CLICK_FOTO_BUTTON,
    SHOW_REJECT_MESSAGE,
    CONFIRM_REJECT,
    SHOW_FIRST_SIGN_INFORMER,
    CLICK,
    SHOW, CLICK_BUTTON;

    companion object {
        /**
         * Finds a constant by exact, case-sensitive name match and returns null for unknown text,
         * so "click" yields null while "CLICK" yields CLICK.
         */
        fun byValue(value: String): UserActivityEventEnum? {
            return entries.firstOrNull { it.name == value }
        }
    }
}
