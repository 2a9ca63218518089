/*
 * Top-level helpers in two groups share this file: coroutine internals and app-side utilities. The
 * coroutine side handles delay scheduling through the context's interceptor, merging parent and
 * child contexts that hold copyable thread-context elements, and resuming a dispatched task with
 * its thread-context elements installed and later restored. The app side decodes a Base642 image,
 * checks external storage, and scales download progress when two per-id settings are both on. It
 * also builds a JSON log payload whose static header is built once into headerCache and extended
 * by addCustomHeaders.
 */
package kotlinx.coroutines

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import base64.Base642
import com.bumptech.glide.load.resource.bitmap.v_2
import com.ss.android.socialbase.downloader.settings.DownloadSettingsHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.Volatile
import kotlin.math.sqrt
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import report.HeaderSource
import report.ReportManager
import java.io.ByteArrayInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Volatile so that a header built on one thread is visible to later buildHeader calls on other
 * threads.
 */
@Volatile
@JvmField
var headerCache: JSONObject? = null

/**
 * Returns null when anything throws, including a null activity or undecodable input, because the
 * catch swallows every Throwable.
 */
fun decodeDrawable(activity: Activity?, encodeBytes: String?): BitmapDrawable? {
    var inputStream: ByteArrayInputStream? = null
    var bitmapDrawable: BitmapDrawable? = null
    try {
        inputStream = ByteArrayInputStream(
            Base642.decode(
                encodeBytes
            )
        )
        val options = BitmapFactory.Options()
        // BitmapFactory scales the decoded bitmap from inDensity to inTargetDensity, so the image
        // is resized to the device's screen density.
        options.inDensity = 480
        options.inTargetDensity = activity!!.resources.displayMetrics.densityDpi
        val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
        bitmapDrawable = BitmapDrawable(activity.resources, bitmap)
    } catch (t: Throwable) {
    } finally {
        // The stream is closed even on failure, and errors from close are ignored.
        if (inputStream != null) {
            try {
                inputStream.close()
            } catch (ignored: Throwable) {
            }
        }
    }
    return bitmapDrawable
}

fun isExternalStorageMounted(): Boolean {
    val state = Environment.getExternalStorageState()
    // A null or empty state counts as not mounted. A read-only mount still counts as mounted, but
    // only if the storage directory is non-null.
    return if (state != null && state.isNotEmpty()) {
        (state == Environment.MEDIA_MOUNTED || state == Environment.MEDIA_MOUNTED_READ_ONLY) && Environment.getExternalStorageDirectory() != null
    } else {
        false
    }
}

public inline fun checkArgument(value: Boolean) {
    if (!value) {
        // Throws with no message, so callers get no detail about which check failed.
        throw IllegalArgumentException()
    }
}

public suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    // For Long.MAX_VALUE nothing is scheduled, so the coroutine stays suspended until it is
    // cancelled.
    suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        if (timeMillis < Long.MAX_VALUE) {
            // Scheduling goes to the dispatcher if it implements Delay, otherwise to DefaultDelay
            // (see findTracker).
            cont.context.findTracker().scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

/**
 * Converts milliseconds to nanoseconds, clamping to [Long.MAX_VALUE] to avoid overflow.
 */
internal fun delayToNanos(timeMillis: Long): Long = when {
    timeMillis <= 0 -> 0L
    // The threshold is Long.MAX_VALUE divided by 1,000,000. For example, 9223372036853 becomes
    // 9,223,372,036,853,000,000, which still fits in a Long. Larger inputs would overflow, so they
    // clamp instead.
    timeMillis >= 9223372036854L -> Long.MAX_VALUE
    else -> 1000000L * timeMillis
}

/**
 * Each marker below is created once when the file loads and is shared by every user.
 */
@JvmField
internal val REMOVED_TASK = Symbol("REMOVED_TASK")

@JvmField
internal val CLOSED_EMPTY = Symbol("CLOSED_EMPTY")

@JvmField
internal val RESUME_TOKEN = Symbol("RESUME_TOKEN")

@JvmField
internal val COMPLETING_ALREADY = Symbol("COMPLETING_ALREADY")

@JvmField
internal val COMPLETING_WAITING_CHILDREN = Symbol("COMPLETING_WAITING_CHILDREN")

@JvmField
internal val COMPLETING_RETRY = Symbol("COMPLETING_RETRY")

@JvmField
internal val TOO_LATE_TO_CANCEL = Symbol("TOO_LATE_TO_CANCEL")

@JvmField
internal val SEALED = Symbol("SEALED")

/**
 * Shared Empty instances, one built with false and one with true.
 */
@JvmField
internal val EMPTY_INACTIVE = Empty(false)

@JvmField
internal val EMPTY_ACTIVE = Empty(true)

/**
 * When folded is true, copyable parent elements that the child does not override are copied with
 * copyForChild instead of being reused.
 */
internal fun foldCopies(parent: CoroutineContext, context: CoroutineContext, folded: Boolean): CoroutineContext {
    val parentHasCopyableElements = parent.hasCopyableElements()
    val contextHasCopyableElements = context.hasCopyableElements()
    // 如果父上下文和当前上下文都不包含可复制元素，直接相加
    if (!parentHasCopyableElements && !contextHasCopyableElements) return parent + context

    // 当前上下文中尚未与父上下文合并的元素
    var leftoverContext = context
    // 遍历父上下文：可复制元素与当前上下文中相同 key 的元素合并，没有则按需复制；其他元素原样保留
    var result = parent.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
        if (element is CopyableThreadContextElement<*>) {
            val key = element.key
            val overwriting = leftoverContext[key]
            val newElement = if (overwriting != null) {
                // 已合并的元素从剩余上下文中移除，之后只相加剩余的元素
                leftoverContext = leftoverContext.minusKey(key)
                // If both contexts hold an element under the same key, the parent's element merges
                // the child's one, and the key is removed from leftoverContext so it is not added
                // a second time.
                element.mergeForChild(overwriting)
            } else if (folded) element.copyForChild() else element
            // 累积结果
            result + newElement
        } else {
            result + element
        }
    }

    // 如果当前上下文中含有可复制元素，将剩余的可复制元素复制后保留
    if (contextHasCopyableElements) {
        // Copyable elements that only the child has are still copied, so the new context never
        // shares instances with the context it came from.
        leftoverContext = leftoverContext.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
            if (element is CopyableThreadContextElement<*>) result + element.copyForChild() else result + element
        }
    }
    // 加上当前还剩下的其他元素
    return result + leftoverContext
}

/**
 * Checks whether this [CoroutineContext] contains any [CopyableThreadContextElement].
 */
internal fun CoroutineContext.hasCopyableElements(): Boolean =
    fold(false) { result, element -> result || element is CopyableThreadContextElement<*> }

internal fun CoroutineContext.findTracker(): Delay {
    // Falls back to DefaultDelay when there is no interceptor or the interceptor does not
    // implement Delay.
    return this[ContinuationInterceptor] as? Delay ?: DefaultDelay
}

/**
 * Uses the identity hash, so an overridden hashCode is ignored. A null receiver gives "0".
 */
internal fun Any?.hexIdentity(): String =
    Integer.toHexString(System.identityHashCode(this))

/**
 * Only the values 1 and 2 are accepted.
 */
internal fun isValidStatus(status: Int): Boolean = status == 1 || status == 2
internal fun optimisePercent(id: Int, percent: Int): Int {
    if (percent > 0 && percent < 100 && isPauseOptimiseEnabled(id)) {
        // Square root scaling makes shown progress run ahead of real progress. For example, 25
        // becomes 50, 1 becomes 10 and 99 stays 99. The values 0 and 100 are left unchanged.
        return (sqrt(percent.toDouble()) * 10.0).toInt()
    }
    return percent
}

