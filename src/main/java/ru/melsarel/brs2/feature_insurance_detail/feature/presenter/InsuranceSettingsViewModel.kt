/*
 * Turns an insurance detail into the blocks of a settings screen and sends one-shot events such as
 * dialling or an error dialog. Screen code must call init once it has the detail. A null detail
 * produces an error dialog whose negative button leaves the screen through the global router.
 * Otherwise the detail and its blocks are copied into the UI state. Both flows start with
 * defaults, so collectors always get a value before init runs.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.presenter

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_insurance_detail.R
import ru.melsarel.brs2.feature_insurance_detail.feature.model.InsuranceDetailModel
import ru.melsarel.brs2.feature_insurance_detail.feature.model.SettingItemUIModel
import ru.melsarel.brs2.feature_insurance_detail.feature.model.SettingsBlockUiModel
import ru.melsarel.brs2.feature_insurance_detail.feature.model.state.InsuranceEvents
import ru.melsarel.brs2.feature_insurance_detail.feature.model.state.InsuranceSettingsUiModel
import ru.melsarel.brs2.feature_insurance_detail.feature.navigation.InsuranceDetailNavDependencies
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toImageData
import ru.melsarel.brs2.utils.toTextData

/**
 * The injected navigation dependencies are used only to leave the screen.
 */
internal class InsuranceSettingsViewModel @Inject constructor(
    private val navigation: InsuranceDetailNavDependencies,
) : ViewModel() {

    //region Init

    private fun getSettingBlocks(detail: InsuranceDetailModel) = buildList {
        // The phone number is captured when the blocks are built
        val phoneNumber = detail.insuranceCompanyPhoneNumber
        // The first block holds a single call item; tapping it sends a Dial event with the phone
        // number captured above.
        add(SettingsBlockUiModel(
            title = R.string.operations.toTextData(),
            settings = listOf(
            SettingItemUIModel(
                icon = R.drawable.ic_call_green.toImageData(),
                title = R.string.call.toTextData(),
                itemClick = {
                    sendEvent(InsuranceEvents.Dial(phoneNumber))
                },
            ))
        ))
        // The rows of the information block keep this order: number, term, start, end, amount,
        // then the insured persons.
        add(SettingsBlockUiModel(
            title = R.string.info.toTextData(),
            settings = buildList {
                add(SettingItemUIModel(
                    title = R.string.contract_number.toTextData(),
                    info = detail.contractNumber,
                ))
                add(SettingItemUIModel(
                    title = R.string.contract_term.toTextData(),
                    info = detail.contractTerm,
                ))
                add(SettingItemUIModel(
                    title = R.string.date_of_conclusion_of_the_contract.toTextData(),
                    info = detail.beginDate,
                ))
                add(SettingItemUIModel(
                    title = R.string.end_date_of_the_contract.toTextData(),
                    info = detail.endDate,
                ))
                add(SettingItemUIModel(
                    title = R.string.insurance_amount.toTextData(),
                    info = detail.insuranceSum.toMoneyTextDataAutoInt(),
                ))
                // Insured persons are numbered from one, so index 0 gives header 1. Name and birth
                // date are joined with a newline into one TextData, giving one row per person.
                detail.insuredPersons.forEachIndexed { index, insurer ->
                    add(SettingItemUIModel(
                        title = R.string.insurance_insured_header_count.toTextData(index + 1),
                        info = TextData.set(listOf(insurer.fio, "\n".toTextData(), insurer.birthDate)),
                    ))
                }
            }
        ))
    }

    //endregion

    //region Helpers

    private fun sendDialogError(text: TextData) = sendEvent(
        InsuranceEvents.Dialog(DialogData(
            message = text,
            negativeButtonAction = { exit() },
        ).setErrorTitle(), true)
    )

    /**
     * Each event goes out in a fresh EventData wrapper. A StateFlow keeps only the latest value,
     * so an event that has not been collected yet is replaced by the next one.
     */
    private fun sendEvent(event: InsuranceEvents) { _eventsState.value = EventData(event) }
    /**
     * The next state is built from the current value, so callers change only the fields they copy.
     */
    private fun updateUI(update: (InsuranceSettingsUiModel) -> InsuranceSettingsUiModel) { _uiState.value = update(_uiState.value) }

    /**
     * The error dialog's negative button also uses this.
     */
    fun exit() = navigation.globalRouter.exit()

    //endregion

    //region UI

    private val _uiState = MutableStateFlow(InsuranceSettingsUiModel())
    /**
     * This starts with an Empty event, so the first value collectors receive is not something to
     * act on.
     */
    private val _eventsState = MutableStateFlow<EventData<InsuranceEvents>>(EventData(InsuranceEvents.Empty))

    //endregion

    //region States

    val uiState: StateFlow<InsuranceSettingsUiModel> get() = _uiState.asStateFlow()
    val eventState = _eventsState.asStateFlow()

    //endregion

    //region Interaction

    fun init(detail: InsuranceDetailModel?) {
        // With no detail, only the error dialog is sent and the UI state keeps its default.
        if(detail == null) {
            sendDialogError(R.string.failure_try_action_later.toTextData())
            return
        }
        updateUI { it.copy(
            detail = detail,
            blocks = getSettingBlocks(detail),
        ) }
    }

    //endregion

}
