/*
 * Lets a stored product detail take its idBlank and recompute fields derived from loaded data.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

interface BankProductDetail {
    fun setIdBlank(idBlank: String?)

    fun updateCalculatedFields()
}