internal fun optimiseProgress(id: Int, currentBytes: Long, totalBytes: Long): Long {
    if (!isPauseOptimiseEnabled(id)) {
        return currentBytes
    }
    if (currentBytes <= 0) {
        return 0
    }
    if (totalBytes <= 0) {
        return currentBytes
    }
    // Example: currentBytes 250 and totalBytes 1000 give 25 percent, which optimisePercent turns
    // into 50, so the result is 500 bytes.
    val percent = (currentBytes * 100 / totalBytes)
    return totalBytes * optimisePercent(id, percent.toInt()) / 100
}

internal fun isPauseOptimiseEnabled(id: Int): Boolean {
    // Both switches must be set to 1. If either is missing, its default is 0 and the optimisation
    // stays off.
    return DownloadSettingsHolder.of(id).getInt("pause_optimise_pretend_download_percent_switch", 0) == 1
            && DownloadSettingsHolder.of(id).getInt("pause_optimise_switch", 0) == 1
}

@Throws(JSONException::class)
internal fun buildHeader(params: Map<String?, Any?>?): JSONObject {
    val result = JSONObject()
    result.put("magic_tag", "ss_app_log")

    // The static header is built only while headerCache is null. Later calls reuse it, so values
    // taken from params on later calls are ignored.
    if (headerCache == null) {
        val context: Context = ReportManager.context
        try {
            headerCache = JSONObject()
            val header = headerCache
            header!!.put("os", "Android")
            header.put("platform", "Android")
            header.put("sdk_lib", "Android")
            var osVersion = Build.VERSION.RELEASE
            // A bare major version such as "10" becomes "10.0", while "8.1" is kept as it is.
            if (!osVersion.contains(".")) {
                osVersion += ".0"
            }
            header.put("os_version", osVersion)
            header.put("os_api", Build.VERSION.SDK_INT)
            header.put("use_apm_sdk", "1")
            header.put("sdk_version", 137)
            header.put("sdk_version_code", 137)
            header.put("sdk_version_name", "0.0.1-alpha.17-cloud")
            var deviceModel: String? = Build.MODEL
            val deviceBrand: String? = Build.BRAND
            // With no model the brand is used instead. A model that lacks the brand gets it as a
            // prefix, so brand "Foo" and model "Bar1" give "Foo Bar1". A model that already
            // contains the brand is kept unchanged.
            deviceModel = if (deviceModel == null) {
                deviceBrand
            } else if (deviceBrand != null && !deviceModel.contains(deviceBrand)) {
                "$deviceBrand $deviceModel"
            } else {
                deviceModel
            }
            header.put("device_model", deviceModel)
            header.put("device_brand", deviceBrand)
            header.put("device_manufacturer", Build.MANUFACTURER)
            val aid = params!!["aid"].toString()
            header.put("aid", aid)
            header.put("app_version", params["app_version"])
            header.put("version_code", params["version_code"])
            header.put("update_version_code", params["update_version_code"])
            header.put("manifest_version_code", params["version_code"])
            header.put("channel", params["channel"])
            header.put("bd_did", ReportManager.getInstance().getBdDid())
            val packageName = context.packageName
            header.put("package", packageName)
            header.put("display_name", context.applicationInfo.name)
            addCustomHeaders(header)
        } catch (ignored: Exception) {
        }
    }


    // The parts that change per call go outside the cache: local time in seconds, and a single
    // launch item with the time in milliseconds, a new random session id and a formatted
    // timestamp.
    val currentTime = System.currentTimeMillis() / 1000L
    result.put("header", headerCache)
    result.put("local_time", currentTime)
    val launch = JSONArray()
    val item = JSONObject()
    val nowMillis: Long = System.currentTimeMillis()
    item.put("local_time_ms", nowMillis)
    item.put("tea_event_index", 10001)
    item.put("session_id", UUID.randomUUID().toString())
    item.put("datetime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(nowMillis)))
    launch.put(item)
    result.put("launch", launch)

    return result
}

internal fun addCustomHeaders(headers: JSONObject?) {
    // If there is no provider or no target object, nothing is added.
    val headerProvider: v_2? = ReportManager.headerProvider
    if (headerProvider == null || headers == null) {
        return
    }
    // Custom headers are loaded from their source on first use and cached
    if (headerProvider.c as Map<*, *>? == null) {
        headerProvider.c = (headerProvider.b as HeaderSource).getHeaders()
    }
    val headers2 = headerProvider.c as Map<*, *>?
    if (headers2 == null) {
        return
    }
    try {
        val custom = JSONObject()
        // Entries with an empty key or a null value are skipped. The remaining entries are grouped
        // under "custom" rather than merged into the top level.
        for (key in headers2.keys as Set<String>) {
            if (!TextUtils.isEmpty(key)) {
                val value = headers2[key]
                if (value != null) {
                    custom.put(key, value)
                }
            }
        }
        headers.put("custom", custom)
    } catch (e: Exception) {
        val context: Context = ReportManager.context
    }
}

/**
 * With resumeMode true, the continuation must be a DispatchedContinuation so that its
 * thread-context elements can be installed around the resume.
 */
internal fun <T> DispatchedTask<T>.dispatchResume(continuation: Continuation<T>, resumeMode: Boolean) {
    val result = takeState()
    val exception = getExceptionalResult(result)
    // The task's state becomes a failed Result when it carries an exception, and a successful one
    // otherwise.
    val success: Result<T> = if (exception != null) {
        Result.failure(exception)
    } else {
        Result.success(getSuccessfulResult<T>(result))
    }
    if (resumeMode) {
        val core = continuation as DispatchedContinuation<T>
        val countOrElement = core.countOrElement
        val ctx = core.continuation.context
        val oldValue: Any? = updateThreadContext(ctx, countOrElement)
        val undispatchedCompletion =
            if (oldValue !== NO_THREAD_ELEMENTS) core.continuation.updateUndispatchedCompletion(
                ctx,
                oldValue
            ) else null
        try {
            core.continuation.resumeWith(success)
        } finally {
            // The thread context is restored here unless an undispatched coroutine was found and
            // its clearThreadContext returns false, in which case restoration is left to that
            // coroutine.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(ctx, oldValue)
            }
        }
    } else {
        continuation.resumeWith(success)
    }
}

