/*
 * Pairs an idBlank with its list of transaction groups; both fields are nullable, can be assigned
 * only inside the class, and take part in equality, hashing and the text form.
 */
package ru.melsarel.brs2.commons.modules.installment.data.server.model

class InstallmentTransactionProductDto {
    var idBlank: String? = null
        private set

    var items: List<InstallmentTransactionGroupDto>? = null
        private set

    override fun equals(other: Any?): Boolean = if (this === other) true else when (other) {
        is InstallmentTransactionProductDto ->
            idBlank == other.idBlank &&
                    items == other.items
        else -> false
    }

    /**
     * A null field adds 0, so a product with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = idBlank?.hashCode() ?: 0
        result = result * 31 + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InstallmentTransactionProductDto(idBlank=$idBlank, items=$items)"
    }

}
