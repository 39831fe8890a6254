/*
 * Shows the card designs for one card as a two-column grid and returns the design the user taps to
 * the caller. The fragment gets its dependencies in onCreate, and after the view exists it
 * collects the view model's cardDesigns states. Each state switches between the progress
 * indicator, the grid and the error panel. A tap posts a fragment result and then asks the view
 * model to exit.
 */
package ru.melsarel.brs2.feature_card_info.ui.reissue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.databinding.FragmentChooseCardDesignBinding
import ru.melsarel.brs2.feature_card_info.di.CardInfoComponentHolder
import ru.melsarel.brs2.feature_card_info.model.states.ReissueCardViewState
import ru.melsarel.brs2.feature_card_info.presenter.ChooseCardDesignViewModel
import ru.melsarel.brs2.feature_card_info.ui.adapters.card_design.CardDesignAdapter
import ru.melsarel.brs2.utils.general_models.data.CardDesignModel
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.show

/**
 * Фрагмент для выбора дизайна карты. Показывает галерею доступных дизайнов в виде сетки.
 * Возвращает выбранный дизайн через [setFragmentResult].
 */
class ChooseCardDesignFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroy; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentChooseCardDesignBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled by inject in onCreate; Lazy delays building the factory until get() is first called.
     */
    @Inject
    internal lateinit var chooseCardDesignViewModelFactory: Lazy<ChooseCardDesignViewModel.Factory>

    /**
     * The delegate builds the view model on first access, which happens in subscribeViewModel,
     * after injection has run.
     */
    private val viewModel: ChooseCardDesignViewModel by viewModels {
        chooseCardDesignViewModelFactory.get()
    }

    /**
     * Подписывается на изменения списка дизайнов и состояния ошибки/загрузки.
     */
    private fun subscribeViewModel() {
        // The collection runs in the fragment's lifecycleScope, and each emitted state updates the
        // views.
        lifecycleScope.launch {
            viewModel.cardDesigns.collect {
                when (it) {
                    is ReissueCardViewState.CardDesigns.Loading -> {
                        // Loading shows the progress indicator and hides the grid.
                        showOrHideLoadingAndDesigns(true, false)
                    }
                    is ReissueCardViewState.CardDesigns.Success -> {
                        showDesigns(it.designs)
                    }
                    is ReissueCardViewState.CardDesigns.Error -> {
                        // The message is turned into text with the current context.
                        showError(it.message.getString(requireContext()))
                    }
                    // Empty leaves every view as it already is.
                    ReissueCardViewState.CardDesigns.Empty -> {}
                }
            }
        }
    }

    /**
     * Отображает сетку с дизайнами.
     * При выборе дизайна устанавливает result и закрывает экран.
     */
    private fun showDesigns(designs: List<CardDesignModel>) {
        showOrHideLoadingAndDesigns(false, true)
        with(binding.rvDesigns) {
            // The layout manager and adapter are created again on each Success.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = CardDesignAdapter {
                // The same string is both the request key and the bundle key, so the listener must
                // use it for both. The value is the item the adapter passes for the tap.
                setFragmentResult("CARD_DESIGN_SELECTED_KEY", bundleOf("CARD_DESIGN_SELECTED_KEY" to it))
                // Exit comes after the result is set, so the result is posted before the screen
                // closes.
                viewModel.exit()
            }.apply { submitList(designs) }
            setOnScrollAppbarElevation(
                binding.toolbarCardDesign.appbar
            )
        }
    }

    /**
     * Отображает ошибку, скрывает загрузку и сетку.
     */
    private fun showError(message: String) {
        showOrHideLoadingAndDesigns(false, false)
        binding.errorLayout.apply {
            errorPanel.show()
            errorContent.errorMessage.text = message
        }
    }

    /**
     * Переключает видимость индикатора загрузки и сетки дизайнов.
     */
    private fun showOrHideLoadingAndDesigns(visibleLinear: Boolean, visibleDesign: Boolean) {
        // The first flag controls the progress indicator and the second the grid. For example,
        // (true, false) means loading, and GONE takes the view out of the layout.
        binding.progress.visibility = if (visibleLinear) View.VISIBLE else View.GONE
        binding.rvDesigns.visibility = if (visibleDesign) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model is first accessed.
        CardInfoComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChooseCardDesignBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarCardDesign.toolbarTitle.text = getString(R.string.card_gallery)
        binding.toolbarCardDesign.toolbar.setNavigationButton(activity = requireActivity())
        subscribeViewModel()
        // Throws if the fragment has no arguments. If the CARD_ID key is missing, getInt gives 0.
        viewModel.cardId = requireArguments().getInt(CARD_ID)
    }

    override fun onDestroy() {
        // Releases the binding so the fragment no longer holds its views.
        _binding = null
        super.onDestroy()
    }

    /**
     * Фабрика-компаньон для создания фрагмента с аргументом [cardId] — ID карты.
     */
    companion object {

        private const val CARD_ID = "CARD_ID"

        private fun createArgs(cardId: Int) = bundleOf(CARD_ID to cardId)

        /**
         * Use this to create the fragment so that CARD_ID is always present in the arguments.
         */
        fun newInstance(cardId: Int) =
            ChooseCardDesignFragment().apply { arguments = createArgs(cardId) }
    }
}
