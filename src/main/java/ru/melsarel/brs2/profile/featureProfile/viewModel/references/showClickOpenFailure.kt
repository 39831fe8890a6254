/*
 * Reports an ApiException by publishing a Failure action state that holds an error dialog wrapped
 * in EventData. Closing the dialog through its action calls exit().
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references

import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceActionStateView
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData

internal fun ReferenceInfoViewModel.showClickOpenFailure(e: ApiException) {
    // If the exception has no errorStr, the dialog uses the generic try-later string resource
    // instead.
    _referenceActionStateView.set(
        ReferenceActionStateView.Failure(
            EventData(
                DialogData.getErrorDialog(
                    message = e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData(),
                    action = { exit() }
                )
            )
        )
    )
}
