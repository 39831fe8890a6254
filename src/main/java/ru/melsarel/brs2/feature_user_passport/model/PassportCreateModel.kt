/*
 * Carries passport creation input, where owner alone may be null and the documents list may be
 * empty.
 */
package ru.melsarel.brs2.feature_user_passport.model

data class PassportCreateModel(
    val series: String,
    val number: String,
    val issueDate: String,
    val owner: OwnerModel?,
    val department: DepartmentModel,
    val documents: List<DocumentsModel>,
    val changeRegistration: Boolean
)
