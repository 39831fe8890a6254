/*
 * Holds counts of new state, contractor and GisZkh accruals and of new sign requests, and sums the
 * accrual counts two ways. Equality, hashing and the text form cover all four fields. The all-zero
 * NULL instance is the empty placeholder.
 */
package ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.model

class AccrualsCounter(
        val numberOfNewStateAccruals: Int,
        val numberOfNewContractorAccruals: Int,
        val numberOfNewGisZkhAccruals: Int,
        val numberOfNewSignRequests: Int
) {

    /**
     * Sign requests are left out, so counts (2, 3, 1, 5) give 6.
     */
    fun totalNewAccrualsCount(): Int {
        return numberOfNewStateAccruals + numberOfNewContractorAccruals + numberOfNewGisZkhAccruals
    }

    fun totalNonStateAccrualsCount(): Int {
        return numberOfNewContractorAccruals + numberOfNewGisZkhAccruals
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccrualsCounter) return false

        if (numberOfNewStateAccruals != other.numberOfNewStateAccruals) return false
        if (numberOfNewContractorAccruals != other.numberOfNewContractorAccruals) return false
        if (numberOfNewGisZkhAccruals != other.numberOfNewGisZkhAccruals) return false
        if (numberOfNewSignRequests != other.numberOfNewSignRequests) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 each time: (1, 2, 3, 4) goes
     * 1, 33, 1026, 31810.
     */
    override fun hashCode(): Int {
        var result = numberOfNewStateAccruals
        result = 31 * result + numberOfNewContractorAccruals
        result = 31 * result + numberOfNewGisZkhAccruals
        result = 31 * result + numberOfNewSignRequests
        return result
    }

    override fun toString(): String {
        return "AccrualsCounter(numberOfNewStateAccruals=$numberOfNewStateAccruals, numberOfNewContractorAccruals=$numberOfNewContractorAccruals, numberOfNewGisZkhAccruals=$numberOfNewGisZkhAccruals, numberOfNewSignRequests=$numberOfNewSignRequests)"
    }


    companion object {

        /**
         * Equals any other all-zero counter by value, but an identity check matches only this
         * instance.
         */
        val NULL = AccrualsCounter(0, 0, 0, 0)

    }
}
