/*
 * Shows a list of savings products and a title that arrive through the fragment arguments.
 * onCreate injects dependencies, reads the arguments and passes them to the view model's init.
 * initViews sets up the toolbar and the list. subscribeViewModel then draws each view state
 * (title, loading flag, products) and shows dialog events. Each product tap is routed through the
 * view model's passport check before the view model handles it, and on Huawei devices the passport
 * state callbacks hide and re-show the list.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.Lazy
import javax.inject.Inject
import ru.elletix.mobbank.feature_check_user_passport.feature.ui.observeCheckPassportState
import ru.melsarel.brs2.feature_product_showcase.R
import ru.melsarel.brs2.feature_product_showcase.databinding.FragmentProductShowcaseBinding
import ru.melsarel.brs2.feature_product_showcase.di.ProductShowcaseComponentHolder
import ru.melsarel.brs2.feature_product_showcase.domain.model.Product
import ru.melsarel.brs2.feature_product_showcase.domain.model.SavingsShowcaseEvents
import ru.melsarel.brs2.feature_product_showcase.presentation.adapter.SavingsShowcaseAdapter
import ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel.SavingsShowcaseViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isHuawei
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import timber.log.Timber

class SavingsShowcaseFragment :
    BaseFragment<FragmentProductShowcaseBinding>(FragmentProductShowcaseBinding::inflate) {

    /**
     * Filled by the inject call in onCreate; Lazy defers creating the factory until get() is
     * called.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<SavingsShowcaseViewModel.Factory>

    /**
     * The viewModels delegate builds the view model on first access, so this must not be read
     * before onCreate has run inject, or the lateinit factory throws.
     */
    private val viewModel: SavingsShowcaseViewModel by viewModels { viewModelFactory.get() }

    /**
     * Called from onViewCreated because both callbacks touch the binding, which exists only once
     * the view is created.
     */
    private fun observePassportState() {
        // The first callback hides the list and the second shows it again; on other devices both
        // do nothing.
        observeCheckPassportState(
            viewModel.checkPassport,
            false,
            false,
            {
                if (isHuawei) {
                    binding.rvProducts.goneInstant()
                }
            },
            {
                if (isHuawei) {
                    // Any exception from showing the list is logged through Timber instead of
                    // propagating to the caller.
                    try {
                        binding.rvProducts.showInstant()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            },
        )
    }

    private fun setupRecyclerView() {
        // Both click callbacks pass the tapped item to the view model only from inside
        // checkPassport's callback, so neither action runs directly on tap.
        binding.rvProducts.adapter =
            SavingsShowcaseAdapter(
                {
                    viewModel.checkPassport.checkPassport {
                        viewModel.onDepositClick(it)
                    }
                },
                {
                    viewModel.checkPassport.checkPassport {
                        viewModel.onShowcaseItemClicked(it)
                    }
                }
            )

        // Offsets are set per item view type
        binding.rvProducts.addItemDecoration(
            DecoratorBuilder().offsets(
                listOf(
                    TypedDecor(3, OffsetDecorator(16.dp, 8.dp, 16.dp, 8.dp)),
                    TypedDecor(2, OffsetDecorator(16.dp, 8.dp, 16.dp, 8.dp)),
                    TypedDecor(1, OffsetDecorator(16.dp, 16.dp, 16.dp)),
                )
            ).build()
        )
    }

    /**
     * The progress view starts hidden; later visibility follows isLoading from the view state.
     */
    override fun initViews() {
        binding.appToolbar.toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
        binding.appToolbar.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Toolbar elevation is driven by the list's scroll position.
        binding.rvProducts.setOnScrollAppbarElevation(binding.appToolbar.appbar)
        binding.progress.goneInstant()
        setupRecyclerView()
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            // Only Dialog events are acted on; any other event value is ignored here.
            viewModel.eventState.collect { event ->
                val value = event.getValue()
                if (value is SavingsShowcaseEvents.Dialog) {
                    showDialog(value.data)
                }
            }
        }
        observeOnLifecycle {
            viewModel.viewState.collect {
                binding.appToolbar.toolbarTitle.setText(it.title)
                showLoading(it.isLoading)
                (binding.rvProducts.adapter as? SavingsShowcaseAdapter)?.submitList(it.products)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProductShowcaseComponentHolder.component.inject(this)
        // API 33 and later use the typed getter; older versions use the deprecated untyped one. A
        // missing or null list becomes an empty list, and toList copies it into a read-only list.
        val products = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableArrayList(PRODUCTS_KEY, Product::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelableArrayList<Product>(PRODUCTS_KEY)
        }?.toList() ?: emptyList()
        val title = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On older versions the as? cast turns an entry of another type into null, which
            // orEmpty then handles like a missing title.
            requireArguments().getSerializable(TITLE_KEY, TextData::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(TITLE_KEY) as? TextData
        }
        // requireArguments throws if the fragment was created without arguments, so it must be
        // built through newInstance.
        viewModel.init(products, title.orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observePassportState()
    }

    companion object {
        /**
         * These keys are shared by newInstance, which writes the bundle, and onCreate, which reads
         * it; changing one side alone breaks the read.
         */
        private const val PRODUCTS_KEY = "products"
        private const val TITLE_KEY = "title"

        /**
         * Null products or title are stored as null bundle entries, and onCreate turns them into
         * empty values. Products are stored as an ArrayList, the type onCreate reads back.
         */
        fun newInstance(products: List<Product>?, title: TextData?) = SavingsShowcaseFragment()
            .apply {
                arguments = bundleOf(
                    PRODUCTS_KEY to products?.let { ArrayList(it) },
                    TITLE_KEY to title,
                )
            }
    }
}
