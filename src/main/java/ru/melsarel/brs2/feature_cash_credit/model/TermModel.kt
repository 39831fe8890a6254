/*
 * Holds a term count with a mutable checked flag and an id that defaults to -1.
 */
package ru.melsarel.brs2.feature_cash_credit.model

data class TermModel(
    val term: Int,
    var checked: Boolean,
    var id: Int = -1
){
    /**
     * Integer division drops the remainder, so 18 gives 1 and 6 gives 0.
     */
    val termInYear get() = term / 12
}
