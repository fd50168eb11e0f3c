/*
 * Bundles many small single-role adapters into one class: each instance is built for one role,
 * records an integer kind, and keeps that role's object in target, which the matching methods cast
 * and forward to. Roles include Flutter message routing and platform channels, accessibility
 * messages, renderer listener handling, swipe dismissal, ContentInfo wrapping, consent-source
 * maps, measurement logging and event listeners, crash breadcrumbs, cached settings files, and
 * task and result callbacks. A method called on an instance built for another role fails when it
 * casts or uses target. The renderer methods share the renderer kept in a ListenerHolder:
 * attachToRenderer only swaps it, onResume adds the display listener, and detachFromRenderer
 * removes the listener and clears the renderer.
 */
package app.platform;

import surface.Listener;
import surface.ListenerHolder;

import channels.SystemChannel;

import reporting.BreadcrumbReceiver;
import reporting.BreadcrumbTask;
import reporting.CrashCore;
import reporting.StreamUtils;

import support.ConnectionRegistry;
import support.LogChannel;

import messaging.ChannelCodecs;
import messaging.ChannelOptions;
import messaging.KeyEventCodec;
import messaging.MessageChannel;
import messaging.MessageHandler;
import messaging.MessageReceiver;
import messaging.Messenger;
import messaging.ReplyCallback;

import measurement.AppContext;
import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.CurrentSettingsParser;
import measurement.DefaultSettingsParser;
import measurement.EventService;
import measurement.LevelMapping;
import measurement.MeasurementClient;
import measurement.MeasurementComponent;
import measurement.MeasurementCore;
import measurement.ResponseCallback;

import tasks.CompletableTask;
import tasks.CompletionListener;
import tasks.SuccessListener;
import tasks.TaskHandle;

import compat.ContentInfoAccess;

import accessibility.ViewCommand;
import analytics.AnalyticsLogger;
import auth.ErrorInfo;
import breadcrumbs.BreadcrumbProvider;
import bridge.AccessibilityChannel;
import bridge.BridgeError;
import callbacks.ResultCallback;
import checks.NullChecks;
import common.Handle;
import coroutines.PendingContinuation;
import app.dispatch.MultiDispatcher;
import engine.EngineExecutor;
import engine.MessageRouter;
import errors.Failure;
import files.FileStore;
import handlers.SensitivityListener;
import listeners.EventListener;
import localization.LocalizationSupport;
import outcomes.ResultFactory;
import outcomes.ResultValue;
import results.ResultSink;
import scheduling.TaskScheduler;
import settings.Settings;
import settings.SettingsParser;
import util.EnumIndex;

import android.app.Service;
import android.content.ClipData;
import android.content.Context;
import android.content.res.Configuration;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.gms.internal.measurement.N1_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides the constructors, only onError, onResult and toString read kind; every other method acts
 * on target alone, so the caller must pair a constructor with the methods of the same role.
 */
