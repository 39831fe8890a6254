/*
 * One selectable choice for a ContractorParameter's options, holding a value and its display
 * title.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain

import io.realm.RealmObject

open class ContractorParameterOption : RealmObject() {

    var value: String? = null
        private set
    var title: String? = null
        private set
}
