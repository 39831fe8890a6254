/*
 * Exposes the three novelty-counter use cases (update, clear and invalidate) so callers can obtain
 * ready-built instances from a component instead of constructing them.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.di

import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase.ClearNoveltyCounter
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase.InvalidateNoveltyCounter
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase.UpdateNoveltyCounter

interface NoveltyCounterComponent {
    fun getUpdateNoveltyCounter(): UpdateNoveltyCounter
    fun getClearNoveltyCounter(): ClearNoveltyCounter
    fun getInvalidateNoveltyCounter(): InvalidateNoveltyCounter
}
