/*
 * Carries three optional server texts: the conditions, a last date kept as a string, and
 * info-screen text.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class CreditVacationsInfo : ServerResult() {

    var conditions : String? = null
        private set

    var lastDate : String? = null
        private set

    var infoScreenText : String? = null
        private set

}
