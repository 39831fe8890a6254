/*
 * Operation response that also carries the 3-D Secure url and returnUrl.
 */
package ru.melsarel.brs2.commons.modules.core.domain

class BankOperation3DSecure : BankOperation() {
    var url: String? = null
        private set
    var returnUrl: String? = null
        private set
}
