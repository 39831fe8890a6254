/*
 * Realm record for a titled bonus program made of parameter groups, which are held in a Realm list
 * that defaults to empty.
 */
package ru.melsarel.brs2.mobbank.modules.offers.dao.model

import io.realm.RealmList
import io.realm.RealmObject

open class CardOfferBonusProgramData(
        var title: String = "",
        var bonusParametersGroups: RealmList<CardOfferBonusParametersGroupData> = RealmList()
) : RealmObject()
