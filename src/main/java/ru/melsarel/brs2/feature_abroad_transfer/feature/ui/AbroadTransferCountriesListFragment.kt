/*
 * Shows the countries that offer abroad transfers, with a search field, and forwards taps to the
 * view model. onCreate injects the factory and, only on first creation, passes the source product
 * and the countries model from the arguments to the view model. Typed search text goes to the view
 * model, which publishes a filtered list; the screen collects that UI state into the adapter and
 * shows dialogs from the event flow.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.launchIn
import ru.melsarel.brs2.feature_abroad_transfer.R
import ru.melsarel.brs2.feature_abroad_transfer.databinding.FragmentAbroadTransferCountriesListBinding
import ru.melsarel.brs2.feature_abroad_transfer.feature.di.AbroadTransferComponentHolder
import ru.melsarel.brs2.feature_abroad_transfer.feature.model.Events
import ru.melsarel.brs2.feature_abroad_transfer.feature.presenter.AbroadTransferCountriesListViewModel
import ru.melsarel.brs2.feature_abroad_transfer.feature.ui.list.ItemsAdapter
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.textFlowOnEach

/**
 * Countries that offer abroad transfers, with a search field; the list shown is the view
 * model's filtered copy.
 */
class AbroadTransferCountriesListFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so it is built only after inject has set the factory.
     */
    private val viewModel: AbroadTransferCountriesListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AbroadTransferCountriesListViewModel::class.java]
    }

    private var _binding: FragmentAbroadTransferCountriesListBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept across view recreation and set again on each new RecyclerView.
     */
    private val adapter by lazy { ItemsAdapter { viewModel.onCountryClick(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AbroadTransferComponentHolder.getComponent().inject(this)
        // The retained view model already holds the arguments after recreation.
        if (savedInstanceState == null) {
            viewModel.init(
                arguments?.getParcelable(SOURCE_PRODUCT_ID),
                arguments?.getParcelable<OperationsCountriesModel>(COUNTRIES)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAbroadTransferCountriesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The opt-in covers the preview flow operators used through textFlowOnEach.
     */
    @OptIn(FlowPreview::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCountries.adapter = adapter
        with(binding.toolbarAbroadTransferCountries) {
            toolbarTitle.setText(R.string.payments_transfers_abroad)
            toolbar.setNavigationOnClickListener { viewModel.exit() }
            // This toolbar shows neither side image, only the title and the search field.
            imageLeft.isVisible = false
            imageRight.isVisible = false
            // Every change of the search text reaches onSearchFavorite; the flow runs in the view
            // lifecycle scope, so it stops with the view and starts again with the next one.
            searchEt.searchEt.textFlowOnEach { viewModel.onSearchFavorite(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        observeOnLifecycle {
            // Only the filtered list is shown, so an empty search result empties the screen.
            viewModel.getUiState().collect { state -> adapter.submitList(state.filteredCountries) }
        }
        observeOnLifecycle {
            // Only dialog events matter here; anything else is ignored.
            viewModel.getEventState().collect { event ->
                when (val content = event.getValue()) {
                    is Events.Dialog -> showDialog(content.dialog)
                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        // Released before super so nothing touches the old view.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val SOURCE_PRODUCT_ID = "source_product_id"
        private const val COUNTRIES = "countries"

        fun newInstance(sourceProductId: ProductId?, countries: OperationsCountriesModel) =
            AbroadTransferCountriesListFragment().apply {
                // Both values are stored as parcelables; the source product may be null.
                arguments = bundleOf(SOURCE_PRODUCT_ID to sourceProductId, COUNTRIES to countries)
            }
    }
}
