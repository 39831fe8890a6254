/*
 * Maps recently used contact items to and from Realm, adding the login on save and dropping it on
 * read.
 */
@file:JvmName("LruContactItemDbKt")

package ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.LruContactItem

import timber.log.Timber

/**
 * pk joins lookup key, server value and login with hyphens, e.g. "k1", "79001234567", "u1" gives
 * "k1-79001234567-u1", so one entry gets a distinct pk per login.
 */
fun LruContactItem.toDb(login: String): LruContactItemDb =
    LruContactItemDb(
        pk                  = "$contactLookupKey-$serverValue-$login",
        order               = order,
        contactId           = contactId,
        contactLookupKey    = contactLookupKey,
        contactName         = contactName,
        contactType         = contactType.name,
        serverValue         = serverValue,
        login               = login
    )

fun LruContactItemDb.toDomain(): LruContactItem =
    LruContactItem(
        order               = order,
        contactId           = contactId,
        contactLookupKey    = contactLookupKey,
        contactName         = contactName,
        contactType         = try{AddressBookContactsType.valueOf(contactType)} catch (e: Exception){
            // An unknown stored name makes valueOf throw; it is logged and PHONE is used so the
            // read does not fail.
            Timber.e(e)
            AddressBookContactsType.PHONE
        },
        serverValue         = serverValue,
    )
