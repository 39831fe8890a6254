/*
 * Holds the form's message text and the person's three name parts.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.domain.model

data class PasswordChangeFormData(
        val message: String,
        val firstName: String,
        val patronymic: String,
        val lastName: String
)
