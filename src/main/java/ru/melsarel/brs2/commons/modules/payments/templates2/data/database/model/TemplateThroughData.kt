/*
 * Realm-stored template record; Realm needs an open class and a no-argument constructor, which the
 * default on every constructor parameter provides.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.data.database.model

import io.realm.RealmObject

open class TemplateThroughData(
    var id: String = "",
    var title: String = "",
    var transferTypeCodes: String = "",
    var contractorId: String? = null,
    var categoryId: String = "",
    var category: String = "",
    var iconId: String = "",
    var iconBgColor: Int = 0,
    var idBlank: String = "",
    var logo: String? = "",
    var viewOrder: Int = 0,
) : RealmObject()
