/*
 * Shows the details of one reference and lets the user choose a period and payment products before
 * pressing the open button. The ReferenceModel comes in through the arguments, and its number is
 * handed to ReferenceInfoViewModel to load the info. The fragment then redraws itself from three
 * view-model flows: view state (Loading, Data or Error), one-off toasts and the action overlay
 * state. Every input goes back to the view model, which emits a new state for showInfo to render:
 * the all-time switch, the date fields, the range picker, the product bottom sheet, the
 * per-product switches and the open button. The binding is only usable between onCreateView and
 * onDestroy.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.profile.databinding.ReferenceInfoFragmentBinding
import ru.melsarel.brs2.profile.featureProfile.di.ProfileComponentHolder
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceActionStateView
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoProductSource
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoUIModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoViewState
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceModel
import ru.melsarel.brs2.profile.featureProfile.ui.references.ReferenceProductSourceAdapter
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.ReferenceInfoViewModel
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.convertToDate
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.hide
import ru.melsarel.brs2.utils.now
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.validateDate
import ru.melsarel.brs2.utils.help_data.TextData

class ReferenceInfoFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; code must reach the views only through binding
     * while this holds a value.
     */
    private var _binding: ReferenceInfoFragmentBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the factory is first read on first use; that use must come after onCreate has
     * injected viewModelFactory, or the lateinit read throws.
     */
    private val viewModel: ReferenceInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ReferenceInfoViewModel::class.java]
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroy has cleared
     * _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory; must run before anything touches viewModel.
        ProfileComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReferenceInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the typed getParcelable is used; older versions cast with as?, so a value of
        // another type gives null instead of throwing. With no arguments the reference is null,
        // the title becomes empty and nothing is loaded.
        val reference: ReferenceModel? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(REFERENCE_KEY, ReferenceModel::class.java)
            } else {
                it.getParcelable<Parcelable>(REFERENCE_KEY) as? ReferenceModel
            }
        }

        binding.toolbarRefInfo.apply {
            toolbarTitle.setText(R.string.reference_one)
            toolbar.onBackPressed(requireActivity())
        }
        binding.tvReferenceName.text = reference?.name.orEmpty()
        initView()
        initActionStateView()

        // Loads only when the view model holds no info yet, so a re-created view reuses the loaded
        // state instead of requesting it again.
        if (viewModel.referenceInfoStateFlow.value == null && reference != null) {
            viewModel.getInfo(reference.number)
        }
        observeState()
    }

    private fun initView() {
        with(binding) {
            allTimeSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.changeAllTimeSwitch(isChecked)
            }
            // Without an item animator, rows changed by submitList are redrawn directly, with no
            // change animation when a switch flips.
            rvPaymentMethod.itemAnimator = null

            // Only the parsed date, the first callback argument, is forwarded; the other three are
            // ignored.
            startPeriod.validateDate { date, _, _, _ -> viewModel.setStartPeriod(date) }
            endPeriod.validateDate { date, _, _, _ -> viewModel.setEndPeriod(date) }

            calendarPeriod.setOnClickListener {
                openDatePicker()
            }
            openButton.setOnClickListener {
                viewModel.clickOpenButton()
            }
            scrollContainer.setOnScrollAppbarElevation(toolbarRefInfo.appbar)
            referenceInfoAccountPayment.source.accountPayment.root.setOnClickListener {
                // The product picker opens only once data has loaded. productListScreen may return
                // null, and then no bottom sheet is shown.
                if (viewModel.referenceInfoViewState.value is ReferenceInfoViewState.Data) {
                    viewModel.productListScreen(resultListener = { key, keyResult ->
                        setFragmentResultListener(key) { _, bundle ->
                            viewModel.onSourceSelected(bundle.getInt(keyResult, -1))
                        }
                    })?.let {
                        showBottomSheet(it)
                    }
                }
            }
            rvPaymentMethod.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The same adapter instance, created with the fragment, is attached to each new view.
            rvPaymentMethod.adapter = adapter
        }
    }

    private fun observeState() {
        observeOnLifecycle {
            // View state and toasts are collected by two separate observers, so a toast does not
            // wait on a view-state redraw.
            viewModel.referenceInfoViewState.collect(ReferenceInfoViewStateCollector())
        }
        observeOnLifecycle {
            viewModel.toastStateFlow.collect(ToastStateCollector())
        }
    }

    private inner class ToastStateCollector : FlowCollector<TextData?> {
        override suspend fun emit(data: TextData?) {
            // A null emission shows nothing.
            data?.let {
                toastShort(it.getString(requireContext()))
            }
        }
    }

    private inner class ReferenceInfoViewStateCollector : FlowCollector<ReferenceInfoViewState> {
        override suspend fun emit(state: ReferenceInfoViewState) {
            when (state) {
                is ReferenceInfoViewState.Data -> {
                    // Content is filled before it is revealed, so the user never sees the scroll
                    // area with stale values.
                    showInfo(state.info)
                    stopLoading()
                }

                is ReferenceInfoViewState.Error -> {
                    stopLoadingError()
                }

                is ReferenceInfoViewState.Loading -> {
                    startLoading()
                }
            }
        }
    }

    private fun showInfo(info: ReferenceInfoUIModel) {
        with(binding) {
            initProducts(info)
            openButton.isEnabled = info.enableButtonOpen
            if (info.showPeriod) {
                // When the all-time switch is on, the date area is dimmed to 0.6 alpha; otherwise
                // it is fully opaque.
                val alpha = if (info.switchPeriod) 0.6f else 1f
                allTimeSwitch.isChecked = info.switchPeriod
                periodViewDate.isEnabled = info.enablePeriod
                periodViewDate.alpha = alpha
                startPeriod.isEnabled = info.enableStartPeriod
                startPeriod.setText(info.startPeriod)
                endPeriod.isEnabled = info.enableEndPeriod
                endPeriod.setText(info.endPeriod)
                calendarPeriod.isEnabled = info.enablePeriod
                // The error line is shown with its text when errorPeriod is set and hidden when it
                // is null.
                info.errorPeriod?.let {
                    errorPeriod.text = it.getString(requireContext())
                    errorPeriod.show()
                } ?: errorPeriod.gone()
            } else {
                // With no period to show, the whole period block is removed from layout.
                periodViewContainer.visibility = View.GONE
            }
        }
    }

    private fun initProducts(info: ReferenceInfoUIModel) {
        with(binding) {
            // Hides the title and both selector kinds; the branch below still binds or fills the
            // matching selector.
            if (!info.productSelectorVisibility) {
                referenceInfoChooseAccountTitle.goneInstant()
                cardsViewContainer.goneInstant()
                referenceInfoAccountPayment.root.goneInstant()
            }
            // Single-select uses one bound payment source view, and multi-select uses the switch
            // list; each branch hides the other view.
            if (info.isProductSingleSelector) {
                cardsViewContainer.goneInstant()
                referenceInfoAccountPayment.bind(
                    ProductSourcesModel(
                        sources = info.products,
                    ),
                    selected = when {
                        info.products.isNotEmpty() -> {
                            // getOrNull keeps an out-of-range index from crashing: with 3
                            // products, selectProduct 5 or -1 gives no selection.
                            info.products.getOrNull(info.selectProduct)
                        }

                        else -> null
                    }
                )
            } else {
                referenceInfoAccountPayment.root.goneInstant()
                val products = info.productsWithSwitchList
                adapter.submitList(products)
                // The empty hint follows info.products, while the list itself shows
                // productsWithSwitchList.
                if (info.products.isEmpty()) {
                    rvPaymentMethodEmptyText.showInstant()
                } else {
                    rvPaymentMethodEmptyText.goneInstant()
                }
            }
        }
    }


    private fun openDatePicker() {
        with(binding) {
            // The initial selection comes from the typed field if it parses, else from the
            // view-model bound, else the current time. Example: an empty start field with a null
            // startDate starts the picker at now().
            val startPeriod =
                startPeriod.text.toString().convertToDate()?.time
                    ?: (viewModel.startDate?.time ?: now())
            val endPeriod =
                endPeriod.text.toString().convertToDate()?.time
                    ?: (viewModel.endDate?.time ?: now())

            // Calendar navigation is limited only on the sides where the view model has a bound; a
            // null bound leaves that side open.
            val constraintsBuilder = CalendarConstraints.Builder().apply {
                this@ReferenceInfoFragment.viewModel.startDate?.let {
                    setStart(it.time)
                }
                this@ReferenceInfoFragment.viewModel.endDate?.let {
                    setEnd(it.time)
                }
            }.build()
            val picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText(requireContext().getString(R.string.select_date))
                .setSelection(Pair(startPeriod, endPeriod))
                .setCalendarConstraints(constraintsBuilder)
                .setTheme(R.style.ThemeOverlay_RSB_MobileBank_DatePicker)
                .build()
            picker.show(childFragmentManager, "datePicker")
            // The selection pair holds the chosen start and end as Long milliseconds. Both ends
            // are stored first and then validated together.
            picker.addOnPositiveButtonClickListener { selection ->
                viewModel.setStartPeriod(selection.first)
                viewModel.setEndPeriod(selection.second)
                viewModel.validatePairPeriod(selection.first, selection.second)
            }
        }
    }

    /**
     * startLoading, stopLoading and stopLoadingError are the three exclusive screen states.
     * INVISIBLE keeps the error text's or content's layout space, so the screen does not jump when
     * switching.
     */
    private fun startLoading() {
        with(binding) {
            loadingView.show()
            textInfoError.visibility = View.INVISIBLE
            scrollContainer.hide()
        }
    }

    private fun stopLoading() {
        with(binding) {
            loadingView.hide()
            textInfoError.visibility = View.INVISIBLE
            scrollContainer.show()
        }
    }

    private fun stopLoadingError() {
        with(binding) {
            loadingView.hide()
            textInfoError.show()
            scrollContainer.visibility = View.INVISIBLE
        }
    }

    /**
     * Maps each action state onto the overlay views: Empty hides it, Loading shows the spinner,
     * Success shows the result with a back button, and Failure shows a dialog.
     */
    private inner class ActionStateCollector() : FlowCollector<ReferenceActionStateView> {
        override suspend fun emit(action: ReferenceActionStateView) {
            when (action) {
                is ReferenceActionStateView.Failure -> {
                    // A dialog is shown only when getValue returns non-null.
                    action.dialog.getValue()?.let { dialog ->
                        showDialog(dialog)
                    }
                }

                is ReferenceActionStateView.Loading -> {
                    actionStateLoading()
                }

                is ReferenceActionStateView.Empty -> {
                    actionStateEmpty()
                }

                is ReferenceActionStateView.Success -> {
                    actionStateSuccess()
                }
            }
        }
    }

    private fun initActionStateView() {
        // This listener fires only while the overlay is clickable, which is true just in the
        // Success state.
        binding.stateViewAction.setOnClickListener {
            viewModel.hideActionStateView()
        }

        binding.backButton.setOnClickListener {
            viewModel.clickBackActionStateView()
        }

        // Action states are collected for the whole view lifecycle scope rather than through
        // observeOnLifecycle as the view states are.
        viewLifecycleOwner.lifecycleScope.launch {
            // A new collector is started for each view; it stops when the view lifecycle ends.
            viewModel.referenceActionStateView.collect(ActionStateCollector())
        }
    }

    private fun actionStateEmpty() {
        binding.stateViewAction.hide()
        binding.loadingStateViewAction.hide()
        binding.successStateViewAction.hide()
        binding.backButton.visibility = View.INVISIBLE
        // Turned off after setOnClickListener has made the view clickable, so taps on a hidden or
        // loading overlay do not call hideActionStateView.
        binding.stateViewAction.isClickable = false
    }

    private fun actionStateLoading() {
        binding.stateViewAction.show()
        binding.loadingStateViewAction.show()
        binding.successStateViewAction.hide()
        binding.backButton.visibility = View.INVISIBLE
        binding.stateViewAction.isClickable = false
    }

    private fun actionStateSuccess() {
        with(binding) {
            stateViewAction.show()
            loadingStateViewAction.hide()
            successStateViewAction.show()
            backButton.show()
            // Only here can a tap on the overlay dismiss it through hideActionStateView.
            stateViewAction.isClickable = true
        }
    }

    /**
     * Built when the fragment is constructed; the listener reads viewModel only when a switch is
     * toggled, which is after injection.
     */
    private val adapter: ReferenceProductSourceAdapter = ReferenceProductSourceAdapter(
        object : ReferenceProductSourceAdapter.Listener {
            override fun onProductSourceSwitchChecked(product: ReferenceInfoProductSource, isChecked: Boolean) {
                viewModel.onProductSourceMultiSelect(product, isChecked)
            }
        }
    )

    companion object {
        // Shared by createArgs and onViewCreated, so both must use this key for the model to be
        // found.
        private const val REFERENCE_KEY = "REFERENCE"

        private fun createArgs(model: ReferenceModel) =
            Bundle().apply {
                putParcelable(REFERENCE_KEY, model)
            }

        // Callers should create the fragment here so the arguments carry the model that
        // onViewCreated reads.
        fun newInstance(referenceModel: ReferenceModel) =
            ReferenceInfoFragment().apply {
                arguments = createArgs(referenceModel)
            }
    }
}
