/*
 * Sealed list-row model that wraps either a Contractor or a GisZkhSearchResultItem behind a common
 * title, logo and group id, so one list can show both kinds.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select.model

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.giszkh.GisZkhSearchResultItem

sealed class ContractorListDataItem(
    private val id: String,
    val title: String,
    val logo: String,
    val contractorGroupId: String
) {
    /**
     * Null contractor fields become empty strings. The logo falls back to groupIcon and then to an
     * empty string, so a contractor with a null logo and a set groupIcon shows the group icon.
     */
    class ContractorDataItem(val contractor: Contractor) : ContractorListDataItem(
        contractor.id ?: "",
        contractor.name ?: "",
        contractor.logo ?: contractor.groupIcon ?: "",
        contractor.groupId ?: ""
    ) {
        /**
         * Equality and hash use only the wrapped contractor, so two rows are equal exactly when
         * their contractors are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContractorDataItem) return false
            if (contractor != other.contractor) return false
            return true
        }

        override fun hashCode(): Int {
            return contractor.hashCode()
        }

        override fun toString(): String {
            return "ContractorDataItem(contractor=$contractor)"
        }
    }

    /**
     * Every search hit gets the fixed group id "gis" rather than one taken from the item.
     */
    class GisZkhSearchResultDataItem(val item: GisZkhSearchResultItem) : ContractorListDataItem(
        item.id,
        item.title,
        item.logo,
        "gis"
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GisZkhSearchResultDataItem) return false
            if (this.item != other.item) return false
            return true
        }

        override fun hashCode(): Int {
            return item.hashCode()
        }

        override fun toString(): String {
            return "GisZkhSearchResultDataItem(item=$item)"
        }
    }
}
