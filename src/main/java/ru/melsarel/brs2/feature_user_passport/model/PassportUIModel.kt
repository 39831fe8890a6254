/*
 * Holds the state of a passport form as immutable data and answers two checks on it: whether every
 * required field is filled, and whether the fields also have the expected lengths. Which fields
 * are required depends on isFioChange, which adds the first and last name and changeNameDoc to the
 * common passport fields and documents. EMPTY supplies a blank starting state for which both
 * checks return false.
 */
package ru.melsarel.brs2.feature_user_passport.model

data class PassportUIModel(
    val firstName: String?,
    val lastName: String?,
    val patronymic: String?,
    val seriesAndNumber: String,
    val issueDate: String,
    val departmentDescription: String,
    val departmentCode: String,
    val changeNameDoc: DocumentsModel,
    val mainDoc: DocumentsModel,
    val addressDoc: DocumentsModel,
    val previousDoc: DocumentsModel,
    val isFioChange: Boolean,
    val isAddressChange: Boolean,
    val isButtonActive: Boolean,
    val seriesHasError: Boolean,
    val dateHasError: Boolean,
    val departmentCodeHasError: Boolean
) {
    /**
     * Returns true only when none of the required strings is blank; the names are nullable, so
     * they use isNullOrBlank, while the rest use isBlank on non-null strings.
     */
    fun isNotEmpty(): Boolean {
        if (!isFioChange) {
            // Without a name change, the name fields and changeNameDoc are not required, so null
            // names still pass.
            return !(seriesAndNumber.isBlank() ||
                    issueDate.isBlank() ||
                    departmentDescription.isBlank() ||
                    departmentCode.isBlank() ||
                    mainDoc.content.isBlank() ||
                    addressDoc.content.isBlank() ||
                    previousDoc.content.isBlank())
        }
        return !(firstName.isNullOrBlank() ||
                lastName.isNullOrBlank() ||
                seriesAndNumber.isBlank() ||
                issueDate.isBlank() ||
                departmentDescription.isBlank() ||
                departmentCode.isBlank() ||
                mainDoc.content.isBlank() ||
                addressDoc.content.isBlank() ||
                previousDoc.content.isBlank() ||
                changeNameDoc.content.isBlank())
    }

    /**
     * Stricter than isNotEmpty: lengths are compared exactly, so a 9- or 11-character issueDate
     * fails just like an empty one, and departmentCode must be exactly 7 characters.
     */
    fun isValid(): Boolean {
        if (!isFioChange) {
            return !(seriesAndNumber.length != 11 ||
                    issueDate.length != 10 ||
                    departmentDescription.isBlank() ||
                    departmentCode.length != 7 ||
                    mainDoc.content.isBlank() ||
                    addressDoc.content.isBlank() ||
                    previousDoc.content.isBlank())
        }
        return !(firstName.isNullOrBlank() ||
                lastName.isNullOrBlank() ||

                seriesAndNumber.length != 11 ||
                issueDate.length != 10 ||
                departmentDescription.isBlank() ||
                departmentCode.length != 7 ||
                mainDoc.content.isBlank() ||
                addressDoc.content.isBlank() ||
                previousDoc.content.isBlank() ||
                changeNameDoc.content.isBlank())
    }

    companion object {
        /**
         * A getter rather than a stored value, so each read builds a new instance.
         */
        val EMPTY: PassportUIModel
            get() = PassportUIModel(
                firstName = null,
                lastName = null,
                patronymic = null,
                seriesAndNumber = "",
                issueDate = "",
                departmentDescription = "",
                departmentCode = "",
                changeNameDoc = DocumentsModel("", ""),
                mainDoc = DocumentsModel("", ""),
                addressDoc = DocumentsModel("", ""),
                previousDoc = DocumentsModel("", ""),
                isFioChange = false,
                isAddressChange = false,
                seriesHasError = false,
                dateHasError = false,
                departmentCodeHasError = false,
                isButtonActive = false
            )
    }
}
