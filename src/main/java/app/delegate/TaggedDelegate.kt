/*
 * One class that plays many unrelated roles: the `kind` value chosen by the constructor fixes the
 * role, and `target` holds the object that role works on. Each constructor sets both fields,
 * either from its arguments or by building a default for the kind. Most methods cast `target` to
 * the type their role needs, so calling a method that belongs to another kind fails with a
 * ClassCastException. The roles include a state store with compare-and-set updates, menu and
 * toolbar callbacks, list child bounds, profile installer result logging, token parsing and
 * starting a biometric prompt.
 */
package app.delegate

import android.content.ClipDescription
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.I_2
import androidx.lifecycle.Observer
import androidx.profileinstaller.ProfileInstallReceiver

import actionbar.ToolbarBar

import auth.AuthCallback

import biometric.DelayedStart
import biometric.FingerprintDialog
import biometric.PromptFragment
import biometric.PromptOptions
import biometric.PromptViewModel

import callbacks.ScheduleCallback

import compat.CompatHelper

import construct.InstanceFactory

import crypto.CryptoObjects

import errors.UnmatchedBranchError

import flow.DataStream
import flow.StateCell

import helpers.ContextInjector
import helpers.EditTextHelper
import helpers.EventTask

import inject.LazySource

import inputcontent.ContentInfoApi25

import installer.ResultCallback

import io.flutter.plugin.editing.a_2

import jsonio.JsonTextReader

import jwt.JsonSupport
import jwt.MapType

import menu.CascadingInfo
import menu.CascadingPopup
import menu.MenuCallback
import menu.MenuEntry
import menu.MenuModel
import menu.PresenterCallback
import menu.SubMenuModel


import provide.ValueSource

import recycler.BoundsCallback
import recycler.ListLayout
import recycler.ListLayoutParams

import sessions.SessionEvent

import store.DataState
import store.EmptyState
import store.ErrorHandler
import store.FailedState
import store.FinalState
import store.Store
import store.StoreError
import store.StoreState

import symbols.Markers

import telemetry.EventPriority
import telemetry.PayloadEncoding
import telemetry.TelemetryEvent

import telemetryimpl.TransportSourceImpl

import transforms.TaggedTransformer

import viewmodel.ModelProvider

import widgets.HoverListener
import widgets.OverflowPresenter
import widgets.PositionListener

import java.io.Serializable
import java.io.StringReader
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor

