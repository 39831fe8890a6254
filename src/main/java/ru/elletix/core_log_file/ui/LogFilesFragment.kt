/*
 * Shows the saved log files and passes user actions to an activity-scoped LogFilesViewModel, which
 * answers through two flows. When the view is created, the view model is initialised with the
 * default log storage directory. Two coroutines then collect its output: uiState redraws the
 * loading overlay, button enablement, the select-all check, the list and the helper text, and
 * eventState triggers one-off dialogs, file sharing or file opening. The toolbar, list adapter and
 * button listeners are wired in initUI, and each button only calls the view model.
 */
package ru.elletix.core_log_file.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ru.elletix.core_log_file.databinding.LogsLayoutBinding
import ru.elletix.core_log_file.logger.LogToFileTimberTree
import ru.elletix.core_log_file.model.LogFilesUiModel
import ru.elletix.core_log_file.model.UiEvents
import ru.elletix.core_log_file.presenter.LogFilesViewModel
import ru.melsarel.brs2.utils.openTextFile
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.shareFilesOnSocialMedia
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf

class LogFilesFragment : Fragment() {

    private var _binding: LogsLayoutBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the same instance and its state outlive this fragment's view and
     * are shared with other fragments of that activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(LogFilesViewModel::class.java)
    }

    /**
     * Created on first use with the view model, so per-row actions reach the same instance that
     * the fragment observes.
     */
    private val logsAdapter by lazy { LogsAdapter(viewModel) }

    private fun initUI() {
        binding.logsToolbar.toolbarTitle.setText("Сохраненные логи")
        binding.logsToolbar.toolbar.setNavigationButton(activity = requireActivity())

        binding.listView.adapter = logsAdapter
        // Item animations are turned off, so rows change in place when a new list is submitted
        // from uiState.
        binding.listView.itemAnimator = null
        binding.listView.removeSupportsChangeAnimationsInDefaultAnimator()

        binding.deleteButton.setOnClickListener {
            viewModel.deleteSelectedFiles()
        }

        binding.shareButton.setOnClickListener {
            viewModel.shareFiles()
        }

        binding.selectAll.setOnClickListener {
            viewModel.selectAll()
        }
    }

    private fun observeEvents() {
        // Events are handled only while resumed, so dialogs and share or open actions are not
        // started from a screen in the background; event types other than the three below are
        // ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.eventState.collect {
                when (val event = it.getValue()) {
                    is UiEvents.Dialog -> {
                        showDialog(dialog = event.dialog)
                    }

                    is UiEvents.ShareFiles -> {
                        requireContext().shareFilesOnSocialMedia(event.files)
                    }

                    is UiEvents.OpenFile -> {
                        requireContext().openTextFile(event.file)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun observeUIState() {
        // Collection starts at STARTED and suspends below it; each emission redraws the whole
        // screen from the model.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect {
                updateUI(it)
            }
        }
    }

    private fun updateUI(state: LogFilesUiModel) {
        binding.loading.root.showIf(state.isLoading)
        binding.deleteButton.isEnabled = state.isShowDeleteButton
        // Share uses the same flag as delete, so both buttons are enabled or disabled together.
        binding.shareButton.isEnabled = state.isShowDeleteButton
        binding.selectAll.isChecked = state.isSelectedAll
        logsAdapter.submitList(state.list)
        binding.deleteHelperText.setText(state.deleteHelperText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LogsLayoutBinding.inflate(inflater, container, false)
        // This runs on every view creation, including each time the view is rebuilt; the directory
        // comes from the default storage of LogToFileTimberTree.
        viewModel.init(LogToFileTimberTree.getDefaultStorage(requireContext()).getStorageDirectory())
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors are launched before initUI, but they only run once the view lifecycle
        // reaches STARTED or RESUMED, and by then the adapter and listeners are in place.
        observeUIState()
        observeEvents()
        initUI()
    }
}
