/*
 * Server result for an external card lookup, carrying status and error fields plus payment system,
 * bank name and icon id.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

class ExternalCardInfoDto(
    override val status: Int? = null,
    override val errorText: String? = null,
    override val errorDescription: String? = null,
    override val suggestion: String? = null,
) : IServerResult {
    /**
     * These fields can be read from outside, but only code in this class can set them.
     */
    var paymentSystem: String? = null
        private set
    var bankName: String? = null
        private set
    var iconId: String? = null
        private set
}
