/*
 * Shows a vertical list of account showcase products for one product type and forwards user
 * actions to ProductAccountShowcaseViewModel. The type comes from fragment arguments built by
 * newInstance. onCreate injects dependencies and asks the view model for showcases, and
 * onViewCreated wires the toolbar, the list and state collection. Showcase state drives the
 * screen: loading toggles the progress layout, success fills the adapter, and error shows a toast
 * plus the error panel. Passport-check state from the same view model is observed alongside.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.screens.product_showcase

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import ru.elletix.mobbank.feature_check_user_passport.feature.ui.observeCheckPassportState
import ru.melsarel.brs2.feature_open_product_account.R
import ru.melsarel.brs2.feature_open_product_account.databinding.FragmentProductAccountShowcaseBinding
import ru.melsarel.brs2.feature_open_product_account.di.OpenProductAccountComponentHolder
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.product_showcase.adapter.ShowCaseAdapter
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.ProductAccountShowcaseViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductTypeEnum
import ru.melsarel.brs2.utils.general_models.models.savings_products.AccountShowcaseModel
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addItemOffsets
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

class ProductAccountShowcaseFragment : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Backing field for the view binding; binding throws if it is read before onCreateView or
     * after it is cleared in onDestroy.
     */
    private var _binding: FragmentProductAccountShowcaseBinding? = null
    private val binding get() = _binding!!

    /**
     * Lazy so the callback below is already initialized when the adapter is first built; creating
     * the adapter eagerly here would capture onShowcaseItemClicked while it is still null, because
     * that property is declared later.
     */
    private val showCaseAdapter by lazy {
        ShowCaseAdapter(
            onItemClicked = onShowcaseItemClicked
        )
    }

    private val onShowcaseItemClicked: (AccountShowcaseModel) -> Unit = {
        viewModel.onShowcaseItemClicked(it)
    }

    /**
     * Lazy because viewModelFactory is only injected in onCreate; reading viewModel earlier would
     * throw on the uninitialized lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProductAccountShowcaseViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OpenProductAccountComponentHolder.component.inject(this)
        val arguments = requireArguments()
        // API 33 and later use the typed getSerializable; older versions use the untyped call with
        // a safe cast, so a missing or wrongly typed value becomes null and ACCOUNT is requested.
        val code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(TYPE_KEY, ShowCaseProductTypeEnum::class.java)
        } else {
            arguments.getSerializable(TYPE_KEY) as? ShowCaseProductTypeEnum
        }
        viewModel.getShowcases(code = code ?: ShowCaseProductTypeEnum.ACCOUNT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductAccountShowcaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observePassportState()
        initView(binding)
        subscribeViewModel(viewModel)
    }

    private fun initView(binding: FragmentProductAccountShowcaseBinding) = with(binding) {
        accountShowcaseToolbar.toolbarTitle.text = getString(R.string.accounts)

        accountShowcaseToolbar.toolbar.setNavigationButton()
        accountShowcaseToolbar.toolbar.setNavigationOnClickListener {
            viewModel.onBackButtonPressed()
        }

        accountShowcaseRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        accountShowcaseRecycler.adapter = showCaseAdapter
        accountShowcaseRecycler.addItemOffsets(4f, 4f)
        accountShowcaseRecycler.setOnScrollAppbarElevation(accountShowcaseToolbar.appbar)
    }

    private fun observePassportState() {
        observeCheckPassportState(viewModel.checkPassport, showLoader = false)
    }

    /**
     * The error panel is shown and the list is hidden at once; the message appears both as a toast
     * and in the panel.
     */
    private fun showError(message: String) {
        toastShort(message)
        with(binding.accountShowcaseErrorLayout) {
            errorPanel.show()
            errorContent.errorMessage.setText(message)
        }
        binding.accountShowcaseRecycler.hideInstant()
    }

    private fun subscribeViewModel(viewModel: ProductAccountShowcaseViewModel) {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // a new collection starts on the next onViewCreated.
        viewModel.showcasesState.onEach { state ->
            when (state) {
                is ScreenState.Error -> {
                    showLoading(false)
                    showError(state.msg)
                }
                ScreenState.Loading -> {
                    showLoading(true)
                }
                is ScreenState.Success -> {
                    showLoading(false)
                    showCaseAdapter.submitList(state.value)
                }
                // Empty leaves the screen as it is.
                ScreenState.Empty -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {

        private const val TYPE_KEY = "typeKey"

        /**
         * Stores the type under TYPE_KEY; enum values are Serializable, which lets onCreate read
         * the value back with getSerializable.
         */
        fun newInstance(code: ShowCaseProductTypeEnum) =
            ProductAccountShowcaseFragment().apply {
                arguments = bundleOf(TYPE_KEY to code)
            }
    }
}
