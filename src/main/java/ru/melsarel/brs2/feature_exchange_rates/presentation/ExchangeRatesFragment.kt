/*
 * Shows the currency exchange rates screen. The Dagger component injects a lazy factory in
 * onCreate, and the viewModels delegate uses it to build the ViewModel on first access.
 * onCreateView inflates the view binding. onViewCreated then collects the ViewModel's state flow
 * and sets up the toolbar. Each emitted state toggles the progress indicator, shows a toast, or
 * fills the EUR/USD/CNY rates table.
 */
package ru.melsarel.brs2.feature_exchange_rates.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.feature_exchange_rates.R
import ru.melsarel.brs2.feature_exchange_rates.databinding.FragmentExchangeRatesBinding
import ru.melsarel.brs2.feature_exchange_rates.di.ExchangeRatesComponentHolder
import ru.melsarel.brs2.feature_exchange_rates.domain.model.Currency
import ru.melsarel.brs2.feature_exchange_rates.domain.model.ExchangeRates
import ru.melsarel.brs2.feature_exchange_rates.presentation.model.ExchangeRatesState

class ExchangeRatesFragment : Fragment() {

    /**
     * Set by the component in onCreate. Lazy delays creating the Factory until the viewModels
     * delegate first asks for it.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ExchangeRatesViewModel.Factory>

    /**
     * Holds a value only from onCreateView until onDestroy. Reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentExchangeRatesBinding? = null
    private val binding: FragmentExchangeRatesBinding
        get() = _binding!!

    /**
     * The factory lambda runs only when no retained ViewModel exists. Injection in onCreate must
     * therefore finish before the first access, which happens in onViewCreated.
     */
    private val viewModel: ExchangeRatesViewModel by viewModels {
        viewModelFactory.get()
    }

    /**
     * Called only for the Success state. The disclaimer joins date and time with one space and
     * passes the result as the single argument of the string resource's format.
     */
    private fun showExchangeRates(exchangeRates: ExchangeRates) {
        binding.progress.visibility = View.GONE
        binding.dataPanel.visibility = View.VISIBLE
        binding.tvDisclaimer.text = String.format(
            getString(R.string.currency_rates_disclaimer),
            "${exchangeRates.date} ${exchangeRates.time}"
        )

        // Each currency subtype writes only its own table row. A currency absent from the list
        // keeps whatever the row showed before, and a repeated currency overwrites earlier values.
        // A false growth flag always shows the down arrow.
        exchangeRates.currencies.forEach {
            when (it) {
                is Currency.EUR -> {
                    binding.table.imageViewBuyEUR.setImageResource(
                        if (it.isBuyRateGrow) R.drawable.ic_arrow_up_currency
                        else R.drawable.ic_arrow_down_currency
                    )

                    binding.table.imageViewSaleEUR.setImageResource(
                        if (it.isSaleRateGrow) R.drawable.ic_arrow_up_currency
                        else R.drawable.ic_arrow_down_currency
                    )

                    binding.table.tvBuyEUR.text = it.buyRate
                    binding.table.tvSellEUR.text = it.saleRate
                }
                is Currency.USD -> {
                    binding.table.imageViewBuyUSD.setImageResource(
                        if (it.isBuyRateGrow) R.drawable.ic_arrow_up_currency
                        else R.drawable.ic_arrow_down_currency
                    )

                    binding.table.imageViewSaleUSD.setImageResource(
                        if (it.isSaleRateGrow) R.drawable.ic_arrow_up_currency
                        else R.drawable.ic_arrow_down_currency
                    )

                    binding.table.tvBuyUSD.text = it.buyRate
                    binding.table.tvSellUSD.text = it.saleRate
                }
                is Currency.CNY -> {
                    binding.table.imageViewBuyCNY.setImageResource(
                        if (it.isBuyRateGrow) R.drawable.ic_arrow_up_currency
                        else R.drawable.ic_arrow_down_currency
                    )

                    binding.table.imageViewSaleCNY.setImageResource(
                        if (it.isSaleRateGrow) R.drawable.ic_arrow_up_currency
                        else R.drawable.ic_arrow_down_currency
                    )

                    binding.table.tvBuyCNY.text = it.buyRate
                    binding.table.tvSellCNY.text = it.saleRate
                }
            }
        }
    }

    /**
     * The collector is bound to the view lifecycle scope. It is cancelled when the view is
     * destroyed and started again on each onViewCreated, so recreated views never get two
     * collectors.
     */
    private fun subscribeViewModel() {
        // Empty and Error use INVISIBLE rather than GONE, so the spinner keeps its layout space.
        // Loading shows the spinner but leaves the data panel's visibility and values unchanged.
        viewModel.exchangeRates.onEach {
            when (it) {
                is ExchangeRatesState.Empty -> {
                    binding.progress.visibility = View.INVISIBLE
                    val message = getString(R.string.loading_error_default)
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
                is ExchangeRatesState.Loading -> {
                    binding.progress.visibility = View.VISIBLE
                }
                is ExchangeRatesState.Error -> {
                    binding.progress.visibility = View.INVISIBLE
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }
                is ExchangeRatesState.Success -> {
                    showExchangeRates(it.exchangeRates)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before viewModel is first read, since the delegate's factory lambda depends on
        // the injected field.
        ExchangeRatesComponentHolder.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentExchangeRatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has set _binding, so collected states can write to the views.
        subscribeViewModel()
        binding.appToolbar.toolbarTitle.text = getString(R.string.currency_rates)
        binding.appToolbar.toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
        // Navigating back is left to the hosting activity's back handling.
        binding.appToolbar.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
