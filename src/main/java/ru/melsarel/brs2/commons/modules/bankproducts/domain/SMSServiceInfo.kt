/*
 * Server result listing SMS services, stored in Realm along with a phone number and the
 * IServerResult status fields. The private items list is not read directly: updateCalculatedFields
 * copies it into data, so call it before reading data.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmList
import io.realm.RealmObject

import ru.melsarel.brs2.commons.annotations.LocalData
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

open class SMSServiceInfo : RealmObject(), IServerResult {

    private var items: ArrayList<SMSService>? = null

    @LocalData
    var data: RealmList<SMSService>? = null
        private set

    var telnumber: String? = null
        private set
    override val status: Int? = null
    override val errorText: String? = null
    override val errorDescription: String? = null
    override val suggestion: String? = null


    /**
     * Clearing the list first means repeated calls do not duplicate entries, and null items leaves
     * data empty.
     */
    fun updateCalculatedFields() {
        if (data == null) data = RealmList()
        else data!!.clear()

        if (this.items != null) data!!.addAll(items!!)
    }

    companion object {
        /** Shared placeholder with every field unset, given when there is no SMS service data. */
        val NULL = SMSServiceInfo()
    }
}
