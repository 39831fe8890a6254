/*
 * Lists the payees of one send action and forwards taps to the view model. The action comes from
 * the arguments and serves twice: once to start the view model on first creation, together with
 * the source product, and once to title the toolbar. The view collects the payees from the UI
 * state and shows dialogs from the event flow.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.feature_abroad_transfer.databinding.FragmentAbroadTransferCommonListBinding
import ru.melsarel.brs2.feature_abroad_transfer.feature.di.AbroadTransferComponentHolder
import ru.melsarel.brs2.feature_abroad_transfer.feature.model.Events
import ru.melsarel.brs2.feature_abroad_transfer.feature.presenter.AbroadTransferPayeeListViewModel
import ru.melsarel.brs2.feature_abroad_transfer.feature.ui.list.ItemsAdapter
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.SendActionModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog

/**
 * Payees of one send action, titled with the action's name; a tap opens the payment for it.
 */
class AbroadTransferPayeeListFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so it is built after inject has set the factory.
     */
    private val viewModel: AbroadTransferPayeeListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AbroadTransferPayeeListViewModel::class.java]
    }

    private var _binding: FragmentAbroadTransferCommonListBinding? = null
    private val binding get() = _binding!!

    /**
     * Read from the arguments once and reused by onCreate and the toolbar; it is null when the
     * argument is absent.
     */
    private val action: SendActionModel? by lazy { arguments?.getParcelable(ACTION) }
    /**
     * Survives view recreation and is set on each new RecyclerView.
     */
    private val adapter by lazy { ItemsAdapter { viewModel.onPayeeClick(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AbroadTransferComponentHolder.getComponent().inject(this)
        // Only on first creation; the retained view model keeps the action afterwards.
        if (savedInstanceState == null) {
            viewModel.init(arguments?.getParcelable(SOURCE_PRODUCT_ID), action)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAbroadTransferCommonListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvItems.adapter = adapter
        with(binding.toolbarAbroadTransferList) {
            toolbar.setNavigationOnClickListener { viewModel.exit() }
            // Without an action the toolbar keeps its layout title.
            action?.let { toolbarTitle.setText(it.actionName) }
        }
        observeOnLifecycle {
            // The list always mirrors the payees of the latest state.
            viewModel.getUiState().collect { state -> adapter.submitList(state.payees) }
        }
        observeOnLifecycle {
            // Dialog events are shown; any other event is ignored here.
            viewModel.getEventState().collect { event ->
                when (val content = event.getValue()) {
                    is Events.Dialog -> showDialog(content.dialog)
                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        // Released before super so no binding access follows the destroyed view.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val SOURCE_PRODUCT_ID = "source_product_id"
        private const val ACTION = "action"

        fun newInstance(sourceProductId: ProductId?, action: SendActionModel) =
            AbroadTransferPayeeListFragment().apply {
                // Both are stored as parcelables; the source product may be null.
                arguments = bundleOf(SOURCE_PRODUCT_ID to sourceProductId, ACTION to action)
            }
    }
}
