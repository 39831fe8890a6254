/*
 * Fails the chain when the login is empty, before any load starts.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import rx.functions.Action1

internal object LoginNotEmptyCheck : Action1<String> {
    override fun call(login: String) {
        // check throws IllegalStateException with this message.
        check(login.isNotEmpty()) {
            "User is not logged in"
        }
    }
}
