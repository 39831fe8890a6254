/*
 * Domain contract for storing a new code under an activated token.
 */
package ru.melsarel.brs2.mobbank.modules.auth.mbcode.domain.repository

import rx.Completable

interface SetMbCodeRepository {
  fun setMbCode(activatedToken: String, mbCodeHash: String): Completable
}
