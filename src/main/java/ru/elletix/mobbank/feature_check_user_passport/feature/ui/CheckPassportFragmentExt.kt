/*
 * Attaches a fragment's view to the passport-check view model's event stream and turns each event
 * into UI: a loader, a short toast, a dialog or the action the event carries. The caller's flags
 * decide whether the loader is shown and hidden, and its callbacks run around any dialog.
 */
package ru.elletix.mobbank.feature_check_user_passport.feature.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.afollestad.materialdialogs.callbacks.onDismiss
import kotlinx.coroutines.launch
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.elletix.mobbank.feature_check_user_passport.feature.model.ui.CheckPassportEvents
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort

fun Fragment.observeCheckPassportState(
    viewModel: CheckPassportViewModelApi,
    showLoader: Boolean = true,
    hideLoaderIfUnexpired: Boolean = true,
    actionBeforeDialog: () -> Unit = {},
    actionAfterDialog: () -> Unit = {},
) {
    // Launched in the view lifecycle's scope, so collection is cancelled when the fragment's view
    // is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection runs only while the view is at least STARTED and restarts on each return to
        // STARTED.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Events whose getValue returns null are skipped with no UI change.
            viewModel.eventState.collect { event ->
                when (val data = event.getValue() ?: return@collect) {
                    is CheckPassportEvents.Dialog -> {
                        actionBeforeDialog()
                        hideLoading()
                        // The copied negative action runs actionAfterDialog before the dialog's
                        // own negative action.
                        showDialog(
                            dialog = data.dialog.copy(
                                negativeButtonAction = {
                                    actionAfterDialog()
                                    data.dialog.negativeButtonAction()
                                }
                            )
                        ) {
                            // The negative button clears the dismiss listeners. A dialog whose
                            // dismissal runs the negative action has run actionAfterDialog there.
                            onDismiss { if (!data.dialog.onNegativeButtonAndDismissAreSame) actionAfterDialog() }
                        }
                    }
                    is CheckPassportEvents.Toast -> {
                        hideLoading()
                        toastShort(data.message)
                    }
                    CheckPassportEvents.None -> Unit
                    CheckPassportEvents.Loading -> if (showLoader) showLoading()
                    is CheckPassportEvents.UnexpiredAction -> {
                        // The loader is hidden only when both flags are true; with showLoader
                        // false, Loading never showed it.
                        if (showLoader && hideLoaderIfUnexpired) hideLoading()
                        data.action()
                    }
                }
            }
        }
    }
}
