/*
 * A use case that unpacks Params and hands the token and code hash to the repository. It returns
 * the repository's Completable unchanged.
 */
package ru.melsarel.brs2.mobbank.modules.auth.mbcode.domain.usecases

import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseCompletable
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.domain.repository.SetMbCodeRepository

import rx.Completable

class SetMbCodeUseCase constructor(private val repository: SetMbCodeRepository) :
  UseCaseCompletable<SetMbCodeUseCase.Params>() {

  override fun execute(params: Params): Completable {
    return repository.setMbCode(params.activatedToken, params.mbCodeHash)
  }

  /**
   * Bundles both values because execute takes a single parameter object.
   */
  data class Params(val activatedToken: String, val mbCodeHash: String)
}
