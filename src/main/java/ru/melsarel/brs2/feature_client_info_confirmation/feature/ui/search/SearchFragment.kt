/*
 * Lets the user search for and pick a value for one client-info element (passport issuer,
 * workplace name or address, home or registration address) and returns the edited element to the
 * caller as a fragment result. Arguments written by newInstance are read back in onCreate and
 * passed to SearchViewModel.init, after which the view renders each uiState emission and sends
 * typed text to the view model. A result is built either from the typed query when the toolbar
 * action is pressed, or from a tapped list item. Both paths post under "uiElementRequest" with the
 * key "uiElementResult" and then navigate back.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.search

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.FragmentSearchBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.di.ClientInfoConfirmationComponentHolder
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.AddressModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.AddressSuggestion
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.EmptyAddress
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.EmptyOrganization
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.EmptyPassportIssuer
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.Named
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.OrganizationSuggestion
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.SearchUiModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.StepTypeEnum
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.toAddressModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter.SearchViewModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.search.list.SearchItemsAdapter
import ru.melsarel.brs2.utils.emojiInputFilter
import ru.melsarel.brs2.utils.getBooleanArg
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.showSoftKeyboard
import ru.melsarel.brs2.utils.showSoftKeyboardForced
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addItemOffsets
import timber.log.Timber

class SearchFragment : Fragment() {

    /**
     * Argument bundle keys: newInstance writes them and onCreate reads them, so both sides must
     * use these same constants.
     */
    companion object {
        private const val ELEMENT_KEY = "uiElementkey"
        private const val ADDRESS_GOAL_KEY = "addressGoalKey"
        private const val WORK_GOAL_KEY = "workGoalKey"
        private const val PRODUCT_TYPE_KEY = "productType"
        private const val STEP_TYPE_KEY = "stepType"

        /**
         * productType and stepType may be null; bundleOf stores the null, and onCreate then reads
         * it back as null.
         */
        fun newInstance(
            element: UiElements,
            isNameSearching: Boolean,
            isRegistrationAddress: Boolean,
            productType: ProductType?,
            stepType: StepTypeEnum?,
        ) = SearchFragment().apply {
            arguments = bundleOf(
                ELEMENT_KEY to element,
                WORK_GOAL_KEY to isNameSearching,
                ADDRESS_GOAL_KEY to isRegistrationAddress,
                PRODUCT_TYPE_KEY to productType,
                STEP_TYPE_KEY to stepType
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the factory is first touched after inject() in onCreate; reading viewModel earlier
     * would fail on the uninitialized lateinit factory.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SearchViewModel::class.java]
    }

    private var _binding: FragmentSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel, because its lazy initializer needs the
        // injected factory.
        ClientInfoConfirmationComponentHolder.getComponent().inject(this)
        val element = requireArguments().run {
            // API 33+ uses the typed overload; older versions use the deprecated call plus a safe
            // cast, so a missing or mismatched value becomes null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getParcelable(
                    ELEMENT_KEY,
                    UiElements::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                this.getParcelable<Parcelable>(ELEMENT_KEY) as? UiElements
            }
        }
        // Missing flags default to false.
        val isNameGoal = getBooleanArg(WORK_GOAL_KEY, false)
        val isAddressGoal = getBooleanArg(ADDRESS_GOAL_KEY, false)
        val productType = requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getSerializable(PRODUCT_TYPE_KEY, ProductType::class.java)
            } else {
                @Suppress("DEPRECATION")
                this.getSerializable(PRODUCT_TYPE_KEY) as? ProductType
            }
        }
        val stepType = requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getSerializable(STEP_TYPE_KEY, StepTypeEnum::class.java)
            } else {
                @Suppress("DEPRECATION")
                this.getSerializable(STEP_TYPE_KEY) as? StepTypeEnum
            }
        }
        // Runs on every onCreate, including after recreation, so the view model is given the same
        // arguments again each time.
        viewModel.init(element, isNameGoal, isAddressGoal, productType, stepType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not kept alive while the fragment itself
        // survives, for example on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi runs first so the adapter is already attached when updateUi casts it on the first
        // state emission.
        initUi()
        observeUiState()
    }

    /**
     * Builds the result from the free text in the search field, not from a suggestion, for when
     * the user confirms what they typed.
     */
    private fun actionReadyClick() {
        val uiElement = viewModel.getUiElement()
        val resultEl: UiElements? =
            if (uiElement is UiElements.Passport) {
                // A six-digit issuer code is written as XXX-XXX
                val passport = uiElement.passport.copy(
                    issuer = viewModel.getQuery().let {
                        // "123456" becomes "123-456"; "12345" or "12a456" is kept exactly as
                        // typed.
                        if (it.length == 6 && TextUtils.isDigitsOnly(it)) {
                            "${it.take(3)}-${it.takeLast(3)}"
                        } else {
                            it
                        }
                    })
                uiElement.copy(passport = passport)
            } else if (uiElement is UiElements.Work) {
                // In name search, the query becomes the workplace name and opf and inn are
                // cleared, because only an OrganizationSuggestion supplies them. If work is null,
                // the element keeps a null work.
                if (viewModel.uiState.value.isNameSearching) {
                    val w = uiElement.work?.copy(name = viewModel.getQuery(), opf = null, inn = null)
                    uiElement.copy(work = w)
                } else if (
                    uiElement.work?.address?.foreignAddress != null &&
                    !uiElement.work.address.foreignAddress.equals(viewModel.getQuery(), true)
                ) {
                    // A foreign free-text address that differs from the query, ignoring case, is
                    // replaced by an AddressModel holding only the query. For example, "BERLIN" vs
                    // "berlin" counts as equal, so the element is returned unchanged.
                    val addr =
                        uiElement.work.copy(address = AddressModel(foreignAddress = viewModel.getQuery()))
                    uiElement.copy(work = addr)
                } else {
                    uiElement
                }
            } else if (uiElement is UiElements.Address) {
                // Same rule for the registration address. This branch posts the result and
                // navigates back itself and then returns, which gives the same outcome as the
                // shared code at the end.
                if (viewModel.uiState.value.isRegistrationAddress && uiElement.registrationAddress?.foreignAddress != null &&
                    !uiElement.registrationAddress.foreignAddress.equals(viewModel.getQuery(), true)
                ) {
                    val r =
                        uiElement.copy(registrationAddress = AddressModel(foreignAddress = viewModel.getQuery()))
                    setFragmentResult("uiElementRequest", bundleOf("uiElementResult" to r))
                    viewModel.navigateBack()
                    return
                } else if (!viewModel.uiState.value.isRegistrationAddress && uiElement.homeAddress?.foreignAddress != null &&
                    !uiElement.homeAddress.foreignAddress.equals(viewModel.getQuery(), true)
                ) {
                    // Same replacement for the home address when the registration flag is false.
                    val h =
                        uiElement.copy(homeAddress = AddressModel(foreignAddress = viewModel.getQuery()))
                    h
                } else {
                    uiElement
                }
            } else {
                uiElement
            }
        // Posted before navigating back so the listener registered for "uiElementRequest" receives
        // it.
        setFragmentResult("uiElementRequest", bundleOf("uiElementResult" to resultEl))
        viewModel.navigateBack()
    }

    private fun initUi() {
        binding.apply {
            toolbarSearch.toolbar.setNavigationButton {
                viewModel.navigateBack()
            }
            toolbarSearch.searchEt.searchEt.apply {
                showSoftKeyboardForced()
                // Multi-line with no line limit, so long text wraps onto further lines instead of
                // scrolling sideways.
                binding.toolbarSearch.searchEt.searchEt.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                binding.toolbarSearch.searchEt.searchEt.maxLines = Int.MAX_VALUE
                emojiInputFilter()
                // Appended to the existing filters so the emoji filter stays in place; every typed
                // character is upper-cased before it reaches the view model.
                filters = filters.plus(
                    InputFilter.AllCaps()
                )
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    // Each text change, including one made by updateUi, is sent to the view model
                    // as a non-null string.
                    override fun afterTextChanged(s: Editable?) =
                        viewModel.onSearchTextChange(s?.toString().orEmpty())
                })
            }
            toolbarSearch.toolbarAction.showInstant()
            toolbarSearch.toolbarAction.setOnClickListener {
                actionReadyClick()
            }
            rvSearchElements.setOnScrollAppbarElevation(toolbarSearch.appbar)
            // Item taps are routed to onItemClick.
            rvSearchElements.adapter =
                SearchItemsAdapter(
                    onClick = this@SearchFragment::onItemClick,
                )
            rvSearchElements.removeSupportsChangeAnimationsInDefaultAnimator()
            rvSearchElements.addItemOffsets(startOffset = 8F, topOffset = 8F)
        }
    }

    private fun observeUiState() {
        // Each uiState emission redraws the screen through updateUi.
        observeOnLifecycle {
            viewModel.uiState.collect {
                updateUi(it)
            }
        }
    }

    /**
     * Address suggestions, the empty-address entry and the empty-organization entry are handed to
     * the view model without posting a result. Every other item posts a result and closes the
     * screen.
     */
    private fun onItemClick(item: Named) = when (item) {
        is AddressSuggestion -> {
            viewModel.onAddressSuggestionClick(item.toAddressModel())
        }

        is EmptyAddress -> {
            viewModel.onEmptyAddressClick()
        }

        is EmptyOrganization -> {
            viewModel.navigateToSetNameScreen()
        }

        else -> {
            setResultListener(item)
            viewModel.navigateBack()
        }
    }

    /**
     * Works out the result for a tapped item by merging it into the current element; the outcome
     * depends on the element type and on the search flags.
     */
    private fun setResultListener(item: Named) {
        // Unless the element is updated below, the picked item itself is returned
        var resultEl: Any = item
        val uiElement = viewModel.getUiElement()
        if (uiElement is UiElements.Passport) {
            // Only the empty-issuer entry turns the typed query into the issuer, formatted as in
            // actionReadyClick; any other item is returned on its own.
            if (item is EmptyPassportIssuer) {
                val passport = uiElement.passport.copy(
                    issuer = viewModel.getQuery().let {
                        if (it.length == 6 && TextUtils.isDigitsOnly(it)) {
                            "${it.take(3)}-${it.takeLast(3)}"
                        } else {
                            it
                        }
                    })
                resultEl = uiElement.copy(passport = passport)
            }
        } else if (uiElement is UiElements.Work) {
            // An organization suggestion fills name, opf and inn. Any other item takes the typed
            // query as the name and clears opf and inn.
            if (viewModel.uiState.value.isNameSearching) {
                if (item is OrganizationSuggestion) {
                    val w = uiElement.work?.copy(
                        name = item.value,
                        opf = item.opf,
                        inn = item.inn,
                    )
                    resultEl = uiElement.copy(work = w)
                } else {
                    val w = uiElement.work?.copy(name = viewModel.getQuery(), opf = null, inn = null)
                    resultEl = uiElement.copy(work = w)
                }
            } else {
                // A workplace address search stores the suggestion as the work address; other
                // items return the element unchanged.
                if (item is AddressSuggestion) {
                    val w = uiElement.work?.copy(address = item.toAddressModel())
                    resultEl = uiElement.copy(work = w)
                } else {
                    resultEl = uiElement
                }
            }
        } else if (uiElement is UiElements.Address) {
            // The registration flag decides whether the suggestion replaces the registration
            // address or the home address.
            if (item is AddressSuggestion) {
                if (viewModel.uiState.value.isRegistrationAddress) {
                    resultEl = uiElement.copy(registrationAddress = item.toAddressModel())
                } else {
                    resultEl = uiElement.copy(homeAddress = item.toAddressModel())
                }
            } else {
                resultEl = uiElement
            }
        }
        // Navigation back is left to onItemClick, which calls this first.
        setFragmentResult("uiElementRequest", bundleOf("uiElementResult" to resultEl))
    }

    private fun updateUi(uiModel: SearchUiModel) {
        binding.apply {
            toolbarSearch.toolbarTitle.setText(uiModel.getTitle())
            // When the returned flag is true, the field is focused, the cursor moved to the end of
            // the query and the keyboard shown.
            val needShowKeyboard = toolbarSearch.searchEt.searchEt.setTextIfNotEquals(uiModel.query)
            if (needShowKeyboard) {
                // A failure while focusing or showing the keyboard is only logged, so the hint and
                // list below are still updated.
                try {
                    binding.toolbarSearch.searchEt.searchEt.requestFocus()
                    binding.toolbarSearch.searchEt.searchEt.setSelection(uiModel.query.length)
                    this@SearchFragment.showSoftKeyboard()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            // The hint view is given getHint(), and the adapter then gets the current list; if the
            // adapter is not a SearchItemsAdapter, the list is skipped.
            tvHint.setTextWithVisibilityGone(uiModel.getHint())
            (rvSearchElements.adapter as? SearchItemsAdapter)?.submitList(uiModel.getCurrentList())
        }
    }
}
