/*
 * Shows a loan's settings. The CreditDetail and optional card product id from arguments seed the
 * view model once. The view sets up the rename button, two titled lists and the references row.
 * The view model's UI state fills both lists, hides empty ones and toggles the progress layout.
 * Its events show toasts, bottom sheets or dialogs, and a dialog may leave the screen on cancel.
 * Both lists use the private adapter type, one instance each.
 */
package ru.melsarel.brs2.feature_credit_detail.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.callbacks.onCancel
import dagger.Lazy
import javax.inject.Inject
import ru.melsarel.brs2.feature_credit_detail.R
import ru.melsarel.brs2.feature_credit_detail.databinding.FragmentCreditDetailSettingsBinding
import ru.melsarel.brs2.feature_credit_detail.databinding.ItemSettingsElementBinding
import ru.melsarel.brs2.feature_credit_detail.databinding.LayoutCreditSettingsBlockBinding
import ru.melsarel.brs2.feature_credit_detail.di.CreditDetailComponentHolder
import ru.melsarel.brs2.feature_credit_detail.model.detail.CreditDetail
import ru.melsarel.brs2.feature_credit_detail.model.detail.CreditSettingsElementUiModel
import ru.melsarel.brs2.feature_credit_detail.model.state.CreditDetailSettingsEvents
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditDetailSettingsViewModel
import ru.melsarel.brs2.feature_credit_detail.ui.adapter.SettingsElementViewHolder
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort

/**
 * Loan settings: the loan block (payment day and amounts), the information block (contract,
 * requisites, conditions, rate) and the references entry; the toolbar button renames the loan.
 */
class CreditDetailSettingsFragment : Fragment() {

    @Inject
    internal lateinit var creditSettingsViewModelFactory: Lazy<CreditDetailSettingsViewModel.Factory>

    private val viewModel by lazy {
        ViewModelProvider(this, creditSettingsViewModelFactory.get())[CreditDetailSettingsViewModel::class.java]
    }

    private var _binding: FragmentCreditDetailSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * Held by the fragment, so the same adapters are attached to the new lists whenever the view
     * is recreated.
     */
    private val creditBlockAdapter = SettingsAdapter()
    private val infoBlockAdapter = SettingsAdapter()

    /**
     * Read from arguments on every access, not cached. It is null when the key is absent. Below
     * API 33, a value of another type also gives null through the safe cast.
     */
    private val creditDetail: CreditDetail?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(CREDIT_DETAIL, CreditDetail::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>(CREDIT_DETAIL) as? CreditDetail
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CreditDetailComponentHolder.getComponent().inject(this)
        val detail = creditDetail
        // Without a CreditDetail the view model is never initialised, and the toolbar title falls
        // back to an empty string.
        if (savedInstanceState == null && detail != null) {
            val args = requireArguments()
            // The containsKey check keeps an absent id as null; getInt alone would return 0.
            viewModel.initData(detail, if (args.containsKey(CARD_PRODUCT_ID)) args.getInt(CARD_PRODUCT_ID) else null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCreditDetailSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarCreditSettings.toolbar.setNavigationOnClickListener { viewModel.exit() }
            toolbarCreditSettings.toolbarTitle.text = creditDetail?.labelText.orEmpty()
            toolbarCreditSettings.imageButton.setImageResource(ru.melsarel.brs2.utils.R.drawable.ic_edit_green)
            toolbarCreditSettings.imageButton.contentDescription = getString(ru.melsarel.brs2.utils.R.string.product_rename_button)
            toolbarCreditSettings.imageButton.setOnClickListener { viewModel.clickChangeName() }
            initBlock(creditBlock, R.string.credit_settings_block_credit, creditBlockAdapter)
            initBlock(informationBlock, R.string.credit_settings_block_info, infoBlockAdapter)
            reference.title.setText(R.string.credit_settings_references)
            reference.root.setOnClickListener { viewModel.onGetHelpClick() }
        }
        subscribeViewModel()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Both blocks use the same layout: a title from a string resource, a vertical list and that
     * block's adapter.
     */
    private fun initBlock(block: LayoutCreditSettingsBlockBinding, title: Int, adapter: SettingsAdapter) {
        block.tvOperationTitle.setText(title)
        block.rvSettingItems.layoutManager = LinearLayoutManager(requireContext())
        block.rvSettingItems.adapter = adapter
    }

    private fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.uiState.collect { state ->
                with(binding) {
                    if (state.isLoading) progressCreditSettings.progressLayout.show()
                    else progressCreditSettings.progressLayout.gone()
                    creditBlockAdapter.submit(state.creditBlockItems)
                    infoBlockAdapter.submit(state.infoBlockItems)
                    // A block with no items is hidden as a whole, title included.
                    creditBlock.root.goneIf(state.creditBlockItems.isEmpty())
                    informationBlock.root.goneIf(state.infoBlockItems.isEmpty())
                }
            }
        }
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is CreditDetailSettingsEvents.Toast -> toastShort(data.text)
                    is CreditDetailSettingsEvents.ShowBottomSheet -> showBottomSheet(data.screen)
                    is CreditDetailSettingsEvents.Dialog -> showDialog(data.dialogData) {
                        // Cancelling the dialog exits the screen only when the event asks for it;
                        // otherwise cancel just closes the dialog.
                        if (data.isExitOnCancelClick) onCancel { viewModel.exit() }
                    }
                    else -> Unit
                }
            }
        }
    }

    private class SettingsAdapter : RecyclerView.Adapter<SettingsElementViewHolder>() {
        private var items: List<CreditSettingsElementUiModel> = emptyList()

        fun submit(list: List<CreditSettingsElementUiModel>) {
            items = list
            // The whole list is redrawn on each submit; there is no diffing.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SettingsElementViewHolder(
            ItemSettingsElementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: SettingsElementViewHolder, position: Int) = holder.bind(items[position])

        override fun getItemCount() = items.size
    }

    companion object {
        private const val CREDIT_DETAIL = "CREDIT_DETAIL"
        private const val CARD_PRODUCT_ID = "CARD_PRODUCT_ID"

        /**
         * The id is put only when given. A null id leaves the key absent, and onCreate then reads
         * it back as null.
         */
        fun newInstance(creditDetail: CreditDetail, cardProductId: Int? = null) = CreditDetailSettingsFragment().apply {
            arguments = bundleOf(CREDIT_DETAIL to creditDetail).also { args ->
                cardProductId?.let { args.putInt(CARD_PRODUCT_ID, it) }
            }
        }
    }
}