public final class MultiHandler
  implements Listener, Messenger, BreadcrumbProvider, AnalyticsLogger, CompletionListener, MessageReceiver, ResponseCallback, SuccessListener, ResultCallback, ViewCommand, ContentInfoAccess
{
  public static volatile MultiHandler instance;
  
  public static MultiHandler shared;
  
  /**
   * Holds the role object that methods cast to their expected type; registerBreadcrumbHandler is
   * the only method that reassigns it after construction.
   */
  public Object target;
  
  // Selects which role this instance plays.
  public final int kind;
  
  public MultiHandler(int kind, Object target)
  {
    this.kind = kind;
    this.target = target;
  }
  
  /**
   * The boolean is ignored and target stays null until something assigns it, such as
   * registerBreadcrumbHandler.
   */
  public MultiHandler(int kind, boolean unused)
  {
    this.kind = kind;
  }
  
  public MultiHandler(int kind)
  {
    this.kind = kind;
    Object value;
    // Chooses the empty container by kind: 25 gives a CompletableTask, 8 a ConnectionRegistry on
    // the default scheduler, 17 an EnumMap keyed by ConsentType, 3 a HashMap, and any other kind a
    // HashSet.
    if (kind != 25)
    {
      if (kind != 8) {
        if (kind != 17) {
          if (kind != 3) {
            value = new HashSet();
          } else {
            value = new HashMap();
          }
        } else {
          value = new EnumMap(ConsentType.class);
        }
      } else {
        NullChecks.checkParameter(TimeUnit.MINUTES, "timeUnit");
        value = new ConnectionRegistry(TaskScheduler.DEFAULT);
      }
    }
    else {
      value = new CompletableTask();
    }
    this.target = value;
  }
  
  public MultiHandler(Messenger messenger)
  {
    this.kind = 11;
    // Kind 11 wraps a SystemChannel named flutter/keyevent on the given messenger, encoded with
    // KeyEventCodec.
    this.target = new SystemChannel(messenger, "flutter/keyevent", KeyEventCodec.INSTANCE, null);
  }
  
  public MultiHandler(EnumMap source)
  {
    this.kind = 17;
    // Copying into a fresh EnumMap means later puts on either map leave the other unchanged; an
    // empty source simply gives an empty map.
    EnumMap copy = new EnumMap(ConsentType.class);
    this.target = copy;
    copy.putAll(source);
  }
  
  public MultiHandler(ContentInfo contentInfo)
  {
    this.kind = 29;
    // getClass() throws NullPointerException for a null argument, so a null ContentInfo is
    // rejected before it is stored.
    contentInfo.getClass();
    this.target = contentInfo;
  }
  
  public MultiHandler(EngineExecutor executor, int kind)
  {
    this.kind = kind;
    SensitivityListener handler;
    MessageChannel channel;
    // Kind 13 selects flutter/scribe with ChannelOptions.INSTANCE, kind 14 selects
    // flutter/spellcheck, and any other kind selects flutter/mousecursor; the last two use the
    // standard codec. The handler receives this instance, but neither handler nor channel is kept
    // in a field, and target stays null.
    if (kind != 13) {
      if (kind != 14)
      {
        handler = new SensitivityListener(2, this);
        channel = new MessageChannel(executor, "flutter/mousecursor", ChannelCodecs.STANDARD);
      }
      else
      {
        handler = new SensitivityListener(10, this);
        channel = new MessageChannel(executor, "flutter/spellcheck", ChannelCodecs.STANDARD);
      }
    } else {
      handler = new SensitivityListener(8, this);
      channel = new MessageChannel(executor, "flutter/scribe", ChannelOptions.INSTANCE);
    }
    channel.setHandler(handler);
  }
  
  public MultiHandler(FileStore fileStore)
  {
    this.kind = 21;
    // readCachedSettings later reads this file.
    this.target = new File(fileStore.filesDir, "com.crashlytics.settings.json");
  }
  
  /**
   * Example: name "purchase" with a bundle holding value=5 gives
   * {"name":"purchase","parameters":{"value":5}}. Every bundle key becomes one entry of the
   * parameters object.
   */
  public static String toEventJson(String name, Bundle bundle)
    throws JSONException
  {
    JSONObject event = new JSONObject();
    JSONObject parameters = new JSONObject();
    Iterator iterator = bundle.keySet().iterator();
    while (iterator.hasNext())
    {
      String key = (String)iterator.next();
      parameters.put(key, bundle.get(key));
    }
    event.put("name", name);
    event.put("parameters", parameters);
    return event.toString();
  }
  
  public void addEventListener(EventListener listener)
  {
    f0_2 measurement = (f0_2)target;
    measurement.getClass();
    e0_2 wrapper;
    // The duplicate check and the add share one lock, so two threads cannot both register the same
    // listener.
    synchronized (measurement.eventListeners)
    {
      int i = 0;
      while (i < measurement.eventListeners.size())
      {
        // A duplicate is detected by equals on the listener kept as each Pair's first element; it
        // only logs a warning and returns.
        if (listener.equals(((Pair)measurement.eventListeners.get(i)).first))
        {
          Log.w(measurement.tag, "OnEventListener already registered.");
          return;
        }
        i += 1;
      }
      wrapper = new e0_2(listener);
      measurement.eventListeners.add(new Pair(listener, wrapper));
    }
    // Registration runs outside the lock. When the service is set, a direct call is tried and
    // returns on success; a failure in any listed exception type, or a null service, falls through
    // to queuing the registration.
    if (measurement.service != null) {
      try
      {
        measurement.service.registerOnMeasurementEventListener(wrapper);
        return;
      }
      catch (RemoteException|BadParcelableException|IllegalArgumentException|IllegalStateException|NetworkOnMainThreadException|NullPointerException|SecurityException|UnsupportedOperationException e)
      {
        Log.w(measurement.tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
      }
    }
    measurement.enqueue(new k0_2(measurement, wrapper, 2));
  }
  
  /**
   * Only detaches the listener from the previous renderer and stores the new one; the listener is
   * added to the new renderer in onResume.
   */
  @Override
  public void attachToRenderer(io.flutter.embedding.engine.renderer.FlutterRenderer renderer)
  {
    ListenerHolder holder = (ListenerHolder)target;
    io.flutter.embedding.engine.renderer.FlutterRenderer previous = holder.renderer;
    if (previous != null) {
      previous.removeIsDisplayingFlutterUiListener(holder.listener);
    }
    holder.renderer = renderer;
  }
  
  @Override
  public boolean dismissView(View view)
  {
    SwipeDismissBehavior behavior = (SwipeDismissBehavior)target;
    // Views the behavior cannot dismiss are left untouched and false is returned.
    boolean canDismiss = behavior.canSwipeDismissView(view);
    int rtl = 0;
    if (canDismiss)
    {
      if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
        rtl = 1;
      }
      int direction = behavior.swipeDirection;
      // Slides the view by its full width. Example: width 200, left-to-right layout,
      // swipeDirection 1 gives an offset of -200; the same width with swipeDirection 0 gives +200.
      int offset = direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth();
      view.offsetLeftAndRight(offset);
      view.setAlpha(0.0F);
      if (behavior.listener != null) {
        behavior.listener.onDismiss(view);
      }
      return true;
    }
    return false;
  }
  
  @Override
  public ClipData getClip()
  {
    return ((ContentInfo)target).getClip();
  }
  
  @Override
  public ContentInfo getWrapped()
  {
    return (ContentInfo)target;
  }
  
  /**
   * Looks up the core for the Service in target and makes sure it is initialized before handing
   * out its app context.
   */
  public AppContext getDelegate()
  {
    AppContext appContext = MeasurementCore.getInstance((Service)target, null, null).appContext;
    MeasurementCore.ensureInitialized(appContext);
    return appContext;
  }
  
  @Override
  public int getFlags()
  {
    return ((ContentInfo)target).getFlags();
  }
  
  public String getLocalizedString(String name, String localeTag)
  {
    LocalizationSupport localization = (LocalizationSupport)target;
    Context localContext = localization.context;
    Context baseContext = localization.context;
    // A null localeTag keeps the base context; otherwise a copy of its configuration with the
    // parsed locale yields a locale-specific context. The package name still comes from the base
    // context.
    if (localeTag != null)
    {
      Locale locale = LocalizationSupport.localeFromString(localeTag);
      Configuration configuration = new Configuration(baseContext.getResources().getConfiguration());
      configuration.setLocale(locale);
      localContext = baseContext.createConfigurationContext(configuration);
    }
    String packageName = baseContext.getPackageName();
    int identifier = localContext.getResources().getIdentifier(name, "string", packageName);
    // getIdentifier returns 0 when no string resource has that name, so null is returned in that
    // case.
    if (identifier != 0) {
      return localContext.getResources().getString(identifier);
    }
    return null;
  }
  
  @Override
  public int getSource()
  {
    return ((ContentInfo)target).getSource();
  }
  
  @Override
  public void onMessage(Object message, N1_2 reply)
  {
    AccessibilityChannel channel = (AccessibilityChannel)target;
    // Without a handler the message is not inspected at all, but a null reply is still sent.
    if (channel.handler == null)
    {
      reply.reply(null);
      return;
    }
    HashMap map = (HashMap)message;
    String type = (String)map.get("type");
    HashMap data = (HashMap)map.get("data");
    // The map must contain a type, because switching on a null String throws NullPointerException
    // before any reply. The tooltip and announce cases also need a data map.
    switch (type)
    {
    case "tooltip": 
      {
        String text = (String)data.get("message");
        if (text != null)
        {
          io.flutter.view.b_2 handler = channel.handler;
          // From API 28 on, a tooltip sends nothing. Below that, it is sent as a
          // window-state-changed event for virtual node 0 carrying the text.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
          {
            handler.getClass();
            break;
          }
          io.flutter.view.AccessibilityBridge bridge = (io.flutter.view.AccessibilityBridge)handler.bridge;
          AccessibilityEvent event = bridge.obtainAccessibilityEvent(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
          event.getText().add(text);
          bridge.sendAccessibilityEvent(event);
        }
        break;
      }
    case "announce": 
      {
        String text = (String)data.get("message");
        if (text != null)
        {
          io.flutter.view.b_2 handler = channel.handler;
          // From API 36 the announcement still happens; the only difference is the logged
          // deprecation warning.
          if (Build.VERSION.SDK_INT >= 36)
          {
            handler.getClass();
            Log.w("AccessibilityBridge", "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)");
          }
          ((io.flutter.view.AccessibilityBridge)handler.bridge).rootAccessibilityView.announceForAccessibility(text);
        }
        break;
      }
    // tap, focus and longPress differ only in the event type sent for the node: clicked, focused and
    // long-clicked; a missing nodeId skips the event but still replies.
    case "tap": 
      {
        Integer nodeId = (Integer)map.get("nodeId");
        if (nodeId != null)
        {
          io.flutter.view.b_2 handler = channel.handler;
          ((io.flutter.view.AccessibilityBridge)handler.bridge).sendAccessibilityEvent(nodeId, AccessibilityEvent.TYPE_VIEW_CLICKED);
        }
        break;
      }
    case "focus": 
      {
        Integer nodeId = (Integer)map.get("nodeId");
        if (nodeId != null)
        {
          io.flutter.view.b_2 handler = channel.handler;
          ((io.flutter.view.AccessibilityBridge)handler.bridge).sendAccessibilityEvent(nodeId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
        break;
      }
    case "longPress": 
      {
        Integer nodeId = (Integer)map.get("nodeId");
        if (nodeId != null)
        {
          io.flutter.view.b_2 handler = channel.handler;
          ((io.flutter.view.AccessibilityBridge)handler.bridge).sendAccessibilityEvent(nodeId, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
        }
        break;
      }
    default: 
      break;
    }
    // Each handled or unknown type reaches this single null reply.
    reply.reply(null);
  }
  
  @Override
  public void onEvent(String name, Bundle bundle)
  {
    BreadcrumbReceiver receiver = (BreadcrumbReceiver)target;
    // Breadcrumbs are dropped silently until a receiver has been set through
    // registerBreadcrumbHandler.
    if (receiver != null) {
      try
      {
        // The breadcrumb is the event JSON prefixed with "$A$:" and stamped with the milliseconds
        // since the core's start time, then submitted to the core's common worker.
        String breadcrumb = "$A$:" + toEventJson(name, bundle);
        CrashCore core = receiver.core;
        core.getClass();
        long elapsed = System.currentTimeMillis() - core.startTime;
        core.workers.common.submit(new BreadcrumbTask(core, elapsed, breadcrumb, 1));
        return;
      }
      catch (JSONException e)
      {
        Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
        return;
      }
    }
  }
  
  public void logEvent(int level, String message, List args, boolean fromService, boolean external)
  {
    // The raw level is mapped through LevelMapping to a case number: 1 debug, 2 error, 3 warning,
    // 4 verbose, anything else info. For errors and warnings, fromService takes priority over
    // external; if neither flag is set, the internal channel is chosen.
    int mapped = LevelMapping.ORDINALS[EnumIndex.indexOf(level)];
    MeasurementComponent component = (MeasurementClient)target;
    LogChannel channel;
    switch (mapped)
    {
    case 1: 
      channel = component.getLogger().debug;
      break;
    case 2: 
      if (fromService) {
        channel = component.getLogger().serviceError;
      } else if (!external) {
        channel = component.getLogger().internalError;
      } else {
        channel = component.getLogger().error;
      }
      break;
    case 3: 
      if (fromService) {
        channel = component.getLogger().serviceWarning;
      } else if (!external) {
        channel = component.getLogger().internalWarning;
      } else {
        channel = component.getLogger().warning;
      }
      break;
    case 4: 
      channel = component.getLogger().verbose;
      break;
    default: 
      channel = component.getLogger().info;
    }
    // One, two or three arguments go to the matching overload, each with its own argument order.
    // Any other count, including zero, logs only the message and drops the arguments.
    int size = args.size();
    if (size != 1)
    {
      if (size != 2)
      {
        if (size != 3)
        {
          channel.logMessage(message);
          return;
        }
        channel.logThree(message, args.get(0), args.get(1), args.get(2));
        return;
      }
      channel.logTwo(args.get(0), args.get(1), message);
      return;
    }
    channel.logOne(args.get(0), message);
  }
  
  /**
   * A task error resumes the continuation with a failure value. Otherwise a canceled task cancels
   * it, and a completed one resumes it with the task's result.
   */
  @Override
  public void onComplete(TaskHandle task)
  {
    Exception error = task.getError();
    if (error == null)
    {
      if (((CompletableTask)task).canceled) {
        ((PendingContinuation)target).cancel(null);
        return;
      }
      ((PendingContinuation)target).resume(task.getResult());
      return;
    }
    ((PendingContinuation)target).resume(ResultFactory.failure(error));
  }
  
  @Override
  public void onError(Failure failure)
  {
    // Kind 26 treats the failure as ErrorInfo and every other kind as BridgeError. Both print it
    // and complete the sink with false.
    switch (kind)
    {
    case 26: 
      {
        System.out.print("createUser, failed with " + (ErrorInfo)failure);
        ((ResultSink)target).complete(Boolean.valueOf(false));
        return;
      }
    default: 
      {
        System.out.print("Failed with " + (BridgeError)failure);
        ((ResultSink)target).complete(Boolean.valueOf(false));
        return;
      }
    }
  }
  
  @Override
  public void onResult(Object result)
  {
    switch (kind)
    {
    case 24: 
      {
        // Kind 24 reaches through the dispatcher's payload, which must be a MultiHandler whose
        // target is a CompletableTask, and marks that task done.
        Void ignored = (Void)result;
        ((CompletableTask)((MultiHandler)((MultiDispatcher)target).payload).target).markDone();
        return;
      }
    case 26: 
      // Kind 26 accepts only a null result, matching a Void value; any other object throws
      // ClassCastException.
      if (result != null) {
        throw new ClassCastException();
      }
      ((ResultSink)target).complete(Boolean.valueOf(true));
      return;
    default: 
      // The default role requires a non-null result before completing the sink with true.
      NullChecks.checkParameter((ResultValue)result, "result");
      ((ResultSink)target).complete(Boolean.valueOf(true));
      return;
    }
  }
  
  /**
   * Adds the display listener to the renderer stored by attachToRenderer; nothing happens while no
   * renderer is attached.
   */
  @Override
  public void onResume()
  {
    ListenerHolder holder = (ListenerHolder)target;
    io.flutter.embedding.engine.renderer.FlutterRenderer renderer = holder.renderer;
    if (renderer != null) {
      renderer.addIsDisplayingFlutterUiListener(holder.listener);
    }
  }
  
  public Settings parseSettings(JSONObject json)
    throws JSONException
  {
    // getInt throws JSONException when settings_version is missing. Version 3 uses the current
    // parser, and any other version logs an error and falls back to the default parser.
    int version = json.getInt("settings_version");
    SettingsParser parser;
    if (version != 3)
    {
      Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
      parser = new DefaultSettingsParser(7);
    }
    else
    {
      parser = new CurrentSettingsParser(8);
    }
    return parser.parse((Handle)target, json);
  }
  
  @Override
  public void recordResponse(String name, int status, IOException error, byte[] body, Map headers)
  {
    ((EventService)target).handleResponse(name, status, error, body, headers);
  }
  
  /**
   * Returns null both when the settings file does not exist and when reading or parsing it throws.
   * The finally block closes the stream on every path.
   */
  public JSONObject readCachedSettings()
  {
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
    }
    FileInputStream stream = null;
    JSONObject settings = null;
    try
    {
      File file = (File)target;
      if (!file.exists())
      {
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
          Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
        }
      }
      else
      {
        stream = new FileInputStream(file);
        settings = new JSONObject(StreamUtils.readFully(stream));
      }
    }
    catch (Exception e)
    {
      Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
      settings = null;
    }
    finally
    {
      StreamUtils.closeQuietly(stream, "Error while closing settings cache file.");
    }
    return settings;
  }
  
  /**
   * sendBinary and sendMessage both dispatch through the router; only sendBinary passes a reply
   * callback.
   */
  @Override
  public void sendBinary(String channel, ByteBuffer message, ReplyCallback callback)
  {
    ((MessageRouter)target).dispatch(channel, message, callback);
  }
  
  /**
   * sendEvent registers the handler with the given queue, while sendLog registers it with no
   * queue.
   */
  @Override
  public void sendEvent(String channel, MessageHandler handler, Handle queue)
  {
    ((MessageRouter)target).registerHandler(channel, handler, queue);
  }
  
  @Override
  public void sendLog(String channel, MessageHandler handler)
  {
    ((MessageRouter)target).registerHandler(channel, handler, null);
  }
  
  @Override
  public void sendMessage(String channel, ByteBuffer message)
  {
    ((MessageRouter)target).dispatch(channel, message, null);
  }
  
  /**
   * Replaces any previously registered receiver; from then on onEvent forwards breadcrumbs to the
   * new one.
   */
  @Override
  public void registerBreadcrumbHandler(BreadcrumbReceiver receiver)
  {
    target = receiver;
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
    }
  }
  
  public void putConsentSource(ConsentType type, ConsentSource source)
  {
    ((EnumMap)target).put(type, source);
  }
  
  /**
   * Maps the status code to a source: -30 is TCF, -20 and 0 are API, -10 is MANIFEST, 30 is
   * INITIALIZATION, and any other value is UNSET. The put replaces any source already stored for
   * that type.
   */
  public void setConsentStatus(ConsentType type, int status)
  {
    ConsentSource source = ConsentSource.UNSET;
    if (status != -30)
    {
      if (status != -20)
      {
        if (status == -10)
        {
          source = ConsentSource.MANIFEST;
        }
        else if (status != 0)
        {
          if (status == 30) {
            source = ConsentSource.INITIALIZATION;
          }
        }
        else {
          source = ConsentSource.API;
        }
      }
      else {
        source = ConsentSource.API;
      }
    }
    else {
      source = ConsentSource.TCF;
    }
    ((EnumMap)target).put(type, source);
  }
  
  @Override
  public String toString()
  {
    switch (kind)
    {
    case 17: 
      {
        // Produces "1" followed by one code per ConsentType in declaration order, using UNSET for
        // types with no entry. Example: with two types where only the first is set to API, the
        // result is "1", then API's code, then UNSET's code.
        StringBuilder builder = new StringBuilder("1");
        for (ConsentType type : ConsentType.values())
        {
          ConsentSource source = (ConsentSource)((EnumMap)target).get(type);
          if (source == null) {
            source = ConsentSource.UNSET;
          }
          builder.append(source.code);
        }
        return builder.toString();
      }
    case 29: 
      return "ContentInfoCompat{" + (ContentInfo)target + "}";
    default: 
      return super.toString();
    }
  }
  
  @Override
  public Handle openChannel(ChannelOptions options)
  {
    return ((MessageRouter)target).createQueue(options);
  }
  
  /**
   * Besides removing the listener and clearing the renderer, this hides the holder's view by
   * setting its alpha to 0.
   */
  @Override
  public void detachFromRenderer()
  {
    ListenerHolder holder = (ListenerHolder)target;
    holder.view.setAlpha(0.0F);
    io.flutter.embedding.engine.renderer.FlutterRenderer renderer = holder.renderer;
    if (renderer != null) {
      renderer.removeIsDisplayingFlutterUiListener(holder.listener);
    }
    holder.renderer = null;
  }
}
