/*
 * Exposes a shared NfcReader instance through a BaseAPI module contract.
 */
package ru.melsarel.brs2.core_nfc_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface NfcApi : BaseAPI {
  fun nfcReader() : NfcReader
}
