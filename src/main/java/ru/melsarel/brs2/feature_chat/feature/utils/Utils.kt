/*
 * Binds webim chat messages to Android views. The TextView extensions render file attachments and
 * message text as HTML, and send link taps to email, the dialer, a copy-to-clipboard dialog or the
 * adapter's action listener. The ImageView extension shows a scaled thumbnail for image
 * attachments or a type icon for other files. Thumbnail size comes from getThumbSize and is
 * applied by setViewSize before the image loads. getTranslitString rewrites text into Latin
 * letters one character at a time.
 */
package ru.melsarel.brs2.feature_chat.feature.utils

import android.annotation.SuppressLint
import android.util.Size
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.min
import kotlin.text.Regex
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import ru.melsarel.brs2.feature_chat.R
import ru.melsarel.brs2.feature_chat.feature.ui.list.MessagesAdapter
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.copyToClipboard
import ru.melsarel.brs2.utils.dial
import ru.melsarel.brs2.utils.email
import ru.melsarel.brs2.utils.fromHtml
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.prepareHtmlLinks
import ru.melsarel.brs2.utils.showHtml
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toTextData
import ru.webim.android.sdk.Message
import timber.log.Timber

/**
 * Fraction of the smaller screen side used as thumbnail width when the image is not taller than
 * wide; PORTRAIT_ORIENTATION applies when height exceeds width.
 */
private const val LANDSCAPE_ORIENTATION = 0.8
private const val PORTRAIT_ORIENTATION = 0.6

/**
 * Fills the view only for non-image attachments and hides it for image attachments. With no
 * attachment, the text changes only for FILE_FROM_VISITOR; any other type keeps the previous text.
 */
@SuppressLint("SetTextI18n")
internal fun TextView.handleMessageAttachment(
    message: Message,
    actionListener: MessagesAdapter.MessageActionListener
) {
    message.attachment?.let {
        if (it.fileInfo.imageInfo == null) {
            // Bytes become kilobytes, and values above 1000 KB are divided again into megabytes:
            // 2,097,152 bytes gives 2048 KB, then "2" MB, while 512,000 bytes stays 500 KB and
            // 1010 KB shows as 0.99 MB.
            val fileSize = it.fileInfo.size.toDouble() / 1024
            val isMByte = fileSize > 1000
            val fileSizeTemplate =
                if (isMByte) context.getString(R.string.m_byte)
                else context.getString(R.string.k_byte)
            val templateSize = if (isMByte) fileSize / 1024 else fileSize
            // The chosen unit string is a format template, and the formatted number fills its
            // placeholder.
            val size = String.format(fileSizeTemplate, formatSize(templateSize))
            // The file URL and name become an HTML anchor after the localized prefix, and the
            // result is parsed so the name is a link.
            text =
                String.format(context.getString(R.string.user_action_file_sent), size)
                    .plus("<a href='${it.fileInfo.url}'> ${it.fileInfo.fileName}</a>")
                    .fromHtml()
            // If openFileLink throws, the error is logged and the click is reported as not
            // handled.
            BetterLinkMovementMethod.linkifyHtml(this)
                .setOnLinkClickListener { _, url ->
                    try {
                        actionListener.openFileLink(url)
                        true
                    } catch (e: Exception) {
                        Timber.e(e)
                        false
                    }
                }
        } else
            goneInstant()

    } ?: apply {
        if (message.type == Message.Type.FILE_FROM_VISITOR)
            text = context.getString(ru.melsarel.brs2.utils.R.string.uploading_file)
    }
}

/**
 * Always shows the view, but renders text only for plain messages: no attachment and neither file
 * type. File messages keep whatever text the view already had. Phone numbers become links, email
 * addresses do not.
 */
