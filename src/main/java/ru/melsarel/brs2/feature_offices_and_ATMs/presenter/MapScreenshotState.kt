/*
 * Loading flag and optional filial of a map screenshot, idle and null by default.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.presenter

import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch

data class MapScreenshotState(
    val isLoading: Boolean = false,
    val filial: FilialBranch? = null
)
