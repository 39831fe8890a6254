/*
 * Partial repayment statuses, each carrying its own name as its string value.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

enum class PartRepaymentStatus(val value: String) {
    LATEPAID("LATEPAID"),
    ACTIVE("ACTIVE"),
    ALLOWED("ALLOWED")
}
