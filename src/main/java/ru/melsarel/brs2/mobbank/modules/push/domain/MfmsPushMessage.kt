/*
 * Push message kept in Realm; the class is open and every field has a default so Realm can
 * subclass it and build it without arguments.
 */
package ru.melsarel.brs2.mobbank.modules.push.domain

import io.realm.RealmObject

open class MfmsPushMessage(
    var messageId: String? = "",
    var sentAt: Long = 0,
    var shortMessage: String? = null,
    var fullMessage: String? = null,
    var isRead: Boolean = false
): RealmObject()
