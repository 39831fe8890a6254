package ru.melsarel.brs2.commons.modules.installment.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class InstallmentPartnerAddressListDto : ServerResult() {

    private val items: List<InstallmentPartnerAddressDto>? = null
    val name: String? = null
    val description: String? = null

    /**
     * isOnlineStore is initialised from this field, so it copies the parsed "isEmpty" value only
     * if Gson sets both fields. With an absent key, both stay false.
     */
    private val isEmpty: Boolean? = false
    /** Интернет-магазин [true] */
    val isOnlineStore: Boolean? = isEmpty

    /**
     * Recomputed on every access. Entries without coordinates are dropped, and a missing list
     * yields an empty one.
     */
    val validItems: List<InstallmentPartnerAddressDto>
        get() = items?.filter { it.isValid() } ?: emptyList()
}
