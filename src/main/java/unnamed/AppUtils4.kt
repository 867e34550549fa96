package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.UserManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookException
import com.google.android.exoplayer2.metadata.Metadata
import com.hjq.permissions.XXPermissions
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.Date
import java.util.Locale
import live.vopa.room.settings.administrators.RoomAdministratorsContacts.Mode
import org.json.JSONObject

abstract class AppUtils4 {

    /**
     * Decodes the array-backed data of `buffer`.
     *
     * @return The decoded metadata, or `null` if the buffer carries the [Int.MIN_VALUE] flag.
     */
    open fun decode(buffer: MetadataBuffer): Metadata? {
        // A buffer without data fails here with a NullPointerException before anything is decoded.
        val data = buffer.data!!
        // Decoders read the backing array directly from index 0, so the buffer must be unread,
        // array-backed and not offset into a larger array.
        Assertions.k(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        // The flag is checked only after the layout assertion, so even a flagged buffer must meet
        // the layout rules above.
        if (buffer.getFlag(Int.MIN_VALUE)) {
            return null
        }
        return decodeBuffer(buffer, data)
    }

    abstract fun create(value: Serializable): AppUtils4

    abstract fun decodeBuffer(buffer: MetadataBuffer, data: ByteBuffer): Metadata?

    abstract fun compareAndSetHead(holder: AtomicHolder, expect: ThreadNode?, update: ThreadNode?): Boolean

    abstract fun compareAndSetItem(holder: AtomicHolder, expect: Any?, update: Any?): Boolean

    abstract fun swapNodes(node1: ThreadNode, node2: ThreadNode?)

    abstract fun compareAndSetNext(holder: AtomicHolder, expect: LinkedEntry?, update: LinkedEntry?): Boolean

    abstract fun setOwner(node: ThreadNode, owner: Thread?)

    companion object {

        @JvmField
        var userManager: UserManager? = null

        @JvmField
        @Volatile
        var initialized = false

        @JvmField
        val flags = BooleanArray(3)

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? {
            return xd0.h.p().c as AccessToken?
        }

        /**
         * Indicates whether there is a current [AccessToken] that has not expired yet.
         *
         * @return True if there is such an AccessToken.
         */
        @JvmStatic
        fun isCurrentTokenValid(): Boolean {
            // Date.after is strict, so a token expiring exactly now still counts as valid.
            val accessToken = xd0.h.p().c as AccessToken?
            return accessToken != null && !Date().after(accessToken.a)
        }

        @JvmStatic
        fun getParcelableCompat(bundle: Bundle, key: String, clazz: Class<*>): Any? {
            // Below API 34, the untyped lookup is filtered with isInstance, so a value of another
            // class yields null rather than a ClassCastException.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                BundleApi34.getParcelable(bundle, key, clazz)
            } else {
                @Suppress("DEPRECATION") val value = bundle.getParcelable<Parcelable>(key)
                if (clazz.isInstance(value)) value else null
            }
        }

        @JvmStatic
        fun accessTokenFromJson(jsonObject: JSONObject): AccessToken {
            val version = jsonObject.getInt("version")
            // Versions up to 1 are accepted, including 0 and negative values; a newer format is
            // rejected rather than half-read.
            if (version > 1) {
                throw FacebookException("Unknown AccessToken serialization format.")
            }

            // A missing required key throws JSONException. Only expired_permissions,
            // data_access_expiration_time and graph_domain may be absent.
            val token = jsonObject.getString("token")
            val expiresAt = Date(jsonObject.getLong("expires_at"))
            val permissionsArray = jsonObject.getJSONArray("permissions")
            val declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions")
            val expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions")
            val lastRefresh = Date(jsonObject.getLong("last_refresh"))
            // A source name that no enum constant matches throws IllegalArgumentException.
            val source = AccessTokenSource.valueOf(jsonObject.getString("source"))
            val applicationId = jsonObject.getString("application_id")
            val userId = jsonObject.getString("user_id")
            // A missing value becomes Date(0), the epoch.
            val dataAccessExpirationTime =
                Date(jsonObject.optLong("data_access_expiration_time", 0))
            val graphDomain: String? = jsonObject.optString("graph_domain", null)

            val permissions = JsonUtils.toStringList(permissionsArray)
            val declinedPermissions = JsonUtils.toStringList(declinedPermissionsArray)
            // Records without expired_permissions still get a non-null, empty list.
            val expiredPermissions =
                if (expiredPermissionsArray == null) {
                    arrayListOf()
                } else {
                    JsonUtils.toStringList(expiredPermissionsArray)
                }

            // The constructor order differs from the JSON key order, so arguments must stay in
            // this sequence.
            return AccessToken(
                token,
                applicationId,
                userId,
                permissions,
                declinedPermissions,
                expiredPermissions,
                source,
                expiresAt,
                lastRefresh,
                dataAccessExpirationTime,
                graphDomain,
            )
        }

        @JvmStatic
        fun getRecordAudioPermission(context: Context): XXPermissions {
            // The request is only built here; the caller still has to start it.
            return XXPermissions.with(context)
                .permission("android.permission.RECORD_AUDIO")
                .interceptor(PermissionInterceptorImpl())
        }

        @JvmStatic
        fun getReadMediaImagesPermission(context: Context): XXPermissions {
            return XXPermissions.with(context)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .interceptor(PermissionInterceptorImpl())
        }

        @JvmStatic
        fun isModeEnabled(mode: ManagerItem, action: Mode): Boolean {
            // Branches on ordinal, so reordering the Mode constants changes results. Ordinal 0 is
            // always disabled.
            return when (action.ordinal) {
                0 -> false
                1 -> mode.secondModeEnabled
                2 -> mode.thirdModeEnabled
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun arrayRangeToString(
            arr: Array<Any?>,
            from: Int,
            length: Int,
            collection: BackingCollection?,
        ): String {
            // Capacity estimates 3 chars per element plus brackets; for example, length 4 reserves
            // 14. The builder grows if this is exceeded.
            val sb = StringBuilder(3 * length + 2)
            sb.append("[")
            for (i in 0 until length) {
                if (i > 0) {
                    sb.append(", ")
                }
                // Reads arr[from] through arr[from + length - 1], and the caller must keep this
                // range inside the array. A length of 0 yields "[]".
                val t = arr[from + i]
                // Identity check so that a collection holding itself prints a placeholder instead
                // of recursing without end.
                if (t === collection) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(t)
                }
            }
            sb.append("]")
            return sb.toString()
        }

        @JvmStatic
        fun findViewByIdRecursive(id: Int, viewToSearch: View?): View? {
            // Only the children are searched, each through its own subtree, in index order.
            // viewToSearch itself is never matched, and a non-group returns null.
            if (viewToSearch is ViewGroup) {
                val viewGroup = viewToSearch
                val childCount = viewGroup.childCount
                for (i in 0 until childCount) {
                    val view = viewGroup.getChildAt(i).findViewById<View>(id)
                    if (view != null) {
                        return view
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun resolveMatchConstraint(
            layout: ConstraintWidgetContainer,
            system: LinearSystem,
            widget: ConstraintWidget,
        ) {
            // Both axes start at -1, so an axis that is not resolved below keeps -1. A resolved
            // axis is set to 2.
            widget.o = -1
            val left = widget.J
            val right = widget.L
            val beginAnchor = widget.K
            val bottomAnchor = widget.M
            val baseline = widget.N
            widget.p = -1
            // Applies only when the parent does not wrap its content on this axis and the widget
            // matches its parent. The right edge is the parent width minus the right margin: with
            // width 400 and margins 16 and 24, the edges are 16 and 376 and the width is 360.
            if (layout.U[0] != DimensionBehaviour.WRAP_CONTENT && widget.U[
                    0
                ] == DimensionBehaviour.MATCH_PARENT
            ) {
                val leftMargin = left.g
                val rightMargin = layout.r() - right.g
                left.i = system.k(left)
                right.i = system.k(right)
                system.d(left.i, leftMargin)
                system.d(right.i, rightMargin)
                widget.o = 2
                widget.a0 = leftMargin
                widget.W = rightMargin - leftMargin
                val width = widget.W
                val minWidth = widget.d0
                // The width is raised to the minimum afterwards; the solver positions set above
                // still use the margins.
                if (width < minWidth) {
                    widget.W = minWidth
                }
            }
            if (layout.U[1] != DimensionBehaviour.WRAP_CONTENT && widget.U[
                    1
                ] == DimensionBehaviour.MATCH_PARENT
            ) {
                val topMargin = beginAnchor.g
                val bottomMargin = layout.l() - bottomAnchor.g
                beginAnchor.i = system.k(beginAnchor)
                bottomAnchor.i = system.k(bottomAnchor)
                system.d(beginAnchor.i, topMargin)
                system.d(bottomAnchor.i, bottomMargin)
                // 8 marks a gone widget
                if (widget.c0 > 0 || widget.i0 == 8) {
                    baseline.i = system.k(baseline)
                    system.d(baseline.i, topMargin + widget.c0)
                }
                widget.p = 2
                widget.b0 = topMargin
                widget.X = bottomMargin - topMargin
                val height = widget.X
                val minHeight = widget.e0
                if (height < minHeight) {
                    widget.X = minHeight
                }
            }
        }

        /**
         * Walks from [from] to [to] through the version map of [src], taking at each step the
         * farthest entry that does not pass [to].
         *
         * Returns null when no such path exists.
         */
        @JvmStatic
        fun collectBetween(src: LevelGraph, from: Int, to: Int): List<Any>? {
            // Equal ends give an empty path, which differs from the null returned for an
            // unreachable target.
            if (from == to) {
                return listOf()
            }

            // True when walking toward larger keys; keys are then tried in descending order, so
            // the first acceptable key is the farthest one.
            val reverse = to > from

            var prev = from
            val result: MutableList<Any> = ArrayList()
            while (if (reverse) prev < to else prev > to) {
                val nextMap = src.levels[prev]
                val nextLevel: Pair<Map<Int, Any>, Iterable<Int>>? =
                    if (reverse) {
                        nextMap?.let {
                            Pair(
                                it,
                                it.descendingKeySet(),
                            )
                        }
                    } else {
                        nextMap?.let {
                            Pair(
                                it,
                                it.keys,
                            )
                        }
                    }
                // A level with no map ends the walk, and the partial result is discarded.
                nextLevel ?: return null

                val map: Map<Int, Any> = nextLevel.first
                var foundNext = false
                for (next: Int in nextLevel.second) {
                    if (reverse) {
                        // Upward steps accept a key in (prev, to]. For example, from 1 to 4 with
                        // keys {2, 3, 5}, key 5 is skipped and 3 is taken.
                        if (prev + 1 > next || next > to) {
                            continue
                        }
                    } else {
                        // Downward steps accept a key in [to, prev); keys are tried in ascending
                        // order, so the first hit is the farthest one.
                        if (to > next || next >= prev) {
                            continue
                        }
                    }

                    result.add(map[next]!!)
                    foundNext = true
                    prev = next
                    break
                }

                if (!foundNext) {
                    return null
                }
            }
            return result
        }

        @JvmStatic
        fun findSimplestSupertype(
            type: s43,
            syntheticVisited: HashSet<gh6>,
        ): s43? {
            var simpleType = type
            val ktCtx = RoleParser.instance
            val typeCtx = ktCtx
            val current = typeCtx.typeConstructor(simpleType)
            // Each constructor is expanded at most once per chain of calls; meeting it again
            // returns null, which stops recursion through cyclic definitions.
            if (syntheticVisited.add(current)) {
                val uncheckedDataType = kotlin.reflect.jvm.internal.impl.types.checker.a.o(current)

                if (uncheckedDataType == null) {
                    if (kotlin.reflect.jvm.internal.impl.types.checker.a.y(current)) {
                        val originDataType =
                            when (val tmp = simpleType) {
                                is KotlinType -> {
                                    tmp.getUnderlyingType()
                                }

                                else -> {
                                    // Only KotlinType instances can be unwrapped; any other type
                                    // fails with IllegalStateException.
                                    error("ClassicTypeSystemContext couldn't handle: $simpleType, ${simpleType::class}")
                                }
                            }
                                ?: return null
                        val originSimpleType =
                            findSimplestSupertype(originDataType, syntheticVisited) ?: return null

                        return if (!kotlin.reflect.jvm.internal.impl.types.checker.a.D(simpleType)) {
                            originSimpleType
                        } else {
                            if ((kotlin.reflect.jvm.internal.impl.types.checker.a.D(originSimpleType) ||
                                    (
                                        originSimpleType is ExtendedCallback &&
                                            kotlin.reflect.jvm.internal.impl.types.checker.a.E(originSimpleType)
                                    )
                            )
                            ) {
                                simpleType
                            } else {
                                typeCtx.toSimpleType(originSimpleType)
                            }
                        }
                    }
                    return simpleType
                }

                val dataType = kotlin.reflect.jvm.internal.impl.types.typeUtil.a.f(uncheckedDataType)
                val result = findSimplestSupertype(dataType, syntheticVisited) ?: return null

                val dataTypeIsSynth =
                    kotlin.reflect.jvm.internal.impl.types.checker.a.y(typeCtx.typeConstructor(dataType)) ||
                        (dataType is ExtendedCallback && kotlin.reflect.jvm.internal.impl.types.checker.a.E(dataType))
                if (result is ExtendedCallback && kotlin.reflect.jvm.internal.impl.types.checker.a.E(result) &&
                    kotlin.reflect.jvm.internal.impl.types.checker.a.D(simpleType) && dataTypeIsSynth
                ) {
                    return typeCtx.toSimpleType(dataType)
                }

                if (!kotlin.reflect.jvm.internal.impl.types.checker.a.D(result) && simpleType is ExtendedCallback &&
                    kotlin.reflect.jvm.internal.impl.types.checker.a.B(simpleType)
                ) {
                    return typeCtx.toSimpleType(result)
                }

                return result
            }
            return null
        }

        @JvmStatic
        fun findEmojiFontProvider(context: Context): EmojiFontConfig? {
            val fontRequestPackageInfo: ActionMapHolder =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ActionMapHolderApi28(7)
                } else {
                    ActionMapHolder(7)
                }
            var providerPackageInfo: FontProviderFallback? = null
            val packageManager = context.packageManager
            Checks.checkNotNull(packageManager, "Package manager required to locate emoji font provider")

            val fontProviderIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            val intentsResult = packageManager.queryIntentContentProviders(fontProviderIntent, 0)
            var providerInfo: ProviderInfo? = null
            // Only a provider belonging to a system app is used
            for (resolveInfo in intentsResult) {
                // ResolveInfo.providerInfo
                val info = resolveInfo.providerInfo ?: continue
                // ProviderInfo.applicationInfo
                val appInfo = info.applicationInfo
                // The first system-app provider in query order wins; providers from other apps are
                // ignored.
                if (appInfo != null && (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    providerInfo = info
                    break
                }
            }
            if (providerInfo != null) {
                try {
                    // ProviderInfo.authority
                    val authority: String = providerInfo.authority
                    // ProviderInfo.packageName
                    val packageName: String = providerInfo.packageName
                    // All certificates of the provider package form one set, wrapped below as a
                    // single-entry list.
                    val signatures =
                        fontRequestPackageInfo.getSignatures(
                            packageManager,
                            packageName,
                        )
                    val signature = ArrayList<ByteArray>()
                    for (sig in signatures) {
                        signature.add(sig.toByteArray())
                    }
                    val signatures2 = listOf(signature)
                    providerPackageInfo =
                        FontProviderFallback(
                            authority,
                            packageName,
                            "emojicompat-emoji-font",
                            signatures2,
                            null,
                            null,
                        )
                } catch (err: PackageManager.NameNotFoundException) {
                    // A package that vanished after the query is only logged, and the method then
                    // returns null.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", err)
                }
            }
            return if (providerPackageInfo != null) {
                EmojiFontConfig(
                    FontRequestWorker(
                        context,
                        providerPackageInfo,
                    ),
                )
            } else {
                null
            }
        }

        @JvmStatic
        suspend fun fetchSuspending(roomManager: RoomRequestSource, roomId: String) {
            roomManager.fetchRoom(roomId, TypeCallback(23))
        }

        @JvmStatic
        fun colorToRgbaString(color: Int): String {
            return String.format(
                Locale.US,
                "rgba(%d,%d,%d,%.3f)",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color) / 255.0,
            )
        }

        @JvmStatic
        fun isRangeAllowed(config: MigrationConfig, from: Int, to: Int): Boolean {
            // A downgrade gives false when destructive downgrades are allowed. Otherwise the
            // result is true only if migration is required and from is not exempt.
            return if (from > to && config.allowDestructiveDowngrade) {
                false
            } else {
                val exemptVersions = config.exemptVersions
                config.migrationRequired && (exemptVersions == null || !exemptVersions.contains(from))
            }
        }

        @JvmStatic
        fun clearRange(from: Int, to: Int, objs: Array<Any?>) {
            // from is inclusive and to is exclusive; from >= to clears nothing.
            for (i in from until to) {
                objs[i] = null
            }
        }

        @JvmStatic
        fun hasFlags(flags: Int, flagsToHold: Int): Boolean {
            // Every bit of flagsToHold must be set, so 0b1011 holds 0b0011, and a mask of 0 always
            // holds.
            return (flags and flagsToHold) == flagsToHold
        }
    }

}
