/*
 * Shows one image, given by URI, in a zoomable view under a toolbar, and lets the user queue that
 * image for download. newInstance stores the URI and an optional TextData title in the arguments
 * bundle. onCreate injects dependencies and closes the screen if the URI has no path.
 * onViewCreated then sets up the toolbar and loads the bitmap through Glide. The save button and
 * the load-failure callback both read the same arguments, and closing the screen goes through
 * viewModel.exit().
 */
package ru.melsarel.brs2.feature_image_viewer.feature.ui

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource

import java.io.File

import javax.inject.Inject

import ru.melsarel.brs2.feature_image_viewer.R
import ru.melsarel.brs2.feature_image_viewer.databinding.FragmentImageViewerBinding
import ru.melsarel.brs2.feature_image_viewer.feature.di.ImageViewerComponentHolder
import ru.melsarel.brs2.feature_image_viewer.feature.presenter.ImageViewerViewModel
import ru.melsarel.brs2.rest_api.glide.imageLoader
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.navigation.FadeInScreen

/**
 * Фрагмент для отображения изображения
 */
class ImageViewerFragment : Fragment(), FadeInScreen {

    /**
     * Holds the view binding from onCreateView until onDestroy, which sets it back to null.
     */
    private var _binding: FragmentImageViewerBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroy, so use it only
     * while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * [ViewModelProvider.Factory] для дальнейшего создания и управления [ImageViewerViewModel]
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**The [ImageViewerViewModel] to provide logic to the UI and expose the UI state(s)*/
    private val viewModel: ImageViewerViewModel by lazy {
        // Built on first access, so viewModelFactory must already be injected by then; onCreate
        // injects it before any path that reaches viewModel.
        ViewModelProvider(this, viewModelFactory)[ImageViewerViewModel::class.java]
    }

    /**
     * Метод инициализации вью
     */
    private fun initView() = with(binding) {
        // From API 33 (TIRAMISU) the typed getSerializable is used, and below that an unchecked
        // cast; a missing or wrong-typed title falls back to R.string.image.
        val titleBundle = requireArguments()
        imageViewerToolbar.toolbarTitle.setText(
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                titleBundle.getSerializable(TITLE, TextData::class.java)
            } else {
                titleBundle.getSerializable(TITLE) as? TextData
            }) ?: TextData.set(R.string.image)
        )
        imageViewerToolbar.toolbar.setNavigationButton {
            viewModel.exit()
        }

        imageViewerToolbar.menuButton.setImageResource(R.drawable.ic_save_image)
        imageViewerToolbar.menuButton.setOnClickListener {
            downloadImage()
        }

        // The image URI is read with the same version split; a null result is passed straight to
        // load.
        val imageBundle = requireArguments()
        requireContext().imageLoader().asBitmap()
            .load(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    imageBundle.getParcelable(IMAGE, Uri::class.java)
                } else {
                    imageBundle.getParcelable<Parcelable>(IMAGE) as? Uri
                }
            )
            .into(object : CustomTarget<Bitmap?>() {
                override fun onLoadFailed(error: Drawable?) {
                    showError()
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // The progress overlay is hidden only on success; on failure the screen is
                    // closed instead.
                    progressPanel.progressLayout.goneInstant()
                    ivContent.setImage(ImageSource.bitmap(resource))
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Отобразить сообщение об ошибке и закрыть экран
     */
    private fun showError() {
        // Shows the saving_failed text and asks the view model to leave the screen; onCreate calls
        // this when the URI has no path, and the Glide target calls it when loading fails.
        toastShort(getString(R.string.saving_failed))
        viewModel.exit()
    }

    /**
     * Скачать фотографию
     */
    private fun downloadImage() {
        // The file name is the title text resolved against the context; without a title it is
        // def_image_name formatted with the current time in milliseconds (for example
        // 1234567890123), so each untitled save gets a different name.
        val bundle = requireArguments()
        val imageName = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(TITLE, TextData::class.java)
        } else {
            bundle.getSerializable(TITLE) as? TextData
        })?.getString(requireContext()) ?: getString(R.string.def_image_name, System.currentTimeMillis())

        // The target is the app-specific Downloads directory on external storage; missing parent
        // directories are created, an empty file is made if none exists, and its file URI becomes
        // the download destination.
        val externalFilesDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val file = File(externalFilesDir, imageName)
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            file.createNewFile()
        }

        val fileUri = Uri.fromFile(file)

        val imageBundle = requireArguments()
        val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            imageBundle.getParcelable(IMAGE, Uri::class.java)
        } else {
            imageBundle.getParcelable<Parcelable>(IMAGE) as? Uri
        }
        // DownloadManager fetches from the image's source URI in the background and writes to
        // fileUri, keeping a notification visible after completion.
        val request = DownloadManager.Request(imageUri)
        request.setTitle(imageName)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationUri(fileUri)
        (requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            .enqueue(request)

        // The toast only confirms that the download was queued; the id returned by enqueue is not
        // kept, so completion is not tracked here.
        val res =
            String.format(getString(R.string.file_added_to_download_queue), imageName)

        toastShort(res)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because showError below reaches viewModel, whose lazy
        // initialisation needs viewModelFactory.
        ImageViewerComponentHolder.getComponent().inject(this)
        val bundle = requireArguments()
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(IMAGE, Uri::class.java)
        } else {
            bundle.getParcelable<Parcelable>(IMAGE) as? Uri
        }
        // A null URI, or one whose path is null or empty, triggers showError; onCreate does not
        // return early, so the view is still created afterwards.
        val path = uri?.path
        if (path.isNullOrEmpty()) {
            showError()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentImageViewerBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        /**
         * Ключ для хранения [Uri] изображения
         */
        private const val IMAGE = "IMAGE"

        /**
         * Ключ для хранения заголовка изображения
         */
        private const val TITLE = "TITLE"

        /**
         * @param image [Uri] изображения
         * @param title заголовок изображения
         * @see ImageViewerFragment
         */
        fun newInstance(
            image: Uri,
            title: TextData?
        ) = ImageViewerFragment().apply {
            // The title may be null; it must be Serializable because initView and downloadImage
            // read it with getSerializable, while the image is stored as a Parcelable Uri.
            arguments =
                bundleOf(
                    TITLE to title,
                    IMAGE to image,
                )
        }
    }
}
