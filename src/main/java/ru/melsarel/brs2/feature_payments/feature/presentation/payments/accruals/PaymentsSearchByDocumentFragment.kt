/*
 * Builds a screen for searching by a document number: the user picks a document type and types the
 * number, and the result state swaps between progress, error and content panels. onCreate reads
 * the list of AccrualDocument values or a receiver id, plus a title and image, from the arguments
 * and passes them to the view model once. onViewCreated wires the toolbar and the find button,
 * then collects three view-model flows: search state drives the panels, view state redraws the
 * document-type block, and one-shot UI actions raise toasts or dialogs. Injection must run before
 * the first access to the view model, because its factory is injected.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.customListAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.feature_payments.databinding.FragmentSearchByDocumentBinding
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponentHolder
import ru.melsarel.brs2.feature_payments.feature.domain.model.AccrualDocument
import ru.melsarel.brs2.feature_payments.feature.presentation.model.DocumentUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsSearchByDocumentViewState
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.UiAction
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.adapter.DocumentsBottomSheetAdapter
import ru.melsarel.brs2.feature_payments.feature.presentation.utils.initToolbarQRButton
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsSearchByDocumentViewModel
import ru.melsarel.brs2.utils.getIntArg
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

class PaymentsSearchByDocumentFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PaymentsSearchByDocumentViewModel::class.java]
    }

    private var _binding: FragmentSearchByDocumentBinding? = null
    /**
     * Holds only the most recently shown bottom sheet, so onDocumentSelected dismisses that one.
     */
    private var documentDialog: MaterialDialog? = null

    /**
     * Throws a NullPointerException outside the window between onCreateView and onDestroy,
     * including from any coroutine still running after that.
     */
    private val binding get() = _binding!!

    // Typed Bundle getters are only available since API 33
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaymentsComponentHolder.component.inject(this)
        val sdkInt = Build.VERSION.SDK_INT
        // Each factory leaves some keys unset: the document factory sets no receiver id, and the
        // receiver factory sets no documents or image. The getters here then return null for
        // absent keys, and the as? casts give null for a value of another type.
        viewModel.initializeViewState(
            documents = requireArguments().let { arguments ->
                if (sdkInt >= 33) arguments.getParcelableArrayList(DOCUMENTS_KEY, AccrualDocument::class.java)
                else arguments.getParcelableArrayList<AccrualDocument>(DOCUMENTS_KEY)
            },
            receiverId = getIntArg(RECEIVER_ID_KEY, Int.MIN_VALUE),
            toolbarTitle = requireArguments().let { arguments ->
                if (sdkInt >= 33) arguments.getSerializable(SCREEN_TITLE_KEY, TextData::class.java)
                else arguments.getSerializable(SCREEN_TITLE_KEY) as? TextData
            },
            categoryImage = requireArguments().let { arguments ->
                if (sdkInt >= 33) arguments.getParcelable(CATEGORY_IMAGE_KEY, ImageData::class.java)
                else arguments.getParcelable<Parcelable>(CATEGORY_IMAGE_KEY) as? ImageData
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false: the fragment manager adds the root view itself, and container
        // only supplies layout params.
        _binding = FragmentSearchByDocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView comes first so the toolbar title, read synchronously from viewState.value,
        // reflects the state set in onCreate, and the find listener exists before any state is
        // drawn.
        initView(binding)
        subscribe(viewModel)
    }

    /**
     * Used for the Success search state; it is the inverse of showProgress and showError.
     */
    private fun hideProgress() = with(binding) {
        searchByDocumentProgress.progressLayout.goneInstant()
        searchByDocumentError.errorPanel.goneInstant()
        searchByDocumentNestedScroll.showInstant()
    }

    /**
     * The title is taken once, so later changes to toolbarTitle in the view state are not drawn
     * here.
     */
    private fun initAppbar(binding: FragmentSearchByDocumentBinding) {
        with(binding) {
            searchByDocumentAppbar.initToolbarQRButton(
                requireContext(),
                viewModel.viewState.value.toolbarTitle
            ) {
                viewModel.onQRButtonClicked()
            }

            searchByDocumentAppbar.toolbar.setNavigationButton {
                viewModel.navigateBack()
            }
        }
    }

    /**
     * Runs on every view-state emission and redraws the block from scratch. An empty document list
     * leaves the block as the layout defines it. With one document the block is disabled and the
     * arrow hidden. With three, it stays enabled and tapping opens the sheet.
     */
    private fun initDocumentTypeBlock(
        binding: FragmentSearchByDocumentBinding,
        viewState: PaymentsSearchByDocumentViewState
    ) = with(binding) {
        if (viewState.documents.isNotEmpty()) {
            searchByDocumentTypeBlock.isClickable = viewState.documents.size != 1
            searchByDocumentTypeBlock.isEnabled = viewState.documents.size != 1

            viewState.selectedDocument?.let { documentUiModel ->
                searchByDocumentName.text = documentUiModel.name.getString(requireContext())
                // Replaces the whole filter array, so a previously selected document's limit is
                // dropped. For maxLength 10, typing stops at 10 characters.
                setMaxLengthInputFilter(binding, documentUiModel.maxLength)
                searchByDocumentHelpText.text = documentUiModel.questionMark
                // The help error text is visible only while inputIsValid is false.
                searchByDocumentHelpErrorText.goneIf(viewState.inputIsValid)
            }

            searchByDocumentDropDownImage.showIf(viewState.documents.size != 1)

            // Re-registered on each emission so the sheet always lists the documents from the
            // latest state.
            binding.searchByDocumentTypeBlock.setOnClickListener {
                showDocumentsBottomSheetDialog(viewState.documents)
            }
        }
    }

    private fun initView(binding: FragmentSearchByDocumentBinding) = with(binding) {
        initAppbar(binding)

        searchByDocumentNestedScroll.setOnScrollAppbarElevation(
            searchByDocumentAppbar.appbar
        )

        // Clearing the hint and start icon before searching changes the field's look. A null text
        // skips the search call entirely.
        searchByDocumentFindBtn.setOnClickListener {
            binding.searchByDocumentEt.searchEt.hint = null
            binding.searchByDocumentEt.searchInput.setStartIconDrawable(null)
            binding.searchByDocumentEt.searchEt.text?.toString()?.let { viewModel.onSearchClicked(it) }
        }
    }

    private fun onDocumentSelected(document: DocumentUiModel) {
        // Dismissed before the view model is told, and the view model's next state then redraws
        // the block with the new selection.
        documentDialog?.dismiss()
        viewModel.onDocumentSelected(document)
    }

    private fun setMaxLengthInputFilter(
        binding: FragmentSearchByDocumentBinding,
        maxLength: Int
    ) {
        binding.searchByDocumentEt.searchEt.filters =
            arrayOf(InputFilter.LengthFilter(maxLength))
    }

    private fun showDocumentsBottomSheetDialog(
        documents: List<DocumentUiModel>
    ) {
        // A new dialog and adapter are built on each open, and the list is submitted before the
        // sheet is shown.
        documentDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).customListAdapter(
            DocumentsBottomSheetAdapter {
                onDocumentSelected(it)
            }.apply { submitList(documents) }
        ).cornerRadius(12f)
        documentDialog?.show()
    }

    /**
     * The message appears twice, as a toast and in the error panel, and the content scroll is
     * hidden behind it.
     */
    private fun showError(message: TextData) {
        toastShort(message)

        binding.searchByDocumentProgress.progressLayout.goneInstant()
        binding.searchByDocumentNestedScroll.goneInstant()
        binding.searchByDocumentError.errorPanel.showInstant()
        binding.searchByDocumentError.errorContent.errorMessage.setText(message)
    }

    private fun showProgress() = with(binding) {
        searchByDocumentError.errorPanel.goneInstant()
        searchByDocumentNestedScroll.goneInstant()
        searchByDocumentProgress.progressLayout.showInstant()
    }

    /**
     * Collected on the view lifecycle's scope, so collection lasts for the view's lifetime; subscribe
     * runs in each onViewCreated.
     */
    private fun subscribe(viewModel: PaymentsSearchByDocumentViewModel) {
        viewModel.searchState.onEach {
            // States other than Error, Loading and Success leave the panels as they are.
            when (it) {
                is ScreenStateBlank.Error -> showError(it.msg)
                ScreenStateBlank.Loading -> showProgress()
                ScreenStateBlank.Success -> hideProgress()
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.viewState.onEach {
            // binding is safe here only because the collection is tied to the view lifecycle.
            initDocumentTypeBlock(binding, it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.uiAction.onEach {
            when (val action = it.getValue()) {
                is UiAction.Toast -> toastShort(action.msg)
                is UiAction.Dialog -> showDialog(action.data)
                // None, or an action already taken, carries nothing and is ignored.
                UiAction.None, null -> return@onEach
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    companion object {
        private const val DOCUMENTS_KEY = "documents"
        private const val RECEIVER_ID_KEY = "receiverId"
        private const val SCREEN_TITLE_KEY = "screenTitle"
        private const val CATEGORY_IMAGE_KEY = "categoryImage"

        /**
         * Used when the document types are already known. The receiver id is left unset, so
         * onCreate receives Int.MIN_VALUE for it.
         */
        fun newInstance(
            documents: List<AccrualDocument>,
            screenTitle: TextData,
            categoryImage: ImageData?
        ): PaymentsSearchByDocumentFragment {
            val fragment = PaymentsSearchByDocumentFragment()
            fragment.arguments = bundleOf(
                DOCUMENTS_KEY to documents,
                SCREEN_TITLE_KEY to screenTitle,
                CATEGORY_IMAGE_KEY to categoryImage
            )
            return fragment
        }

        /**
         * Used when only a receiver is known. The documents and image are absent, so onCreate
         * passes null for both, and the document-type block stays untouched while the list is
         * empty.
         */
        fun newInstance(
            receiverId: Int,
            screenTitle: TextData
        ): PaymentsSearchByDocumentFragment {
            val fragment = PaymentsSearchByDocumentFragment()
            fragment.arguments = bundleOf(
                RECEIVER_ID_KEY to receiverId,
                SCREEN_TITLE_KEY to screenTitle
            )
            return fragment
        }
    }
}
