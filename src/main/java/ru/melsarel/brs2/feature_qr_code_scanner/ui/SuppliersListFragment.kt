/*
 * Shows a supplier list passed in through fragment arguments and forwards user actions to
 * SupplierListViewModel. onCreate injects dependencies and hands the parceled list to the view
 * model. onViewCreated then builds the views and starts collecting UI states, which toggle the
 * loading overlay and refill the adapter, and one-off events, which open dialogs. Callers create
 * it through newInstance, which stores the values later read back from arguments.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.callbacks.onCancel
import javax.inject.Inject
import ru.melsarel.brs2.feature_qr_code_scanner.databinding.FragmentSuppliersListBinding
import ru.melsarel.brs2.feature_qr_code_scanner.di.QrScannerComponentHolder
import ru.melsarel.brs2.feature_qr_code_scanner.model.UiEvents
import ru.melsarel.brs2.feature_qr_code_scanner.model.UiModel
import ru.melsarel.brs2.feature_qr_code_scanner.presenter.SupplierListViewModel
import ru.melsarel.brs2.feature_qr_code_scanner.ui.adapters.SuppliersAdapter
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addItemOffsets

class SuppliersListFragment : Fragment() {

    private var _binding: FragmentSuppliersListBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on first access from the injected factory, so viewModelFactory must be injected before
     * anything touches viewModel; scoped to this fragment, so it outlives configuration changes.
     */
    private val viewModel: SupplierListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SupplierListViewModel::class.java]
    }

    /**
     * Throws if read before onCreateView or after onDestroy, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData below, because that first access builds the view model from the
        // injected factory.
        QrScannerComponentHolder.component.inject(this)
        // Uses the typed lookup on API 33 and above and the untyped one below; a missing key
        // yields null, which initData receives as is.
        viewModel.initData(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                requireArguments().getParcelableArrayList(SUPPLIERS_LIST_KEY, Any::class.java) as ArrayList<QrTransferInfoModelV2>?
            else requireArguments().getParcelableArrayList(SUPPLIERS_LIST_KEY)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSuppliersListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews runs first so the adapter exists before the first UI state arrives; otherwise
        // the cast in showUi finds no SuppliersAdapter and the list is dropped.
        initViews()
        observeUiState()
        observeEventState()
    }

    private fun initViews() {
        binding.suppliersToolbar.toolbarTitle.text = getString(R.string.select_supplier)
        binding.suppliersToolbar.toolbar.setNavigationButton {
            viewModel.exit()
        }

        with(binding.tvToJuridicalTransfer) {
            var clickTime = 0L
            setOnClickListener {
                // Ignores taps within 250 ms of the last accepted one: after a tap accepted at
                // uptime 1000 ms, a tap at 1200 ms is dropped and one at 1300 ms passes.
                if (SystemClock.uptimeMillis() <= clickTime + 250) return@setOnClickListener
                clickTime = SystemClock.uptimeMillis()
                // Read from arguments on every tap; null when absent, and on older APIs also when
                // the stored value is not a TransferByRequisitesReiterationModel.
                viewModel.navigateToTransferToJuridicalPerson(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        requireArguments().getParcelable(
                            TBR_REITERATION_MODEL_KEY,
                            TransferByRequisitesReiterationModel::class.java
                        )
                    else requireArguments().getParcelable<Parcelable>(TBR_REITERATION_MODEL_KEY) as? TransferByRequisitesReiterationModel
                )
            }
        }

        binding.rvSuppliers.adapter = SuppliersAdapter {
            viewModel.onSupplierClick(it)
        }
        binding.rvSuppliers.addItemOffsets(4f, 4f)
        binding.rvSuppliers.setOnScrollAppbarElevation(binding.suppliersToolbar.appbar)
    }

    private fun observeEventState() = observeOnLifecycle {
        viewModel.eventState.collect {
            // Only dialog events are handled; every other event type is ignored.
            when (val r = it.getValue()) {
                is UiEvents.Dialog -> {
                    showDialog(r.dialogData) {
                        // The cancel listener is attached only when the event asks for it, so
                        // cancelling such a dialog closes the screen.
                        if (r.isExitOnCancelClick) onCancel {
                            viewModel.exit()
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    private fun observeUiState() = observeOnLifecycle {
        viewModel.uiState.collect {
            showUi(it)
        }
    }

    private fun showUi(model: UiModel) {
        if (model.isLoading) {
            showLoading(TextData.set(R.string.wait_please))
        } else hideLoading()
        (binding.rvSuppliers.adapter as? SuppliersAdapter)?.submitList(model.suppliers)
    }

    companion object {
        /**
         * Shared by newInstance and the argument reads; renaming one side alone makes the reads
         * return null.
         */
        private const val SUPPLIERS_LIST_KEY = "SUPPLIERS_LIST_KEY"
        private const val TBR_REITERATION_MODEL_KEY = "TBR_REITERATION_MODEL_KEY"

        /**
         * Фабричный метод создания фрагмента [SuppliersListFragment].
         */
        fun newInstance(
            suppliersList: List<QrTransferInfoModelV2>,
            tbrReiterationModel: TransferByRequisitesReiterationModel
        ) = SuppliersListFragment().apply {
            arguments = bundleOf(
                SUPPLIERS_LIST_KEY to suppliersList,
                TBR_REITERATION_MODEL_KEY to tbrReiterationModel
            )
        }
    }
}
