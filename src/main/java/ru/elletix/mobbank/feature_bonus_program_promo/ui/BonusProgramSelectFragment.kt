/*
 * The fragment reads a promotion and a program code from its arguments on first creation only and
 * hands them to the view model. After that it renders each emitted UI model and handles one-shot
 * UI events. The participate button and the toolbar arrow only forward to the view model. A
 * confirmation dialog may call registerPromo. A SetResult event reports needLoading to the caller
 * under REQUEST_KEY and then leaves the screen.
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
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.elletix.mobbank.feature_bonus_program_promo.R
import ru.elletix.mobbank.feature_bonus_program_promo.databinding.BonusProgramPromoFragmentBinding
import ru.elletix.mobbank.feature_bonus_program_promo.di.BonusProgramPromoComponentHolder
import ru.elletix.mobbank.feature_bonus_program_promo.model.BonusPromoUIModel
import ru.elletix.mobbank.feature_bonus_program_promo.model.UiEvents
import ru.elletix.mobbank.feature_bonus_program_promo.presenter.BonusProgramSelectViewModel
import ru.elletix.mobbank.feature_bonus_program_promo.ui.utils.bindPromos
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.general_models.models.PromotionItemModel
import ru.melsarel.brs2.utils.general_models.models.SubPromotionItemModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.toastShort

/**
 * Выбор подакций (или кредита) пакета бонусной программы и регистрация выбора.
 */
class BonusProgramSelectFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws if it is
     * read outside that window.
     */
    private var _binding: BonusProgramPromoFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled in onCreate before the view model is first read, since the lazy delegate below uses
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy, so the provider is built after injection; with this fragment as owner the view model
     * outlives a configuration change.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BonusProgramSelectViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BonusProgramPromoComponentHolder.getComponent().inject(this)
        // Skipped on re-creation, so the arguments are passed to the view model only once.
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            val promo = requireArguments().getSerializable(ARG_PROMO) as PromotionItemModel
            // A missing program code is passed as an empty string.
            viewModel.setPromo(promo, requireArguments().getString(ARG_PROGRAM_CODE).orEmpty())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BonusProgramPromoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarBonusDetail.toolbarTitle.setText(R.string.bonus_select_title)
            toolbarBonusDetail.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            // Nothing in this fragment shows the error layout again.
            errorLayout.root.isVisible = false
            btnOtherPromo.setText(R.string.bonus_select_participate)
            btnOtherPromo.setOnClickListener { viewModel.buttonClicked() }
        }
        observeOnLifecycle { viewModel.uiDataState.collect(::updateUI) }
        observeOnLifecycle {
            // Each event is unwrapped with getValue; a null value is ignored like None.
            viewModel.uiEventsState.collect { event ->
                when (val value = event.getValue()) {
                    is UiEvents.ShowDialog -> showConfirmDialog(value.promo)
                    is UiEvents.SetResult -> {
                        // The result is set before navigating back, so the listener receives
                        // needLoading.
                        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to value.needLoading))
                        viewModel.navigateBack()
                    }
                    is UiEvents.Toast -> toastShort(value.msg)
                    UiEvents.None, null -> Unit
                }
            }
        }
    }

    private fun updateUI(model: BonusPromoUIModel) = with(binding) {
        progressLayout.isVisible = model.isLoading
        // Loading overrides the model's flag: isButtonEnabled true with isLoading true leaves the
        // button disabled.
        btnOtherPromo.isEnabled = model.isButtonEnabled && !model.isLoading
        container.bindPromos(model.list)
    }

    private fun showConfirmDialog(promo: SubPromotionItemModel) {
        // Yes calls registerPromo; No has no listener and only dismisses.
        AlertDialog.Builder(requireContext())
            .setTitle(promo.name)
            .setMessage(R.string.bonus_select_confirm_message)
            .setPositiveButton(R.string.bonus_select_confirm_yes) { _, _ -> viewModel.registerPromo() }
            .setNegativeButton(R.string.bonus_select_confirm_no, null)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment lives
        // on.
        _binding = null
    }

    companion object {
        /**
         * Public keys the caller listens on; RESULT_KEY carries the Boolean needLoading.
         */
        const val REQUEST_KEY = "BonusProgramSelectFragment.request"
        const val RESULT_KEY = "BonusProgramSelectFragment.needLoading"
        private const val ARG_PROMO = "promo"
        private const val ARG_PROGRAM_CODE = "programCode"

        fun newInstance(promoItem: PromotionItemModel, programCode: String) =
            BonusProgramSelectFragment().apply {
                // The promotion is stored as a Serializable, matching the getSerializable read in
                // onCreate.
                arguments = bundleOf(ARG_PROMO to promoItem, ARG_PROGRAM_CODE to programCode)
            }
    }
}
