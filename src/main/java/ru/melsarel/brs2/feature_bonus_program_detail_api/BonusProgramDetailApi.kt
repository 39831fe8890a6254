/*
 * Exposes the bonus program detail feature to other modules through its screen starter.
 */
package ru.melsarel.brs2.feature_bonus_program_detail_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface BonusProgramDetailApi : BaseAPI {
    fun starter(): BonusProgramDetailStarter
}
