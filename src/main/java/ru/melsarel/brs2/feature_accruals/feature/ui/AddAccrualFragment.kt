/*
 * Shows a screen for adding an accrual in one category, which gets its id, label and image from
 * the fragment arguments. onCreate injects the view-model factory and starts the view model with
 * the category id. Two flows from AddAccrualViewModel drive the view: uiState redraws the document
 * section, and eventState shows toasts or dialogs, or finishes the screen. The add button and the
 * document bottom sheet send user input back to the view model. On success, a boolean "needs
 * reloading" flag is posted as a fragment result before navigating back.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.customListAdapter
import javax.inject.Inject
import ru.melsarel.brs2.feature_accruals.R
import ru.melsarel.brs2.feature_accruals.databinding.FragmentAddAccrualBinding
import ru.melsarel.brs2.feature_accruals.feature.di.AccrualsComponentHolder
import ru.melsarel.brs2.feature_accruals.feature.model.ui.AddAccrualState
import ru.melsarel.brs2.feature_accruals.feature.model.ui.DocumentScreenModel
import ru.melsarel.brs2.feature_accruals.feature.model.ui.UiEvents
import ru.melsarel.brs2.feature_accruals.feature.presenter.AddAccrualViewModel
import ru.melsarel.brs2.feature_accruals.feature.ui.adapter.DocumentsBottomSheetAdapter
import ru.melsarel.brs2.feature_accruals.feature.ui.utils.DocumentsClickListener
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.getViaSerializable
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

class AddAccrualFragment : Fragment() {

    private var _binding: FragmentAddAccrualBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Kept in a field so that the item click listener can dismiss the sheet it belongs to.
     */
    private var documentDialog: MaterialDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so it needs viewModelFactory to be injected before first access.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AddAccrualViewModel::class.java]
    }

    private val categoryId by lazy {
        // Null when the fragment has no arguments, and 0 when the key is absent.
        arguments?.getInt(CATEGORY_ID, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because that line creates the lazy viewModel through the
        // injected factory.
        AccrualsComponentHolder.component.inject(this)
        viewModel.init(categoryId ?: 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddAccrualBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are started before initUI. Both use the same binding, which already exists
        // at this point.
        observeUIState()
        observeEvents()
        initUI()
    }

    private fun initUI() {
        binding.toolbarAddAccrual.toolbarTitle.setText(getString(R.string.accruals_invoice))
        binding.toolbarAddAccrual.toolbar.setNavigationButton(activity = requireActivity())

        binding.nestedScroll.setOnScrollAppbarElevation(binding.toolbarAddAccrual.appbar)
        binding.addAccrualAddBtn.onSafeClick {
            val text = binding.addAccrualEt.et.text?.toString()
            // The field text, or an empty string when it is null, is passed as both arguments.
            viewModel.subscribe(text.orEmpty(), text.orEmpty())
        }
    }

    private fun observeEvents() {
        // Events are collected with RESUMED, while UI state uses the default state of
        // observeOnLifecycle. The else branch covers any other value that getValue returns.
        observeOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.eventState.collect { event ->
                when (val event = event.getValue()) {
                    is UiEvents.Toast -> toastShort(event.message)

                    is UiEvents.Dialog -> showDialog(event.dialog)

                    is UiEvents.AddingSuccess -> setResult(event.needReloading)
                    else -> Unit
                }
            }
        }
    }

    private fun observeUIState() {
        observeOnLifecycle {
            viewModel.uiState.collect { state ->
                updateUI(state)
            }
        }
    }

    private fun setMaxLengthInputFilter(binding: FragmentAddAccrualBinding, maxLength: Int){
        // Replaces every existing filter with a single length filter, so repeated state updates
        // never stack filters.
        binding.addAccrualEt.et.filters = arrayOf(
            InputFilter.LengthFilter(maxLength)
        )
    }

    /**
     * Publishes the flag under the request key that the accruals list listens to, then asks the
     * view model to go back.
     */
    internal fun setResult(result: Boolean) {
        setFragmentResult(
            "ACCRUALS_LIST_REQUEST_ADD_ACCRUAL",
            bundleOf("ACCRUALS_LIST_RESULT_ADD_ACCRUAL" to result)
        )
        viewModel.navigateBack()
    }

    private fun showDocumentsBottomSheetDialog(documents: List<DocumentScreenModel>) {
        // The click listener dismisses the sheet before it forwards the chosen document.
        documentDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .customListAdapter(
                DocumentsBottomSheetAdapter(
                    DocumentsClickListener { document ->
                        documentDialog?.dismiss()
                        viewModel.onDocumentSelected(document)
                    }
                ).apply {
                    submitList(documents)
                }
            )
            .cornerRadius(12F)
        documentDialog?.show()
    }

    internal fun updateUI(state: AddAccrualState) {
        // The category image and label are read from the arguments on every state.
        // requireArguments throws if none are set. Missing values fall back to ImageModel.NULL and
        // TextData.empty.
        showLoading(state.isLoading)

        binding.ivIcon.setImageCard(requireArguments().getViaSerializable(CATEGORY_IMAGE) ?: ImageModel.NULL)
        binding.addAccrualSupplierTitle.setText(requireArguments().getViaSerializable(CATEGORY_LABEL) ?: TextData.empty)

        // When there are no documents, this block is skipped. The chevron is not shown and tapping
        // the type block opens nothing.
        if (state.documents.isNotEmpty()) {
            state.selectedDocument?.let { document ->
                binding.addAccrualName.setText(document.documentName.getString(requireContext()))
                // The title and its help label both show the selected document's name.
                binding.addAccrualNameHelp.setText(document.documentName.getString(requireContext()))

                setMaxLengthInputFilter(binding, document.maxLength)

                binding.addAccrualHelp.setText(document.questionMark?.getString(requireContext()))
                // The error text is visible only while inputIsValid is false.
                binding.addAccrualHelpErrorText.showIf(!state.inputIsValid)
            }
            binding.addAccrualChevron.show()
            // The listener is replaced on each state, so the sheet always lists the latest
            // documents.
            binding.addAccrualTypeBlock.setOnClickListener {
                showDocumentsBottomSheetDialog(state.documents)
            }
        }
    }

    companion object {
        private const val CATEGORY_ID = "categoryId"
        private const val CATEGORY_LABEL = "categoryLabel"
        private const val CATEGORY_IMAGE = "categoryImage"

        /**
         * TextData and ImageModel are stored in the bundle here and read back with
         * getViaSerializable in updateUI.
         */
        fun newInstance(categoryId: Int, categoryLabel: TextData, categoryImage: ImageModel) =
            AddAccrualFragment().apply {
                arguments = bundleOf(
                    CATEGORY_ID to categoryId,
                    CATEGORY_LABEL to categoryLabel,
                    CATEGORY_IMAGE to categoryImage
                )
            }
    }
}
