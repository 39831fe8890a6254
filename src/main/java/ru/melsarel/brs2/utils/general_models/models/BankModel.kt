/*
 * Serializable bank record with an empty placeholder and a check that its text fields are filled.
 */
package ru.melsarel.brs2.utils.general_models.models

import java.io.Serializable

/**
 * Bank model
 */
data class BankModel(
    val name: String,
    val bik: String,
    val id: Int,
    val corAccount: String
) : Serializable {
    companion object {
        /**
         * A getter, so each access builds a new instance.
         */
        val EMPTY
            get() = BankModel(
                name = "",
                bik = "",
                id = 0,
                corAccount = ""
            )
    }

    /**
     * Ignores id; whitespace-only strings count as missing.
     */
    fun stateIsValid(): Boolean {
        return name.isNotBlank() &&
                bik.isNotBlank() &&
                corAccount.isNotBlank()
    }
}
