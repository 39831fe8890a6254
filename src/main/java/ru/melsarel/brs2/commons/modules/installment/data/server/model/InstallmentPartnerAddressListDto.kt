package ru.melsarel.brs2.commons.modules.installment.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class InstallmentPartnerAddressListDto : ServerResult() {

    private val items: List<InstallmentPartnerAddressDto>? = null
    val name: String? = null
    val description: String? = null

    /**
     * isOnlineStore reads this field on every access, so it reflects the parsed "isEmpty" value.
     * With an absent key, both stay false.
     */
    private val isEmpty: Boolean? = false
    /** Интернет-магазин [true] */
    val isOnlineStore: Boolean?
        get() = isEmpty

    /**
     * Recomputed on every access. Entries without coordinates are dropped, and a missing list
     * yields an empty one.
     */
    val validItems: List<InstallmentPartnerAddressDto>
        get() = items?.filter { it.isValid() } ?: emptyList()
}
