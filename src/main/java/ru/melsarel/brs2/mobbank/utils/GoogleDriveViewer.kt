package ru.melsarel.brs2.mobbank.utils

import android.content.Context
import android.net.Uri

import org.jetbrains.anko.browse

import ru.melsarel.brs2.mobbank.modules.common.pdf.PDFViewActivity

object GoogleDriveViewer {

    fun openLink(context: Context, url: String) {
        // The url is encoded, so any & or # in it stays part of the document address.
        context.browse("https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(url)}")
    }

    fun openPDF(context: Context, url: String, executionId: String?) {
        PDFViewActivity.show(context, url, executionId)
    }
}
