/*
 * Builds a "more" screen with an exchange-rate table, an auto-rotating news pager, an app version
 * label and entries that hand navigation to the view model. Dagger injects a lazily resolved
 * view-model factory in onCreate. onViewCreated then attaches the pager adapter, collects the view
 * model's exchange-rate and news flows on the view lifecycle scope, and wires click handlers. News
 * states switch between a "no unread news" message, a progress bar and the pager. Rendering a list
 * starts a single timer coroutine, which onStop cancels and onResume starts again.
 */
package ru.melsarel.brs2.feature_more.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_exchange_rates.domain.model.Currency
import ru.melsarel.brs2.feature_exchange_rates.domain.model.ExchangeRates
import ru.melsarel.brs2.feature_more.R
import ru.melsarel.brs2.feature_more.databinding.FragmentMoreBinding
import ru.melsarel.brs2.feature_more.di.FeatureMoreComponentHolder
import ru.melsarel.brs2.feature_more.presentation.adapter.NewsAdapter
import ru.melsarel.brs2.feature_more.presentation.state.ExchangeRatesState
import ru.melsarel.brs2.feature_news.feature_news.presentation.model.NewsState
import ru.melsarel.brs2.feature_more.presentation.viewmodel.MoreFragmentViewModel
import ru.melsarel.brs2.feature_news.feature_news.domain.model.News
import ru.melsarel.brs2.utils.getVersionName
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.help_data.TextData

class MoreFragment : Fragment() {
    @Inject
    internal lateinit var viewModelFactory: Lazy<MoreFragmentViewModel.Factory>
    /**
     * The factory is resolved only on the first read of viewModel, so injection in onCreate must
     * happen before anything touches viewModel.
     */
    private val viewModel: MoreFragmentViewModel by viewModels { viewModelFactory.get() }

    private var _binding: FragmentMoreBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    private lateinit var newsAdapter: NewsAdapter

    /**
     * Holds the running auto-scroll coroutine. Null means no timer is running, and setAutoScroll
     * relies on that to keep at most one timer alive.
     */
    private var newTimerJob: Job? = null

