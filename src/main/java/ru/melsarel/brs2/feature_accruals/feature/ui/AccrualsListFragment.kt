/*
 * Shows a list of accruals in a RecyclerView fed by AccrualsListViewModel, and passes header taps
 * and long presses back to that ViewModel. onCreate injects the ViewModel factory, and the
 * ViewModel is created lazily from it, so injection must happen first. onViewCreated starts
 * collecting uiState and one-off events, sets up the toolbar and list, and registers fragment
 * result listeners. Those listeners either report deleted ids or reload the subscriptions. The
 * view binding is the shared state and is valid only between onCreateView and onDestroy.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import javax.inject.Inject
import ru.melsarel.brs2.feature_accruals.R
import ru.melsarel.brs2.feature_accruals.databinding.FragmentAccrualsListBinding
import ru.melsarel.brs2.feature_accruals.feature.di.AccrualsComponentHolder
import ru.melsarel.brs2.feature_accruals.feature.model.AccrualsModel
import ru.melsarel.brs2.feature_accruals.feature.model.ui.AccrualsListState
import ru.melsarel.brs2.feature_accruals.feature.model.ui.UiEvents
import ru.melsarel.brs2.feature_accruals.feature.presenter.AccrualsListViewModel
import ru.melsarel.brs2.feature_accruals.feature.ui.adapter.AccrualsListAdapter
import ru.melsarel.brs2.feature_accruals.feature.ui.utils.AccrualsListClickListener
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.getLocationOnScreen
import ru.melsarel.brs2.utils.getPx
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showDialogFragment
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator

class AccrualsListFragment : Fragment(), AccrualsListClickListener {

    /**
     * Set in onCreateView and cleared in onDestroy; it is null outside that window.
     */
    private var _binding: FragmentAccrualsListBinding? = null

    /**
     * Filled by AccrualsComponentHolder in onCreate; the lazy viewModel builder reads it, so it
     * must be set before viewModel is first used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access and scoped to this fragment through ViewModelProvider, so later reads
     * return the same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[AccrualsListViewModel::class.java]
    }

    /**
     * Throws NullPointerException if read while _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * The fragment is passed as the click listener, so the header and long-press callbacks below
     * are invoked here.
     */
    private val accrualsAdapter by lazy { AccrualsListAdapter(this) }

    /**
     * Инициализация списка с помощью адаптера для отображения всех услуг.
     */
    private fun initRecycler() {
        with(binding.recyclerAccrualsList) {
            adapter = accrualsAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setOnScrollAppbarElevation(binding.toolbarAccrualsList.appbar)
            itemAnimator = null
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            // Decorations are chosen by adapter ItemType: detail and empty rows get rounded
            // underlays built with getPx(12f), and header and text hint rows get dp-based offsets.
            val deco = DecoratorBuilder()
                .underlays(
                    listOf(
                        TypedDecor(
                            viewItemType = AccrualsListAdapter.ItemType.DETAIL.value,
                            decor = RoundDecorator(getPx(12f))
                        ),
                        TypedDecor(
                            viewItemType = AccrualsListAdapter.ItemType.EMPTY.value,
                            decor = RoundDecorator(getPx(12f))
                        )
                    )

                )
                .offsets(
                    listOf(
                        TypedDecor(
                            viewItemType = AccrualsListAdapter.ItemType.HEADER.value,
                            decor = OffsetDecorator(getDp(16), getDp(16), 0, getDp(8))
                        ),
                        TypedDecor(
                            viewItemType = AccrualsListAdapter.ItemType.TEXT_HINT.value,
                            decor = OffsetDecorator(0, getDp(16), 0, getDp(8))
                        )
                    )

                )
                .build()

            // Each onCreateView inflates a new RecyclerView, so this decoration is added once per
            // list view.
            addItemDecoration(deco)
        }
    }

    /**
     * Задает заголовок тулбара, кнопку "Назад" и инициализирует список услуг.
     */
    private fun initUI() {
        with(binding.toolbarAccrualsList) {
            toolbarTitle.text = getString(R.string.payments_invoices)
            toolbar.setNavigationButton(activity = requireActivity())
        }
        initRecycler()
    }

    /**
     * Наблюдатель за всеми событиями UI.
     * Показывает [Toast] и диалоги.
     */
    private fun observeEvents() = observeOnLifecycle(Lifecycle.State.RESUMED) {
        // Collection is bound to the RESUMED state. Only Toast and Dialog values are acted on, and
        // any other value is ignored.
        viewModel.eventState.collect { uiEvent ->
            when (val value = uiEvent.getValue()) {
                is UiEvents.Toast -> toastShort(value.message)
                is UiEvents.Dialog -> showDialog(value.dialog)
                else -> Unit
            }
        }
    }

    /**
     * Наблюдатель за состоянием UI.
     * Обновляет данные в [AdapterView] и выводит информации об операции.
     */
    private fun observeUIState() = observeOnLifecycle {
        // Uses observeOnLifecycle's default state. Every emitted state is rendered in full by
        // updateUI.
        viewModel.uiState.collect { uiState ->
            updateUI(uiState)
        }
    }

    /**
     * Устанавливает слушатель результата и получения данных для [Fragment].
     */
    private fun setResultListeners() {
        // Reloads only when the bundle holds true under RESULT_KEY_ADD_ACCRUAL; a missing key
        // reads as false and nothing happens.
        setFragmentResultListener(REQUEST_KEY_ADD_ACCRUAL) { _, bundle ->
            val isAccrualDeleted = bundle.getBoolean(RESULT_KEY_ADD_ACCRUAL, false)
            if (isAccrualDeleted) {
                viewModel.loadSubscriptions()
            }
        }
        // One bundle may carry both id keys. Each id that is present is passed to the ViewModel,
        // and the list reloads in every case, even when neither key is present.
        setFragmentResultListener("ACCRUALS_LIST_REQUEST_API") { _, bundle ->
            if (bundle.containsKey("KEY_ID_DELETED_ACCRUAL")) {
                val accrualId = bundle.getInt("KEY_ID_DELETED_ACCRUAL", -1)
                viewModel.accrualIsDeleted(accrualId)
            }
            if (bundle.containsKey("KEY_ID_DELETED_ACCRUAL_DYNAMIC")) {
                val accrualId = bundle.getInt("KEY_ID_DELETED_ACCRUAL_DYNAMIC", -1)
                viewModel.accrualDynamicIsDeleted(accrualId)
            }
            viewModel.loadSubscriptions()
        }

        // Reloads only when "result" is true; if the key is absent, the default is false.
        setFragmentResultListener("request") { _, bundle ->
            if (bundle.getBoolean("result"))
                viewModel.loadSubscriptions()
        }
    }

    /**
     * Показывает индикатор загрузки и обновляет список в [Adapter].
     *
     * @param state Состояние экрана.
     */
    private fun updateUI(state: AccrualsListState) {
        // The loading indicator follows isLoadingSubscriptions, and the whole current list is
        // handed to the adapter on every state.
        showLoading(state.isLoadingSubscriptions, R.string.data_loading.toTextData())
        accrualsAdapter.submitList(state.subscriptionList)
    }

    /**
     * Forwards header button taps straight to the ViewModel.
     */
    override val onHeaderButtonClick: (AccrualsModel.JustHeader) -> Unit = { header ->
        viewModel.onHeaderButtonClick(header)
    }

    /**
     * The ViewModel gets the raw screen y and the y relative to the toolbar. For example, a press
     * at y=900 with the toolbar at y=100 passes 900 and 800.
     */
    override val onDetailItemLongClick: (AccrualsModel.Detail, Point) -> Unit = { accrual, point ->
        val toolbar = binding.toolbarAccrualsList.root
        val loc = getLocationOnScreen(toolbar)

        showDialogFragment(
            viewModel.navigateToQuickActionsScreen(accrual, point.y, point.y - loc.y)
        )
    }

    // ----------------------------- Lifecycle Fragment ----------------------------------------- //

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any read of viewModel, because its lazy builder uses viewModelFactory.
        AccrualsComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentAccrualsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers start before initUI. The adapter is lazy, so a list submitted early is the
        // same one initRecycler later attaches.
        observeUIState()
        observeEvents()
        initUI()
        // Registering again on a new view replaces the earlier listeners under the same keys.
        setResultListeners()
    }

    /**
     * The keys are public so other code can send a result that setResultListeners reads.
     */
    companion object {

        /**
         * Метка для слушателя результата добавления начисления для квартиры.
         */
        const val REQUEST_KEY_ADD_ACCRUAL = "ACCRUALS_LIST_REQUEST_ADD_ACCRUAL"

        /**
         * Ключ получения информации о результате добавления начисления.
         */
        const val RESULT_KEY_ADD_ACCRUAL = "ACCRUALS_LIST_RESULT_ADD_ACCRUAL"
    }
}
