/*
 * Shows a client's issued installments and related operations in a list driven by
 * IssuedInstallmentInfoViewModel. One of two newInstance factories chooses the arguments. In
 * onCreate those arguments decide whether the view model gets one installment with its product ids
 * or is asked to load info for all products. Once the view exists, the fragment sets up the
 * RecyclerView with decorations per item type and collects screen state (loading, error or list)
 * and one-off events (dialogs, result screens). It also listens for an agreement-signing fragment
 * result, and adapter clicks go straight to view model methods.
 */
package ru.melsarel.brs2.feature_installments.feature.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import java.io.Serializable
import javax.inject.Inject
import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.feature_installments.databinding.FragmentIssuedInstallmentInfoBinding
import ru.melsarel.brs2.feature_installments.feature.di.InstallmentsComponentHolder
import ru.melsarel.brs2.feature_installments.feature.model.state.UiEvents
import ru.melsarel.brs2.feature_installments.feature.presenter.IssuedInstallmentInfoViewModel
import ru.melsarel.brs2.feature_installments.feature.ui.delegate.IssuedInstallmentAdapter
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator

class IssuedInstallmentInfoFragment : Fragment() {

    /**
     * Holds the view binding from onCreateView until it is cleared in onDestroy; the binding
     * getter throws a NullPointerException if read while it is null.
     */
    private var _binding: FragmentIssuedInstallmentInfoBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by InstallmentsComponentHolder in onCreate; reading viewModel before that throws
     * UninitializedPropertyAccessException, because the lazy initializer needs this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment through ViewModelProvider, so every access after the first returns
     * the same instance.
     */
    private val viewModel: IssuedInstallmentInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[IssuedInstallmentInfoViewModel::class.java]
    }

    /**
     * Creating the adapter reads viewModel, so its first use must come after injection; initView
     * is its first use. Each listener property is a bound method reference, so adapter clicks call
     * the view model directly with no logic in between.
     */
    private val adapter by lazy {
        IssuedInstallmentAdapter(object : IssuedInstallmentAdapter.Listener {
            /**
             * Гашение связи операции и выданной рассрочки
             */
            override val onHideIssuedClick = viewModel::showHideInstallment

            /**
             * Переход к информации по рассрочке
             */
            override val onIssuedClick = viewModel::navigateToDetailInfoAboutInstallment

            /**
             * Выдача рассрочки по операции
             */
            override val onOperationClick = viewModel::issueInstallment

            /**
             * Переход к информации о других выданных рассрочках этого же клиента
             */
            override val onActionButtonClick = viewModel::onOtherInstallmentsClick
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the argument handling below, which calls into viewModel and therefore
        // needs the injected factory.
        InstallmentsComponentHolder.component.inject(this)
        // requireArguments throws if no arguments were set. INSTALLMENTS_KEY is checked first. If
        // neither key is present, the view model receives nothing from here.
        requireArguments().let { bundle ->
            if (bundle.containsKey(INSTALLMENTS_KEY)) {
                // API 33 and above use the typed overload; older versions read untyped and cast
                // with as?, so a value of another type becomes null instead of throwing.
                val installmentInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        INSTALLMENTS_KEY,
                        InstallmentModel::class.java
                    )
                } else {
                    bundle.getParcelable<Parcelable>(INSTALLMENTS_KEY) as? InstallmentModel
                }
                // The cast to List<ProductId>? is unchecked: a missing key gives null, a non-list
                // value throws ClassCastException, and element types are not verified.
                val productIds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(PRODUCT_IDS, Serializable::class.java) as List<ProductId>?
                } else {
                    bundle.getSerializable(PRODUCT_IDS) as List<ProductId>?
                }
                viewModel.setInstalmentInfo(installmentInfo, productIds)
            } else if (bundle.containsKey(ALL_PRODUCTS_IDS)) {
                // Reached only when the installment key is absent, which is the case for arguments
                // built by the single-argument newInstance.
                val productIds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(ALL_PRODUCTS_IDS, Serializable::class.java) as List<ProductId>?
                } else {
                    bundle.getSerializable(ALL_PRODUCTS_IDS) as List<ProductId>?
                }
                viewModel.loadInfo(productIds)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentIssuedInstallmentInfoBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * initView must come before subscribeViewModel so the adapter is attached before the first
     * state submits a list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        subscribeViewModel()
        observeEvents()
        setResultListener()
    }

    /**
     * Слушаем событие подписи договора
     */
    private fun setResultListener() {
        // Results are matched by REQUEST_KEY. A missing RESULT_KEY falls back to the empty string,
        // so only a non-empty value reaches agreementSigned.
        setFragmentResultListener(REQUEST_KEY) { _, bundle ->
            val result =
                bundle.getString(RESULT_KEY, "")
            if (result?.isNotEmpty() == true) {
                viewModel.agreementSigned(result)
            }
        }
    }

    private fun initView() {
        with(binding) {
            with(toolbarIssuedInstallment) {
                toolbarTitle.text = getString(R.string.installments)
                toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
                // Back navigation is handed to the view model instead of popping the back stack
                // here.
                toolbar.setNavigationOnClickListener {
                    viewModel.onBackButtonPressed()
                }
            }
            recyclerView.setOnScrollAppbarElevation(toolbarIssuedInstallment.appbar)
            recyclerView.adapter = adapter
            // Changed items are redrawn without the default change animation when submitList
            // updates them.
            recyclerView.removeSupportsChangeAnimationsInDefaultAnimator()
            // Decorations are keyed by adapter item type values. Rounded underlays go behind
            // operation, issued installment and title block items. Top offsets are 16dp for the
            // title block, button, header and issued installment header, and 8dp for title items.
            recyclerView.addItemDecoration(
                DecoratorBuilder()
                    .underlays(
                        listOf(
                            TypedDecor(
                                IssuedInstallmentAdapter.ItemType.OPERATION.value,
                                RoundDecorator()
                            ),
                            TypedDecor(
                                IssuedInstallmentAdapter.ItemType.ISSUED_INSTALLMENT.value,
                                RoundDecorator()
                            ),
                            TypedDecor(
                                IssuedInstallmentAdapter.ItemType.INSTALLMENTS_TITLE_BLOCK.value,
                                RoundDecorator()
                            )
                        )
                    )
                    .offsets(
                        listOf(
                            TypedDecor(
                                IssuedInstallmentAdapter.ItemType.INSTALLMENTS_TITLE_BLOCK.value,
                                OffsetDecorator(
                                    left = 0.dp,
                                    top = 16.dp,
                                    right = 0.dp,
                                    bottom = 0.dp
                                )
                            ),
                            TypedDecor(
                                IssuedInstallmentAdapter.ItemType.BUTTON.value,
                                OffsetDecorator(
                                    left = 0.dp,
                                    top = 16.dp,
                                    right = 0.dp,
                                    bottom = 0.dp
                                )
                            ),
                            TypedDecor(
                                IssuedInstallmentAdapter.ItemType.TITLE.value,
                                OffsetDecorator(
                                    left = 0.dp,
                                    top = 8.dp,
                                    right = 0.dp,
                                    bottom = 0.dp
                                )
                            ),
                            TypedDecor(
                                IssuedInstallmentAdapter.ItemType.HEADER.value,
                                OffsetDecorator(
                                    left = 0.dp,
                                    top = 16.dp,
                                    right = 0.dp,
                                    bottom = 0.dp
                                )
                            ),
                            TypedDecor(
                                IssuedInstallmentAdapter.ItemType.ISSUED_INSTALLMENT_HEADER.value,
                                OffsetDecorator(
                                    left = 0.dp,
                                    top = 16.dp,
                                    right = 0.dp,
                                    bottom = 0.dp
                                )
                            )
                        )
                    ).build()
            )
        }
    }

    private fun observeEvents() {
        observeOnLifecycle {
            viewModel.eventState.collect {
                // Each emission is unwrapped with getValue(); only Dialog and ResultInfo are acted
                // on, and anything else is ignored.
                when (val data = it.getValue()) {
                    is UiEvents.Dialog -> showDialogData(data.dialog)
                    is UiEvents.ResultInfo -> showSuccessDialog(data.resultInfo)
                    else -> Unit
                }
            }
        }
    }

    private fun showDialogData(data: DialogData) {
        // Turns the progress indicator off before the dialog appears so loading does not stay
        // visible under it.
        showLoading(false)
        showDialog(data)
    }

    private fun subscribeViewModel() {
        observeOnLifecycle {
            // Each state is applied whole: the loading flag first, then either the error panel or
            // the list. A non-null error takes precedence, and in that case the list is not
            // submitted at all.
            viewModel.screenState.collect { state ->
                showLoading(state.isLoading)
                if (state.error != null) {
                    showError(state.error)
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.errorLayout.errorPanel.visibility = View.GONE
                    adapter.submitList(state.uiList)
                }
            }
        }
    }

    private fun showError(error: TextData) {
        // Hides loading even if the state just applied had isLoading true, so an error never shows
        // together with the progress indicator.
        showLoading(false)
        with(binding) {
            recyclerView.visibility = View.GONE
            errorLayout.errorPanel.show()
            // The message is resolved from TextData against the current context, so requireContext
            // throws if the fragment is detached.
            errorLayout.errorContent.errorMessage.text = error.getString(requireContext())
        }
    }

    /**
     * Builds the result layout with the fragment's context and shows it at once; nothing is kept
     * to dismiss it later.
     */
    private fun showSuccessDialog(resultInfo: ResultInfoLayoutBuilder) {
        resultInfo.build(
            requireContext(),
        ).show()
    }

    companion object {
        /**
         * These two keys must match the ones the agreement-signing screen uses when it sets its
         * fragment result, or the listener never fires.
         */
        private const val REQUEST_KEY = "REQUEST_KEY_AGREEMENT"
        private const val RESULT_KEY = "RESULT_KEY_AGREEMENT"

        private const val INSTALLMENTS_KEY = "installments_key"
        private const val PRODUCT_IDS = "productIds"

        private const val ALL_PRODUCTS_IDS = "allProducts"

        /**
         * Both keys are always written, even when values are null, so onCreate takes the
         * installment branch. For example, newInstance(null, null) ends in setInstalmentInfo(null,
         * null).
         */
        fun newInstance(
            installment: InstallmentModel?,
            products: List<ProductId>?
        ): IssuedInstallmentInfoFragment {
            val fragment = IssuedInstallmentInfoFragment()
            fragment.arguments = bundleOf(
                INSTALLMENTS_KEY to installment,
                PRODUCT_IDS to products,
            )
            return fragment
        }

        /**
         * Writes only ALL_PRODUCTS_IDS, so onCreate routes the list to loadInfo instead of
         * setInstalmentInfo.
         */
        fun newInstance(
            allProducts: List<ProductId>
        ): IssuedInstallmentInfoFragment {
            val fragment = IssuedInstallmentInfoFragment()
            fragment.arguments = bundleOf(
                ALL_PRODUCTS_IDS to allProducts
            )
            return fragment
        }
    }
}