/**
 * If the continuation's own toString throws, the class name is used in its place.
 */
internal fun Continuation<*>.toDebugString(): String = when (this) {
    is DispatchedContinuation<*> -> toString()
    else -> runCatching { "$this@${hexIdentity()}" }.getOrElse { javaClass.name + '@' + hexIdentity() }
}


/**
 * Unwraps an IncompleteStateBox to its state. Any other value is returned as is.
 */
internal fun Any?.unwrapCompleted(): Any? =
    (this as? IncompleteStateBox)?.state ?: this

/**
 * Returns the nearest UndispatchedCoroutine among the caller frames. It returns null when the
 * receiver is not a stack frame, when the context has no UndispatchedMarker, or when a
 * DispatchedCoroutine or the end of the chain is reached first.
 */
internal fun <T> Continuation<T>.updateUndispatchedCompletion(
    context: CoroutineContext,
    oldValue: Any?
): UndispatchedCoroutine<*>? {
    if (this !is CoroutineStackFrame) return null
    if (context[UndispatchedMarker] != null) {
        var frame: CoroutineStackFrame = this
        var undispatchedCompletion: UndispatchedCoroutine<*>? = null
        // Walk up the caller frames until a dispatched coroutine is reached
        while (frame !is DispatchedCoroutine<*>) {
            frame = frame.callerFrame ?: break

            if (frame is UndispatchedCoroutine<*>) {
                undispatchedCompletion = frame
                break
            }
        }

        if (undispatchedCompletion != null) {
            // Stores the context and previous thread state on the found coroutine so that it can
            // restore them later.
            undispatchedCompletion.threadStateToRecover.set(context to oldValue)
        }
        return undispatchedCompletion
    }
    return null
}