@SuppressLint("CheckResult")
internal fun TextView.handleTextMessage(
    message: Message,
    actionListener: MessagesAdapter.MessageActionListener
) {
    showInstant()
    if (message.attachment == null &&
        message.type != Message.Type.FILE_FROM_VISITOR &&
        message.type != Message.Type.FILE_FROM_OPERATOR
    ) {
        val messageText = message.text
            .prepareHtmlLinks(
                includePhone = true,
                includeEmail = false
            )
        showHtml(messageText)
        // Matches any URL with an @ and a later dot, so "mailto:" links match too.
        val emailRegex = Regex("(.*?)@(.*?)\\.(.*)")
        BetterLinkMovementMethod.linkifyHtml(this)
            .setOnLinkLongClickListener { v, url ->
                val clipData: Pair<String, String>
                val items = when {
                    url.matches(emailRegex) -> {
                        // Drops the "mailto:" prefix so the bare address is copied.
                        val email = url.replace("mailto:", "")
                        clipData = Pair("email", email)
                        listOf(context.getString(R.string.action_copy_email_address))
                    }
                    url.startsWith("tel:") -> {
                        val phone = url.replace("tel:", "")
                        clipData = Pair("phone", phone)
                        listOf(context.getString(R.string.action_copy_phone_number))
                    }
                    else -> {
                        clipData = Pair("url", url)
                        listOf(context.getString(R.string.action_copy_link))
                    }
                }
                // The dialog has one item, and picking it copies the value under its label with a
                // confirmation message.
                MaterialDialog(v.context).show {
                    listItems(items = items) { _, _, _ ->
                        context.copyToClipboard(
                            clipData.first.toTextData(),
                            clipData.second.toTextData(),
                            TextData.set(R.string.copied_to_clipboard)
                        )
                    }
                }
                // Returning true marks the long press as handled.
                return@setOnLinkLongClickListener true
            }
            .setOnLinkClickListener { _, url ->
                when {
                    url.startsWith("mailto:") || url.matches(emailRegex) -> {
                        var mail = url.replace("mailto:", "")
                        if (mail.isNotEmpty()) {
                            mail = mail[0].lowercase(Locale.getDefault())
                                .plus(mail.substring(1))
                        }
                        context.email(mail)
                        return@setOnLinkClickListener true
                    }
                    url.startsWith("tel:") -> {
                        // Strips every non-digit, including the plus sign. The plus is put back
                        // only when it sits at index 4, right after "tel:", so "tel:+7 900" dials
                        // "+7900".
                        var phone = url.replace("\\D".toRegex(), "")
                        if (url[4] == '+')
                            phone = "+$phone"
                        context.dial(phone)
                        return@setOnLinkClickListener true
                    }
                    else -> {
                        // Every other link goes to openFileLink, and failures are logged and
                        // reported as not handled.
                        return@setOnLinkClickListener try {
                            actionListener.openFileLink(url)
                            true
                        } catch (e: Exception) {
                            Timber.e(e)
                            false
                        }
                    }
                }

            }

    }
}

/**
 * Whole numbers print without decimals, and others get at most two fraction digits: 500.0 gives
 * "500", 0.986 gives "0.99". The separator follows the default locale.
 */
private fun formatSize(fileSize: Double) =
    if ((fileSize % 1) == 0.0) fileSize.toInt().toString()
    else DecimalFormat("#.##").format(fileSize)

/**
 * The container is hidden first and shown again only when there is something to display, so a null
 * attachment leaves it hidden. An image click opens the full file URL, or an empty string when the
 * URL is null.
 */
internal fun ImageView.handleMessageAttachment(
    attachment: Message.Attachment?,
    actionListener: MessagesAdapter.MessageActionListener,
    container: ViewGroup
) {
    container.goneInstant()
    attachment?.let {
        it.fileInfo.imageInfo?.let { imageInfo ->
            setViewSize(this, getThumbSize(imageInfo, this))
            loadImageWithCache(this, imageInfo.thumbUrl)
            setOnClickListener { _ ->
                actionListener.openImage(
                    it.fileInfo.url ?: "",
                    it.fileInfo.fileName.toTextData()
                )
            }
            container.showInstant()
        } ?: apply {
            container.showInstant()
            setOnClickListener(null)
            when {
                // Case-sensitive substring checks. ".DOC" also matches ".DOCX" names, which the
                // earlier branch already caught. Lowercase ".doc", any ".xls" or an uppercase
                // ".PDF" falls to else.
                it.fileInfo.fileName.contains(".pdf") -> {
                    setImageResource(R.drawable.icon_temp_pdf_64)
                }
                it.fileInfo.fileName.contains(".DOCX") -> {
                    setImageResource(R.drawable.icon_temp_word_64)
                }
                it.fileInfo.fileName.contains(".docx") -> {
                    setImageResource(R.drawable.icon_temp_word_64)
                }
                it.fileInfo.fileName.contains(".DOC") -> {
                    setImageResource(R.drawable.icon_temp_word_64)
                }
                it.fileInfo.fileName.contains(".XLSX") -> {
                    setImageResource(R.drawable.icon_temp_xls_64)
                }
                it.fileInfo.fileName.contains(".xlsx") -> {
                    setImageResource(R.drawable.icon_temp_xls_64)
                }
                else -> {
                    // No known type means no icon, so the container is hidden again.
                    container.goneInstant()
                }
            }
        }
    }
}

