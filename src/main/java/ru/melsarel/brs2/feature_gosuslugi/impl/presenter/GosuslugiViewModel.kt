/*
 * Drives a screen that loads an info text, requests a transfer link for a product and sends a code
 * for client info. On creation it hands viewModelScope to both banner use cases and loads the
 * title and description list into the state. getTransferUrl sends the product parameters and the
 * files held in EGRNFilesHolder to the repository and keeps the returned link in transferUrl.
 * navigateToEsia then emits an OpenUrl event for that link, or an error dialog when no link is
 * stored. State changes go through updateViewState, one-off events through sendEvent, and each
 * request sets a loading flag that its outcome clears or keeps.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.presenter

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiNavDependencies
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.EGRNFilesHolder
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerClientInfoUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosuslugiRepository
import ru.melsarel.brs2.feature_gosuslugi.impl.model.GosuslugiEvents
import ru.melsarel.brs2.feature_gosuslugi.impl.model.GosuslugiUiState
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.EsiaProductType
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel
import ru.melsarel.brs2.utils.R as LR

class GosuslugiViewModel @Inject constructor(
    private val repository: GosuslugiRepository,
    private val navigation: GosuslugiNavDependencies,
    internal val getEsiaBannerVisibilityUseCase: GetEsiaBannerVisibilityUseCase,
    private val getEsiaBannerClientInfoUseCase: GetEsiaBannerClientInfoUseCase,
) : BaseStateViewModel<GosuslugiUiState, GosuslugiEvents>() {
    override val _viewState = MutableStateFlow(GosuslugiUiState())
    /**
     * The event flow starts with None wrapped in EventData, so collectors get a neutral value
     * before any real event.
     */
    override val _eventsState: MutableStateFlow<EventData<GosuslugiEvents>> =
        MutableStateFlow(EventData(GosuslugiEvents.None))

    /**
     * Null until a getTransferUrl request succeeds; a later failure leaves the earlier link in
     * place, so navigateToEsia would still open it.
     */
    internal var transferUrl: String? = null
    /**
     * Holds the product type of the last getTransferUrl call with a non-null type.
     */
    private var type: EsiaProductType? = null

    /**
     * The init block finishes before any public method can run, so both use cases have their scope
     * before getEsiaClientInfo invokes them.
     */
    init {
        getEsiaBannerVisibilityUseCase.init(viewModelScope)
        getEsiaBannerClientInfoUseCase.init(viewModelScope)
        getInfoText()
    }

    /**
     * Builds an error-styled dialog with an empty title. Its one button calls navigateToEsia,
     * which opens the stored link or shows an error dialog with no message, and then closes this
     * dialog.
     */
    internal fun getFailureDialog(): ResultInfoLayoutBuilder {
        return ResultInfoLayout.Builder().apply {
            wrapContent()
            setErrorResultInfo()
            setResultName(NameResult.Info)
            setTitle(TextData.empty)
            setSubtitle(TextData.set(LR.string.failed_get_data))
            addButtonActionFillMaxWidth(TextData.set(LR.string.repeat_detail_info)) { dialog ->
                navigateToEsia()
                dialog.dismiss()
            }
        }
    }

    private fun getInfoText() {
        viewModelScope.launch {
            updateViewState {
                copy(isBenefitsLoading = true)
            }
            // On success the pair's first value becomes the title and its second value becomes the
            // description list.
            repository.getInfoText()
                .isSuccess { info ->
                    updateViewState {
                        copy(
                            title = info.first,
                            descriptionList = info.second,
                            isBenefitsLoading = false
                        )
                    }
                }.isFailure {
                    // On failure isBenefitsLoading is cleared and the error dialog is sent.
                    updateViewState { copy(isBenefitsLoading = false) }
                    sendEvent(GosuslugiEvents.ShowErrorDialog(it.errorStr?.toTextData()))
                }
        }
    }

    /**
     * The ready button only dismisses the dialog, and the dismiss listener then returns to the
     * main screen. Any other way of closing the dialog also runs that listener.
     */
    internal fun getSuccessDialog(): ResultInfoLayoutBuilder {
        return ResultInfoLayout.Builder().apply {
            wrapContent()
            setDismissListener {
                navigateToMainScreen()
            }
            setSuccessResultInfo()
            setResultName(NameResult.Info)
            setTitle(TextData.empty)
            setSubtitle(TextData.set(LR.string.esia_data_success))
            addButtonActionFillMaxWidth(TextData.set(LR.string.action_ready)) { dialog ->
                dialog.dismiss()
            }
        }
    }

    fun getEsiaClientInfo(code: String) {
        // The loading flag is raised before the use case call, so the screen shows progress from
        // the moment the code is sent.
        updateViewState { copy(isInfoLoading = true) }
        getEsiaBannerClientInfoUseCase.invoke(code) {
            it.isSuccess {
                // A successful client-info request re-queries banner visibility, and isInfoLoading
                // stays true because the success dialog leads back to the main screen.
                getEsiaBannerVisibilityUseCase.invoke(null)
                sendEvent(GosuslugiEvents.ShowResultInfo(getSuccessDialog()))
            }.isFailure {
                sendEvent(GosuslugiEvents.ShowResultInfo(getFailureDialog()))
                // Only the failure path clears isInfoLoading, so the user can retry from the
                // failure dialog's button.
                updateViewState { copy(isInfoLoading = false) }
            }
        }
    }

    fun getTransferUrl(
        type: EsiaProductType?, suggestionId: Int?, sum: Int?, term: Int?,
        receiveNotifications: Boolean?, borrowerProtection: Boolean?, displayId: Int?,
        paymentSystem: String?, income: Int?, phoneNumber: String?,
        deliveryOffice: Int?, courierAddressIndex: Int?, isClientIncomeConfirm: Boolean?,
        clientConfirmIncomeSum: Int?, inn: String?, email: String?, addressMatch: Int?,
        isOffical: Boolean?, isPawnRealtyOwner: Boolean?,
        disclaimerConditions: Map<String, Boolean>?, contractAgree: Boolean?, insurance: String?, bkiAgree: Boolean?,
        withoutUi: Boolean
    ) {
        // A null type ends the call at once, with no loading flag, no stored type and no event.
        if (type == null) return
        this.type = type
        viewModelScope.launch {
            // withoutUi is kept in the state so the state can tell a request started with no visible
            // screen from one started with it.
            updateViewState { copy(isInfoLoading = true, withoutUi = withoutUi) }
            // The enum constant's name goes to the repository as a string. EGRNFilesHolder.files
            // is read at the moment of the call, so files added after that point are not sent.
            repository.getTransferUrl(
                type.name,
                suggestionId,
                sum,
                term,
                receiveNotifications,
                borrowerProtection,
                displayId,
                paymentSystem,
                income,
                phoneNumber,
                deliveryOffice,
                courierAddressIndex,
                isClientIncomeConfirm,
                clientConfirmIncomeSum,
                inn,
                email,
                addressMatch,
                isOffical,
                isPawnRealtyOwner,
                EGRNFilesHolder.files,
                disclaimerConditions,
                contractAgree,
                insurance,
                bkiAgree
            ).isSuccess {
                // The link is stored before the loading flag is cleared, so a navigateToEsia call
                // made after loading ends finds it.
                transferUrl = it
                updateViewState { copy(isInfoLoading = false) }

                // Without UI the received link is opened right away
                if (withoutUi) {
                    navigateToEsia()
                }
            }.isFailure {
                // As with the info text, a failed request clears isInfoLoading and reports the error
                // message, which may be null.
                updateViewState { copy(isInfoLoading = false) }
                sendEvent(GosuslugiEvents.ShowErrorDialog(it.errorStr?.toTextData()))
            }
        }
    }

    fun navigateBack() {
        // Leaves the current screen through the shared global router.
        navigation.globalRouter.exit()
    }

    fun navigateToEsia() {
        // Copying the mutable property into a local value lets the null check smart-cast, and the
        // same value is both checked and sent.
        val url = transferUrl
        if (url != null) {
            sendEvent(
                GosuslugiEvents.OpenUrl(url)
            )
        } else {
            sendEvent(GosuslugiEvents.ShowErrorDialog(null))
        }
    }

    fun navigateToMainScreen() {
        // Returns along the back stack to the main screen rather than only leaving this screen.
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    override fun onCleared() {
        super.onCleared()
        // Emptying the shared holder when this ViewModel is cleared means that its files are not
        // sent by a later request from another instance.
        EGRNFilesHolder.files = emptyList()
    }
}
