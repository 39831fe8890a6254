/*
 * Presents a full-height bottom sheet where the user filters a list of strings passed in arguments
 * and picks one. Arguments built by newInstance are read in onCreate to seed the view model, and
 * the title is read when the view is set up. Typed text flows to viewModel.search, and each
 * uiState emission updates the search field and the adapter list. A tapped item is sent back
 * through the fragment result API and the sheet is dismissed.
 */
package ru.melsarel.brs2.feature_personal_information.ui.living_address

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import ru.melsarel.brs2.feature_personal_information.databinding.FragmentSearchItemBinding
import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationComponentHolder
import ru.melsarel.brs2.feature_personal_information.presenter.living_address.SearchItemViewModel
import ru.melsarel.brs2.utils.getFullHeightDialog
import ru.melsarel.brs2.utils.getStringArg
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.showSoftKeyboard
import ru.melsarel.brs2.utils.textFlowOnEach

class SearchItemFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentSearchItemBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: SearchItemViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[SearchItemViewModel::class.java]
    }



    override fun getTheme() =
        ru.melsarel.brs2.utils.R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialogTransparentBackground


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the first access of viewModel, because the lazy delegate
        // reads viewModelFactory; calling init first would hit the uninitialized lateinit.
        PersonalInformationComponentHolder.component.inject(this)
        // A missing items argument gives an empty list rather than null.
        val items = requireArguments().getStringArrayList(ITEMS_KEY)?.toList().orEmpty()
        viewModel.init(items)

    }

    /**
     * The tapped string is published as a fragment result, keyed by the values getStringArg
     * returns for REQUEST_KEY and RESULT_KEY, and then the sheet closes.
     */
    private val searchAdapter by lazy {
        ItemAdapter { item ->
            setFragmentResult(
                getStringArg(REQUEST_KEY, REQUEST_KEY),
                bundleOf(
                    getStringArg(RESULT_KEY, RESULT_KEY) to item
                )
            )
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = getFullHeightDialog()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUiState()
    }

    private fun initUi() {
        with(binding) {
            tvTitle.text = requireArguments().getString(TITLE_KEY, "")
            closeButton.setOnClickListener {
                dismiss()
            }
            rvItems.adapter = searchAdapter
            observeChangeSearchView()

            searchView.searchEt.apply {
                requestFocus()
                showSoftKeyboard()
                // The text observer is attached just above, so restoring the saved query here also
                // passes it through viewModel.search.
                setText(viewModel.uiState.value.search) // восстанавливаем состояние поиска
            }
        }
    }

    private fun observeChangeSearchView() {
        binding.searchView.searchEt.textFlowOnEach {
            viewModel.search(it)
        }.launchIn(lifecycleScope)
    }

    private fun observeUiState() {
        observeOnLifecycle {
            viewModel.uiState.collect {
                with(binding.searchView.searchEt) {
                    // Writing only when the text differs keeps the field from being reset to an
                    // identical value, which would re-fire the text observer and move the cursor.
                    if (this.text.toString() != it.search) {
                        setText(it.search)
                    }
                }
                searchAdapter.submitList(it.filteredItems)
            }
        }
    }

    companion object {
        const val REQUEST_KEY = "search_request"
        const val RESULT_KEY = "search_result"
        const val TITLE_KEY = "title"
        const val ITEMS_KEY = "items"
        fun newInstance(
            requestKey: String,
            resultKey: String,
            items: List<String>,
            title: String
        ) = SearchItemFragment().apply {
            arguments = Bundle().apply {
                putString(REQUEST_KEY, requestKey)
                putString(RESULT_KEY, resultKey)
                putString(TITLE_KEY, title)
                // Bundle stores string lists only as ArrayList, so the list is copied into one.
                putStringArrayList(ITEMS_KEY, ArrayList(items))
            }
        }
    }
}
