/*
 * Maps statement creation states onto the fragment's loading overlay and dialogs. Loading shows
 * the overlay. Success and Error hide it, then show an OTP dialog or a general dialog.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.CreateStatementState
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.showDialog

internal class CreatingStatementStateCollector(
    private val fragment: CreateStatementFragment,
) : FlowCollector<CreateStatementState> {

    override suspend fun emit(value: CreateStatementState) {
        when (value) {

            is CreateStatementState.Empty -> {}

            is CreateStatementState.Loading -> {
                fragment.showLoading()
            }

            is CreateStatementState.Success -> {
                // Loading is hidden before the value is read, so the overlay clears even when
                // getValue returns null and no OTP dialog follows; the Error branch does the same.
                fragment.hideLoading()

                value.otp.getValue()?.let {
                    fragment.showOtpDialog(it)
                }
            }

            is CreateStatementState.Error -> {
                fragment.hideLoading()
                value.data.getValue()?.let {
                    fragment.showDialog(it)
                }
            }
        }
    }
}
