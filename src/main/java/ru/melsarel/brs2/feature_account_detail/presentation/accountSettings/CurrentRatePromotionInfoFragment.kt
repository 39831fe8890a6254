/*
 * Shows a bottom sheet describing the current interest-rate promotion level from a parcelable
 * model passed in the fragment arguments. newInstance stores the model under a private key, and
 * initViews reads it back once the view exists, closing the sheet when the model is missing or of
 * another type. The view binding lives only between onCreateView and onDestroyView. The injected
 * factory must be set in onCreate before viewModel is first read, because the lazy property builds
 * the ViewModel with it. Tapping the issue-card button hands navigation to the ViewModel and then
 * dismisses the sheet.
 */
package ru.melsarel.brs2.feature_account_detail.presentation.accountSettings

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import ru.melsarel.brs2.core_resource.databinding.ItemProductBinding
import ru.melsarel.brs2.featureAccountDetail.R
import ru.melsarel.brs2.featureAccountDetail.databinding.CurrentRatePromotionInfoLayoutBinding
import ru.melsarel.brs2.feature_account_detail.di.AccountDetailComponentHolder
import ru.melsarel.brs2.feature_account_detail.domain.model.CurrentRatePromotionInfoUIModel
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showHtml
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant

/**
 * Информация о текущем уровне процентной ставки
 */
class CurrentRatePromotionInfoFragment : BottomSheetDialogFragment() {

    /**
     * Nullable so the binding can be dropped in onDestroyView while the fragment instance itself
     * lives on; code reads it through binding.
     */
    private var _binding: CurrentRatePromotionInfoLayoutBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so that the factory, injected in onCreate, is already set on first access; reading
     * viewModel earlier fails on the uninitialized lateinit.
     */
    internal val viewModel: CurrentRatePromotionInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CurrentRatePromotionInfoViewModel::class.java]
    }

    /**
     * Throws IllegalStateException when used outside the window from onCreateView to
     * onDestroyView, where _binding is null.
     */
    private val binding
        get() = checkNotNull(_binding)

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialogTransparentBackground
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before anything reads viewModel.
        AccountDetailComponentHolder.getComponent().inject(this)
    }

    /**
     * Asks the dialog's sheet to open fully expanded, then inflates without attaching to the
     * container, since the fragment framework attaches the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        _binding = CurrentRatePromotionInfoLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // On Android 13 (API 33) and newer the typed getParcelable is used; older versions use the
        // deprecated untyped call with a safe cast, so a wrong type also yields null.
        val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                PROMO_INFO_KEY,
                CurrentRatePromotionInfoUIModel::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>(PROMO_INFO_KEY) as? CurrentRatePromotionInfoUIModel
        }

        if (model != null) {
            with(binding) {
                tvName.setTextWithVisibilityGone(model.name)

                // The info icon appears only when a prompt name exists, and tapping it opens an OK
                // dialog with that text.
                if (model.promptName != null) {
                    ivPrompt.showInstant()
                    ivPrompt.onSafeClick {
                        showDialog(
                            DialogData.getWithButtonOK(
                                model.promptName
                            ).copy(null)
                        )
                    }
                } else {
                    ivPrompt.goneInstant()
                }

                tvCurrentTurnover.setTextWithVisibilityGone(model.currentTurnover)
                // A progress of -1 means there is nothing to show, so the bar is hidden; max is
                // set before progress because ProgressBar clamps progress to the current max, so
                // with an old max of 100 a progress of 150 would otherwise be cut to 100.
                if (model.progress != -1) {
                    progressBar.max = model.maxProgress
                    progressBar.progress = model.progress
                } else {
                    progressBar.goneInstant()
                }


                tvTurnoverDate.setTextWithVisibilityGone(model.dates)

                // Renders the HTML text and hides the view when that text is null or empty.
                tvExtendedPrompt.showHtml(model.extendedPrompt)
                tvExtendedPrompt.showIf(model.extendedPrompt.isNullOrEmpty().not())

                // With cards requested and no products, the container keeps its layout content and
                // the issue-card button navigates and closes the sheet; with products, the
                // container's existing children are removed and one inflated product row is added
                // per product, in list order.
                if (model.needShowCards) {
                    tvProductsTitle.showInstant()
                    llCardsContainer.showInstant()
                    if (model.products.isEmpty()) {
                        buttonIssueCard.onSafeClick {
                            viewModel.onIssueCardClick()
                            dismiss()
                        }
                    } else {
                        binding.llCardsContainer.removeAllViews()
                        model.products.forEach { product ->
                            val cardRoot = ItemProductBinding.inflate(
                                LayoutInflater.from(requireContext()),
                                this.llCardsContainer,
                                false
                            )
                            // Clears any tint on the shared product-row layout; the card image is
                            // set only when the product has one.
                            cardRoot.itemProductImage.colorFilter = null
                            product.image?.let {
                                cardRoot.itemProductImage.setImageCard(it)
                            }
                            cardRoot.itemProductName.text = product.label.orEmpty()

                            // Balance is hidden here, and the product number goes into the type
                            // field, with null shown as empty text.
                            cardRoot.itemProductBalance.goneInstant()

                            cardRoot.itemProductType.text = product.productNumber.orEmpty()
                            llCardsContainer.addView(cardRoot.root)
                        }
                    }
                } else {
                    tvProductsTitle.goneInstant()
                    llCardsContainer.goneInstant()
                }

                // Like the extended prompt, the hint is rendered as HTML and shown only when it is
                // non-empty.
                tvCurrentRateHint.showHtml(model.currentRateHint)
                tvCurrentRateHint.showIf(
                    model.currentRateHint.isNullOrEmpty()
                        .or(model.currentRateHint.isNullOrEmpty())
                        .not()
                )

            }
        } else {
            // Without a readable model there is nothing to display, so the sheet closes itself.
            dismiss()
        }
    }

    companion object {
        private const val PROMO_INFO_KEY = "promoInfo"

        /**
         * Packs the model into the arguments under PROMO_INFO_KEY, so it survives fragment
         * recreation and initViews can read it back.
         */
        fun newInstance(
            info: CurrentRatePromotionInfoUIModel
        ): CurrentRatePromotionInfoFragment {
            val fragment = CurrentRatePromotionInfoFragment()
            val args = bundleOf(
                PROMO_INFO_KEY to info
            )
            fragment.arguments = args
            return fragment
        }
    }
}
