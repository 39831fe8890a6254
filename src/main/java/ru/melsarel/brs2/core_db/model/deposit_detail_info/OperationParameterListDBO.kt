package ru.melsarel.brs2.core_db.model.deposit_detail_info

/**
 * One named parameter of an available operation.
 */
data class OperationParameterListDBO(
    val name: String,
    val value: String
)
