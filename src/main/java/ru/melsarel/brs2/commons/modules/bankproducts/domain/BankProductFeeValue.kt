/*
 * Realm-stored fee entry as a private key/value string pair; default nulls provide the no-argument
 * constructor Realm needs.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmObject

open class BankProductFeeValue(
        private var key: String? = null,
        private var value: String? = null
) : RealmObject()
