/*
 * Implements the domain repository by passing the activated token and code hash unchanged to the
 * service. Any response checking therefore happens in the service layer.
 */
package ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.repository

import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.service.SetMbCodeService
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.domain.repository.SetMbCodeRepository

import rx.Completable

internal class SetMbCodeRepositoryImpl(private val service: SetMbCodeService) :
  SetMbCodeRepository {

  override fun setMbCode(
    activatedToken: String,
    mbCodeHash: String
  ): Completable {
    return service.setMbCode(activatedToken, mbCodeHash)
  }
}
