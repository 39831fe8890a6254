/*
 * Shows the operations history of one auto payment, identified by the action id passed through
 * newInstance. The fragment injects itself and hands the id to AutoPayHistoryViewModel in
 * onCreate. Once the view exists it collects two flows: a screen state that toggles progress,
 * error and list, and a view state whose ready-made list goes straight into AutoPayHistoryAdapter.
 * Injection must come before the first use of viewModel, because its lazy initialiser reads the
 * injected factory.
 */
package ru.melsarel.brs2.feature_payments_help.ui.auto_pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.databinding.FragmentAutoPayHistoryBinding
import ru.melsarel.brs2.feature_payments_help.di.PaymentsHelpComponentHolder
import ru.melsarel.brs2.feature_payments_help.model.states.AutoPayHistoryViewState
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.adapters.AutoPayHistoryAdapter
import ru.melsarel.brs2.feature_payments_help.view_model.AutoPayHistoryViewModel
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

/**
 * History of one auto payment: its image, then the operations under date headers, or an empty
 * message when there were none.
 */
class AutoPayHistoryFragment : Fragment() {

    private var _binding: FragmentAutoPayHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroy.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy so the factory is read only after injection in onCreate.
     */
    private val viewModel: AutoPayHistoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AutoPayHistoryViewModel::class.java]
    }

    /**
     * One adapter serves the whole fragment instance; initViews attaches it to the new
     * RecyclerView each time a view is created.
     */
    private val historyAdapter by lazy { AutoPayHistoryAdapter() }

    companion object {
        private const val ACTION_ID_KEY = "actionIdKey"

        /**
         * The id is the only argument, and onCreate reads it back under the same key.
         */
        fun newInstance(actionId: Int) = AutoPayHistoryFragment().apply {
            arguments = bundleOf(ACTION_ID_KEY to actionId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaymentsHelpComponentHolder.component.inject(this)
        // A missing argument reads as 0, which the view model turns into the loading error.
        viewModel.initState(requireArguments().getInt(ACTION_ID_KEY, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAutoPayHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Views are set up before collecting starts, so the first emitted list already finds the
        // adapter attached.
        subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun initViews() = with(binding) {
        historyToolbar.toolbarTitle.text = getString(R.string.history_operation)
        historyToolbar.toolbar.setNavigationButton(R.drawable.ic_back_chevron) { viewModel.navigateBack() }
        historyContent.layoutManager = LinearLayoutManager(requireContext())
        historyContent.adapter = historyAdapter
    }

    private fun subscribe() {
        // Each flow gets its own block, because a collect suspends until its flow completes; two
        // flows collected in one block would run one after the other.
        observeOnLifecycle {
            viewModel.autoPayHistoryState.collect { showScreenState(it) }
        }
        observeOnLifecycle {
            viewModel.viewState.collect { showUi(it) }
        }
    }

    private fun showScreenState(state: ScreenStateBlank) = with(binding) {
        when (state) {
            ScreenStateBlank.Loading -> {
                historyErrorLayout.errorPanel.goneInstant()
                historyContent.goneInstant()
                historyProgressLayout.root.showInstant()
            }

            ScreenStateBlank.Success -> {
                historyProgressLayout.root.goneInstant()
                historyErrorLayout.errorPanel.goneInstant()
                historyContent.show()
            }

            is ScreenStateBlank.Error -> showError(state.msg)

            // Empty and Dismiss only hide the progress, so the list and the error panel keep
            // whatever visibility the previous state left them with.
            ScreenStateBlank.Empty, ScreenStateBlank.Dismiss -> {
                historyProgressLayout.root.goneInstant()
            }
        }
    }

    /**
     * Used for the Error state: it hides the progress and the list, writes the TextData message
     * and shows the error panel.
     */
    private fun showError(message: TextData) = with(binding) {
        historyProgressLayout.root.goneInstant()
        historyContent.goneInstant()
        historyErrorLayout.errorContent.errorMessage.setText(message)
        historyErrorLayout.errorPanel.showInstant()
    }

    private fun showUi(state: AutoPayHistoryViewState) {
        // The view state already carries the finished row models, so the fragment does no mapping
        // of its own.
        historyAdapter.submitList(state.uiModelList)
    }
}
