/*
 * Calls the API and inspects the returned ServerResult. It then drops that value, so callers see
 * only completion or failure.
 */
package ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.service

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.api.SetMbCodeApi

import rx.Completable

internal class SetMbCodeServiceImpl(private val api: SetMbCodeApi) : SetMbCodeService {

  override fun setMbCode(
    activatedToken: String,
    mbCodeHash: String
  ): Completable {
    // checkForServerResultError runs on each success. If it throws, the Completable errors instead
    // of completing.
    return api
      .setMbCode(activatedToken, mbCodeHash)
      .doOnSuccess(::checkForServerResultError)
      .toCompletable()
  }
}
