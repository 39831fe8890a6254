/*
 * Holds one label and value pair and returns it as a two-cell row.
 */
package ru.melsarel.brs2.mobbank.utils.sharedoc

data class StatementOperationsData(
    private val label: String,
    private val value: String,
) {

    fun getList() : List<String> {
        return listOf(label, value)
    }
}
