/*
 * Maps each kind of dynamic payment field to its string type value.
 */
package ru.melsarel.brs2.feature_dynamic_payments.model

enum class DynamicPaymentFieldsType(val type:String){
    INPUT_FIELD("input-field"),
    SELECT_ONE("select-one"),
    DATE_PICKER("date-picker"),
    AMOUNT_FIELD("amount-field")
}
