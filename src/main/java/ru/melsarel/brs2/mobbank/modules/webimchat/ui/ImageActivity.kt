/*
 * Shows a single image full-screen with pan and zoom, and lets the user save it to the app's
 * downloads folder. onCreate reads the image Uri from the intent data and the name from the
 * "title" extra. It loads a Bitmap through Glide into a custom target that hides the progress
 * panel when the image arrives. A missing Uri or a failed load closes the screen. The download
 * menu action reuses the same Uri and name to enqueue a DownloadManager request, after checking
 * that the destination stays inside the downloads folder.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.ui

import android.app.DownloadManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import kotlinx.android.synthetic.main.activity_image.*
import org.jetbrains.anko.downloadManager
import org.jetbrains.anko.toast
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import rx.Subscription
import java.io.File

class ImageActivity : BaseActivity() {

    override fun isLoginRequired(): Boolean = false

    private var imageUri: Uri? = null
    private var imageName: String? = null
    private var imageSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra("title") ?: ""
        progressPanel.show()
        imageView.setPanLimit(1)
        imageView.show()

        imageUri = intent.data
        imageName = intent.getStringExtra("title")

        if (imageUri != null) {
            requestManager
                    .asBitmap()
                    .load(imageUri)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            progressPanel.gone()
                            imageView.setImage(ImageSource.bitmap(resource))
                        }

                        // Nothing to release here, because the bitmap is handed straight to
                        // imageView and no reference to it is kept.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            toast(R.string.error_loading_image)
                            exit()
                        }
                    })
        } else {
            exit()
        }
    }

    override fun onDestroy() {
        imageSubscription?.unsubscribe()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Below Lollipop the download menu is not inflated, so the download action never appears.
        // Returning true still lets the options menu show.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return true
        menuInflater.inflate(R.menu.image_activity, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_download -> downloadImage()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun downloadImage() {
        // The name falls back from the stored title to the intent extra, then to a generated name
        // built from the current time in milliseconds.
        val fileName = imageName
                ?: intent.getStringExtra("title")
                ?: getString(R.string.def_image_name, System.currentTimeMillis())
        val downloadsDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val file = File(downloadsDir, fileName)
        // A name with path parts such as "../x" resolves outside the downloads folder. Such a
        // request is dropped without any toast.
        if (!isInsideDir(downloadsDir, file)) return
        // Only the folder is created: the DownloadManager refuses a destination file that already
        // exists.
        file.parentFile?.mkdirs()
        val uri = Uri.fromFile(file)
        val request = DownloadManager.Request(imageUri)
        request.setTitle(fileName)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationUri(uri)
        downloadManager.enqueue(request)
        toast("Файл добавлен в очередь загрузки ($fileName)")
    }

    private fun isInsideDir(dir: File?, file: File): Boolean {
        val base = (dir ?: File("")).canonicalFile
        val target = file.canonicalFile
        // Appending the separator means only a real child passes. With base /d, the paths /d and
        // /dx fail and /d/x.png passes. A base of "/" is trimmed to "" and becomes "/" again.
        return target.path.startsWith(base.path.trimEnd(File.separatorChar) + File.separator)
    }

}
