/*
 * Realm-stored counts of new accruals by kind and of new sign requests, each starting at zero.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.database.model

import io.realm.RealmObject

open class AccrualsCounterData(
    var numberOfNewStateAccruals: Int = 0,
    var numberOfNewContractorAccruals: Int = 0,
    var numberOfNewGisZkhAccruals: Int = 0,
    var numberOfNewSignRequests: Int = 0,
) : RealmObject()
