/*
 * Holds a department's description and code, copied field-for-field into DepartmentDTO.
 */
package ru.melsarel.brs2.feature_user_passport.model

data class DepartmentModel(
    val description: String,
    val code: String
)
