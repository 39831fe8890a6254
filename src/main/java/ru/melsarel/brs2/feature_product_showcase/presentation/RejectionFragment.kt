/*
 * Lets the user pick a reason for rejecting a suggestion and send that rejection. The suggestion
 * id comes from the fragment arguments and is passed to the view model, which loads the reason
 * list and later sends the response. Each loaded reason becomes a dynamically created radio
 * button, and reasonButtons maps its generated view id back to the reason. The chosen reason and
 * the free-text reason go to the view model, and a successful send closes the screen through the
 * back dispatcher.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.melsarel.brs2.feature_product_showcase.R
import ru.melsarel.brs2.feature_product_showcase.databinding.FragmentRejectionBinding
import ru.melsarel.brs2.feature_product_showcase.di.ProductShowcaseComponentHolder
import ru.melsarel.brs2.feature_product_showcase.presentation.state.RejectionScreenState
import ru.melsarel.brs2.feature_product_showcase.presentation.state.SendResponseState
import ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel.RejectionViewModel
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionRejection

import timber.log.Timber

class RejectionFragment : Fragment() {
    private var _binding: FragmentRejectionBinding? = null

    /**
     * Throws if read while _binding is null, so use it only between onCreateView and onDestroy.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: Lazy<RejectionViewModel.Factory>
    /**
     * Created lazily on first access, so the factory must already be injected by then.
     */
    private val viewModel: RejectionViewModel by viewModels {
        viewModelFactory.get()
    }

    /**
     * Keyed by the view id generated for each radio button, so a checkedId from the group resolves
     * straight to its reason.
     */
    var reasonButtons : HashMap<Int, SuggestionRejection> = hashMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel, because the lateinit factory is read on the
        // view model's first access.
        ProductShowcaseComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRejectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appToolbar.toolbarTitle.text = getString(R.string.reject_suggestion)
        binding.appToolbar.toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
        binding.appToolbar.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The state collectors start before the load request is made.
        subscribeViewModel()
        loadRejectionList()
        setupListeners()
    }

    private fun loadRejectionList() {
        // Bundle.getInt returns 0 when the key is absent, so sgsId is null only when arguments is
        // null. Without the key, 0 is sent as the id.
        val sgsId = arguments?.getInt(SUGGESTION_ID)
        if (sgsId != null) {
            viewModel.loadRejectionList(sgsId)
        }
    }

    private fun setupListeners() {
        binding.etCustomReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Sends the whole current text on every change, so the view model always holds the
                // latest custom reason.
                if (s != null) viewModel.setCustomReason(s.toString())
            }
        })

        binding.buttonConfirm.setOnClickListener {
            val sgsId = arguments?.getInt(SUGGESTION_ID)
            if (sgsId != null) {
                viewModel.sendRespond(sgsId)
            }
        }
    }

    /**
     * Отрисовывает список причин отказа
     */
    private fun showRejectionList(rejectionList: List<SuggestionRejection>) {
        binding.progress.isVisible = false
        binding.dataPanel.isVisible = true
        // Stays disabled until a radio button is checked, which enables it in the listener below.
        binding.buttonConfirm.isEnabled = false
        binding.reasonsRadioGroup.removeAllViews()

        // Cleared together with the group's views so the map never keeps ids of buttons from an
        // earlier Success.
        reasonButtons.clear()
        rejectionList.forEach { reason ->
            val radioButton = RadioButton(requireContext()).apply {
                // Gives each button a unique id, which is used both as the map key and as the
                // checkedId the group reports.
                id = View.generateViewId()
                setTextAppearance(
                    requireContext(),
                    R.style.TextAppearance_RSB_MobileBank_TextSubhead
                )
                text = reason.description
            }
            binding.reasonsRadioGroup.addView(radioButton)

            /**
             * Сама причина добавляется в индекс радио кнопок для последующего задействования
             */
            reasonButtons[radioButton.id] = reason
        }

        // Only acts while the group is enabled. For example, checking a button whose reason has id
        // 999 shows the custom-reason panel, and any other reason hides it.
        binding.reasonsRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (radioGroup.isEnabled) {
                binding.buttonConfirm.isEnabled = true
                val currentRejection = reasonButtons[checkedId]
                if (currentRejection?.id == 999) {
                    binding.customReasonPanel.visibility = View.VISIBLE
                } else {
                    binding.customReasonPanel.visibility = View.GONE
                }

                // Passes null when checkedId has no entry in the map.
                viewModel.setReason(reasonButtons[checkedId])
            }
        }
    }

    private fun subscribeViewModel() {
        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed. A
        // new view starts a new collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rejectionList.collect {
                Timber.d(it.toString())
                when (it) {
                    is RejectionScreenState.Loading -> {
                        binding.progress.isVisible = true
                    }

                    is RejectionScreenState.Success -> {
                        showRejectionList(it.rejectionList)
                    }

                    is RejectionScreenState.Error -> {
                        binding.progress.isVisible = false
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // Collected in the same view lifecycle scope as the reason list, but through onEach and
        // launchIn instead of launch and collect.
        viewModel.sendResponseState.onEach { state ->
            when (state) {
                is SendResponseState.Loading -> binding.progressPanel.isVisible = true
                is SendResponseState.Empty -> binding.progressPanel.isVisible = false
                is SendResponseState.Error -> {
                    binding.progressPanel.isVisible = false
                    Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
                }

                is SendResponseState.Success -> {
                    binding.progressPanel.isVisible = false
                    // A successful send leaves the screen the same way the toolbar's back arrow
                    // does.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        private const val SUGGESTION_ID = "SUGGESTION_ID"

        /**
         * Создаёт правильный набор аргументов для открытия с их помощью экрана выбора причины отказа от заявки
         *
         * @param suggestionId - идентификатор заявки, к которой будет привязан отклик с отказом
         */
        fun createArgs(suggestionId: Int) = Bundle().apply {
            // Uses the same key that loadRejectionList and the confirm button read back.
            putInt(SUGGESTION_ID, suggestionId)
        }

        /**
         * Создаёт фрагмент RejectionFragment для отправки отказа по заявке
         *
         * @param suggestionId - идентификатор заявки, по которой отправляется отклик
         */
        fun newInstance(suggestionId: Int) = RejectionFragment().apply {
            arguments = createArgs(suggestionId)
        }
    }
}
