/*
 * Shows one promotion suggestion passed in through the fragment arguments: its name, banner, up to
 * four partner images, a list of promotions and a register button. newInstance stores the
 * suggestion in the arguments. onCreate injects the view model factory and hands the suggestion to
 * the view model. onViewCreated wires the toolbar, the button and the recycler, then collects
 * three view model flows. The screen-state flow switches between shimmer, content and error panel.
 * The action flow handles scrolling, toasts, dialogs and registration. The view-state flow rebinds
 * the header, the button visibility and the list. A successful registration is passed to the
 * parent as a fragment result.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotion_suggestion

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.featurePromotions.databinding.FragmentPromotionsSuggestionsBinding
import ru.melsarel.brs2.featurePromotions.databinding.ItemPartnerImageBinding
import ru.melsarel.brs2.feature_promotions.di.PromotionsComponentHolder
import ru.melsarel.brs2.feature_promotions.di.PromotionsScope
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionSuggestion
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.PromotionsAdapter
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.SuggestionUiActions
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.SuggestionViewState
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.UiActions
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank
import ru.melsarel.brs2.utils.px
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.hide
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.marginsWrapContent
import ru.melsarel.brs2.utils.setImage
import ru.melsarel.brs2.utils.setImageWithoutBG
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort

class PromotionsSuggestionsFragment : Fragment() {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroy; it is null
     * outside that span.
     */
    private var _binding: FragmentPromotionsSuggestionsBinding? = null

    @Inject
    @PromotionsScope
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read once, on first access in onCreate. requireArguments throws if no arguments were set, so
     * the fragment must be built with newInstance. The value is null when the key is missing or
     * holds a parcelable of another type.
     */
    private val suggestion: PromotionSuggestion? by lazy {
        val bundle = requireArguments()
        // The typed getParcelable overload is only available from API 33
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(SUGGESTION_KEY, PromotionSuggestion::class.java)
        } else {
            bundle.getParcelable<Parcelable>(SUGGESTION_KEY) as? PromotionSuggestion
        }
    }
    /**
     * Lazy because viewModelFactory is lateinit and only filled by inject(). Touching this before
     * injection throws UninitializedPropertyAccessException.
     */
    private val viewModel: PromotionsSuggestionsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[PromotionsSuggestionsViewModel::class.java]
    }

    /**
     * Lazy, so onPromotionClick, which is declared later, is already initialised when the adapter
     * is first built in initRecycler.
     */
    private val promotionsAdapter by lazy {
        PromotionsAdapter(
            onPromotionClick = onPromotionClick,
        )
    }

    /**
     * Forwards taps on a promotion row to the view model, which decides what to do with them.
     */
    private val onPromotionClick: (UiModel.Promotion) -> Unit = { promo ->
        viewModel.toPromotionDetail(promo)
    }

    /**
     * Non-null accessor; checkNotNull throws IllegalStateException if used before onCreateView or
     * after onDestroy.
     */
    private val binding: FragmentPromotionsSuggestionsBinding
        get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because reading viewModel builds it with the injected
        // factory.
        PromotionsComponentHolder.component.inject(this)
        viewModel.setSuggestion(suggestion)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false: the container only supplies layout params, and the fragment
        // manager attaches the returned root itself.
        _binding = FragmentPromotionsSuggestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached here before the flows start, so the first submitList already has
        // a recycler to draw into.
        initView(binding)
        subscribeViewModel(viewModel)
    }

    private fun bindSuggestion(screenBinding: FragmentPromotionsSuggestionsBinding, item: PromotionSuggestion) {
        screenBinding.run {
            promotionsSuggestionsLabel.setText(item.name)
            promotionsSuggestionsImage.setImageWithoutBG(item.image, placeholder = R.color.gray_light)
            // Clears earlier images, because this runs on every view-state emission and would
            // otherwise keep appending. With five URLs, indices 0 to 3 are inflated and index 4 is
            // skipped.
            promotionsSuggestionsImagesContainer.removeAllViews()
            // Only the first four partner images are shown
            item.promotionImages.forEachIndexed { index, url ->
                if (index < 4) {
                    val container = promotionsSuggestionsImagesContainer
                    val itemBinding = ItemPartnerImageBinding.inflate(LayoutInflater.from(context))
                    // This if has no braces, so it guards only the margin call: every image except
                    // the first gets a right margin of 6f. Inflation, loading and addView run for
                    // all four.
                    if (index != 0)
                    itemBinding.root.marginsWrapContent(right = 6f)
                    itemBinding.suggestionBrandImage.setImage(url, placeholder = R.color.addColorBlue)
                    container.addView(itemBinding.root)
                }
            }
        }
    }
    /**
     * Success path: the shimmer is removed, the content shown and the error panel hidden.
     */
    private fun hideProgress() {
        binding.promotionsSuggestionsItemsShimmer.gone()
        binding.promotionsSuggestionsContent.show()
        binding.promotionsSuggestionsError.errorPanel.hide()
    }

    private fun initRecycler(recycler: RecyclerView) {
        recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recycler.adapter = promotionsAdapter
        // The rounded underlay is drawn only beneath items whose view type equals
        // PromotionsAdapter.ItemType.PROMO.value. Other row types get no rounding.
        recycler.addItemDecoration(
            DecoratorBuilder()
                .underlay(
                    TypedDecor(
                        PromotionsAdapter.ItemType.PROMO.value,
                        RoundDecorator(16f.px)
                    )
                )
                .build()
        )
    }

    private fun initView(screenBinding: FragmentPromotionsSuggestionsBinding) {
        screenBinding.promotionsSuggestionsAppbar.run {
            // The title string comes from the utils module's resources, not from this feature's R.
            toolbarTitle.setText(getString(ru.melsarel.brs2.utils.R.string.promotions))
            toolbar.setNavigationButton(action = { viewModel.onBackButtonPressed() } )
        }
        screenBinding.promotionsSuggestionsRegisterButton.setOnClickListener {
            viewModel.registerPromotion()
        }
        val recycler = screenBinding.promotionsSuggestionsRecyclerView
        initRecycler(recycler)
    }

    /**
     * The message is shown twice: once as a toast and once as text inside the inline error panel,
     * which replaces the content.
     */
    private fun showError(message: TextData) {
        toastShort(message)
        binding.promotionsSuggestionsItemsShimmer.hideInstant()
        binding.promotionsSuggestionsError.errorPanel.show()
        binding.promotionsSuggestionsError.errorContent.errorMessage.setText(message)
        binding.promotionsSuggestionsContent.hideInstant()
    }

    /**
     * The error and content views are hidden instantly before the shimmer appears, so they never
     * show on top of the loading state.
     */
    private fun showProgress() {
        binding.promotionsSuggestionsError.errorPanel.hideInstant()
        binding.promotionsSuggestionsContent.hideInstant()
        binding.promotionsSuggestionsItemsShimmer.show()
    }

    private fun subscribeViewModel(viewModel: PromotionsSuggestionsViewModel) {
        // Collected in the view lifecycle scope, so collection ends with the view and each
        // onViewCreated starts a fresh set of collectors.
        viewModel.suggestion.onEach { state ->
            when (state) {
                is ScreenStateBlank.Error -> showError(state.msg)
                // Loading and Success are singletons matched by equality. Any other
                // ScreenStateBlank value leaves the views as they are.
                ScreenStateBlank.Loading -> showProgress()
                ScreenStateBlank.Success -> hideProgress()
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.uiActions.onEach { action ->
            when (action) {
                UiActions.None -> { }
                is SuggestionUiActions.RegisterResult -> { updateRegisteredPromotions() }
                // Scrolls to the top on demand, apart from the scroll that follows each list
                // update below.
                UiActions.ScrollToFirstPosition -> binding.promotionsSuggestionsRecyclerView.scrollToPosition(0)
                is UiActions.Toast -> toastShort(action.msg)
                is UiActions.Dialog -> showDialog(action.data)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Each emission rebinds the whole header, including rebuilding the partner images, and
        // replaces the list.
        viewModel.viewState.onEach { state: SuggestionViewState ->
            binding.run {
                bindSuggestion(this@run, state.suggestion)
                promotionsSuggestionsRegisterButton.visibility = if (state.showRegisterButton) View.VISIBLE else View.GONE
                // The callback runs once the adapter has applied the new list, so every update
                // ends scrolled to position 0.
                promotionsAdapter.submitList(state.list) {
                    binding.promotionsSuggestionsRecyclerView.scrollToPosition(0)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A listener registered under the request key receives a bundle whose success key is set to
     * true. This is all the fragment does with a registration result.
     */
    private fun updateRegisteredPromotions() {
        setFragmentResult(
            requestKey = SUGGESTION_PROMOTIONS_REGISTRATION_REQUEST_RESULT_KEY,
            result = bundleOf(SUGGESTION_REGISTRATION_SUCCESS_BUNDLE_KEY to true)
        )
    }

    companion object {

        const val SUGGESTION_PROMOTIONS_REGISTRATION_REQUEST_RESULT_KEY = "suggestionsRequestRegistration"
        const val SUGGESTION_REGISTRATION_SUCCESS_BUNDLE_KEY = "suggestionsRegistrationSuccess"
        /**
         * Private: only newInstance writes this key and only the suggestion property reads it.
         */
        private const val SUGGESTION_KEY = "suggestionCode"

        /**
         * Places the suggestion in the arguments bundle, where the fragment manager keeps it
         * across recreation of the fragment.
         */
        fun newInstance(suggestion: PromotionSuggestion): PromotionsSuggestionsFragment {
            return PromotionsSuggestionsFragment().apply {
                arguments = bundleOf(
                    SUGGESTION_KEY to suggestion
                )
            }
        }

    }

}
