/*
 * Lists the send actions available for one country and forwards taps to the view model. onCreate
 * injects the factory and, only on first creation, passes the source product and the country from
 * the arguments to the view model, which keeps them across recreation. The view collects two
 * flows: UI state sets the toolbar title and the list, and events show dialogs.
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
import ru.melsarel.brs2.feature_abroad_transfer.feature.presenter.AbroadTransferActionListViewModel
import ru.melsarel.brs2.feature_abroad_transfer.feature.ui.list.ItemsAdapter
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.CountrySendOperationModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog

/**
 * Send actions of one country (by requisites, card, SBP, aggregator payees); a tap goes where
 * [AbroadTransferActionListViewModel.onActionClick] decides.
 */
class AbroadTransferActionListFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved lazily so it is first built after inject in onCreate has set the factory.
     */
    private val viewModel: AbroadTransferActionListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AbroadTransferActionListViewModel::class.java]
    }

    private var _binding: FragmentAbroadTransferCommonListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment and set again on each new RecyclerView, so it outlives view
     * recreation.
     */
    private val adapter by lazy { ItemsAdapter { viewModel.onActionClick(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AbroadTransferComponentHolder.getComponent().inject(this)
        // Skipped on recreation, since the retained view model already holds the arguments.
        if (savedInstanceState == null) {
            viewModel.init(
                arguments?.getParcelable(SOURCE_PRODUCT_ID),
                arguments?.getParcelable(COUNTRY)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAbroadTransferCommonListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvItems.adapter = adapter
        binding.toolbarAbroadTransferList.toolbar.setNavigationOnClickListener { viewModel.exit() }
        observeOnLifecycle {
            viewModel.getUiState().collect { state ->
                binding.toolbarAbroadTransferList.toolbarTitle.setText(state.toolbarTitle)
                // A missing send model gives an empty list, so old items never stay on screen.
                adapter.submitList(state.sendOperationModel?.actions.orEmpty())
            }
        }
        observeOnLifecycle {
            // Only dialog events are handled on this screen; other event types are ignored.
            viewModel.getEventState().collect { event ->
                when (val content = event.getValue()) {
                    is Events.Dialog -> showDialog(content.dialog)
                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no binding access follows the destroyed view.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val SOURCE_PRODUCT_ID = "source_product_id"
        private const val COUNTRY = "country"

        fun newInstance(sourceProductId: ProductId?, country: CountrySendOperationModel) =
            AbroadTransferActionListFragment().apply {
                // Stored as parcelables under the keys read back in onCreate; the source product
                // may be null.
                arguments = bundleOf(SOURCE_PRODUCT_ID to sourceProductId, COUNTRY to country)
            }
    }
}
