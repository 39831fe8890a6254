/*
 * Selects whether a reset identifies the user by card or contract.
 */
package ru.melsarel.brs2.feature_sign.model.reset_password

enum class TypeResetPassword {
    BY_CARD, BY_CONTRACT
}
