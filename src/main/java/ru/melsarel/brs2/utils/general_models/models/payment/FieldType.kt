/*
 * Maps field type strings from form data to enum constants by exact, case-sensitive comparison
 * with each typeName.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

enum class FieldType(val typeName: String) {
    INPUT_FIELD("input-field"),
    LABEL_FIELD("label-field"),
    SELECT_ONE("select-one"),
    AMOUNT_FIELD("amount-field"),
    LINKED_CHECKBOX("linked-checkbox"),
    SELECT_ACCOUNT_FORM("select-account-from"),
    UNKNOWN("");

    companion object {
        /**
         * Any string not equal to one of the six listed names, including a difference only in
         * case, gives UNKNOWN, so lookup never throws.
         */
        fun typeOf(type: String): FieldType = when (type) {
            INPUT_FIELD.typeName -> INPUT_FIELD
            LABEL_FIELD.typeName -> LABEL_FIELD
            SELECT_ONE.typeName -> SELECT_ONE
            AMOUNT_FIELD.typeName -> AMOUNT_FIELD
            LINKED_CHECKBOX.typeName -> LINKED_CHECKBOX
            SELECT_ACCOUNT_FORM.typeName -> SELECT_ACCOUNT_FORM
            else -> UNKNOWN
        }
    }
}