/**
 * FrameLayout parents get end gravity; any other parent gets LinearLayout params with the same
 * width and height.
 */
private fun setViewSize(view: ImageView, size: Size) {
    view.layoutParams =
        if (view.parent is FrameLayout)
            FrameLayout.LayoutParams(size.width, size.height, Gravity.END)
        else
            LinearLayout.LayoutParams(size.width, size.height, Gravity.END.toFloat())

}

/**
 * Width is a fraction of the smaller screen side, and height keeps the image's aspect ratio. With
 * a 1080 px side, a 1600x1200 image becomes 864x648 (1080x0.8, then 864/1.333). A 600x900 image
 * becomes 648x972.
 */
private fun getThumbSize(imageInfo: Message.ImageInfo, imageView: ImageView): Size {
    val metrics = imageView.context.resources.displayMetrics
    // Taking the smaller side makes the result the same in either screen rotation.
    val maxDim = min(metrics.widthPixels, metrics.heightPixels)
    val width = imageInfo.width.toDouble()
    val height = imageInfo.height.toDouble()
    val correctedMaxDim =
        if (height > width) maxDim * PORTRAIT_ORIENTATION else maxDim * LANDSCAPE_ORIENTATION
    return Size(
        correctedMaxDim.toInt(),
        (correctedMaxDim / (width / height)).toInt()
    )
}

// Maps a Cyrillic letter to its Latin transliteration; a space becomes an underscore.
private fun translit(symbol: Char): String {
    var result = ""
    // Lowercase letters also map to uppercase Latin, and both hard and soft signs become an
    // apostrophe. Any unlisted character, such as a digit, is kept unchanged.
    when (symbol) {
        'А', 'а' -> result = "A"
        'Б', 'б' -> result = "B"
        'В', 'в' -> result = "V"
        'Г', 'г' -> result = "G"
        'Д', 'д' -> result = "D"
        'Е', 'е' -> result = "E"
        'Ё', 'ё' -> result = "YO"
        'Ж', 'ж' -> result = "ZH"
        'З', 'з' -> result = "Z"
        'И', 'и' -> result = "I"
        'Й', 'й' -> result = "Y"
        'К', 'к' -> result = "K"
        'Л', 'л' -> result = "L"
        'М', 'м' -> result = "M"
        'Н', 'н' -> result = "N"
        'О', 'о' -> result = "O"
        'П', 'п' -> result = "P"
        'Р', 'р' -> result = "R"
        'С', 'с' -> result = "S"
        'Т', 'т' -> result = "T"
        'У', 'у' -> result = "U"
        'Ф', 'ф' -> result = "F"
        'Х', 'х' -> result = "KH"
        'Ц', 'ц' -> result = "TS"
        'Ч', 'ч' -> result = "CH"
        'Ш', 'ш' -> result = "SH"
        'Щ', 'щ' -> result = "SCH"
        'Ъ', 'ъ' -> result = "'"
        'Ы', 'ы' -> result = "Y"
        'ь', 'Ь' -> result = "'"
        'Э', 'э' -> result = "E"
        'Ю', 'ю' -> result = "YU"
        'Я', 'я' -> result = "YA"
        ' ' -> result = "_"
        else -> result += symbol
    }
    return result
}

/**
 * Joins the per-character results, so "Чат 1" becomes "CHAT_1". An empty input gives an empty
 * result.
 */
internal fun getTranslitString(string: String): String {
    val stringBuilder = StringBuilder()
    string.forEach {
        stringBuilder.append(translit(it))
    }
    return stringBuilder.toString()
}
