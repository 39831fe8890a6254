/*
 * Drives the regular payment parameters form: subscribeRegularTransfers collects the view model's
 * viewState and, on every emission, updates loading, reports the button state and rebinds the
 * layout through bind. The callbacks passed to bind forward user input back to the view model,
 * which emits a new state, and that state rebinds the layout again. Choosing an end date opens a
 * date picker whose result goes to setNewDate. subscribeRegularEvents separately collects uiAction
 * and shows a plain dialog or an OTP dialog. bindDetail fills the same layout read-only, and
 * nameWatchers is the only state shared between bind calls.
 */
package ru.melsarel.brs2.feature_payments_help.ui.regular_payment

import android.text.InputFilter
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date
import java.util.WeakHashMap
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.databinding.LayoutRegularPayParamsBinding
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.CreateRegularPayUiModel
import ru.melsarel.brs2.feature_payments_help.model.states.RegularPayDetailUiModel
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.uikit.selector_bottom_sheet.custom.BottomSheetSelectorDivider
import ru.melsarel.brs2.uikit.selector_bottom_sheet.custom.initAmountListDialogSingleSelection
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.convertToDateDMY
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.makeLinks
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.standardSymbolsInputFilter
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel.Base.SingleSelection
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Holds the watcher that bind last attached to each name field, so the next bind can detach it;
 * keys are held weakly, so an entry does not by itself keep a discarded view alive.
 */
private val nameWatchers = WeakHashMap<TextView, TextWatcher>()

/**
 * Runs on every state emission, so every listener it sets is replaced or detached on the next call
 * rather than stacked; the callbacks default to no-ops.
 */
fun LayoutRegularPayParamsBinding.bind(
    uiModel: CreateRegularPayUiModel,
    onConditionsClicked: () -> Unit = {},
    onConditionsSwitchChecked: (newStateValue: Boolean) -> Unit = {},
    onPeriodSelected: (newValue: SingleSelection) -> Unit = {},
    onPeriodDaySelected: (newValue: SingleSelection) -> Unit = {},
    onPeriodEndSelected: (newValue: String) -> Unit = {},
    onNameTextChanged: (newValue: String) -> Unit = {},
) {
    // The filters are set anew on each bind call, so the name keeps a single filter.
    limitAmountNameEt.filters = emptyArray<InputFilter>()
    limitAmountNameEt.standardSymbolsInputFilter()
    // The watcher from the previous bind call is removed before a new one is added, so each text
    // change fires a single callback.
    nameWatchers[limitAmountNameEt]?.let { limitAmountNameEt.removeTextChangedListener(it) }
    // addTextChangedListener returns the watcher it registered, and that is what gets stored for
    // removal on the next bind.
    nameWatchers[limitAmountNameEt] = limitAmountNameEt.addTextChangedListener(
        afterTextChanged = { onNameTextChanged(it.toString()) }
    )
    limitAmountConditions.setText(R.string.agreement_regular_pay)
    limitAmountConditions.makeLinks(
        false,
        Pair(
            root.context.getString(R.string.agreement_regular_pay_link)
        ) { onConditionsClicked() }
    )
    // The listener is detached before setChecked so that applying the model's state does not echo
    // back through onConditionsSwitchChecked into the view model; it is attached again further
    // down, after the state is applied.
    limitAmountConditionsSwitch.setOnCheckedChangeListener(null)
    limitAmountConditionsSwitch.setChecked(uiModel.limitAmountConditionSwitchState)

    // With no period chosen, the selector shows the "select dates" text and the placeholder style
    // from setTextStyle.
    periodSelector.text.setText(uiModel.selectedPeriodItem?.title ?: TextData.set(R.string.select_dates))
    periodSelector.text.setTextStyle(uiModel.selectedPeriodItem)
    periodSelector.iconSelect.setImageResource(R.drawable.ic_chevron_left_gray)

    root.apply {

        // The day title and day selector appear only after a period is chosen, e.g.
        // selectedPeriodItem null hides both.
        periodDayTitle.isVisible = uiModel.selectedPeriodItem != null
        periodDaySelector.root.isVisible = uiModel.selectedPeriodItem != null
        periodDayTitle.setText(uiModel.titlePeriodDay)

        periodDaySelector.text.setTextStyle(uiModel.selectedPeriodDayItem)
        // Falls back to the model's hint when no day is chosen.
        periodDaySelector.text.setText(uiModel.selectedPeriodDayItem?.title ?: uiModel.hintPeriodDay)
        periodDaySelector.iconSelect.setImageResource(R.drawable.ic_chevron_left_gray)

        periodEndSelector.text.setText(
            uiModel.selectedPeriodEndDate?.convertToDateDMY()
                ?: root.context.getString(R.string.choose_end_date)
        )
        periodEndSelector.text.setTextStyle(uiModel.selectedPeriodEndDate)
        periodEndSelector.iconSelect.setImageResource(
            R.drawable.ic_baseline_calendar_month_24
        )
        periodEndError.setTextWithVisibilityGone(uiModel.selectedPeriodError)

        limitAmountConditionsSwitch.setOnCheckedChangeListener { _, isChecked ->
            onConditionsSwitchChecked(isChecked)
        }

        periodSelector.root.setOnClickListener {
            // The lambda captures this bind call's uiModel; since setOnClickListener replaces the
            // previous listener, the selector always opens with the items of the latest state.
            showSelector(this@bind, uiModel.selectedPeriodItem, uiModel.itemsPeriod) {
                onPeriodSelected(it)
            }
        }

        periodDaySelector.root.setOnClickListener {
            showSelector(this@bind, uiModel.selectedPeriodDayItem, uiModel.itemsPeriodDays) {
                onPeriodDaySelected(it)
            }
        }

        periodEndSelector.root.setOnClickListener {
            // The string is not used by the caller in subscribeRegularTransfers, which opens the
            // date picker instead.
            onPeriodEndSelected("")
        }
    }
}

