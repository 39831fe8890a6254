/*
 * Holds one available operation's name, its label and its list of parameters.
 */
package ru.melsarel.brs2.core_db.model.deposit_detail_info

data class AvailableOperationListDBO(
    val operationName: String,
    val operationLabel: String,
    val operationParameterList: List<OperationParameterListDBO>
)
