/*
 * Serves many unrelated roles from one class, picked by kind when the object is built. Each
 * constructor stores one role-specific object in payload, or registers a message handler on a
 * Flutter channel. Each method casts payload to the one type it needs, so it works only on an
 * instance built for that role; any other instance fails at the cast. Related methods share that
 * one payload: the header methods share a flat list, the session methods share a
 * MeasurementContext, the content setters share a ContentInfo builder, and the completion
 * callbacks share a latch. The companion object holds static helpers that fill request headers and
 * report parameters from AppData.
 */
package app.dispatch

import common.ContentInfoSupport
import common.CursorIconMap
import common.HttpResponse
import common.Listener
import common.ListenerHolder
import common.ViewHost

import channels.SystemChannel

import headers.StringArray

import messaging.BinaryCodec
import messaging.BinaryMessenger
import messaging.ChannelCodecs
import messaging.JsonCodec
import messaging.MessageChannel
import messaging.MessageHandler

import measurement.AppContext
import measurement.CharacterMapper
import measurement.EventDispatcher
import measurement.EventService
import measurement.EventTask
import measurement.InitState
import measurement.MeasurementContext

import tasks.CanceledListener
import tasks.CompleteListener
import tasks.FailureListener
import tasks.SuccessListener
import tasks.Task

import views.Consumer
import views.FlowContent
import views.InsetsListener
import views.ViewInsets

import android.app.ActivityManager
import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.PointerIcon
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.gms.internal.measurement.N1_2

import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.json.JSONObject

import analytics.AnalyticsProvider
import app.bridge.ResultCallback
import callbacks.Callback
import dart.BinaryReply
import dart.DartExecutor
import errors.Failure
import events.Logger
import layout.ChildLayoutParams
import listeners.SensitivityListener
import logging.CrashLogger
import mouse.PointerIconHost
import net.HttpRequestFactory
import outcomes.Result
import outcomes.TaskResults
import app.platform.MultiHandler
import reports.ReportManager
import requests.ErrorInfo
import requests.HttpRequest
import results.Dispatcher
import settings.AppData
import settings.AppSettings
import threads.ExecutorFactory

/**
 * Implements every listener and callback interface at once. Only the methods whose payload cast
 * matches the object chosen for kind do useful work; the others throw ClassCastException.
 */
