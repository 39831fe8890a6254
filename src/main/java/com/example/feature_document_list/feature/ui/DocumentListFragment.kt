/*
 * Shows the signed documents passed in the fragment arguments and sends taps, the toolbar's back
 * button and screen state to and from DocumentListViewModel. newInstance puts the list into the
 * arguments under DOCUMENTS_KEY. onCreate injects the factory and, on a fresh start only, hands
 * that list to the view model's initList. Once the view exists, the fragment collects two flows:
 * each UiModel from uiState fills the adapter and sets the list's loading look, and each Dialog
 * from eventState becomes a dialog.
 */
package com.example.feature_document_list.feature.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.example.feature_document_list.feature.di.DocumentListComponentHolder
import com.example.feature_document_list.feature.model.UiEvents
import com.example.feature_document_list.feature.model.UiModel
import com.example.feature_document_list.feature.presenter.DocumentListViewModel
import com.example.feature_document_list.feature.ui.list.ItemDocumentViewHolder
import javax.inject.Inject
import ru.melsarel.brs2.feature_document_list.R
import ru.melsarel.brs2.feature_document_list.databinding.FragmentDocumentListBinding
import ru.melsarel.brs2.feature_document_list.databinding.LayoutItemDocumentBinding
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.showDialog

/**
 * The signed documents handed over by the caller; a tap opens the document's PDF.
 */
class DocumentListFragment : Fragment() {

    /**
     * Set by the component's inject call in onCreate; being lateinit, reading it any earlier
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the provider is built only after injection has set viewModelFactory. The view model
     * is scoped to this fragment and so outlives configuration changes.
     */
    private val viewModel: DocumentListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DocumentListViewModel::class.java]
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentDocumentListBinding? = null
    /**
     * Throws a NullPointerException outside that window, so it must not be used from callbacks
     * that can run once the view is gone.
     */
    private val binding get() = _binding!!

    /**
     * Built with the fragment, before injection; the lambda reads viewModel only when an item is
     * tapped, and by then the factory is set.
     */
    private val adapter = DocumentsAdapter { viewModel.onDocumentClick(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before the initList call below, which is the first read of the lazy
        // viewModel and needs the factory.
        DocumentListComponentHolder.getComponent().inject(this)
        super.onCreate(savedInstanceState)
        // Only a fresh screen takes the list from the arguments; a recreated one keeps the view
        // model's state.
        if (savedInstanceState == null) viewModel.initList(documentsArg())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentDocumentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the old view hierarchy be collected while the fragment lives
        // on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appToolbar.toolbarTitle.setText(R.string.documents)
        binding.appToolbar.toolbar.setNavigationButton { viewModel.exit() }
        binding.rvDocuments.adapter = adapter
        // Collection starts after the adapter is attached, so the first UiModel already has an
        // adapter to fill.
        observeOnLifecycle { viewModel.uiState.collect(::render) }
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is UiEvents.Dialog -> with(data.dialogData) {
                        // The dialog's fields are passed through unchanged; with(data.dialogData)
                        // lets them be named directly.
                        requireContext().showDialog(
                            title = title,
                            message = message,
                            positiveButton = positiveButton,
                            positiveButtonAction = positiveButtonAction,
                            negativeButton = negativeButton,
                            negativeButtonAction = negativeButtonAction,
                            onNegativeButtonAndDismissAreSame = onNegativeButtonAndDismissAreSame
                        )
                    }
                    // The when covers null as well as None because getValue's result is nullable;
                    // both show nothing.
                    UiEvents.None, null -> Unit
                }
            }
        }
    }

    private fun render(model: UiModel) {
        // submitList diffs the new list against the shown one with DIFF, so only changed rows
        // rebind. Passing the same list instance again is ignored.
        adapter.submitList(model.documents)
        // While a document is being fetched the list takes no further taps.
        binding.rvDocuments.isEnabled = !model.isLoading
        // Opacity and enabled state both follow isLoading, so they switch back together when
        // loading ends.
        binding.rvDocuments.alpha = if (model.isLoading) 0.5f else 1f
    }

    /**
     * The typed getParcelableArrayList exists only from API 33 (TIRAMISU), so older versions use
     * the untyped, deprecated one. Both give null when there are no arguments or no list under the
     * key.
     */
    @Suppress("DEPRECATION")
    private fun documentsArg(): List<SignedDocumentsModel>? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(DOCUMENTS_KEY, SignedDocumentsModel::class.java)
        } else {
            arguments?.getParcelableArrayList(DOCUMENTS_KEY)
        }

    /**
     * ListAdapter keeps the current list and applies updates through DIFF; every holder receives
     * the same onClick.
     */
    private class DocumentsAdapter(
        private val onClick: (SignedDocumentsModel) -> Unit
    ) : ListAdapter<SignedDocumentsModel, ItemDocumentViewHolder>(DIFF) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemDocumentViewHolder(
            LayoutItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )

        /**
         * getItem reads the adapter's current list, so position must be this adapter's own.
         */
        override fun onBindViewHolder(holder: ItemDocumentViewHolder, position: Int) =
            holder.onBind(getItem(position))
    }

    companion object {
        /**
         * The same key is written by newInstance and read back by documentsArg.
         */
        private const val DOCUMENTS_KEY = "DOCUMENTS_KEY"

        private val DIFF = object : DiffUtil.ItemCallback<SignedDocumentsModel>() {
            // Rows match by id, so a document whose other fields change is rebound in place rather
            // than removed and inserted again.
            override fun areItemsTheSame(oldItem: SignedDocumentsModel, newItem: SignedDocumentsModel) =
                oldItem.id == newItem.id

            // Whether a matched row needs rebinding depends on SignedDocumentsModel's equals.
            override fun areContentsTheSame(oldItem: SignedDocumentsModel, newItem: SignedDocumentsModel) =
                oldItem == newItem
        }

        /**
         * The list is copied into an ArrayList, the type that documentsArg reads back with
         * getParcelableArrayList.
         */
        fun newInstance(documentList: List<SignedDocumentsModel>) = DocumentListFragment().apply {
            arguments = bundleOf(DOCUMENTS_KEY to ArrayList(documentList))
        }
    }
}
