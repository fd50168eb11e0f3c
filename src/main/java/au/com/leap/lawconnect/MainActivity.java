/*
 * Builds the Flutter view and wires platform channel handlers and auth helpers to one
 * `DartExecutor`. The executor wraps the `FlutterJNI` taken from the shared `FeatureHandler`
 * instance. After `super.onCreate`, the JNI and executor come first, then the view, which becomes
 * the content. Then each handler is built over that executor. The view must exist before the
 * cursor plugin and the accessibility bridge take it. Last come the URL launcher,
 * preference-backed storage, crypto over that storage, and a biometric delegate running on the
 * main executor.
 */
package au.com.leap.lawconnect;

import android.os.Bundle;
import app.delegate.TaggedDelegate;
import app.dispatch.MultiDispatcher;
import app.platform.MultiHandler;
import app.platform2.FeatureHandler;
import auth.AuthCallback;
import bridge.AccessibilityChannel;
import com.google.android.gms.internal.measurement.N1_2;
import dart.DartExecutor;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterJNI;
import z1.PreferencesStorage;

public class MainActivity extends A3.e_2 {
    /**
     * These public fields are read directly by the tests, for example `executor`, `crypto`,
     * `storage` and `biometric`.
     */
    public FeatureHandler injector, accessibility, urlLauncher, crypto;
    public FlutterJNI flutterJNI;
    public DartExecutor executor;
    public MultiHandler keyEvents, mouseCursor, scribe, spellCheck;
    public MultiDispatcher keyboard, system, sensitiveContent;
    public z1.b_2 storage;
    public AuthCallback biometricCallback;
    public TaggedDelegate biometric;
    public FlutterView view;
    public io.flutter.view.AccessibilityBridge accessibilityBridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector = FeatureHandler.getInstance();
        // Taking the JNI from the singleton means every handler below talks to the same engine.
        flutterJNI = ((E3.f_2) injector.primary).flutterJNI;
        executor = new DartExecutor(flutterJNI);
        view = new FlutterView(this);
        setContentView(view);
        keyEvents = new MultiHandler(executor);
        keyboard = new MultiDispatcher(executor);
        mouseCursor = new MultiHandler(executor, 12);
        N1_2 cursorPlugin = new N1_2(null);
        cursorPlugin.cursorView = view;
        // The cursor plugin gets the view first, then becomes the mouse-cursor handler's target.
        mouseCursor.target = new MultiDispatcher(0, cursorPlugin);
        scribe = new MultiHandler(executor, 13);
        spellCheck = new MultiHandler(executor, 14);
        system = new MultiDispatcher(executor, 15);
        sensitiveContent = new MultiDispatcher(executor, 9);
        accessibility = new FeatureHandler(executor, flutterJNI);
        accessibilityBridge = new io.flutter.view.AccessibilityBridge(view);
        AccessibilityChannel accessibilityChannel = new AccessibilityChannel();
        // Accessibility chain: the bridge wraps the view and is itself wrapped as the channel's
        // handler; the channel then becomes the feature handler's tertiary target.
        accessibilityChannel.handler = new io.flutter.view.b_2(accessibilityBridge);
        accessibility.tertiary = new MultiHandler(0, accessibilityChannel);
        urlLauncher = new FeatureHandler(this);
        // The activity itself is the URL launcher's tertiary target.
        urlLauncher.tertiary = this;
        FeatureHandler.setUpChannels(executor, urlLauncher);
        // The crypto handler stores its key entries here, under names starting with the package
        // name.
        storage = new PreferencesStorage(this, "com.auth0.authentication.storage");
        crypto = new FeatureHandler(this, storage);
        // This callback overrides nothing; the biometric test checks it lands in the prompt's view
        // model.
        biometricCallback = new AuthCallback() {};
        // `getMainExecutor` delivers the delegate's callbacks on the main thread.
        biometric = new TaggedDelegate(this, getMainExecutor(), biometricCallback);
    }
}
