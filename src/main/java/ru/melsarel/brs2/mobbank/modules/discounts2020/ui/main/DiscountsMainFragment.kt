/*
 * Shows the promo home screen as two stacked groups, discounts then installments, driven by the
 * view model's DataState LiveData. onCreateView picks the origin from the host activity, builds
 * the origin-specific DI component, injects the factory, gets the view model, subscribes and
 * starts it. Loading draws three placeholder cards per group and keeps the toolbar spinner on.
 * Success swaps in real groups with "show all" callbacks, and Error replaces everything with the
 * error panel. The host activity must be both a BaseActivity and an
 * IDiscountsMainFragmentHostActivity, because both casts are unchecked.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.TransitionManager
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import ru.melsarel.brs2.commons.functions.doNothing
import ru.melsarel.brs2.commons.modules.core.data.DataState
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.databinding.Discounts2020MainBinding
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.discounts2020.DiscountsFacade
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.injection.Discounts2020Component
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.model.MainFragmentViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.viewmodel.DiscountsMainFragmentViewModel
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.viewmodel.DiscountsMainFragmentViewModelFactory
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemContainerViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.utils.PromoGroupViewBuilder
import ru.melsarel.brs2.mobbank.modules.privatehome.IPrivateHomeFragment
import ru.melsarel.brs2.mobbank.modules.privatehome.model.ScreenTitle

class DiscountsMainFragment : BaseFragment(), IPrivateHomeFragment {

    private val logger: Logger = Logger(5, "PROMO_MAIN_UI")

    private var _binding: Discounts2020MainBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var discounts2020Component: Discounts2020Component

    @Inject
    lateinit var factory: DiscountsMainFragmentViewModelFactory
    lateinit var viewModel: DiscountsMainFragmentViewModel

    private lateinit var origin: PromoObjectsStartOrigin
    private var searchMenuItem: MenuItem? = null

    /**
     * Starts as an empty disposable so onDestroy can dispose it without a null check.
     */
    private var searchDisposable: Disposable = Disposables.empty()

    /**
     * Lazy because requireContext only works once the fragment is attached; the builder is first
     * created by doShowData.
     */
    private val promoViewBuilder: PromoGroupViewBuilder by lazy {
        PromoGroupViewBuilder(
                requireContext(),
                requestManager,
                appComponent.imageUrlBuilder
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the search item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = Discounts2020MainBinding.inflate(inflater, container, false)

        // Unchecked cast: a host that is not a BaseActivity throws here. The origin chooses the
        // component variant and is passed to every navigation call.
        origin = if ((activity as BaseActivity).isPrivateActivity()) {
            PromoObjectsStartOrigin.PRIVATE
        } else {
            PromoObjectsStartOrigin.PRELOGIN
        }

        // Pre-login screens drop the root panel padding; private screens keep the layout's
        // padding.
        if (origin == PromoObjectsStartOrigin.PRELOGIN) {
            binding.rootPanel.setPadding(0, 0, 0, 0)
        }

        // Injection must finish here, because the factory it fills is used on the next statement.
        discounts2020Component = brsMobileApp.discounts2020Component(origin)
                .also { it.inject(this) }

        viewModel = ViewModelProvider(this, factory)
                .get(DiscountsMainFragmentViewModel::class.java)

        // Observes with viewLifecycleOwner, so states emitted by start() reach the UI only while
        // this view exists.
        initViewModel()

        viewModel.start()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag lives in the companion and is shared by every instance. Clearing it before
        // reload means one invalidation causes exactly one reload.
        if (isDataInvalidated) {
            isDataInvalidated = false
            viewModel.reload()
        }
    }

    override fun onDestroyView() {
        // Runs before the binding is cleared, so the host's spinner does not stay on after the
        // view goes away.
        hideToolbarProgress("onDestroyView")
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with the component creation in onCreateView, releasing the origin-specific graph.
        brsMobileApp.clearDiscount2020Component()
        searchDisposable.dispose()
        super.onDestroy()
    }

    override val screenTitle: ScreenTitle
        get() = ScreenTitle.Text("Акции и скидки")

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search, menu)

        // The item stays hidden until the first Success state makes it visible.
        menu.findItem(R.id.menu_search).apply {
            setOnMenuItemClickListener {
                val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        requireActivity()
                ).toBundle()
                DiscountsFacade.search(
                        this@DiscountsMainFragment,
                        bundle,
                        origin,
                        null,
                        null
                )
                // Returning true marks the click as handled.
                true
            }
        }.also {
            searchMenuItem = it
            searchMenuItem?.isVisible = false
        }
    }

    /**
     * Always false, so back navigation is never consumed here.
     */
    override fun onGoBack(): Boolean = false

    /***** INITIALIZE *****/

    private fun initViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner, Observer { dataState ->
            logger.d("dataState: ${dataState::class.simpleName}")
            // NULL is the only state that leaves the screen unchanged.
            when (dataState) {
                is DataState.Error -> showError(dataState.errorData)
                is DataState.Success -> {
                    // Once shown, search stays visible even if a later state is an error.
                    searchMenuItem?.isVisible = true
                    showData(dataState.data)
                }
                is DataState.Loading -> showProgress()
                DataState.NULL -> doNothing()
            }
        })
    }

    /***** UPDATE UI *****/

    private fun hideAll() {
        binding.dataPanel.gone()
        binding.errorPanelFrame.errorPanel.gone()
    }

    /**
     * Must be called before the visibility changes so that the next layout pass of rootPanel fades
     * them.
     */
    private fun beginDelayedTransition() {
        TransitionManager.beginDelayedTransition(
                binding.rootPanel,
                Fade()
        )
    }

    /**
     * Hides the spinner first, then fades the data panel out and the error panel in.
     */
    private fun showError(data: ErrorData) {
        hideToolbarProgress("showError")
        beginDelayedTransition()
        hideAll()
        ErrorsHelper.showErrorPanel(binding.errorPanelFrame.errorPanel, data)
    }

    private fun showProgress() {
        showToolbarProgress()

        // Matches the three placeholder entries in each list below.
        val placeholdersCount = 3

        val discountsViewData = PromoItemContainerViewData(
                "Cashback и скидки",
                null,
                placeholdersCount,
                R.drawable.promo_back_discounts,
                listOf(
                        PromoItemViewData.PlaceHolderData(PromoObjectKind.DISCOUNT),
                        PromoItemViewData.PlaceHolderData(PromoObjectKind.DISCOUNT),
                        PromoItemViewData.PlaceHolderData(PromoObjectKind.DISCOUNT)
                )
        )

        val installmentsViewData = PromoItemContainerViewData(
                "Рассрочки",
                null,
                placeholdersCount,
                R.drawable.promo_back_installments,
                listOf(
                        PromoItemViewData.PlaceHolderData(PromoObjectKind.INSTALLMENT),
                        PromoItemViewData.PlaceHolderData(PromoObjectKind.INSTALLMENT),
                        PromoItemViewData.PlaceHolderData(PromoObjectKind.INSTALLMENT)
                )
        )

        // Null callbacks give the placeholder groups no "show all" action, and true keeps the
        // toolbar spinner running.
        doShowData(discountsViewData, null, installmentsViewData, null, true)
    }

    /**
     * Same layout as loading, but with real items and callbacks that open the full group lists;
     * the spinner is turned off.
     */
    private fun showData(viewData: MainFragmentViewData) {
        doShowData(
                viewData.discountsViewData,
                this::showDiscounts,
                viewData.installmentsViewData,
                this::showInstallments,
                false
        )
    }

    private fun doShowData(
            discountsViewData: PromoItemContainerViewData,
            showDiscounts: (() -> Unit)?,
            installmentsViewData: PromoItemContainerViewData,
            showInstallments: (() -> Unit)?,
            isToolbarInProgress: Boolean
    ) {
        // Clears the previous groups so a refresh replaces the placeholders instead of appending
        // to them; discounts are always added before installments.
        binding.groupViewContainer.removeAllViews()
        promoViewBuilder.createGroupView(
                discountsViewData,
                binding.groupViewContainer,
                3,
                showDiscounts,
                { onPromoObjectSelected(it) }
        ).also {
            binding.groupViewContainer.addView(it)
        }

        promoViewBuilder.createGroupView(
                installmentsViewData,
                binding.groupViewContainer,
                3,
                showInstallments,
                { onPromoObjectSelected(it) }
        ).also {
            binding.groupViewContainer.addView(it)
        }

        // Every refresh, including the switch from placeholders to data, returns the list to the
        // top.
        binding.dataPanel.scrollTo(0, 0)

        beginDelayedTransition()
        hideAll()
        binding.dataPanel.show()
        // Only showProgress passes true; every data refresh passes false.
        if (isToolbarInProgress) {
            showToolbarProgress()
        } else {
            hideToolbarProgress("doShowData")
        }
    }

    /**
     * Unchecked cast: a host without the interface throws a ClassCastException here and in the
     * other host calls below.
     */
    private fun showDiscounts() {
        (requireActivity() as IDiscountsMainFragmentHostActivity)
                .showPromoObjectGroupView(PromoObjectsViewMode.DISCOUNTS_AND_CASHBACK)
    }

    private fun showInstallments() {
        (requireActivity() as IDiscountsMainFragmentHostActivity)
                .showPromoObjectGroupView(PromoObjectsViewMode.INSTALLMENTS)
    }

    private fun showToolbarProgress() {
        logger.d("SHOW TOOLBAR")
        (requireActivity() as IDiscountsMainFragmentHostActivity).showTopProgressBar()
    }

    private fun hideToolbarProgress(caller: String) {
        logger.d("HIDE TOOLBAR $caller")
        (requireActivity() as IDiscountsMainFragmentHostActivity).hideTopProgressBar()
    }


    /**
     * При нажатии на привилегию открываем карточку.
     */
    private fun onPromoObjectSelected(promoObject: PromoObject) {
        logger.d("onPromoObjectSelected")
        DiscountsFacade.showPromoObject(this@DiscountsMainFragment, promoObject, origin)
    }

    //companion

    companion object {
        /**
         * Static, so another screen can mark the data stale before this fragment exists; it is
         * read and reset in onResume.
         */
        private var isDataInvalidated: Boolean = false

        fun setDataInvalidated(isInvalidated: Boolean) {
            isDataInvalidated = isInvalidated
        }
    }
}
