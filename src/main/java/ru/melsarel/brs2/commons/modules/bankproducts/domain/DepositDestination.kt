/*
 * Describes the product a deposit is bound to; Deposit reads its card number, contract number,
 * product name and icon to display the binding.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmObject

open class DepositDestination : RealmObject() {

    var idBlank: String? = null
        private set

    var cardNumber: String? = null
        private set

    var contractNumber: String? = null
        private set

    var icon: String? = null
        private set

    var productName: String? = null
        private set

}
