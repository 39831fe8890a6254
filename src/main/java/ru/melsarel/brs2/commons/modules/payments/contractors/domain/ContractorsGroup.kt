/*
 * Realm-stored group of payment contractors received from the server. Call updateCalculatedFields
 * after the server fields are set: it derives the mobile flag and the uppercase name, and it gives
 * a null icon an empty value. addContractors then copies those group values onto each contractor
 * it appends, so it should run after that call. Equality rests only on hash.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain

import io.realm.RealmList
import io.realm.RealmObject
import kotlin.comparisons.compareBy
import ru.melsarel.brs2.commons.modules.core.domain.ServerObject

open class ContractorsGroup : RealmObject(), ServerObject<ContractorsGroup> {
    var id: String? = null
        private set
    var name: String? = null
        private set
    private var nameUpperCase: String? = null
    var keywords: String? = null
        private set
    var hash: String? = null
        private set
    var icon: String? = null
        private set
    var order: Int? = null
        private set
    private var type: Int? = null
    var code: String? = null
        private set
    var isMobileGroup: Boolean? = false
        private set

    var contractors: RealmList<Contractor> = RealmList()

    override fun updateCalculatedFields(): ContractorsGroup {
        // Mobile operator groups are recognised by their name
        isMobileGroup = name!!.toUpperCase().contains("СОТО") || name!!.toUpperCase().contains("МОБИ")
        nameUpperCase = name?.toUpperCase()
        // A missing icon becomes an empty string, so a later isServerObjectValid check passes on
        // icon.
        if (icon == null) {
            icon = ""
        }
        return this
    }

    override fun isServerObjectValid(): Boolean {
        return id != null && name != null && hash != null && icon != null && order != null
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is ContractorsGroup) return false

        // Two groups that both have a null hash compare equal, and both hash to 0.
        return this.hash == other.hash
    }

    override fun hashCode(): Int {
        return hash?.hashCode() ?: 0
    }

    fun addContractors(contractors: List<Contractor>): ContractorsGroup {
        for (contractor in contractors) {
            addContractor(contractor)
        }
        return this
    }

    /**
     * Copies the group's current values onto the contractor, and changes made to the group later
     * do not reach contractors already added.
     */
    private fun addContractor(contractor: Contractor): ContractorsGroup {
        this.contractors.add(contractor)
        contractor.groupName = name
        contractor.groupIcon = icon
        contractor.groupOrder = order
        contractor.isMobileContractorsGroup = isMobileGroup
        contractor.type = type
        contractor.groupCode = code
        contractor.groupIsVisbleToUser = isVisibleToUser
        return this
    }

    fun ist(contractorType: ContractorType): Boolean {
        // A null type never matches any ContractorType.
        return type != null && type == contractorType.code
    }
    val isZkhGroup: Boolean
        get() = code == "zkh"

    val isVisibleToUser: Boolean
        get() = !ist(ContractorType.STATE_SERVICES) && !ist(ContractorType.GIS_ZKH)
    val shortName: String
        get() {
            return when (code) {
                "zkh" -> "ЖКХ"
                "transport" -> "Транспорт"
                else -> name ?: ""
            }
        }

    companion object {
        /**
         * Sorts by order, then by name; compareBy places null values first.
         */
        val DEFAULT_COMPARATOR: Comparator<ContractorsGroup> = compareBy({ it.order },
            { it.name })
    }
}
