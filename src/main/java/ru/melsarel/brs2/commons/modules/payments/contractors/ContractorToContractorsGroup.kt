/*
 * Links a contractor id to a group id as a value object. equals, hashCode and toString all use
 * both ids, so two instances with the same pair count as one in sets and maps.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

class ContractorToContractorsGroup(val contractorId: String, val groupId: String) {
    companion object {
        val NULL = ContractorToContractorsGroup("", "")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContractorToContractorsGroup) return false

        return contractorId == other.contractorId
                && groupId == other.groupId
    }

    override fun hashCode(): Int {
        var result = contractorId.hashCode()
        result = 31 * result + groupId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContractorToContractorsGroup(contractorId=$contractorId, groupId=$groupId)"
    }
}
