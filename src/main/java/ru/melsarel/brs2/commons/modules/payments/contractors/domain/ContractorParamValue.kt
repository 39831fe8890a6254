/*
 * Pairs a contractor parameter with the value shown to the user and the value sent to the server.
 * Equality and the hash code both use all three fields, so equal objects always hash alike.
 * Changing displayValue or serverValue after the object is placed in a hashed collection changes
 * its hash.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain

class ContractorParamValue(val contractorParameter: ContractorParameter,
                           var displayValue: String? = null,
                           var serverValue: String? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContractorParamValue) return false

        if (contractorParameter != other.contractorParameter) return false
        if (displayValue != other.displayValue) return false
        if (serverValue != other.serverValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contractorParameter.hashCode()
        // The usual 31-multiplier combination, where a null value adds 0.
        result = 31 * result + (displayValue?.hashCode() ?: 0)
        result = 31 * result + (serverValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContractorParamValue(contractorParameter=$contractorParameter, displayValue=$displayValue, serverValue=$serverValue)"
    }


}
