/*
 * A Realm-stored rate for one operation between two currencies; currencyPairName keys it by
 * destination first, then source.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.currency.domain

import io.realm.RealmObject
import java.util.Date

open class CurrencyRate(
    var date: Date = Date(),
    var operationStr: String = "",
    var source: String = "",
    var destination: String = "",
    var rate: Double = .0) : RealmObject() {

    // Имя валюты для курса
    fun currencyPairName() = Pair(destination, source)
}