/**
 * Read-only variant: it attaches no listeners, hides the conditions card and chevron icons, and
 * makes the selectors unclickable, so the values can't be changed from this layout.
 */
fun LayoutRegularPayParamsBinding.bindDetail(uiModel: RegularPayDetailUiModel) {
    conditionsCard.goneInstant()
    limitAmountNameEt.isEnabled = false
    limitAmountNameEt.setText(uiModel.nameValue)
    periodSelector.text.setText(uiModel.selectedPeriodItem)
    periodSelector.root.isClickable = false
    periodSelector.iconSelect.goneInstant()
    periodDayTitle.setText(uiModel.titlePeriodDay)
    periodDaySelector.root.isClickable = false
    periodDaySelector.text.setText(uiModel.selectedPeriodDayItem)
    periodDaySelector.iconSelect.goneInstant()
    // A missing end date still shows the "choose end date" text, as in bind.
    periodEndSelector.text.setText(
        uiModel.selectedPeriodEndDate?.convertToDateDMY()
            ?: root.context.getString(R.string.choose_end_date)
    )
    periodEndSelector.root.isClickable = false
    periodEndSelector.iconSelect.goneInstant()
}

// Placeholder style while nothing is chosen, regular style once a value is set
private fun TextView.setTextStyle(value: Any?) {
    setTextAppearance(if (value == null) R.style.Text_15_GrayLight else R.style.Text_18_OnSurface)
}

