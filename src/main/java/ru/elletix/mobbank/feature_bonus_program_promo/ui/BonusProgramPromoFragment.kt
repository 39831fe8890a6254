/*
 * Shows a card's bonus program promotions from a view model that loads and registers them. The
 * arguments carry the contract id, an optional preloaded model and the request and result keys for
 * telling the caller to refresh. The view model is initialised only on first creation, since a
 * recreated fragment keeps its view model. The result of the package selection screen triggers a
 * reload and is relayed to the caller. One-off events open a confirmation dialog, reload or show a
 * toast, and the UI state controls progress, content visibility and the promo list.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.elletix.mobbank.feature_bonus_program_promo.R
import ru.elletix.mobbank.feature_bonus_program_promo.databinding.BonusProgramPromoFragmentBinding
import ru.elletix.mobbank.feature_bonus_program_promo.di.BonusProgramPromoComponentHolder
import ru.elletix.mobbank.feature_bonus_program_promo.model.BonusPromoUIModel
import ru.elletix.mobbank.feature_bonus_program_promo.model.UiEvents
import ru.elletix.mobbank.feature_bonus_program_promo.presenter.BonusProgramPromoViewModel
import ru.elletix.mobbank.feature_bonus_program_promo.ui.utils.bindPromos
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoModel
import ru.melsarel.brs2.utils.general_models.models.SubPromotionItemModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.toastShort

/**
 * Акции бонусной программы карты: карты программы, пакеты, подакции и оборот.
 */
class BonusProgramPromoFragment : Fragment() {

    private var _binding: BonusProgramPromoFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BonusProgramPromoViewModel::class.java]
    }

    /**
     * -1 when no contract id was passed.
     */
    private val contractId get() = requireArguments().getInt(ARG_CONTRACT_ID, -1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BonusProgramPromoComponentHolder.getComponent().inject(this)
        // On recreation the retained view model already holds the data, so initData is not run
        // again.
        if (savedInstanceState == null) {
            // getSerializable(String) is deprecated from API 33, hence the suppression.
            @Suppress("DEPRECATION")
            val promoModel = requireArguments().getSerializable(ARG_PROMO_MODEL) as BonusProgramPromoModel?
            viewModel.initData(contractId, promoModel)
        }
        // After a package is chosen the program is loaded again and the caller is told to refresh.
        setFragmentResultListener(BonusProgramSelectFragment.REQUEST_KEY) { _, result ->
            val needLoading = result.getBoolean(BonusProgramSelectFragment.RESULT_KEY)
            if (needLoading) viewModel.loadPromo(contractId)
            // Relays needLoading to whoever opened this screen, under the keys given to
            // newInstance, whether or not a reload was started here.
            setFragmentResult(
                requireArguments().getString(ARG_REQUEST_KEY).orEmpty(),
                bundleOf(requireArguments().getString(ARG_RESULT_KEY).orEmpty() to needLoading)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BonusProgramPromoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarBonusDetail.toolbarTitle.setText(R.string.bonus_promo_title)
            // The toolbar's back button is wired to the activity's back handling.
            toolbarBonusDetail.toolbar.onBackPressed(requireActivity())
            errorLayout.root.isVisible = false
            btnOtherPromo.setOnClickListener { viewModel.navigateToPromotions() }
        }
        observeOnLifecycle { viewModel.uiDataState.collect(::updateUI) }
        observeOnLifecycle {
            viewModel.uiEventsState.collect { event ->
                when (val value = event.getValue()) {
                    is UiEvents.ShowDialog -> showConfirmDialog(value.promo)
                    is UiEvents.SetResult -> if (value.needLoading) viewModel.loadPromo(contractId)
                    is UiEvents.Toast -> toastShort(value.msg)
                    // An already consumed event gives null, and both it and None are ignored.
                    UiEvents.None, null -> Unit
                }
            }
        }
    }

    private fun updateUI(model: BonusPromoUIModel) = with(binding) {
        progressLayout.isVisible = model.isLoading
        // Content appears only once a program is present, so an empty or still-loading state shows
        // nothing but the progress.
        svContent.isVisible = model.program != null
        container.bindPromos(model.list)
    }

    private fun showConfirmDialog(promo: SubPromotionItemModel) {
        // Confirming registers the promo. Declining or cancelling rebinds the current list, so the
        // tapped item returns to its unchanged state.
        AlertDialog.Builder(requireContext())
            .setTitle(promo.name)
            .setMessage(R.string.bonus_select_confirm_message)
            .setPositiveButton(R.string.bonus_select_confirm_yes) { _, _ -> viewModel.registerPromo(promo) }
            // A declined choice is unchecked again by rebinding the current list.
            .setNegativeButton(R.string.bonus_select_confirm_no) { _, _ ->
                binding.container.bindPromos(viewModel.uiDataState.value.list)
            }
            .setOnCancelListener { binding.container.bindPromos(viewModel.uiDataState.value.list) }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held by the fragment.
        _binding = null
    }

    companion object {
        private const val ARG_CONTRACT_ID = "contractId"
        private const val ARG_PROMO_MODEL = "promoModel"
        private const val ARG_REQUEST_KEY = "requestKey"
        private const val ARG_RESULT_KEY = "resultKey"

        fun newInstance(
            contractId: Int,
            promoModel: BonusProgramPromoModel?,
            requestKey: String,
            resultKey: String
        ) = BonusProgramPromoFragment().apply {
            // The promo model is stored as Serializable and read back with getSerializable in
            // onCreate.
            arguments = bundleOf(
                ARG_CONTRACT_ID to contractId,
                ARG_PROMO_MODEL to promoModel,
                ARG_REQUEST_KEY to requestKey,
                ARG_RESULT_KEY to resultKey
            )
        }
    }
}
