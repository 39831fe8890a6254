/*
 * Stamps a loaded bank product detail with the given idBlank and refreshes its calculated fields,
 * returning the same object mutated in place.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import io.realm.RealmObject

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductDetail

import rx.functions.Func1

internal class DetailIdBlankSetter (private val idBlank: String) : Func1<RealmObject, RealmObject> {
    override fun call(obj: RealmObject): RealmObject {
        // A ClassCastException is thrown if the object is not a BankProductDetail.
        val bankProductDetail = obj as BankProductDetail
        bankProductDetail.setIdBlank(idBlank)
        // Runs after setIdBlank so that derived values see the new id.
        bankProductDetail.updateCalculatedFields()
        return obj
    }
}