internal fun Fragment.showRegularDatePicker(viewModel: CreateRegularTransferViewModelApi) {
    // setStart limits the calendar's scrollable range to begin at the current month.
    val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder
        .datePicker()
        .setTitleText(getString(R.string.select_date))
        .setCalendarConstraints(
            CalendarConstraints
                .Builder()
                .setStart(Date().toCalendar().timeInMillis)
                .build()
        )
        .setTheme(R.style.ThemeOverlay_RSB_MobileBank_DatePicker)

    val picker: MaterialDatePicker<Long> = builder.build()

    // The picker hands over the selection as epoch milliseconds; setNewDate is expected to emit a
    // new state that bind then shows in the end-date selector.
    picker.addOnPositiveButtonClickListener {
        viewModel.setNewDate(it)
    }

    // The fragment manager must be available here, so this is called only while the fragment is
    // attached, as from the lifecycle-bound collector below.
    picker.show(parentFragmentManager, picker.toString())
}

internal fun Fragment.showRegularOtpDialog(
    action: CreateAutoPayUiAction.OtpDialog,
    otpDialog: Provider<OtpDialog>,
    viewModel: CreateRegularTransferViewModelApi
) {
    val data = action.otpData

    // The dialog is registered on the activity's fragment manager rather than this fragment's; the
    // view model is passed as the resend callback, so resend requests go through it.
    otpDialog.get().init(
        fragmentManager = requireActivity().supportFragmentManager,
        networkOTP = data.url,
        otpId = data.otp.otpId,
        confirmType = data.otp.confirmType,
    )
        .successDialogHeaderText(TextData.empty)
        .successDialogTitle(data.title)
        .setOperationType(data.type)
        .resendOtpCallback(viewModel)
        .toMainScreenAfterSuccess()
        .fullExpanded()
        .show()
}

private fun showSelector(
    binding: LayoutRegularPayParamsBinding,
    selectedItem: SingleSelection?,
    items: List<SingleSelection>,
    action: (newValue: SingleSelection) -> Unit
) {
    // The callback receives the tapped item and a flag, and the action runs only when the flag is
    // true.
    binding.root.context.initAmountListDialogSingleSelection(
        list = items,
        divider = BottomSheetSelectorDivider(),
    ) { theme, aBoolean ->
        if (aBoolean) {
            action(theme)
        }
    }.show()
}

internal fun Fragment.subscribeRegularEvents(
    viewModel: CreateRegularTransferViewModelApi,
    otpDialog: Provider<OtpDialog>
) {
    viewModel.apply {
        observeOnLifecycle {
            uiAction.collect {
                // Only Dialog and OtpDialog actions produce UI here; any other action type is
                // consumed and ignored.
                when (val action = it.getValue()) {
                    is CreateAutoPayUiAction.Dialog -> {
                        showDialog(
                            action.dialog
                        )
                    }
                    is CreateAutoPayUiAction.OtpDialog -> showRegularOtpDialog(
                        action,
                        otpDialog,
                        viewModel
                    )
                    else -> {}
                }
            }
        }
    }
}

internal fun Fragment.subscribeRegularTransfers(
    viewModel: CreateRegularTransferViewModelApi,
    layout: LayoutRegularPayParamsBinding,
    isButtonActive: (Boolean) -> Unit = {},
) {
    viewModel.apply {
        observeOnLifecycle {
            viewState.collect {
                // Order per emission: loading overlay, then button state, then the rebind of the
                // form fields.
                showLoading(it.isLoading)
                // The button state comes from the view model's own check, not from the emitted
                // state object.
                isButtonActive(createRegularPayButtonIsEnable())
                layout.bind(
                    uiModel = it,
                    onConditionsClicked = { onConditionsAgreementClicked() },
                    onConditionsSwitchChecked = { newStateValue ->
                        onConditionsAgreementSwitchChanged(newStateValue)
                    },
                    onPeriodSelected = { newItem ->
                        onPeriodSelected(newItem)
                    },
                    onPeriodDaySelected = { newItem ->
                        onPeriodDaySelected(newItem)
                    },
                    onPeriodEndSelected = {
                        showRegularDatePicker(viewModel)
                    },
                    onNameTextChanged = {
                        onAutoPayNameTextChanged(
                            it
                        )
                    }
                )
            }
        }
    }
}
