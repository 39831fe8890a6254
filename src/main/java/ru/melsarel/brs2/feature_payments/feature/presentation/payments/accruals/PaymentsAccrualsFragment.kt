/*
 * Shows a list of accruals handed in through the arguments, together with their
 * PaymentsAccrualsType. onCreate passes both to the view model on every creation. The view model
 * publishes a viewState with the title, an error, a loading flag and the rows, plus dialog and
 * toast events. Rows open their payment and the toolbar button opens the QR scanner, both through
 * the view model.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.FragmentAccrualsBinding
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponentHolder
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentsAccrualsType
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsAccrualsUiEvent
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites.FavoritesHorizontalAdapter
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsAccrualsViewModel
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.px
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator

/**
 * The accruals a search found (by UIN, by document, by ELS/GIS HCS; Screen.PaymentsAccrualsScreen):
 * a header with the count and one row per accrual; a row opens its payment, the toolbar button the
 * QR scanner.
 */
class PaymentsAccrualsFragment :
    BaseFragment<FragmentAccrualsBinding>(FragmentAccrualsBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PaymentsAccrualsViewModel::class.java]
    }
    /**
     * Clicks on rows that are not FavoriteUiModel.Item.Accruals, such as the header, are ignored.
     */
    private val adapter by lazy {
        FavoritesHorizontalAdapter(false, { item ->
            if (item is FavoriteUiModel.Item.Accruals) viewModel.onAccrualClicked(item)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaymentsComponentHolder.component.inject(this)
        val args = requireArguments()
        // From TIRAMISU on, typed reads are used; older versions use the deprecated untyped ones,
        // and either way a missing value gives null.
        val accruals: List<Favorite.Accrual>?
        val type: PaymentsAccrualsType?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            accruals = args.getParcelableArrayList(ACCRUALS_KEY, Favorite.Accrual::class.java)
            type = args.getParcelable(TYPE_KEY, PaymentsAccrualsType::class.java)
        } else {
            @Suppress("DEPRECATION")
            accruals = args.getParcelableArrayList(ACCRUALS_KEY)
            @Suppress("DEPRECATION")
            type = args.getParcelable(TYPE_KEY)
        }
        // Missing input leaves the view model's error text set instead of a list.
        viewModel.setInputData(accruals, type)
    }

    override fun initViews() {
        binding.accrualsAppbar.toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
        binding.accrualsAppbar.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        binding.accrualsAppbar.imageButton.setImageResource(R.drawable.ic_qr_on_primary)
        // The content description comes from the utils module's strings.
        binding.accrualsAppbar.imageButton.contentDescription = getString(ru.melsarel.brs2.utils.R.string.toolbar_scan_qr)
        binding.accrualsAppbar.imageButton.setOnClickListener { viewModel.onQRButtonClicked() }
        binding.accrualsRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.accrualsRecycler.adapter = adapter
        // Only plain rows get a rounded underlay; the header and the plain rows get spacing.
        binding.accrualsRecycler.addItemDecoration(
            DecoratorBuilder()
                .underlays(listOf(TypedDecor(FavoritesHorizontalAdapter.ItemType.BASE.value, RoundDecorator(16f.px))))
                .offsets(
                    listOf(
                        TypedDecor(FavoritesHorizontalAdapter.ItemType.HEADER.value, OffsetDecorator(16.dp, 16.dp, 16.dp, 8.dp)),
                        TypedDecor(FavoritesHorizontalAdapter.ItemType.BASE.value, OffsetDecorator(16.dp, 0.dp, 16.dp, 0.dp))
                    )
                )
                .build()
        )
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.viewState.collect { state ->
                binding.accrualsAppbar.toolbarTitle.setText(state.toolbarTitle)
                // The error panel and the list are shown one at a time, decided by whether the
                // state carries an error.
                binding.accrualsError.errorPanel showIf (state.error != null)
                binding.accrualsRecycler showIf (state.error == null)
                // The list is disabled while the state is loading.
                binding.accrualsRecycler.isEnabled = !state.isLoading
                adapter.submitList(state.accruals)
            }
        }
        observeOnLifecycle {
            viewModel.eventState.collect {
                when (val event = it.getValue()) {
                    is PaymentsAccrualsUiEvent.Dialog -> showDialog(event.data)
                    is PaymentsAccrualsUiEvent.Toast -> requireContext().toastShort(event.message)
                    PaymentsAccrualsUiEvent.None, null -> Unit
                }
            }
        }
    }

    companion object {
        private const val ACCRUALS_KEY = "accruals"
        private const val TYPE_KEY = "type"

        fun newInstance(accruals: List<Favorite.Accrual>, type: PaymentsAccrualsType) =
            PaymentsAccrualsFragment().apply {
                // The list is copied into an ArrayList, the collection type that
                // getParcelableArrayList reads back in onCreate.
                arguments = bundleOf(ACCRUALS_KEY to ArrayList(accruals), TYPE_KEY to type)
            }
    }
}
