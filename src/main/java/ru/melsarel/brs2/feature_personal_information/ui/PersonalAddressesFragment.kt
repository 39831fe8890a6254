/*
 * Shows the client's registration and living addresses, filled from the view model's uiState.
 * onCreate injects dependencies and starts loading the addresses. onViewCreated then sets up the
 * toolbar and the two address rows, subscribes to state and registers the result listener. Tapping
 * the living row hands the current living FIAS address and two keys to the view model's
 * navigation. A true result under those keys makes the fragment reload the addresses.
 */
package ru.melsarel.brs2.feature_personal_information.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.Lazy
import javax.inject.Inject
import ru.melsarel.brs2.feature_personal_information.R
import ru.melsarel.brs2.feature_personal_information.databinding.FragmentPersonalAddressesBinding
import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationComponentHolder
import ru.melsarel.brs2.feature_personal_information.presenter.PersonalAddressesViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.onSafeClick

/**
 * Экран адресов.
 */
class PersonalAddressesFragment : Fragment() {

    /**
     * Биндинг.
     */
    private var _binding: FragmentPersonalAddressesBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, that is before onCreateView or after
     * onDestroy, so only touch it in between.
     */
    private val binding: FragmentPersonalAddressesBinding get() = _binding!!

    /**
     * Фабрика создания вью модели.
     */
    @Inject
    internal lateinit var viewModelFactory: Lazy<PersonalAddressesViewModel.Factory>

    /**
     * Вью модель.
     * Фабрика lazy для того, чтобы получить фабрику после выполнения инжекта внутри onCreate.
     */
    private val viewModel: PersonalAddressesViewModel by viewModels { viewModelFactory.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model is first read: the viewModels delegate calls
        // viewModelFactory.get(), and an unset lateinit would throw
        // UninitializedPropertyAccessException.
        PersonalInformationComponentHolder.component.inject(this)
        // Called from onCreate, so loading starts once per fragment instance and not again each
        // time the view is recreated.
        viewModel.loadAddresses()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        _binding = FragmentPersonalAddressesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initViews()
        subscribeViewModel()
        setFragmentResultListener()
    }

    /**
     * Инициализация тулбара.
     */
    private fun initToolbar() = with(binding) {
        toolbarPersonalAddresses.toolbarTitle.setText(getString(R.string.addresses))
        toolbarPersonalAddresses.toolbar.onBackPressed(requireActivity())
    }

    /**
     * Инициализация вью.
     */
    private fun initViews() = with(binding) {
        registrationAddressItem.apply {
            tvHeader.setText(getString(R.string.client_info_registration_address))
            iconImageView.setImageResource(R.drawable.ic_address)
            root.setPadding(0, getDp(16), 0, getDp(8))
            root.onSafeClick {
                viewModel.navigateToUserPassportScreen()
            }
        }
        livingAddressItem.apply {
            tvHeader.setText(getString(R.string.client_info_home_address))
            iconImageView.setImageResource(R.drawable.ic_address)
            root.setPadding(0, getDp(8), 0, getDp(16))
            root.onSafeClick {
                // The address is read from uiState at tap time, so it reflects the latest loaded
                // state. The keys let the opened screen send back a result that
                // setFragmentResultListener below picks up.
                viewModel.navigateToLivingAddressScreen(
                    viewModel.uiState.value.livingFiasAddress,
                    CHANGE_LIVING_ADDRESS_REQUEST_KEY,
                    CHANGE_LIVING_ADDRESS_RESULT_KEY
                )
            }
        }
    }

    /**
     * Установка слушателя результата изменения адреса проживания.
     */
    private fun setFragmentResultListener() {
        setFragmentResultListener(CHANGE_LIVING_ADDRESS_REQUEST_KEY) { _, bundle ->
            if (bundle.getBoolean(CHANGE_LIVING_ADDRESS_RESULT_KEY)) {
                viewModel.loadAddresses()
            }
        }
    }

    /**
     * Подписка на вью модель.
     */
    private fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.uiState.collect {
                showLoading(it.isLoading)
                // A null address clears the field to empty text instead of keeping a value from an
                // earlier state.
                binding.registrationAddressItem.tvValue.text = it.registrationAddress?.value ?: ""
                binding.livingAddressItem.tvValue.text = it.livingAddress?.value ?: ""
            }
        }
    }

    /**
     * Both keys are also passed to the living address screen, so the listener and the sender share
     * the same strings.
     */
    companion object {

        /**
         * Ключ запроса на изменение адреса проживания.
         */
        private const val CHANGE_LIVING_ADDRESS_REQUEST_KEY = "CHANGE_LIVING_ADDRESS_REQUEST"

        /**
         * Ключ ответа на изменение адреса проживания.
         */
        private const val CHANGE_LIVING_ADDRESS_RESULT_KEY = "CHANGE_LIVING_ADDRESS_RESULT"
    }
}
