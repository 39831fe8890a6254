/*
 * Keeps in Realm which idBlank values have installments and partner group lists recorded as
 * loaded, plus a separate flag that covers all of them.
 */
package ru.melsarel.brs2.commons.modules.installment.data.db.model

import io.realm.RealmList
import io.realm.RealmObject

open class InstallmentsLoadedRegistry : RealmObject() {
    /**
     * JvmName gives the getter the Java name isLoadedForAll.
     */
    @get:JvmName("isLoadedForAll")
    var loadedForAll: Boolean = false
    private var loadedForIdBlank: RealmList<String> = RealmList()
    private var partnerListLoadedForIdBlank: RealmList<String> = RealmList()

    fun isLoadedFor(idBlank: String) = loadedForIdBlank.contains(idBlank)
    fun isPartnerGroupListLoadedFor(idBlank: String) = partnerListLoadedForIdBlank.contains(idBlank)

    /**
     * The contains check keeps each idBlank at most once in the list, and it scans the list
     * linearly.
     */
    fun add(idBlank: String) {
        if (!loadedForIdBlank.contains(idBlank)) {
            loadedForIdBlank.add(idBlank)
        }
    }

    fun addPartnerGroupLoadedFor(idBlank: String) {
        if (!partnerListLoadedForIdBlank.contains(idBlank)) {
            partnerListLoadedForIdBlank.add(idBlank)
        }
    }

    /**
     * Forgets every idBlank's partner group list, for when the stored groups are all deleted.
     */
    fun clearPartnerGroupLoaded() {
        partnerListLoadedForIdBlank.clear()
    }

}
