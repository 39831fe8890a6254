/*
 * Invokable use case that returns the repository's promo sweetcard link Single as is, without
 * mapping or error handling.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.sweetcard

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository

import rx.Single

class GetWebLink(
    private val repository: DiscountsAndGiftsRepository
) {

    operator fun invoke(): Single<String> =
        repository.getPromoSweetcardLink()
}
