/*
 * Starts printReferenceInfo as a coroutine in the view model's scope, so non-suspending callers
 * can trigger a print.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoUIModel

internal fun ReferenceInfoViewModel.launchPrintReferenceInfo(model: ReferenceInfoModel, info: ReferenceInfoUIModel) {
    // Returns at once; the request is cancelled if the view model is cleared.
    viewModelScope.launch {
        printReferenceInfo(model, info)
    }
}
