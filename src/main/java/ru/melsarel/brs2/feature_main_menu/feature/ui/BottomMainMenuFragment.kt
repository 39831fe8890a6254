/*
 * Shows the main menu as a bottom sheet backed by BottomMainMenuViewModel. onCreate injects the
 * factory. onViewCreated then binds each item to a view-model navigation call followed by
 * dismiss(), and collects the two state flows on the view lifecycle scope. The binding exists only
 * between onCreateView and onDestroyView. The collectors are cancelled when the view's lifecycle
 * is destroyed.
 */
package ru.melsarel.brs2.feature_main_menu.feature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.feature_exchange_rates.presentation.model.ExchangeRatesState
import ru.melsarel.brs2.feature_exchange_rates.utils.bind
import ru.melsarel.brs2.feature_main_menu.R
import ru.melsarel.brs2.feature_main_menu.databinding.FragmentBottomMainMenuBinding
import ru.melsarel.brs2.feature_main_menu.feature.di.MainMenuComponentHolder
import ru.melsarel.brs2.feature_main_menu.feature.presenter.BottomMainMenuViewModel
import ru.melsarel.brs2.utils.onSafeClick

/**
 * The main menu bottom sheet: offices and ATMs, news, bank contacts, settings, logs, and the
 * exchange rates table. Every item closes the sheet after opening its screen.
 */
class BottomMainMenuFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is read only after onCreate has injected it; the first access happens
     * in onViewCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BottomMainMenuViewModel::class.java]
    }

    private var _binding: FragmentBottomMainMenuBinding? = null
    /**
     * Throws when read outside the view's lifetime, while _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, because the lazy getter needs viewModelFactory.
        MainMenuComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentBottomMainMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            menuDrawerOfficesAndATMsLayout.onSafeClick { viewModel.openOfficesAndATMs(); dismiss() }
            menuDrawerNewsLayout.onSafeClick { viewModel.openNews(); dismiss() }
            menuDrawerBankContactsLayout.onSafeClick { viewModel.openBankContacts(); dismiss() }
            menuDrawerSettingsLayout.onSafeClick { viewModel.openSettings(); dismiss() }
            menuDrawerChangeListLayout.onSafeClick { viewModel.openSettings(); dismiss() }
            menuDrawerLogsLayout.onSafeClick { viewModel.openLogs(); dismiss() }
        }
        // Visibility is set before the when. The progress shows only while Loading and the table
        // only on Success. The date line shows in every state except Loading, where it holds the
        // date, the error text or the empty message.
        viewModel.exchangeRates.onEach { state ->
            binding.menuDrawerExchangeRatesProgress.isVisible = state is ExchangeRatesState.Loading
            binding.menuDrawerTableExchangeRates.root.isVisible = state is ExchangeRatesState.Success
            binding.menuDrawerUpdateDate.isVisible = state !is ExchangeRatesState.Loading
            when (state) {
                is ExchangeRatesState.Success -> {
                    binding.menuDrawerTableExchangeRates.bind(state.exchangeRates)
                    // The rates' date and time fill the two arguments of the update-date string.
                    binding.menuDrawerUpdateDate.text = getString(
                        R.string.main_menu_rates_update_date,
                        state.exchangeRates.date,
                        state.exchangeRates.time
                    )
                }
                is ExchangeRatesState.Error -> binding.menuDrawerUpdateDate.text = state.message
                // Empty and Loading are matched as objects, so they need no is check.
                ExchangeRatesState.Empty -> binding.menuDrawerUpdateDate.setText(R.string.main_menu_rates_empty)
                ExchangeRatesState.Loading -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // A count above zero goes into the unread title; for example, 3 produces that string with
        // 3. A count of 0, which is also the value after a failed load, shows the plain news
        // title.
        viewModel.unreadNewsCount.onEach { count ->
            binding.menuDrawerNewsTitle.text = if (count > 0) {
                getString(R.string.main_menu_news_unread, count)
            } else {
                getString(R.string.main_menu_news)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to views that are being destroyed.
        _binding = null
        super.onDestroyView()
    }
}
