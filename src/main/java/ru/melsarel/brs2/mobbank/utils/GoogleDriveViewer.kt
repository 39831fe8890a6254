package ru.melsarel.brs2.mobbank.utils

import android.content.Context

import org.jetbrains.anko.browse

import ru.melsarel.brs2.mobbank.modules.common.pdf.PDFViewActivity

object GoogleDriveViewer {

    fun openLink(context: Context, url: String) {
        // The url is appended without encoding, so any & or # in it would be read as part of the
        // viewer query.
        context.browse("https://drive.google.com/viewerng/viewer?embedded=true&url=$url")
    }

    fun openPDF(context: Context, url: String, executionId: String?) {
        PDFViewActivity.show(context, url, executionId)
    }
}
