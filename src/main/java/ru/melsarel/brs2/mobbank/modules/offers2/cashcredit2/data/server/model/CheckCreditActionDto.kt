/*
 * Server description of one action offered after a credit check.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.model

class CheckCreditActionDto {
    var type: String? = null
        private set

    var title: String? = null
        private set

    var link: String? = null
        private set
}