    private fun setAutoScroll() {
        if (newTimerJob == null) {
            // Returns early until setupViewPager has attached the adapter, because the loop below
            // reads newsAdapter.
            if (binding.viewPagerNews.adapter == null) return

            // Rotates the news pager every 5 seconds while the fragment stays visible
            newTimerJob = lifecycleScope.launch {
                // The condition is checked once per pass, before the delay. The loop ends when the
                // fragment is no longer visible, or when onStop cancels the job, which interrupts
                // the delay.
                while (isVisible) {
                    delay(5000)

                    // Wraps from the last page back to the first. For example, with 3 items,
                    // current 2 gives 0 and current 0 gives 1.
                    val nextItem =
                        if (binding.viewPagerNews.currentItem + 1 == newsAdapter.itemCount)
                            0
                        else binding.viewPagerNews.currentItem + 1
                    binding.viewPagerNews.setCurrentItem(nextItem, true)
                }
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            appToolbar.menuButton.setOnClickListener {
                // The menu button opens the view model's mainMenuScreen through the
                // showBottomSheet helper rather than navigating directly.
                showBottomSheet(viewModel.mainMenuScreen)
            }

            news.setOnClickListener { viewModel.openNewsScreen() }
            exchangeRates.setOnClickListener { viewModel.openExchangeScreen() }
            moreContacts.setOnClickListener { viewModel.openContactsScreen() }
            events.setOnClickListener { viewModel.openEventsScreen() }
            offices.setOnClickListener { viewModel.openOfficesAndATMsScreen() }
            settings.onSafeClick { viewModel.openSettingsScreen() }
        }
    }

    private fun setupViewPager() {
        // Tapping any news page triggers the click on the news entry, so it opens the same news
        // screen.
        newsAdapter = NewsAdapter {
            binding.news.performClick()
        }
        binding.viewPagerNews.adapter = newsAdapter
    }

    /**
     * Hides the progress bar and reveals the table and update date. Each currency in the list then
     * fills its own row. A currency missing from the list keeps whatever its row showed before.
     */
    private fun showExchangeRates(exchangeRates: ExchangeRates) {
        with(binding) {
            exchangeRatesProgress.isVisible = false
            tableExchangeRates.root.isVisible = true
            textViewUpdateDate.isVisible = true

            textViewUpdateDate.text =
                String.format(getString(R.string.update), exchangeRates.date, exchangeRates.time)

            exchangeRates.currencies.forEach { currency ->
                when (currency) {
                    is Currency.EUR -> {
                        tableExchangeRates.imageViewBuyEUR.setImageResource(
                            if (currency.isBuyRateGrow) R.drawable.ic_arrow_up_currency
                            else R.drawable.ic_arrow_down_currency
                        )
                        tableExchangeRates.imageViewSaleEUR.setImageResource(
                            if (currency.isSaleRateGrow) R.drawable.ic_arrow_up_currency
                            else R.drawable.ic_arrow_down_currency
                        )
                        tableExchangeRates.tvBuyEUR.text = currency.buyRate
                        tableExchangeRates.tvSellEUR.text = currency.saleRate
                    }

                    is Currency.USD -> {
                        tableExchangeRates.imageViewBuyUSD.setImageResource(
                            if (currency.isBuyRateGrow) R.drawable.ic_arrow_up_currency
                            else R.drawable.ic_arrow_down_currency
                        )
                        tableExchangeRates.imageViewSaleUSD.setImageResource(
                            if (currency.isSaleRateGrow) R.drawable.ic_arrow_up_currency
                            else R.drawable.ic_arrow_down_currency
                        )
                        tableExchangeRates.tvBuyUSD.text = currency.buyRate
                        tableExchangeRates.tvSellUSD.text = currency.saleRate
                    }

                    is Currency.CNY -> {
                        tableExchangeRates.imageViewBuyCNY.setImageResource(
                            if (currency.isBuyRateGrow) R.drawable.ic_arrow_up_currency
                            else R.drawable.ic_arrow_down_currency
                        )
                        tableExchangeRates.imageViewSaleCNY.setImageResource(
                            if (currency.isSaleRateGrow) R.drawable.ic_arrow_up_currency
                            else R.drawable.ic_arrow_down_currency
                        )
                        tableExchangeRates.tvBuyCNY.text = currency.buyRate
                        tableExchangeRates.tvSellCNY.text = currency.saleRate
                    }
                }
            }
        }
    }

    private fun showNews(list: List<News>) {
        with(binding) {
            // Switches from the empty or loading layout to the pager.
            textViewNoUnreadNews.isVisible = false
            viewPagerNews.isVisible = true
            newsProgress.isVisible = false

            newsProgress.isVisible = false
        }

        // The list is handed to the adapter before setAutoScroll, so the timer reads a current
        // item count when it wraps.
        newsAdapter.submitList(list)

        // Starts the timer only when none is running. Repeated news emissions therefore reuse the
        // existing timer instead of stacking new ones.
        setAutoScroll()
    }

    private fun subscribeViewModel() {
        viewModel.exchangeRates.onEach { state ->
            with(binding) {
                when (state) {
                    is ExchangeRatesState.Loading -> {
                        // isInvisible keeps the progress bar's layout space while the table is
                        // hidden.
                        exchangeRatesProgress.isInvisible = false
                        tableExchangeRates.root.isVisible = false
                    }

                    is ExchangeRatesState.Error -> {
                        // Hides the progress bar but leaves the table's visibility as it was. The
                        // toast text comes from the exchange-rates module's resources.
                        exchangeRatesProgress.isInvisible = true
                        Toast.makeText(
                            requireContext(),
                            getString(ru.melsarel.brs2.feature_exchange_rates.R.string.loading_error_default),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is ExchangeRatesState.Success -> {
                        showExchangeRates(state.exchangeRates)
                    }

                    // Empty changes nothing on screen.
                    ExchangeRatesState.Empty -> {}
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.newsList.onEach { state ->
            when (state) {
                is NewsState.Empty -> {
                    with(binding) {
                        textViewNoUnreadNews.isVisible = true
                        viewPagerNews.isVisible = false
                        newsProgress.isVisible = false
                    }
                }

                is NewsState.Error -> {
                    // An error state still carries a news list, and that list is rendered exactly
                    // like a success.
                    showNews(state.news)
                }

                is NewsState.Loading -> {
                    with(binding) {
                        textViewNoUnreadNews.isVisible = false
                        viewPagerNews.isVisible = false
                        newsProgress.isVisible = true
                    }
                }

                is NewsState.Success -> {
                    showNews(state.news)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so that viewModelFactory is set before onViewCreated reads
        // viewModel.
        FeatureMoreComponentHolder.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Restarts rotation after onStop cleared the job. Before any news has loaded, it runs
        // against an adapter that is still empty.
        setAutoScroll()
    }

    override fun onStop() {
        super.onStop()
        newTimerJob?.cancel()
        // Clearing the job lets the next setAutoScroll call pass its null check and launch a fresh
        // timer.
        newTimerJob = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appToolbar.toolbar.title = getString(R.string.title_more)
        // The version label fills R.string.version with the app's version name through TextData.
        binding.textVewVersion.setText(
            TextData.set(
                R.string.version,
                requireContext().getVersionName(),
            )
        )

        // The adapter must exist before the flows are collected, because showNews uses the
        // lateinit newsAdapter and would otherwise throw.
        setupViewPager()
        subscribeViewModel()
        setupListeners()
    }
}
