/*
 * Holds one benefit entry, read by Gson from the title, subtitle and iconUrl keys into properties
 * that outside code can read but not set. Two entries are equal when all three values match.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import com.google.gson.annotations.SerializedName

class LoyaltyProgramBenefitDescription {
    /**
     * Without SerializedName, Gson maps this property to the JSON key named after the field, which
     * is title.
     */
    var title: String? = null
        private set
    @SerializedName("subtitle")
    var description: String? = null
        private set
    @SerializedName("iconUrl")
    var imageRelativeUrl: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyProgramBenefitDescription) return false
        return title == other.title
                && description == other.description
                && imageRelativeUrl == other.imageRelativeUrl
    }

    override fun hashCode(): Int {
        // A null property hashes as 0, which matches equals, where two nulls compare as equal.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (imageRelativeUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoyaltyProgramBenefitDescription(title=$title, description=$description, imageRelativeUrl=$imageRelativeUrl)"
    }
}
