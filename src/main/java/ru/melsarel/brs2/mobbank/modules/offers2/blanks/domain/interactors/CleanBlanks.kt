/*
 * Use case that returns the repository's Completable for clearing stored blanks, adding no logic
 * of its own.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.interactors

import io.reactivex.Completable
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.repository.OfferBlanksRepository

class CleanBlanks (private val repository: OfferBlanksRepository) {

    operator fun invoke(): Completable = repository.cleanBlanks()

}
