/*
 * Builds a form for a statement about an ATM operation. User input is pushed straight into
 * CreateStatementViewModel through setters, and view model state comes back through nine
 * collectors started in subscribeViewModel. Those collectors are helper objects and functions that
 * receive this fragment and use its internal members: binding, viewModel, the show methods and the
 * dialogs. Currency buttons, the denomination list and the running sum stay in step through
 * selectCurrency, which resets counts for the chosen currency. The Apply button asks the view
 * model to create the statement, and showOtpDialog opens one-time code confirmation for it.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.databinding.BottomSheetProductListBinding
import ru.melsarel.brs2.profile.databinding.FragmentCreateStatementBinding
import ru.melsarel.brs2.profile.databinding.LayoutTwoToggleButtonsBinding
import ru.melsarel.brs2.profile.featureProfile.di.ProfileComponentHolder
import ru.melsarel.brs2.profile.featureProfile.model.claims.CashMethodEnum
import ru.melsarel.brs2.profile.featureProfile.model.claims.Denominations
import ru.melsarel.brs2.profile.featureProfile.model.claims.SelectedTimeModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.StatementInfoModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.StatementInfoState
import ru.melsarel.brs2.profile.featureProfile.ui.claims.adapter.DenominationAdapter
import ru.melsarel.brs2.profile.featureProfile.ui.claims.adapter.ProductAdapter
import ru.melsarel.brs2.profile.featureProfile.ui.claims.adapter.StatementTypeAdapter
import ru.melsarel.brs2.profile.featureProfile.viewModel.claims.CreateStatementViewModel
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone
import ru.melsarel.brs2.utils.toastShort

/**
 * Заявление на выписку по операции в банкомате: способ выдачи и продукт, номер банкомата, дата и
 * время операции, что случилось и какие купюры. Кнопка "Применить" создаёт заявление и открывает
 * подтверждение одноразовым кодом.
 */
class CreateStatementFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the
     * destroyed view tree.
     */
    private var _binding: FragmentCreateStatementBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; the state collectors use it while the
     * view is started.
     */
    internal val binding get() = _binding!!

    /**
     * Lazy delays building the factory until the viewModels delegate first reads it.
     */
    @Inject
    internal lateinit var viewModelFactory: Lazy<CreateStatementViewModel.Factory>

    /**
     * A fresh dialog builder is taken for every OTP step.
     */
    @Inject
    internal lateinit var otpDialog: Provider<OtpDialog>

    internal val viewModel: CreateStatementViewModel by viewModels { viewModelFactory.get() }

    /**
     * One listener advances the carousel by one card; the other opens every statement type as a
     * list dialog.
     */
    private val statementTypeAdapter = StatementTypeAdapter(
        clickListener = { scrollToNextStatementType() },
        rootClickListener = { showStatementTypeDialog() }
    )

    /**
     * Each tap passes a signed change that the view model adds to its total. The label is then
     * reread from getDenominationsSum rather than computed here.
     */
    private val denominationAdapter = DenominationAdapter { sum ->
        viewModel.addDenominationSum(sum)
        showDenominationSum()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the first viewModel access, which reads viewModelFactory.
        ProfileComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateStatementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeViewModel()
    }

    private fun initViews() = with(binding) {
        with(toolbarCreateStatement) {
            toolbarTitle.text = getString(R.string.statement_create_title)
            toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        initPaymentMethod()
        // Every edit sends the whole text, including an empty field after clearing; a null
        // Editable becomes "".
        layoutAtm.etAtm.doAfterTextChanged { viewModel.setAtmNumber(it?.toString().orEmpty()) }
        initDate()
        initTime()
        // Statement types form a horizontal carousel where PagerSnapHelper settles on one card at
        // a time; StatementTypeScrollListener is given the layout manager and this fragment.
        with(layoutErrorType.rvInfo) {
            val layout = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            layoutManager = layout
            adapter = statementTypeAdapter
            PagerSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(StatementTypeScrollListener(layout, this@CreateStatementFragment))
        }
        with(layoutNominal) {
            rvDenomination.adapter = denominationAdapter
            // The group reports both the newly checked and the unchecked button. Acting only on
            // the checked one means a single switch causes a single reset.
            toggleGroupCurrency.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) selectCurrency(checkedId)
            }
            buttonClearDenominations.setOnClickListener {
                selectCurrency(toggleGroupCurrency.checkedButtonId)
            }
        }
        // Disabled at first, before any view model state has been collected.
        layoutApply.buttonApply.isEnabled = false
        layoutApply.buttonApply.setOnClickListener { viewModel.onApplyButtonClick() }
    }

    /**
     * The listener is set before btnRadioCard is checked. If the card button was not already
     * checked, that initial check reaches the view model as CARD and hides the contract number.
     */
    private fun initPaymentMethod() = with(binding.layoutPaymentMethod) {
        PagerSnapHelper().attachToRecyclerView(rvPaymentMethod)
        radioGroupPaymentMethod.setOnCheckedChangeListener { _, checkedId ->
            val cashMethod = when (checkedId) {
                R.id.btn_radio_check -> CashMethodEnum.CHECK
                R.id.btn_radio_contact_number -> CashMethodEnum.CONTRACT
                else -> CashMethodEnum.CARD
            }
            // The contract number is shown only for a payment by contract.
            tvPaymentMethodContractNumber.isVisible = cashMethod == CashMethodEnum.CONTRACT
            viewModel.setCashMethod(cashMethod)
        }
        // Hidden by default to match the CARD default below.
        tvPaymentMethodContractNumber.isVisible = false
        btnRadioCard.isChecked = true
    }

    /**
     * Exact is checked before the listener is attached, so this initial check does not reach the
     * view model.
     */
    private fun initDate() = with(binding.layoutDate.toggleDate) {
        btnKnow.setText(R.string.statement_date_exact)
        btnNotKnow.setText(R.string.statement_date_range)
        toggleGroupDate.check(R.id.btn_know)
        // The mode is read from whichever button is now checked, not from the id passed to the
        // listener.
        toggleGroupDate.addOnButtonCheckedListener { _, _, isChecked ->
            if (isChecked) viewModel.switchToSelectedDateMode(isExactValueSelected(this))
        }
        // The text and the icon open the same picker; the exact or range kind is chosen by the
        // toggle state at tap time.
        val openPicker = View.OnClickListener { showDatePicker(isExactValueSelected(this)) }
        tvSelectedDate.setOnClickListener(openPicker)
        ivSelectedDate.setOnClickListener(openPicker)
    }

    /**
     * The time toggle reuses the two-button layout, so its views carry date-style ids such as
     * toggleGroupDate and tvSelectedDate.
     */
    private fun initTime() = with(binding.layoutDate.toggleTime) {
        btnKnow.setText(R.string.statement_time_exact)
        btnNotKnow.setText(R.string.statement_time_range)
        toggleGroupDate.check(R.id.btn_know)
        toggleGroupDate.addOnButtonCheckedListener { _, _, isChecked ->
            if (isChecked) viewModel.switchToSelectedTimeMode(isExactValueSelected(this))
        }
        val openPicker = View.OnClickListener {
            // An exact time uses a clock picker; a range is picked from the fixed
            // SelectedTimeModel.TimeRange list.
            if (isExactValueSelected(this)) showTimePicker() else showTimeRangeDialog()
        }
        tvSelectedDate.setOnClickListener(openPicker)
        ivSelectedDate.setOnClickListener(openPicker)
    }

    private fun subscribeViewModel() {
        // Each subscriber gets its own coroutine so one suspended collect does not block the
        // others. All of them are cancelled when the view stops and launched again when it starts.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { AtmStateSubscriber(this@CreateStatementFragment)() }
                launch { ProductListStateSubscription(this@CreateStatementFragment).collect() }
                launch { ProductModelSubscription(this@CreateStatementFragment).collect() }
                launch { SelectedDateSubscription(this@CreateStatementFragment).collect() }
                launch { SelectedTimeSubscription(this@CreateStatementFragment).collect() }
                launch { collectStatementInfo(this@CreateStatementFragment) }
                launch { collectSelectedDenominations(this@CreateStatementFragment) }
                launch { EnableApplyButtonSubscriber(this@CreateStatementFragment)() }
                launch { CreatingStatementStateSubscriber(this@CreateStatementFragment)() }
            }
        }
    }

    /**
     * The left button of each toggle ("know exactly") picks one value; the right one a range.
     */
    internal fun isExactValueSelected(toggle: LayoutTwoToggleButtonsBinding): Boolean =
        toggle.toggleGroupDate.checkedButtonId == R.id.btn_know

    /**
     * Fills the range template with the start and end; a missing end becomes an empty string,
     * leaving the second slot blank.
     */
    internal fun getRangeTime(times: Pair<SelectedTimeModel, SelectedTimeModel?>): String =
        String.format(
            getString(R.string.statement_payment_date_range_sample),
            times.first.toString(),
            times.second?.toString() ?: ""
        )

    internal fun showErrorText(message: String) {
        toastShort(message)
    }

    /**
     * Both shimmer groups are stopped before the form is swapped for the error panel, so no loader
     * keeps running behind it. Nothing in this method shows the content again.
     */
    internal fun showErrorPanel(message: String) = with(binding) {
        showLoadingProductList(false)
        showLoadingDenominationInfo(false)
        errorPanel.errorContent.errorMessage.text = message
        errorPanel.errorPanel.isVisible = true
        contentLayout.isVisible = false
    }

    /**
     * true swaps the product rows for shimmer placeholders; false stops and hides the placeholders
     * and shows the rows again.
     */
    internal fun showLoadingProductList(isLoading: Boolean) = with(binding) {
        listOf(
            layoutPaymentMethod.shimmerPaymentMethod,
            layoutPaymentMethod.shimmerPaymentMethodContractNumber,
            layoutTarget.shimmerTarget,
            layoutTarget.shimmerTargetTitle
        ).forEach { if (isLoading) it.startShimmerVisible() else it.stopShimmerGone() }
        layoutPaymentMethod.rvPaymentMethod.isVisible = !isLoading
        layoutTarget.targetItem.root.isVisible = !isLoading
    }

    internal fun showLoadingDenominationInfo(isLoading: Boolean) = with(binding) {
        listOf(
            layoutErrorType.shimmerInfo,
            layoutNominal.shimmerDenomination,
            layoutNominal.shimmerAcceptedDenominationSum
        ).forEach { if (isLoading) it.startShimmerVisible() else it.stopShimmerGone() }
        layoutErrorType.rvInfo.isVisible = !isLoading
        layoutNominal.rvDenomination.isVisible = !isLoading
    }

    /**
     * Shows the statement types and only the currency buttons the bank accepts; unless an accepted
     * currency is already checked, the view model has selected the first one, so its button is
     * checked here.
     */
    internal fun showStatementInfo(info: StatementInfoModel) = with(binding.layoutNominal) {
        showLoadingDenominationInfo(false)
        statementTypeAdapter.submitList(info.statementType)
        // Buttons for currencies missing from the response are hidden; for example, a response
        // with only RUB and USD hides btnEur.
        val currencies = info.denominations.map { it.currency }
        btnRub.isVisible = CurrencyIsoCode.RUB in currencies
        btnUsd.isVisible = CurrencyIsoCode.USD in currencies
        btnEur.isVisible = CurrencyIsoCode.EUR in currencies
        val checkedId = toggleGroupCurrency.checkedButtonId
        // Checking a button here fires the toggle listener, so selectCurrency runs for the first
        // currency's position.
        if (info.denominations.none { currencyButtonId(it.currency) == checkedId }) {
            info.denominations.firstOrNull()?.let { toggleGroupCurrency.check(currencyButtonId(it.currency)) }
        }
    }

    internal fun showDenominations(denominations: Denominations) {
        // Copying into a list keeps submitList from skipping the update when the same list
        // instance comes back with changed counts.
        denominationAdapter.submitList(denominations.denominations.toList())
        showDenominationSum()
    }

    private fun showDenominationSum() {
        binding.layoutNominal.tvAcceptedDenominationSum.text =
            viewModel.getDenominationsSum().toString()
    }

    /**
     * Any currency other than USD or EUR maps to the ruble button; showStatementInfo and
     * selectCurrency both match buttons through this mapping.
     */
    private fun currencyButtonId(currency: CurrencyIsoCode): Int = when (currency) {
        CurrencyIsoCode.USD -> R.id.btn_usd
        CurrencyIsoCode.EUR -> R.id.btn_eur
        else -> R.id.btn_rub
    }

    /**
     * Selecting a currency (or selecting it again with the clear button) resets all counts.
     */
    private fun selectCurrency(checkedId: Int) {
        // Does nothing until statement info has loaded successfully.
        val info = (viewModel.statementInfo.value as? StatementInfoState.Success)
            ?.statementInfoModel ?: return
        // The position is taken from the response order, not from the button order. For example,
        // response [USD, RUB] with RUB checked gives 1. A button with no match gives -1 and is
        // ignored.
        val position = info.denominations.indexOfFirst { currencyButtonId(it.currency) == checkedId }
        if (position >= 0) viewModel.setSelectedDenominations(position)
    }

    private fun scrollToNextStatementType() {
        val rv = binding.layoutErrorType.rvInfo
        val layout = rv.layoutManager as LinearLayoutManager
        // Moves to the card after the first fully visible one and wraps to 0 past the last. With
        // three types and card 2 visible, next is 3, which is greater than 2, so it scrolls to 0.
        // When no card is fully visible, the position is -1 and next is 0.
        val next = layout.findFirstCompletelyVisibleItemPosition() + 1
        rv.smoothScrollToPosition(if (next > statementTypeAdapter.itemCount - 1) 0 else next)
    }

    private fun showStatementTypeDialog() {
        // Items are the messages of the adapter's current list, so dialog indexes match carousel
        // positions.
        MaterialDialog(requireContext()).show {
            title(R.string.statement_type_title)
            listItems(
                items = statementTypeAdapter.currentList.map { it.message },
                selection = StatementTypeSelectListener(binding)
            )
        }
    }

    private fun showTimeRangeDialog() {
        // Every TimeRange value in declaration order; the selected dialog index maps back into
        // this same list.
        val ranges = SelectedTimeModel.TimeRange.values().toList()
        MaterialDialog(requireContext()).show {
            title(R.string.statement_time_range)
            listItems(
                items = ranges.map { getRangeTime(it.toPair()) },
                selection = TimeRangeSelectListener(ranges, this@CreateStatementFragment)
            )
        }
    }

    private fun showDatePicker(isExact: Boolean) {
        if (isExact) {
            // Opens at the current start date; a confirmation sends the picked day to setDate as
            // UTC milliseconds, the form MaterialDatePicker uses.
            val picker = MaterialDatePicker.Builder.datePicker()
                .setSelection(viewModel.selectedDate.value.from)
                .build()
            picker.addOnPositiveButtonClickListener { viewModel.setDate(it) }
            picker.show(childFragmentManager, "datePicker")
        } else {
            val selected = viewModel.selectedDate.value
            // A range without an end is preselected as a one-day range on the start date.
            val picker = MaterialDatePicker.Builder.dateRangePicker()
                .setSelection(androidx.core.util.Pair(selected.from, selected.to ?: selected.from))
                .build()
            picker.addOnPositiveButtonClickListener { viewModel.setDateRange(it.first, it.second) }
            picker.show(childFragmentManager, "dateRangePicker")
        }
    }

    private fun showTimePicker() {
        // Opens at the start of the current time value in 24-hour format, whatever the device
        // setting is.
        val current = viewModel.selectedTime.value.first
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(current.hour)
            .setMinute(current.minutes)
            .build()
        // Hour and minute are read from the picker itself when the user confirms.
        picker.addOnPositiveButtonClickListener { viewModel.setTime(picker.hour, picker.minute) }
        picker.show(childFragmentManager, "timePicker")
    }

    /**
     * All of the client's products for the chosen payment method; picking one scrolls the card
     * list to it, which makes it the current product.
     */
    internal fun showBottomSheetProductListDialog(products: List<ProductModel.Product>) {
        // A new sheet and adapter are built on every call.
        val dialog = BottomSheetDialog(requireContext())
        val sheet = BottomSheetProductListBinding.inflate(layoutInflater)
        // The same position scrolls the card carousel and picks from products, before the sheet
        // closes.
        val adapter = ProductAdapter(rootClickListener = { position ->
            binding.layoutPaymentMethod.rvPaymentMethod.scrollToPosition(position)
            viewModel.setCurrentProductModel(products[position])
            dialog.dismiss()
        })
        sheet.bottomSheetRecycler.adapter = adapter
        adapter.submitList(products)
        dialog.setContentView(sheet.root)
        dialog.show()
    }

    /**
     * The statement is confirmed with a one-time code; a resend creates the statement again.
     */
    internal fun showOtpDialog(otp: Otp) {
        // Hosted by the activity's fragment manager rather than this fragment's. The operation is
        // fixed to CREATE_STATEMENT, and the id and confirm type come from otp.
        otpDialog.get().init(
            requireActivity().supportFragmentManager,
            NetworkOTP.CREATE_STATEMENT,
            otp.otpId,
            otp.confirmType
        )
            .resendOtpCallback(viewModel)
            .fullExpanded()
            .show()
    }
}
