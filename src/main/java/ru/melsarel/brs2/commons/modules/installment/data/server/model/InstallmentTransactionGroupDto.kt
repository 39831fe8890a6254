/*
 * Holds one group of installment transactions with an optional group limit and hands out only the
 * transactions whose own check passes.
 */
package ru.melsarel.brs2.commons.modules.installment.data.server.model

class InstallmentTransactionGroupDto {
    var groupLimit: InstallmentPartnerGroupLimitDto? = null
        private set

    private var items: List<InstallmentTransactionDto>? = null

    /**
     * A null items list gives an empty list; otherwise only entries whose isValid() returns true
     * are kept, in their original order.
     */
    fun getValidItems() = items?.filter { it.isValid() } ?: listOf()

    /**
     * Compares the raw items list, invalid entries included, not the filtered result of
     * getValidItems().
     */
    override fun equals(other: Any?): Boolean = if (this === other) true else when (other) {
        is InstallmentTransactionGroupDto ->
            groupLimit == other.groupLimit &&
                    items == other.items
        else -> false
    }

    override fun hashCode(): Int {
        var result = groupLimit?.hashCode() ?: 0
        result = result * 31 + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InstallmentTransactionGroupDto(groupLimit=$groupLimit, items=$items)"
    }

}
