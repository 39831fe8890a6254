package ru.elletix.feature_account_requisites.feature.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import ru.elletix.feature_account_requisites.R
import ru.elletix.feature_account_requisites.databinding.AccountRequisitesLayoutBinding
import ru.elletix.feature_account_requisites.feature.di.AccountRequisitesComponentHolder
import ru.elletix.feature_account_requisites.feature.model.ui.AccountRequisitesUiModel
import ru.elletix.feature_account_requisites.feature.model.ui.UiEvents
import ru.elletix.feature_account_requisites.feature.presenter.AccountRequisitesViewModel
import ru.melsarel.brs2.core_resource.databinding.ItemBaseInfoBinding
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toastShort

/**
 * Requisites of an account: a QR code with the payment details and the list of requisites, both
 * of which can be shared.
 */
class AccountRequisitesFragment : Fragment() {

    companion object {
        private const val CONTRACT_ID_KEY = "contractIdKey"

        fun newInstance(contractId: Int): AccountRequisitesFragment = AccountRequisitesFragment().apply {
            arguments = bundleOf(CONTRACT_ID_KEY to contractId)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var authorityOfFileProvider: String

    @Inject
    @field:Named("tempDataDir")
    lateinit var tempDataDir: File

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AccountRequisitesViewModel::class.java]
    }

    private var _binding: AccountRequisitesLayoutBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountRequisitesComponentHolder.getComponent().inject(this)
        if (savedInstanceState == null) viewModel.getAccountRequisites(requireArguments().getInt(CONTRACT_ID_KEY))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AccountRequisitesLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.accountRequisitesToolbar) {
            toolbar.setNavigationButton { viewModel.exit() }
            toolbarTitle.setText(R.string.account_requisites_title)
            imageButton.setImageResource(R.drawable.ic_share_requisites)
            imageButton.contentDescription = getString(R.string.share_requisites)
            imageButton.onSafeClick { viewModel.clickedShareText() }
        }
        binding.qrIcon.onSafeClick { viewModel.clickedShareQr() }
        observeOnLifecycle { viewModel.uiState.collect { updateUi(it) } }
        observeOnLifecycle {
            viewModel.eventState.collect { data -> data.getValue()?.let { handleEvent(it) } }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun updateUi(state: AccountRequisitesUiModel) = with(binding) {
        qrIcon.showIf(state.qrCode != null)
        state.qrCode?.let { qrIcon.setImageBitmap(it) }
        containerRequisites.removeAllViews()
        state.list.forEach { (title, value) ->
            containerRequisites.addView(
                ItemBaseInfoBinding.inflate(layoutInflater, containerRequisites, false).apply {
                    itemBaseInfoTitle.setText(title)
                    itemBaseInfoValue.setText(value)
                }.root
            )
        }
    }

    private fun handleEvent(event: UiEvents) {
        when (event) {
            is UiEvents.Dialog -> showDialog(event.dialog)
            is UiEvents.Toast -> toastShort(event.message)
            is UiEvents.ShareQr -> shareQr(event.qrCode, event.qrName)
            is UiEvents.ShareText -> shareText(event.requisites)
            UiEvents.None -> Unit
        }
    }

    // The code is written as a PNG into the temp directory and handed out through the
    // FileProvider.
    private fun shareQr(qrCode: Bitmap, qrName: TextData) {
        tempDataDir.mkdirs()
        val file = File(tempDataDir, qrName.getString(requireContext()))
        file.outputStream().use { qrCode.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(requireContext(), authorityOfFileProvider, file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, getString(R.string.share_requisites)))
    }

    // One "title: value" line per requisite, in the order shown on the screen.
    private fun shareText(requisites: List<Pair<TextData, TextData>>) {
        val context = requireContext()
        val text = requisites.joinToString("\n") { (title, value) ->
            "${title.getString(context)}: ${value.getString(context)}"
        }
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, getString(R.string.share_requisites)))
    }
}
