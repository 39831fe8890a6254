/*
 * An immutable description of an incoming link, built by create from a URL string or Uri and
 * passed between the routing activities as a Parcelable. create normalizes the scheme and computes
 * the path, the query parameter names and the AppLinkUtils flags once. isSessionUnlockRequired
 * combines the path, the private flag, the origin and the unlock-completed flag to decide whether
 * the unlock helper is needed. writeToParcel and Creator must keep the same field order.
 */
package ru.melsarel.brs2.mobbank.modules.applinks.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import ru.melsarel.brs2.mobbank.modules.applinks.AppLinkUtils

data class QueryLinkInfo(
    val uri: Uri,
    val path: String,
    private val queryParamNames: Set<String>,
    val isPrivateTarget: Boolean,
    val origin: QueryOrigin,
    val isAppLink: Boolean,
    private val isSessionUnlockCompleted: Boolean = false
) : Parcelable {

    /**
     * These are body properties, so they are left out of equals and hashCode. copy recomputes them
     * from the new constructor values.
     */
    val isPreloginTarget = !isPrivateTarget
    val url: String = uri.toString()

    fun isValid(): Boolean {
        // Only the path is checked. A Uri without a path gets "" from create and is rejected.
        return path.isNotEmpty()
    }

    fun isSessionUnlockRequired(): Boolean {
        // Once set through copy after login or unlock, this flag outranks every rule below.
        if (isSessionUnlockCompleted) return false

        // Widget private paths always need an unlock. Other private targets need one unless they
        // came from the unlocked app. For example, FOREIGN with "/private/x" gives true, and
        // PRIVATE with "/private/x" gives false.
        return if (path.startsWith("/widget/private")) {
            true
        } else if (isPrivateTarget) {
            // Для приватов нужна разблокировка сессии, но если они пришли по ссылке внутри приложения то это произошло из
            // разблокированной сессии
            origin != QueryOrigin.PRIVATE
        } else {
            false
        }
    }

    fun canBeHandledAsDirectLink(): Boolean {
        // FOREIGN links are the only ones that return false.
        return when (origin) {
            QueryOrigin.PRIVATE, QueryOrigin.PRELOGIN -> true
            else -> false
        }
    }

    fun isNspkLink(): Boolean {
        return url.contains("qr.nspk.ru")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match Creator. The set goes as a count followed by each name,
        // booleans as 0 or 1, and origin as its enum name.
        dest.writeParcelable(uri, flags)
        dest.writeString(path)
        dest.writeInt(queryParamNames.size)
        queryParamNames.forEach {
            dest.writeString(it)
        }
        dest.writeInt(if (isPrivateTarget) 1 else 0)
        dest.writeString(origin.name)
        dest.writeInt(if (isAppLink) 1 else 0)
        dest.writeInt(if (isSessionUnlockCompleted) 1 else 0)
    }

    class Creator: Parcelable.Creator<QueryLinkInfo> {
        override fun createFromParcel(source: Parcel): QueryLinkInfo {
            val uri: Uri = source.readParcelable(QueryLinkInfo::class.java.classLoader)!!
            val path = source.readString()!!
            val queryParamNames = mutableSetOf<String>()
            var size = source.readInt()
            // The loop reads exactly as many names as the count written by writeToParcel.
            while (size-- != 0) {
                queryParamNames.add(source.readString()!!)
            }
            val isPrivate = source.readInt() != 0
            val origin = source.readString()!!
            val isAppLink = source.readInt() != 0
            val isSessionUnlockCommited = source.readInt() != 0
            return QueryLinkInfo(
                uri,
                path,
                queryParamNames,
                isPrivate,
                QueryOrigin.valueOf(origin),
                isAppLink,
                isSessionUnlockCommited
            )
        }

        override fun newArray(size: Int): Array<QueryLinkInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QueryLinkInfo> = Creator()

        fun create(url: String, origin: QueryOrigin): QueryLinkInfo {
            @Suppress("SpellCheckingInspection")
            val url = if (!url.startsWith(prefix = "http", ignoreCase = true)) {
                "https://$url"
            } else url
            val uri = Uri.parse(url)

            return create(uri, origin)
        }

        fun create(uri: Uri, origin: QueryOrigin): QueryLinkInfo {
            val uri = uri.normalizeScheme()
            val urlString = uri.toString()
            val path = uri.path ?: ""
            val queryParamNames: Set<String> = uri.queryParameterNames ?: emptySet()
            val isPrivateTarget = AppLinkUtils.isPrivateTarget(urlString)
            val isAppLink = AppLinkUtils.isAppLink(urlString)
            return QueryLinkInfo(
                uri,
                path,
                queryParamNames,
                isPrivateTarget,
                origin,
                isAppLink
            )
        }
    }
}
