/*
 * Runs checkForServerResultError on a loaded Realm detail object as an RxJava step, before any
 * further mapping.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import io.realm.RealmObject

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError

import rx.functions.Func1

internal object DetailServerResultCheck : Func1<RealmObject, RealmObject> {
    override fun call(obj: RealmObject): RealmObject {
        return obj.checkForServerResultError()
    }
}
