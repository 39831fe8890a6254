/*
 * Declares a map screenshot request for one filial id in a fragment, answered with a FilialBranch
 * flow or an error string.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.presenter

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch

interface MapScreenshotInteractor {
    fun mapScreenshot(
        fragment: Fragment,
        filialId: Long,
        onSuccess: (Flow<FilialBranch>) -> Unit = {},
        onFailure: (String) -> Unit = {}
    )
}