class TaggedDelegate : ErrorHandler, Store, ValueSource, a_2, MenuCallback, HoverListener, InstanceFactory,
    PresenterCallback, PositionListener, Observer<Any?>, ResultCallback, BoundsCallback {
    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Int

    // The object the selected role works on.
    @JvmField
    var target: Any?

    constructor(kind: Int, receiver: Any?) {
        // The receiver is stored as given, so callers must pair each kind with a receiver of the
        // type that kind's methods cast `target` to.
        this.kind = kind
        this.target = receiver
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 4, 5, 7, 27 and 29 get fixed defaults: a counter at zero, a state cell starting at
        // EmptyState, a false flag, a map and null; every other kind gets a provider wrapping this
        // instance.
        target = when (kind) {
            4 -> java.util.concurrent.atomic.AtomicInteger(0)
            5 -> StateCell(EmptyState.instance)
            7 -> java.util.concurrent.atomic.AtomicBoolean(false)
            // Initial capacity 0 and load factor 0.75; the third argument true makes iteration
            // follow access order, so the least recently read entry comes first.
            27 -> java.util.LinkedHashMap<Any, Any>(
                0,
                0.75f,
                true
            )

            29 -> null
            else -> {
                // API 26 and above use ProviderApi26, older versions ProviderLegacy; both receive
                // this delegate.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) ProviderApi26(
                    this
                ) else ProviderLegacy(this)
            }
        }
    }

    /**
     * Kind 3: splits a dot-separated token, decodes and parses the first two parts as JSON maps,
     * and keeps only the expiration date, which goes in `target`.
     */
    constructor(rawToken: String) {
        kind = 3

        var segments: Array<String> = rawToken.split(".").toTypedArray<String>()

        // A JWT like `{encoded header}.{encoded payload}` needs a final empty string part.
        if (segments.size == 2 && rawToken.endsWith(".", false)) {
            segments = listOf(segments[0], segments[1], "").toTypedArray<String>()
        }

        // For example "h.p.s" gives three parts and passes, while "a.b.c.d" gives four and throws
        // with "got 4".
        if (segments.size != 3) {
            throw IllegalArgumentException(
                String.format(
                    "The token was expected to have 3 parts, but got %s.",
                    segments.size
                )
            )
        }

        // URL_SAFE uses the '-' and '_' alphabet and NO_PADDING accepts segments without trailing
        // '=', as in base64url-encoded JWT segments; invalid Base64 makes decode throw
        // IllegalArgumentException.
        val jsonHeader = String(
            Base64.decode(segments[0], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING),
            Charsets.UTF_8
        )
        val jsonPayload = String(
            Base64.decode(segments[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING),
            Charsets.UTF_8
        )

        // One map adapter parses both parts; the cast throws if either JSON value is not an
        // object, and the non-null cast of "alg" below throws when the header lacks it.
        val mapAdapter = JsonSupport.shared.adapter(MapType())
        val headerMap = mapAdapter.fromJson(JsonTextReader(StringReader(jsonHeader))) as Map<*, *>
        val payloadMap = mapAdapter.fromJson(JsonTextReader(StringReader(jsonPayload))) as Map<*, *>

        // 提取关键参数
        val algorithm = headerMap["alg"] as String
        val keyId = headerMap["kid"] as String?
        val subject = payloadMap["sub"] as String?
        val issuer = payloadMap["iss"] as String?
        val nonce = payloadMap["nonce"] as String?

        // 提取时间戳并转换为Date
        val issuedAtTimestamp = payloadMap["iat"] as? Double

        // JSON numbers arrive as Double and `as?` yields null for a missing or non-numeric claim;
        // seconds are truncated and scaled to milliseconds, e.g. 90.5 becomes Date(90000).
        val issuedAt =
            issuedAtTimestamp?.let { java.util.Date((it.toLong() * 1000)) }
        val expirationTimestamp = payloadMap["exp"] as? Double

        val expiration =
            expirationTimestamp?.let { java.util.Date((expirationTimestamp.toLong() * 1000)) }
        // `target` ends up as the expiration Date, or null when the payload has no numeric "exp".
        target = expiration

        // 提取另一个重要的声明
        val authorizedParty = payloadMap["azp"] as String?
        val authTimestamp = payloadMap["auth_time"] as? Double

        val authTime =
            authTimestamp?.let { java.util.Date((authTimestamp.toLong() * 1000)) }

        // 处理受众 (audience)，它可能是一个字符串或字符串数组
        val audience: Any? = payloadMap["aud"]

        // A string audience gives a one-element list, a list audience adds every element, and any
        // other value leaves the list empty.
        val audiences: MutableList<String?> = ArrayList<String?>()
        if (audience is String) {
            audiences.add(audience)
        } else if (audience is MutableList<*>) {
            audiences.addAll(audience as MutableCollection<out String?>)
        }
    }

    /**
     * Kind 1: API 25 and above wrap the three values in ContentInfoApi25, older versions in
     * CompatHelper with the extra argument 7.
     */
    constructor(uri: Uri?, clip: ClipDescription?, linkUri: Uri?) {
        kind = 1
        target = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) ContentInfoApi25(
            uri,
            clip,
            linkUri
        ) else CompatHelper(uri, clip, linkUri, 7)
    }

    /**
     * Kind 23: both checks run before anything is stored; the callback may be null. `target` keeps
     * the fragment manager that `authenticate` later reads, and the executor and callback go on
     * the view model obtained through ModelProvider for the activity.
     */
    constructor(activity: FragmentActivity?, executor: Executor?, callback: AuthCallback?) {
        kind = 23
        if (activity == null) {
            throw IllegalArgumentException("FragmentActivity must not be null.")
        }
        if (executor == null) {
            throw IllegalArgumentException("Executor must not be null.")
        }

        val supportFragmentManager = activity.supportFragmentManager
        val viewModel = ModelProvider(activity).get(PromptViewModel::class.java)
        target = supportFragmentManager
        viewModel.executor = executor
        viewModel.callback = callback
    }

    /**
     * Kind 6: `resolve` invokes this function with each error.
     */
    constructor(produceNewData: (StoreError) -> Any?) {
        kind = 6
        target = produceNewData
    }

    /**
     * Kind 12: `target` is a helper built around the given EditText, which may be null.
     */
    constructor(editText: EditText?) {
        kind = 12
        target = EditTextHelper(editText)
    }

    /**
     * Returns `target` uncast, whatever the kind.
     */
    override fun get(): Any? {
        return target
    }

    /**
     * Maps the result code to a name for the log; unknown codes log an empty message. Codes 6, 7
     * and 8 are logged as errors with `data` cast to Throwable, so for those codes `data` must be
     * a Throwable or null. The code is then passed on to the receiver in `target`.
     */
    override fun onInstallResult(resultCode: Int, data: Serializable?) {
        val installResultToString = when (resultCode) {
            4 -> "RESULT_NOT_WRITABLE"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            2 -> "RESULT_ALREADY_INSTALLED"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            1 -> "RESULT_INSTALL_SUCCESS"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (resultCode == 7 ||
            resultCode == 8 ||
            resultCode == 6
        ) {
            Log.e("ProfileInstaller", installResultToString, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", installResultToString)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * Progress reports cause no action.
     */
    override fun onInstallProgress(resultCode: Int) {}

    override fun onDiagnosticProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * `target` must be a LazySource whose value is a TransportSourceImpl; the session is scheduled
     * as a JSON-encoded event at DEFAULT priority, transformed by a kind-15 transformer around
     * this delegate.
     */
    fun reportSession(session: SessionEvent) {
        val transport = (target as LazySource).get() as TransportSourceImpl
        transport.transportFor(
            "FIREBASE_APPQUALITY_SESSION",
            PayloadEncoding("json"),
            TaggedTransformer(15, this)
        ).schedule(TelemetryEvent(session, EventPriority.DEFAULT), ScheduleCallback(27))
    }

    /**
     * Only valid for kind 6, where `target` is the function passed to the constructor.
     */
    override fun resolve(error: StoreError): Any? {
        return (target as (StoreError) -> Any?).invoke(error)
    }

    /**
     * Forwards to the Store held in `target`, wrapping the given block in a lambda.
     */
    override suspend fun transformFlow(flow: suspend (Any?) -> Any?): Any? {
        return (target as Store).transformFlow { flow(it) }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float) {}

    override fun onPageSelected(position: Int) {}

    override fun getData(): DataStream {
        return (target as Store).getData()
    }

    /**
     * The pending reset is removed before the new text is set and then posted again, so each
     * message stays for 2000 ms after the latest change; without the removal an earlier reset
     * could clear a newer message early. A null help view skips the text but still reposts the
     * reset.
     */
    override fun onChanged(value: Any?) {
        val msg = value as CharSequence?
        val fragment = target as FingerprintDialog
        val handler: Handler = fragment.handler
        val resetRunnable = fragment.resetRunnable

        handler.removeCallbacks(resetRunnable)
        fragment.helpView?.text = msg

        // Reset the text after a small delay.
        handler.postDelayed(resetRunnable, 2000L)
    }

    /**
     * Start edge of the parent is its left padding.
     */
    override fun getParentStart(): Int {
        return (target as ListLayout).getPaddingLeft()
    }

    override fun getChildAt(index: Int): View {
        return (target as ListLayout).getChildAt(index);
    }

    /**
     * Start includes the decoration inset and left margin: left 100, inset 4, margin 8 gives 88. A
     * null child throws.
     */
    override fun getChildStart(child: View?): Int {
        val lp = child!!.layoutParams as ListLayoutParams
        (target as ListLayout).javaClass
        return child.left - lp.decorInsets.left - lp.leftMargin
    }

    /**
     * End mirrors start: right 300, inset 4, margin 8 gives 312.
     */
    override fun getChildEnd(child: View?): Int {
        val lp = child!!.layoutParams as ListLayoutParams
        (target as ListLayout).javaClass
        return child.right + lp.decorInsets.right + lp.rightMargin
    }

    /**
     * End edge is width minus right padding, e.g. 500 - 16 = 484.
     */
    override fun getParentEnd(): Int {
        val layoutManager = target as ListLayout
        return layoutManager.width - layoutManager.getPaddingRight()
    }

    /**
     * Kind 14 closes the panel when the overflow is showing, otherwise opens it only if preparing
     * it returns true. Other kinds treat `target` as a Toolbar and, when the overflow is not
     * showing or there is no presenter, have every menu provider's fragment manager prepare its
     * options menu before the change is forwarded.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        when (kind) {
            14 -> {
                val bar = target as ToolbarBar
                val overflowShowing = bar.decor.toolbar.isOverflowMenuShowing()
                val callback = bar.windowCallback
                if (overflowShowing) {
                    callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                    callback.onMenuOpened(108, menu)
                }
            }

            else -> {
                val toolbar: Toolbar = target as Toolbar
                val presenter = toolbar.mMenuView.mPresenter
                if (presenter == null || !presenter.isOverflowShowing()) {
                    for (provider in toolbar.mMenuHostHelper.mMenuProviders) {
                        (provider as I_2).fragmentManager.dispatchPrepareOptionsMenu()
                    }
                }
                toolbar.mMenuBuilderCallback?.onMenuModeChange(menu)
            }
        }
    }

    /**
     * Kind 14 never handles item selection; other kinds forward to the toolbar's menu callback and
     * return false when there is none.
     */
    override fun onMenuItemSelected(menu: MenuModel?, item: MenuItem): Boolean {
        return when (kind) {
            14 -> {
                false
            }

            else -> {
                val toolbar: Toolbar = target as Toolbar
                val callback = toolbar.mMenuBuilderCallback
                callback != null && callback.onMenuItemSelected(menu, item)
            }
        }
    }

    /**
     * Closing a submenu first closes its whole root menu, then the presenter's callback, if any,
     * is told.
     */
    override fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean) {
        if (menu is SubMenuModel) {
            menu.parentMenu.rootMenu().close(false)
        }
        val callback = (target as OverflowPresenter).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * Returns false for the presenter's own root menu; any other menu must be a SubMenuModel with
     * an item, or the cast or `!!` throws. The answer then comes from the callback, false when
     * none is set.
     */
    override fun onSubMenuOpened(subMenu: MenuModel?): Boolean {
        val overflow = target as OverflowPresenter
        if (subMenu === overflow.menu) return false
        (subMenu as SubMenuModel).item!!
        val cb = overflow.callback
        if (cb != null) {
            return cb.onSubMenuOpened(subMenu)
        }
        return false
    }

    /**
     * Removes only tasks posted with this menu as token, i.e. the delayed task from
     * `onItemHoverEnter`.
     */
    override fun onItemHoverExit(menu: MenuModel, item: MenuEntry) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Clears every pending task on the popup handler, then finds the hovered menu among the shown
     * menus and returns if it is not shown. The entry after it, or null when it is last, goes into
     * a task posted 200 ms later with the menu as token, so a hover exit before then cancels it.
     * With shown menus A, B, C, hovering B passes C; hovering C passes null.
     */
    override fun onItemHoverEnter(menu: MenuModel, item: MenuEntry) {
        val popup = target as CascadingPopup
        val handler: Handler = popup.handler
        handler.removeCallbacksAndMessages(null)
        val shownMenus = popup.shownMenus
        val size = shownMenus.size
        var index = 0
        // Find the position of the hovered menu among the shown ones.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (shownMenus[index] as CascadingInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo: CascadingInfo? = if (index < shownMenus.size) shownMenus[index] as CascadingInfo else null
        val task = EventTask(this, nextInfo, item, menu, 8)
        val runAt = SystemClock.uptimeMillis() + 200L
        handler.postAtTime(task, menu, runAt)
    }

    /**
     * Provides no node; returns null.
     */
    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    /**
     * Provides no node; returns null.
     */
    fun createAccessibilityNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    /**
     * The cell stores a marker in place of null; the marker is turned back into null here.
     */
    fun getState(): StoreState? {
        val cell = target as StateCell
        val raw = StateCell.STATE.get(cell)
        return if (raw === Markers.NULL_VALUE) null else raw as StoreState?
    }

    /**
     * Reads the cell, computes the next state, and retries when compareAndSet finds another thread
     * changed the cell in between. Failed and empty states are always replaced; a data state is
     * replaced only by a strictly higher version (current 3, new 4 replaces; new 3 keeps); a final
     * state is never replaced. Any other value, including null, throws UnmatchedBranchError.
     */
    fun updateState(newState: StoreState) {
        var prev: Any?
        do {
            val cell = target as StateCell
            prev = StateCell.STATE.get(cell)
            val currentState: StoreState? = if (prev === Markers.NULL_VALUE) null else prev as StoreState?
            val updated: StoreState = when (currentState) {
                is FailedState -> {
                    newState
                }

                EmptyState.instance -> {
                    newState
                }

                is DataState -> {
                    if (newState.version > currentState.version) {
                        newState
                    } else {
                        currentState
                    }
                }

                is FinalState -> {
                    currentState
                }

                else -> throw UnmatchedBranchError()
            }
        } while (!cell.compareAndSet(prev, updated))
    }

    /**
     * Invokes the no-argument constructor in `target`. Instantiation failures are wrapped in
     * RuntimeException, constructor exceptions are wrapped with their own cause unwrapped, and
     * access failures become AssertionError.
     */
    override fun newInstance(): Any? {
        val ctor: Constructor<*> = target as Constructor<*>
        return try {
            ctor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke $ctor with no args",
                e
            )
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke $ctor with no args",
                e.targetException
            )
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    /**
     * Null options throw; a missing fragment manager or one whose state is already saved only logs
     * and returns, so no fragment transaction runs after state is saved.
     */
    fun authenticate(promptInfo: PromptOptions?) {
        if (promptInfo == null) {
            throw IllegalArgumentException("PromptInfo cannot be null.")
        }
        val fm: FragmentManager? = target as FragmentManager?

        if (fm == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
            return
        }

        if (fm.isStateSaved()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
            return
        }

        // Get or create the BiometricFragment for handling authentication.
        // The fragment is looked up by tag so repeated calls reuse one instance instead of
        // stacking fragments.
        var biometricFragment = fm.findFragmentByTag("androidx.biometric.BiometricFragment") as PromptFragment?
        if (biometricFragment == null) {
            // The add is committed and pending actions are executed at once, so the fragment is
            // already added when the steps below read from it.
            biometricFragment = PromptFragment()
            val transaction = BackStackRecord(fm)
            transaction.doAddOp(0, biometricFragment, "androidx.biometric.BiometricFragment", 1)
            transaction.commitInternal(true, true)
            fm.execPendingActions(true)
            fm.forcePostponedTransactions()
        }

        // Without the client activity there is nothing to prompt from.
        val activity: FragmentActivity? = biometricFragment.hostActivity()

        if (activity == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
            return
        }

        // The options are stored on the fragment's view model before the authenticators, crypto
        // object and button text are derived from them.
        val fragSharedViewModel = biometricFragment.viewModel
        fragSharedViewModel.options = promptInfo // save prompt

        // 0 means no authenticators were set; BIOMETRIC_WEAK is used in that case.
        val allowedAuthenticators =
            if (promptInfo.authenticators != 0) promptInfo.authenticators else BiometricManager.Authenticators.BIOMETRIC_WEAK
        // Below API 30 BIOMETRIC_STRONG is given a created crypto object; every other case clears
        // it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && allowedAuthenticators == BiometricManager.Authenticators.BIOMETRIC_STRONG) {
            fragSharedViewModel.cryptoObject = CryptoObjects.create()
        } else {
            fragSharedViewModel.cryptoObject = null
        }

        // The negative button text comes from a string resource only when the fragment manages the
        // credential button; otherwise it is cleared.
        if (biometricFragment.managesCredentialButton()) {
            fragSharedViewModel.negativeText = biometricFragment.text(2131886155)
        } else {
            fragSharedViewModel.negativeText = null
        }

        // When the fragment manages the credential button and the check for BIOMETRIC_WEAK reports
        // no success, credential confirmation runs instead of the prompt.
        if (biometricFragment.managesCredentialButton() &&
            CompatHelper(ContextInjector(activity)).checkAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_SUCCESS
        ) {
            // Marks a result as pending before credential confirmation starts, then skips the
            // prompt.
            fragSharedViewModel.awaitingResult = true
            biometricFragment.confirmCredential()
            return
        }

        // When the prompt must be delayed, DelayedStart starts it 600 ms later instead of now.
        if (fragSharedViewModel.delayingPrompt) {
            biometricFragment.handler.postDelayed(DelayedStart(biometricFragment), 600L)
            return
        }
        biometricFragment.startPrompt()
    }

    /**
     * Performs no action; returns false.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }
}