class MultiDispatcher : Listener, Callback, MessageHandler, Logger, SuccessListener,
    InsetsListener, FailureListener, CompleteListener, CanceledListener,
    Dispatcher, Consumer {
    // kind selects the role this instance plays; payload holds that role's state
    @JvmField
    val kind: Int

    /**
     * Typed as Any?, so every method casts it. Casting a null payload to a non-null type throws
     * NullPointerException, and a payload of another type throws ClassCastException.
     */
    @JvmField
    var payload: Any?

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    constructor(kind: Int, flag: Boolean) : this(kind, null as Any?)

    /**
     * Picks a default payload from kind alone: 8 gets a header list with capacity 20, 12 a
     * LinkedHashSet, 24 a MultiHandler(25), 25 a latch of count 1, and every other kind an empty
     * HashMap. For example, MultiDispatcher(25) followed by one handleResult call takes the latch
     * from 1 to 0 and releases any thread waiting on it.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            8 -> ArrayList<String>(20)
            12 -> LinkedHashSet<Any?>()
            24 -> MultiHandler(25)
            25 -> CountDownLatch(1)
            else -> HashMap<Any?, Any?>()
        }
    )

    /**
     * Builds a kind 13 instance with a null payload. It wraps this in N1_2 and installs that as
     * the handler of the flutter/keyboard channel using ChannelCodecs.instance; the channel object
     * is not kept.
     */
    constructor(messenger: BinaryMessenger) : this(13, null as Any?) {
        val handler = N1_2(this)
        MessageChannel(
            messenger,
            "flutter/keyboard",
            ChannelCodecs.instance
        ).setMessageHandler(handler)
    }

    /**
     * Builds a kind 23 instance whose payload is the url string, which parseSettingsResponse later
     * reads into its log messages. A null url throws IllegalArgumentException before any object
     * exists.
     */
    constructor(url: String?, requestFactory: HttpRequestFactory?) : this(
        23,
        url ?: throw IllegalArgumentException("url must not be null.")
    )

    /**
     * The type argument also becomes kind. Type 15 stores a SystemChannel on flutter/system with
     * the JSON codec. Any other type stores null and instead registers SensitivityListener(9,
     * this) on the flutter/sensitivecontent channel.
     */
    constructor(dartExecutor: DartExecutor, type: Int) : this(
        type,
        when (type) {
            15 -> SystemChannel(
                dartExecutor,
                "flutter/system",
                JsonCodec.instance,
                null
            )
            else -> null
        }
    ) {
        if (type != 15) {
            val channel = MessageChannel(
                dartExecutor,
                "flutter/sensitivecontent",
                ChannelCodecs.instance
            )
            channel.setMessageHandler(SensitivityListener(9, this))
        }
    }

    /**
     * Kind 11 holds a pool with no core threads and no thread limit. The SynchronousQueue hands
     * each task straight to a thread, so a burst of 10 tasks with no idle thread creates 10
     * threads; idle threads end after 60 seconds.
     */
    constructor(executorFactory: ExecutorFactory) : this(
        11,
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), executorFactory)
    )

    /**
     * Kind 28 holds a ContentInfo builder made from the clip data and source. applyExtras,
     * setFlags and setLinkUri change that builder, and buildContent turns it into the result.
     */
    constructor(data: ClipData, source: Int) : this(28, ContentInfoSupport.newBuilder(data, source))

    override fun onResume() {
    }

    /**
     * Clears the renderer that attachToRenderer stored in the ListenerHolder payload.
     */
    override fun detachFromRenderer() {
        (payload as ListenerHolder).renderer = null
    }

    override fun attachToRenderer(renderer: io.flutter.embedding.engine.renderer.FlutterRenderer?) {
        (payload as ListenerHolder).renderer = renderer
    }

    /**
     * Kind 25 only counts the latch down and ignores result. Every other kind expects a Result and
     * a ResultCallback payload, and reads attributes["profile"]["region"]; if attributes is null,
     * region is null. For example, attributes {profile: {region: "eu"}} and email e give the
     * callback {region: "eu", email: e}.
     */
    override fun handleResult(result: Any?) {
        when (kind) {
            25 -> (payload as CountDownLatch).countDown()
            else -> {
                val userProfile = result as Result
                val profileMap = (userProfile.attributes?.toMap() ?: emptyMap())["profile"] as Map<*, *>?
                val region = profileMap?.get("region")
                (payload as ResultCallback).success(
                    mapOf(
                        "region" to region as String?,
                        "email" to userProfile.email
                    )
                )
            }
        }
    }

    /**
     * Appends the name and then the trimmed value, so addHeader("Accept", " json ") adds "Accept"
     * and "json". Names are not trimmed, and repeated names are kept as separate pairs.
     */
    fun addHeader(name: String, value: String) {
        val values = payload as ArrayList<String>
        values.add(name)
        values.add(value.trim())
    }

    /**
     * toTypedArray copies the flat name/value list into a new array, so headers added later do not
     * change that array.
     */
    fun build(): StringArray = StringArray((payload as ArrayList<String>).toTypedArray())

    /**
     * Casts the payload to N1_2, and its cursorView to PointerIconHost and later to ViewHost; a
     * view missing either type fails at the cast.
     */
    fun setPointerIcon(cursorName: String?) {
        val cursorPlugin = payload as N1_2
        val cursorView = cursorPlugin.cursorView as PointerIconHost
        // The cursor table is built once, on the first call, and kept in N1_2.systemCursorConstants
        // for every later call.
        if (N1_2.systemCursorConstants == null) {
            // Flutter cursor names mapped to Android system pointer icon types
            val iconMap = CursorIconMap(0)
            iconMap.put("alias", PointerIcon.TYPE_ALIAS)
            iconMap.put("allScroll", PointerIcon.TYPE_ALL_SCROLL)
            iconMap.put("basic", PointerIcon.TYPE_ARROW)
            iconMap.put("cell", PointerIcon.TYPE_CELL)
            iconMap.put("click", PointerIcon.TYPE_HAND)
            iconMap.put("contextMenu", PointerIcon.TYPE_CONTEXT_MENU)
            iconMap.put("copy", PointerIcon.TYPE_COPY)
            iconMap.put("forbidden", PointerIcon.TYPE_NO_DROP)
            iconMap.put("grab", PointerIcon.TYPE_GRAB)
            iconMap.put("grabbing", PointerIcon.TYPE_GRABBING)
            iconMap.put("help", PointerIcon.TYPE_HELP)
            // Several names share one icon: "move" and "allScroll" both give TYPE_ALL_SCROLL, and
            // "forbidden" and "noDrop" both give TYPE_NO_DROP.
            iconMap.put("move", PointerIcon.TYPE_ALL_SCROLL)
            iconMap.put("none", PointerIcon.TYPE_NULL)
            iconMap.put("noDrop", PointerIcon.TYPE_NO_DROP)
            iconMap.put("precise", PointerIcon.TYPE_CROSSHAIR)
            iconMap.put("text", PointerIcon.TYPE_TEXT)
            iconMap.put("resizeColumn", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
            iconMap.put("resizeDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
            iconMap.put("resizeDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW)
            iconMap.put("resizeDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW)
            iconMap.put("resizeLeft", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
            iconMap.put("resizeLeftRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
            iconMap.put("resizeRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
            iconMap.put("resizeRow", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
            iconMap.put("resizeUp", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
            iconMap.put("resizeUpDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
            iconMap.put("resizeUpLeft", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW)
            iconMap.put("resizeUpRight", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW)
            iconMap.put("resizeUpLeftDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW)
            iconMap.put("resizeUpRightDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW)
            iconMap.put("verticalText", PointerIcon.TYPE_VERTICAL_TEXT)
            iconMap.put("wait", PointerIcon.TYPE_WAIT)
            iconMap.put("zoomIn", PointerIcon.TYPE_ZOOM_IN)
            iconMap.put("zoomOut", PointerIcon.TYPE_ZOOM_OUT)
            // Stored only after every entry is in, so later calls find the complete table. For
            // example, "click" then resolves to TYPE_HAND.
            N1_2.systemCursorConstants = iconMap
        }
        // A cursor name that is unknown or null falls back to the basic arrow icon, TYPE_ARROW.
        val iconType = N1_2.systemCursorConstants.getOrDefault(cursorName, PointerIcon.TYPE_ARROW) as Int
        // The system icon is resolved against the context of the view, taken through the ViewHost
        // cast.
        cursorView.setPointerIcon(
            PointerIcon.getSystemIcon((cursorView as ViewHost).context, iconType)
        )
    }

    // Header pairs are stored flat (name at even index, value at odd); every
    // pair whose name matches case-insensitively is removed.
    fun removeHeaderIgnoreCase(headerName: String) {
        // Worked case: with [A,1,b,2,A,3], removing "a" matches at 0 and gives [b,2,A,3], and i
        // goes -2 then 0. "b" does not match, so i becomes 2. The match there gives [b,2], and i
        // goes back to 2, which ends the loop. Values at odd indexes are never compared.
        var i = 0
        // The size is read again on each pass because every match shrinks the list by two.
        while (i < (payload as ArrayList<String>).size) {
            val values = payload as ArrayList<String>
            if (headerName.equals(values[i], ignoreCase = true)) {
                values.removeAt(i)      // the matched NAME ...
                values.removeAt(i)      // ... and the VALUE now at i+1 shifted down to i
                i -= 2                  // with the i += 2 below, the pair that
                // shifted into slot i gets checked next
            }
            i += 2
        }
    }

    /**
     * Acts only when the insets differ from the last stored ones; equal insets come back unchanged
     * and cause no relayout. A top inset above 0 turns on the status-bar background. willNotDraw
     * is set only when there is no top inset and no background, so onDraw is skipped only when
     * there is nothing to paint.
     */
    override fun onApplyInsets(view: View?, insets: ViewInsets): ViewInsets {
        val coordinatorLayout = payload as CoordinatorLayout
        if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
            coordinatorLayout.mLastInsets = insets
            val hasTopInset = insets.topInset() > 0
            coordinatorLayout.mDrawStatusBarBackground = hasTopInset
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.background == null)

            val impl = insets.impl
            if (!impl.isConsumed()) {
                val childCount = coordinatorLayout.childCount
                for (i in 0 until childCount) {
                    val child = coordinatorLayout.getChildAt(i)
                    if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                }
            }
            // Requests a relayout so the children are measured again against the new insets.
            coordinatorLayout.requestLayout()
        }
        // The same insets object is returned on both paths.
        return insets
    }

    override fun applyExtras(extras: Bundle?) {
        ContentInfoSupport.setExtras(payload as ContentInfo.Builder, extras)
    }

    override fun setFlags(flags: Int) {
        ContentInfoSupport.setFlags(payload as ContentInfo.Builder, flags)
    }

    override fun setLinkUri(linkUri: Uri?) {
        ContentInfoSupport.setLinkUri(payload as ContentInfo.Builder, linkUri)
    }

    /**
     * Builds a ContentInfo from the builder's state at call time and wraps it in a MultiHandler
     * inside a FlowContent. Setters called afterwards affect only later builds.
     */
    override fun buildContent(): FlowContent =
        FlowContent(MultiHandler((payload as ContentInfo.Builder).build()))

    override fun onMessage(byteBuffer: ByteBuffer?, reply: BinaryReply?) {
        BinaryCodec.decode(byteBuffer)
        payload as DartExecutor
    }

    /**
     * The order is: check the worker thread and initialisation, then mark a session pending and
     * notify the lifecycle if one is due at timeMillis. lastActivityTime is then recorded whether
     * or not a session was due. A pending flag, whether set here or earlier by checkSessionStart,
     * leads on to beginSession.
     */
    fun onAppResumed(timeMillis: Long) {
        val measurementContext = payload as MeasurementContext
        measurementContext.checkOnWorkerThread()
        measurementContext.checkInitialized()
        if (measurementContext.state().shouldStartSession(timeMillis)) {
            measurementContext.state().pendingSession.set(true)
            (measurementContext.app as AppContext).lifecycle().onNewSession()
        }
        measurementContext.state().lastActivityTime.set(timeMillis)
        if (measurementContext.state().pendingSession.get()) {
            beginSession(timeMillis)
        }
    }

    /**
     * Does nothing when the app is disabled, so a pending flag stays set for a later call. The
     * session id is whole seconds: timeMillis 12_345_678 gives 12_345. That id is written as the
     * _sid user property and sent in the _s event, and the pending flag is cleared so a later
     * onAppResumed does not start the session again.
     */
    fun beginSession(timeMillis: Long) {
        val measurementContext = payload as MeasurementContext
        measurementContext.checkOnWorkerThread()
        val appContext = measurementContext.app as AppContext
        if (appContext.isEnabled()) {
            measurementContext.state().lastActivityTime.set(timeMillis)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Logs elapsedRealtime, the time since boot, and not the timeMillis argument.
            measurementContext.logger().debug.log(elapsedRealtime, "Session started, time")
            val sessionId = timeMillis / 1000
            measurementContext.events().setUserProperty(timeMillis, sessionId, "auto", "_sid")
            measurementContext.state().sessionId.set(sessionId)
            measurementContext.state().pendingSession.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            measurementContext.events().logEvent(timeMillis, bundle, "auto", "_s")
            val featureRollouts = measurementContext.state().featureRollouts.get()
            // TextUtils.isEmpty is true for both null and "", so the _ssr event is sent only when
            // there is a rollout string.
            if (!TextUtils.isEmpty(featureRollouts)) {
                val rolloutBundle = Bundle()
                rolloutBundle.putString("_ffr", featureRollouts)
                measurementContext.events().logEvent(timeMillis, rolloutBundle, "auto", "_ssr")
            }
        }
    }

    /**
     * onDone and onError both count the shared latch down, so a waiter is released on either
     * outcome. With a count of 1, only the first call does anything.
     */
    override fun onDone() {
        (payload as CountDownLatch).countDown()
    }

    /**
     * Forwards the bundle to the analytics provider as event "_ae" from origin "clx".
     */
    override fun logEvent(bundle: Bundle?) {
        (payload as AnalyticsProvider).logEvent("clx", "_ae", bundle)
    }

    override fun onError(exception: Exception?) {
        (payload as CountDownLatch).countDown()
    }

    // Parses the settings body of a successful (200-203) response; payload holds the request URL.
    fun parseSettingsResponse(response: HttpResponse): JSONObject? {
        // The status code is logged at debug level before any check is made.
        val statusCode = response.code
        val message = "Settings response code was: $statusCode"
        val logger = CrashLogger.instance
        logger.debug(message)
        val url = payload as String
        // Only 200 to 203 count as success; for example, 204 or 304 take the failure path. On a
        // success code the body is cast to String, and a parse error logs the URL and the raw
        // body, then returns null.
        if (statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203) {
            val responseBody = response.body as String
            try {
                return JSONObject(responseBody)
            } catch (e: Exception) {
                logger.error("Failed to parse settings JSON from $url", e)
                logger.error("Settings response $responseBody", null)
                return null
            }
        }
        val failure = "Settings request failed; (status: $statusCode) from $url"
        // Every failure path returns null. The error is written to the log only when the logger
        // allows Log.ERROR.
        if (logger.isLoggable(Log.ERROR)) {
            Log.e("FirebaseCrashlytics", failure, null)
            return null
        }
        return null
    }

    override fun onFailure(error: Failure) {
        System.out.print("failed with " + (error as ErrorInfo))
        (payload as ResultCallback).success(null)
    }

    /**
     * Null settings only log a warning. Otherwise the ReportManager is started, its uploader is
     * given the background worker's executor, and reportsReady is completed. The returned task is
     * already completed on both paths, so it does not follow the upload.
     */
    override fun sendCachedReports(settings: Any?): Task<Void?> {
        if (settings as AppSettings? == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return TaskResults.completed(null)
        }
        val owner = payload as N1_2
        ReportManager.begin(owner.reportManager as ReportManager)
        val reportManager = owner.reportManager as ReportManager
        reportManager.uploader.send(reportManager.backgroundWorker.executor, null)
        reportManager.reportsReady.complete(null)
        return TaskResults.completed(null)
    }

    /**
     * Kind 20 expects an EventDispatcher payload and accepts only an empty origin; it logs "_err"
     * from "auto" with the current time. Any other origin throws IllegalStateException.
     */
    fun logInternalEvent(origin: String?, name: String?, bundle: Bundle?) {
        when (kind) {
            20 -> {
                val empty = TextUtils.isEmpty(origin)
                val dispatcher = payload as EventDispatcher
                if (!empty) {
                    throw IllegalStateException("Unexpected call on client side")
                }
                dispatcher.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
            }
            else -> {
                // Other kinds expect an EventService payload. An empty origin drops the event and
                // logs an error only if an app context exists. A non-empty origin is wrapped in an
                // EventTask and posted to the scheduler.
                val empty = TextUtils.isEmpty(origin)
                val eventService = payload as EventService
                if (empty) {
                    val appContext = eventService.appContext
                    if (appContext != null) {
                        val logger = appContext.logger
                        AppContext.ensureInitialized(logger)
                        logger.error.log(name, "AppId not known when logging event")
                    }
                } else {
                    eventService.scheduler().post(EventTask(this, origin, name, bundle))
                }
            }
        }
    }

    /**
     * Uses the current time. getMyMemoryState fills the RunningAppProcessInfo for this process,
     * whose importance decides the next step.
     */
    fun checkSessionStart() {
        val measurementContext = payload as MeasurementContext
        measurementContext.checkOnWorkerThread()
        val sessionState = measurementContext.state()
        if (sessionState.shouldStartSession(System.currentTimeMillis())) {
            measurementContext.state().pendingSession.set(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            // Only a foreground process starts its session right away; otherwise the session stays
            // pending until onAppResumed.
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                measurementContext.logger().debug.log("Detected application was in foreground")
                beginSession(System.currentTimeMillis())
            }
        }
    }

    companion object {
        /**
         * Volatile, so a value written on one thread is seen by reads on other threads.
         */
        @Volatile
        @JvmField
        var instance: MultiDispatcher? = null

        @JvmStatic
        fun addCrashlyticsHeaders(request: HttpRequest, appData: AppData) {
            val googleAppId = appData.googleAppId
            if (googleAppId != null) {
                request.header("X-CRASHLYTICS-GOOGLE-APP-ID", googleAppId)
            }
            request.header("X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            request.header("X-CRASHLYTICS-API-CLIENT-VERSION", "19.4.0")
            request.header("Accept", "application/json")
            val deviceModel = appData.deviceModel
            if (deviceModel != null) {
                request.header("X-CRASHLYTICS-DEVICE-MODEL", deviceModel)
            }
            val osBuildVersion = appData.osBuildVersion
            if (osBuildVersion != null) {
                request.header("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion)
            }
            val osDisplayVersion = appData.osDisplayVersion
            if (osDisplayVersion != null) {
                request.header("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion)
            }
            val installId = appData.installIdProvider.installIds().crashlyticsInstallId
            if (installId != null) {
                request.header("X-CRASHLYTICS-INSTALLATION-ID", installId)
            }
        }

        @JvmStatic
        fun ofCharacter(character: String?): MultiDispatcher {
            var consentState: InitState = InitState.UNINITIALIZED
            if (!TextUtils.isEmpty(character) && character!!.length <= 1) {
                consentState =
                    CharacterMapper.forCode(
                        character[0]
                    )
            }
            return MultiDispatcher(18, consentState)
        }

        @JvmStatic
        fun createReportParams(appData: AppData): HashMap<String, String?> {
            val params = HashMap<String, String?>()
            params["build_version"] = appData.buildVersion
            params["display_version"] = appData.displayVersion
            params["source"] = Integer.toString(appData.source)
            val instanceId = appData.instanceId
            if (!TextUtils.isEmpty(instanceId)) {
                params["instance"] = instanceId
            }
            return params
        }
    }

}
