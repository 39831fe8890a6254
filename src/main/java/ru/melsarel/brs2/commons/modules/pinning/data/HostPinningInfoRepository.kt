/*
 * Defines the contract for loading the list of host pinning entries.
 */
package ru.melsarel.brs2.commons.modules.pinning.data

import ru.melsarel.brs2.commons.modules.pinning.model.HostPinningInfo

interface HostPinningInfoRepository {

    fun load(): List<HostPinningInfo>
}
