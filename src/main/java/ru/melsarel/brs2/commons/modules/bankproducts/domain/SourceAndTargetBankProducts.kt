/*
 * Pairs a list of source products with a list of target products.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

data class SourceAndTargetBankProducts(
        val source: List<BankProductInfo>,
        val target: List<BankProductInfo>)
