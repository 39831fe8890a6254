/*
 * Server-facing contract that sends a new code and reports only completion or error.
 */
package ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.service

import rx.Completable

interface SetMbCodeService {
  fun setMbCode(activatedToken: String, mbCodeHash: String): Completable
}
