/*
 * Packs many unrelated roles into one class: the int given to each constructor selects a role, and
 * the three untyped slots hold that role's state. Every method casts the slots to the types its
 * constructor stored, so a method must only be called on an instance built for its role. The
 * kind-0 role keeps an AES-256 key wrapped by an RSA pair in the Android KeyStore, with the GCM IV
 * stored beside it; aesEncrypt and aesDecrypt reach the RSA pair through getOrCreateAesKey and
 * getOrCreateRsaKeyEntry. Other roles serve Flutter event streams, accessibility actions and URL
 * launching, measure layout widgets into one reused scratch object, assemble a short-link request
 * Bundle, allocate objects for Gson, and hand an upload result to a waiting thread.
 */
package app.platform2;

import A3.x_2;

import C0.A_2;

import E3.f_2;

import K3.h_2;
import K3.u_2;
import K3.v_2;

import N1.I1_2;
import N1.M0_2;
import N1.R1_2;
import N1.c1_2;
import N1.k1;
import N1.u0_2;

import Q1.r_2;

import S2.g_2;

import V0.b_2;
import V0.d_2;
import V0.e_2;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import au.com.leap.lawconnect.MainActivity;

import g1.j_2;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugins.urllauncher.WebViewActivity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import k.M_2;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import p3.p_2;
import p3.q_2;
import p3.s_2;

import t.t_2;

import u.i_2;

public final class FeatureHandler implements c1_2, K3.d_2, ObjectConstructor {
    public static FeatureHandler defaultInstance;
    /**
     * Set on the first getInstance call and returned by every later call.
     */
    public static FeatureHandler instance;

    // Selects which role this instance plays; the three slots below hold that role's state.
    public final int kind;

    /**
     * Kind 0 keeps the key alias String here, kind 1 the list of collected widgets, kind 3 the
     * stream handler, kind 6 the links object and kind 12 the chosen allocator.
     */
    public Object primary;
    /**
     * Kind 0 keeps the IV alias here, kind 1 the scratch object reused by measure, kind 3 the
     * reference to the active sink and kind 6 the request Bundle.
     */
    public Object secondary;
    /**
     * Kind 0 keeps the storage for the wrapped key and IV here, kind 1 the container that resize
     * lays out, and kind 3 the channel.
     */
    public Object tertiary;

    public FeatureHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Encrypts with the public key from the certificate of the KeyStore entry, and creates the
     * pair first if it is missing. PKCS1 padding on a 2048-bit key allows at most 245 bytes of
     * input, and the 32-byte AES key fits within that.
     */
    public byte[] rsaEncrypt(byte[] input) {
        try {
            Certificate certificate = getOrCreateRsaKeyEntry().getCertificate();
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, certificate);
            return cipher.doFinal(input);
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException e) {
            Log.e("c", "The device can't encrypt input using a RSA Key.", e);
            // Setup failures are rethrown wrapped and leave the stored key and IV in place.
            throw new d_2(e);
        } catch (IllegalBlockSizeException | BadPaddingException e2) {
            // A block-size or padding failure removes the stored wrapped key and IV before
            // rethrowing. The next getOrCreateAesKey call then finds nothing stored and makes a
            // new key.
            clearKeys();
            throw new b_2("The RSA decrypted input is invalid.", e2);
        }
    }

    /**
     * Collects the name of every missing required field into one message, and the byte array in
     * the second slot may stay null. With neither field set, missing becomes " backendName
     * priority" and the message reads "Missing required properties: backendName priority".
     */
    public j_2 build() {
        String missing = "";
        if (((String) this.primary) == null) {
            missing = "" + " backendName";
        }
        if (((d1.c_2) this.tertiary) == null) {
            missing = missing + " priority";
        }
        if (missing.isEmpty()) {
            return new j_2((String) this.primary, (byte[]) this.secondary, (d1.c_2) this.tertiary);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            // Only kind 9 is deep-copied. The first slot is cloned, the second slot gets a clone
            // of that new clone rather than of the original second slot, and each entry of the
            // third-slot list is cloned into a new list. Every other kind falls back to
            // super.clone().
            case 9: {
                com.google.android.gms.internal.measurement.c_2 current = ((com.google.android.gms.internal.measurement.c_2) this.primary).clone();
                FeatureHandler copy = new FeatureHandler(9);
                copy.primary = current;
                copy.secondary = current.clone();
                copy.tertiary = new ArrayList<>();
                for (com.google.android.gms.internal.measurement.c_2 entry : (ArrayList<com.google.android.gms.internal.measurement.c_2>) this.tertiary) {
                    ((ArrayList) copy.tertiary).add(entry.clone());
                }
                return copy;
            }
            default:
                return super.clone();
        }
    }

    /**
     * Kind 6 starts the request Bundle with the app's API key and nests a parameters Bundle under
     * "parameters". The same parameters Bundle is also kept in the third slot.
     */
    public FeatureHandler(S2.j_2 links) {
        this.kind = 6;
        this.primary = links;
        Bundle bundle = new Bundle();
        this.secondary = bundle;
        u2.f_2 app = links.firebaseApp;
        app.checkNotDeleted();
        bundle.putString("apiKey", app.options.apiKey);
        Bundle parameters = new Bundle();
        this.tertiary = parameters;
        bundle.putBundle("parameters", parameters);
    }

    /**
     * Fails before any other work when no API key is present. Otherwise it writes the suffix
     * option, lets verifyDomainUriPrefix check the whole Bundle, and passes a request built from
     * that Bundle to the API call.
     */
    public r_2 buildShortLink(int suffix) {
        if (((Bundle) this.secondary).getString("apiKey") == null) {
            throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
        }
        ((Bundle) this.secondary).putInt("suffix", suffix);
        S2.j_2 links = (S2.j_2) this.primary;
        S2.j_2.verifyDomainUriPrefix((Bundle) this.secondary);
        g_2 request = new g_2((Bundle) this.secondary);
        return links.googleApi.b(1, request);
    }

    /**
     * Kind 7 keeps the context itself, plus an object built from it; checkCanLaunchUrl reads its
     * Context from that object's r field.
     */
    public FeatureHandler(Context context) {
        this.kind = 7;
        this.secondary = new x_2(9, context);
        this.primary = context;
    }

    /**
     * Resolves a VIEW intent for the URL against the package manager. No resolved component gives
     * false, and the platform fallback component gives false too. So true means a real activity
     * claimed the URL, for example an installed browser for an https link.
     */
    public Boolean checkCanLaunchUrl(String url) {
        Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse(url));
        ComponentName component = intent.resolveActivity(((Context) ((x_2) this.secondary).r).getPackageManager());
        String componentName = component == null ? null : component.toShortString();
        if (componentName == null) {
            return Boolean.FALSE;
        }
        return !"{com.android.fallback/com.android.fallback.Fallback}".equals(componentName);
    }

    /**
     * Uses the key from getOrCreateAesKey and the IV written by the most recent aesEncrypt. If
     * clearKeys ran since that encryption, the IV is gone and the call fails, asking for something
     * to be encrypted first.
     */
    public byte[] aesDecrypt(byte[] input) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(getOrCreateAesKey(), "AES");
            Cipher cipher = Cipher.getInstance("AES/GCM/NOPADDING");
            String encodedIv = ((z1.b_2) this.tertiary).retrieveString((String) this.secondary);
            // An absent or empty IV means nothing was encrypted since the keys were last cleared.
            if (TextUtils.isEmpty(encodedIv)) {
                throw new b_2("The encryption keys changed recently. You need to re-encrypt something first.", null);
            }
            // GCM verifies the tag in doFinal. Data produced under another key or IV fails there
            // with a BadPaddingException subclass.
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(Base64.decode(encodedIv, Base64.DEFAULT)));
            return cipher.doFinal(input);
        } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException e) {
            Log.e("c", "Error while decrypting the input.", e);
            throw new d_2(e);
        } catch (BadPaddingException | IllegalBlockSizeException e2) {
            // Unlike the RSA paths, corrupted AES input is reported without clearing any stored
            // keys.
            throw new b_2("The AES encrypted input is corrupted and cannot be recovered. Please discard it.", e2);
        }
    }

    /**
     * Kind 3 starts with no active sink; onMessage swaps the sink on "listen" and "cancel".
     */
    public FeatureHandler(e_2 channel, h_2 streamHandler) {
        this.kind = 3;
        this.tertiary = channel;
        this.secondary = new AtomicReference(null);
        this.primary = streamHandler;
    }

    @Override
    public void onMessage(ByteBuffer message, C3.g_2 reply) {
        e_2 channel = (e_2) this.tertiary;
        String method = channel.codec.decodeMethodCall(message).method;
        boolean isListen = method.equals("listen");
        AtomicReference activeSink = (AtomicReference) this.secondary;
        String channelName = channel.name;
        v_2 codec = channel.codec;
        h_2 streamHandler = (h_2) this.primary;
        if (isListen) {
            K3.g_2 sink = new K3.g_2(this);
            // The new sink is installed before the old stream is cancelled. A failing onCancel is
            // only logged, so the new stream still opens.
            if (activeSink.getAndSet(sink) != null) { // stream is already active
                try {
                    streamHandler.onCancel();
                } catch (RuntimeException e) {
                    Log.e("EventChannel#" + channelName, "Failed to close existing event stream", e);
                }
            }
            try {
                streamHandler.onListen(sink);
                reply.reply(codec.encodeSuccessEnvelope(null));
                return;
            } catch (RuntimeException e) {
                // Clearing the sink after a failed open means a later "cancel" replies that no
                // stream is active.
                activeSink.set(null);
                Log.e("EventChannel#" + channelName, "Failed to open event stream", e);
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
                return;
            }
        }
        if (method.equals("cancel")) {
            // getAndSet(null) makes sure only one cancel calls onCancel; a second cancel falls
            // through to the error reply below.
            if (activeSink.getAndSet(null) != null) {
                try {
                    streamHandler.onCancel();
                    reply.reply(codec.encodeSuccessEnvelope(null));
                    return;
                } catch (RuntimeException e) {
                    Log.e("EventChannel#" + channelName, "Failed to close event stream", e);
                    reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
                    return;
                }
            }
            reply.reply(codec.encodeErrorEnvelope("error", "No active stream to cancel", null));
            return;
        }
        // Method names other than "listen" and "cancel" are answered with a null reply.
        reply.reply(null);
    }

    /**
     * Reuses one scratch object for every widget, so calls must not overlap. A behaviour of 3 with
     * a positive dimension ratio and a resolved default of 4 is measured as 1. The flag set by the
     * measurer is returned, and the measure strategy is reset to 0 afterwards.
     */
    public boolean measure(int measureStrategy, B.d_2 widget, E.f_2 measurer) {
        ((C.b_2) this.secondary).horizontalBehavior = widget.listDimensionBehaviors[0];
        ((C.b_2) this.secondary).verticalBehavior = widget.listDimensionBehaviors[1];
        ((C.b_2) this.secondary).horizontalDimension = widget.getWidth();
        ((C.b_2) this.secondary).verticalDimension = widget.getHeight();
        ((C.b_2) this.secondary).measuredNeedsSolverPass = false;
        ((C.b_2) this.secondary).measureStrategy = measureStrategy;
        // 3 is the same behaviour value that updateMatchConstraintWidgets collects.
        boolean horizontalMatch = ((C.b_2) this.secondary).horizontalBehavior == 3;
        boolean verticalMatch = ((C.b_2) this.secondary).verticalBehavior == 3;
        boolean horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        // Example: dimensionRatio 1.5, horizontal behaviour 3 and resolved default 4 give the
        // measurer horizontal behaviour 1, while the widget keeps its own 3.
        if (horizontalRatio && widget.resolvedMatchConstraintDefault[0] == 4) {
            ((C.b_2) this.secondary).horizontalBehavior = 1;
        }
        if (verticalRatio && widget.resolvedMatchConstraintDefault[1] == 4) {
            ((C.b_2) this.secondary).verticalBehavior = 1;
        }
        // The width, height and baseline values copied back below are read from the scratch object
        // after this call.
        measurer.measure(widget, (C.b_2) this.secondary);
        widget.setWidth(((C.b_2) this.secondary).measuredWidth);
        widget.setHeight(((C.b_2) this.secondary).measuredHeight);
        widget.hasBaseline = ((C.b_2) this.secondary).measuredHasBaseline;
        widget.setBaselineDistance(((C.b_2) this.secondary).measuredBaseline);
        ((C.b_2) this.secondary).measureStrategy = 0;
        return ((C.b_2) this.secondary).measuredNeedsSolverPass;
    }

    /**
     * Reuses the KeyStore entry under the key alias when it loads. Otherwise it creates a 2048-bit
     * RSA pair for encrypt and decrypt, with PKCS1 padding and ECB, whose certificate runs from now to
     * 25 years ahead.
     */
    public KeyStore.PrivateKeyEntry getOrCreateRsaKeyEntry() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) initialises the AndroidKeyStore, which takes no stream or password.
            keyStore.load(null);
            if (keyStore.containsAlias((String) this.primary)) {
                KeyStore.PrivateKeyEntry existingEntry = loadPrivateKeyEntry(keyStore);
                // A null entry here (loadPrivateKeyEntry returns null when the certificate is
                // missing) falls through to generating a new pair under the same alias.
                if (existingEntry != null) {
                    return existingEntry;
                }
            }
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 25);
            X500Principal x500Principal = new X500Principal("CN=Auth0.Android,O=Auth0");
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder((String) this.primary, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setCertificateSubject(x500Principal).setCertificateSerialNumber(BigInteger.ONE).setCertificateNotBefore(start.getTime()).setCertificateNotAfter(end.getTime()).setKeySize(2048).setEncryptionPaddings("PKCS1Padding").setBlockModes("ECB").build();
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            keyPairGenerator.initialize(spec);
            keyPairGenerator.generateKeyPair();
            // The pair is read back from the KeyStore through loadPrivateKeyEntry and not taken
            // from generateKeyPair's result.
            return loadPrivateKeyEntry(keyStore);
        } catch (CertificateException | InvalidAlgorithmParameterException | NoSuchProviderException | NoSuchAlgorithmException | KeyStoreException | ProviderException e) {
            Log.e("c", "The device can't generate a new RSA Key pair.", e);
            throw new d_2(e);
        } catch (IOException | UnrecoverableEntryException e2) {
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                keyStore.deleteEntry((String) this.primary);
                Log.d("c", "Deleting the existing RSA key pair from the KeyStore.");
            } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e3) {
                Log.e("c", "Failed to remove the RSA KeyEntry from the Android KeyStore.", e3);
            }
            clearKeys();
            throw new b_2("The existing RSA key pair could not be recovered and has been deleted. This occasionally happens when the Lock Screen settings are changed. You can safely retry this operation.", e2);
        }
    }

    /**
     * Unwraps the stored RSA-encrypted key when one exists. When nothing is stored, or the
     * unwrapped bytes are not 32 long, it makes a new 256-bit key, stores it RSA-wrapped and
     * Base64-encoded under the key alias, and returns the raw bytes. Ciphertext made under a
     * replaced key cannot be decrypted afterwards.
     */
    public byte[] getOrCreateAesKey() {
        byte[] existingAesKey;
        z1.b_2 storage = (z1.b_2) this.tertiary;
        String storedKey = storage.retrieveString((String) this.primary);
        if (storedKey != null) {
            byte[] encryptedAesKey = Base64.decode(storedKey, Base64.DEFAULT);
            try {
                PrivateKey privateKey = getOrCreateRsaKeyEntry().getPrivateKey();
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                existingAesKey = cipher.doFinal(encryptedAesKey);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
                Log.e("c", "The device can't decrypt input using a RSA Key.", e);
                throw new d_2(e);
            } catch (IllegalArgumentException | IllegalBlockSizeException | BadPaddingException e2) {
                // A wrapped key that cannot be unwrapped clears both stored values before the
                // error is thrown, so the next call starts over with a new key.
                clearKeys();
                throw new b_2("The RSA encrypted input is corrupted and cannot be recovered. Please discard it.", e2);
            }
            // Only a 32-byte result is accepted, matching the 256-bit size generated below; any
            // other length is replaced by a new key.
            if (existingAesKey != null && existingAesKey.length == 32) {
                return existingAesKey;
            }
        }
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(256);
            byte[] aesKey = keyGenerator.generateKey().getEncoded();
            // rsaEncrypt may itself create the RSA pair if the KeyStore has none under the alias.
            byte[] encryptedKey = rsaEncrypt(aesKey);
            storage.store((String) this.primary, new String(Base64.encode(encryptedKey, Base64.DEFAULT)));
            return aesKey;
        } catch (NoSuchAlgorithmException e3) {
            Log.e("c", "Error while creating the AES key.", e3);
            throw new d_2(e3);
        }
    }

    public FeatureHandler(t_2 value) {
        this.kind = 13;
        this.tertiary = value;
    }

    /**
     * Lazily builds the shared kind-15 instance. It holds a cached thread pool whose threads come
     * from a factory with threadId starting at 0, a loader bound to a new FlutterJNI and that same
     * pool, and a Z2.e_2 built with 1. Every call after the first returns that object.
     */
    public static FeatureHandler getInstance() {
        if (instance == null) {
            Z2.e_2 component = new Z2.e_2(1);

            z3.a_2 threadFactory = new z3.a_2();
            threadFactory.threadId = 0;
            ExecutorService executorService = Executors.newCachedThreadPool(threadFactory);

            FlutterJNI flutterJNI = new FlutterJNI();
            f_2 loader = new f_2();
            loader.initialized = false;
            loader.flutterJNI = flutterJNI;
            loader.executorService = executorService;

            FeatureHandler featureHandler = new FeatureHandler(15);
            featureHandler.primary = loader;
            featureHandler.secondary = component;
            featureHandler.tertiary = executorService;

            instance = featureHandler;
        }
        return instance;
    }

    /**
     * Kind 2 registers a handler built from this instance for "flutter/accessibility" messages on
     * the Dart executor. It also keeps the FlutterJNI that both dispatch methods forward to.
     */
    public FeatureHandler(C3.b_2 dartExecutor, FlutterJNI flutterJNI) {
        this.kind = 2;
        h3.c_2 handler = new h3.c_2(10, this);
        A_2 channel = new A_2(dartExecutor, "flutter/accessibility", u_2.a, null);
        this.primary = channel;
        channel.setMessageHandler(handler);
        this.secondary = flutterJNI;
    }

    /**
     * Binds five url_launcher message names to handlers built from featureHandler with indexes 0
     * to 4, in the order canLaunchUrl, launchUrl, openUrlInApp, supportsCustomTabs, closeWebView.
     * Passing null clears all five handlers instead, so the same call both registers and
     * unregisters.
     */
    public static void setUpChannels(K3.f_2 binaryMessenger, FeatureHandler featureHandler) {
        W3.c_2 codec = W3.c_2.d;
        A_2 canLaunchUrlChannel = new A_2(binaryMessenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.canLaunchUrl", codec, null);
        if (featureHandler != null) {
            canLaunchUrlChannel.setMessageHandler(new W3.d_2(featureHandler, 0));
        } else {
            canLaunchUrlChannel.setMessageHandler(null);
        }
        A_2 launchUrlChannel = new A_2(binaryMessenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.launchUrl", codec, null);
        if (featureHandler != null) {
            launchUrlChannel.setMessageHandler(new W3.d_2(featureHandler, 1));
        } else {
            launchUrlChannel.setMessageHandler(null);
        }
        A_2 openUrlInAppChannel = new A_2(binaryMessenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.openUrlInApp", codec, null);
        if (featureHandler != null) {
            openUrlInAppChannel.setMessageHandler(new W3.d_2(featureHandler, 2));
        } else {
            openUrlInAppChannel.setMessageHandler(null);
        }
        A_2 supportsCustomTabsChannel = new A_2(binaryMessenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.supportsCustomTabs", codec, null);
        if (featureHandler != null) {
            supportsCustomTabsChannel.setMessageHandler(new W3.d_2(featureHandler, 3));
        } else {
            supportsCustomTabsChannel.setMessageHandler(null);
        }
        A_2 closeWebViewChannel = new A_2(binaryMessenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.closeWebView", codec, null);
        if (featureHandler != null) {
            closeWebViewChannel.setMessageHandler(new W3.d_2(featureHandler, 4));
        } else {
            closeWebViewChannel.setMessageHandler(null);
        }
    }

    /**
     * Tries a Custom Tab only when one is requested and every header name is one of four allowed
     * ones. Otherwise, or when no activity accepts the tab intent, it opens WebViewActivity with
     * the URL, the JavaScript and DOM storage flags, and the headers. It returns false only when
     * WebViewActivity cannot start.
     */
    public Boolean openUrl(String url, Boolean useCustomTab, W3.e_2 webViewOptions, W3.a_2 browserOptions) {
        // Nothing can be started without the object in the third slot, so the call throws before
        // doing any work.
        if (((A3.e_2) this.tertiary) == null) {
            throw new W3.b_2();
        }
        // The headers travel in the "com.android.browser.headers" extra on both paths.
        Bundle bundle = mapToBundle(webViewOptions.headers);
        customTab:
        {
            if (useCustomTab) {
                // Any header outside these four sends the URL to the web view instead.
                for (String header : webViewOptions.headers.keySet()) {
                    // Names are lower-cased with Locale.US, so case does not matter. For example,
                    // {Accept-Language} alone keeps the Custom Tab, while {Accept, Authorization}
                    // breaks out at Authorization and uses the web view.
                    switch (header.toLowerCase(Locale.US)) {
                        case "accept":
                        case "content-language":
                        case "content-type":
                        case "accept-language":
                            continue;
                        default:
                            break customTab;
                    }
                }
                Uri uri = Uri.parse(url);
                Context context = (A3.e_2) this.tertiary;
                i_2 builder = new i_2();
                // The title visibility extra is 1 to show the title and 0 to hide it.
                builder.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", browserOptions.showTitle.booleanValue() ? 1 : 0);
                u.j_2 customTabs = builder.build();
                Intent intent = customTabs.intent;
                intent.putExtra("com.android.browser.headers", bundle);
                try {
                    intent.setData(uri);
                    context.startActivity(intent, customTabs.startAnimationBundle);
                } catch (ActivityNotFoundException e) {
                    // A missing Custom Tab handler falls back to the web view rather than
                    // returning false.
                    break customTab;
                }
                return Boolean.TRUE;
            }
        }
        A3.e_2 activity = (A3.e_2) this.tertiary;
        boolean enableJavaScript = webViewOptions.enableJavaScript;
        boolean enableDomStorage = webViewOptions.enableDomStorage;
        Intent intent = new Intent(activity, WebViewActivity.class).putExtra("url", url).putExtra("enableJavaScript", enableJavaScript).putExtra("enableDomStorage", enableDomStorage).putExtra("com.android.browser.headers", bundle);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e2) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Kind 1 starts with an empty widget list, one scratch object that measure reuses, and the
     * container that resize lays out.
     */
    public FeatureHandler(B.e_2 container) {
        this.kind = 1;
        this.primary = new ArrayList();
        this.secondary = new C.b_2();
        this.tertiary = container;
    }

    /**
     * Rebuilds the list from scratch with every child whose listDimensionBehaviors has 3 in either
     * dimension.
     */
    public void updateMatchConstraintWidgets(B.e_2 container) {
        ((ArrayList) this.primary).clear();
        int size = container.children.size();
        for (int i = 0; i < size; i++) {
            B.d_2 widget = (B.d_2) container.children.get(i);
            if (widget.listDimensionBehaviors[0] == 3 || widget.listDimensionBehaviors[1] == 3) {
                ((ArrayList) this.primary).add(widget);
            }
        }
        // Sets needBuildGraph so the container's dependency graph is rebuilt after the widget list
        // changes.
        container.dependencyGraph.needBuildGraph = true;
    }

    /**
     * Copies each entry as a String. A non-String value throws ClassCastException, and an empty
     * map gives an empty Bundle.
     */
    public static Bundle mapToBundle(Map map) {
        Bundle bundle = new Bundle();
        for (String key : (Set<String>) map.keySet()) {
            bundle.putString(key, (String) map.get(key));
        }
        return bundle;
    }

    /**
     * The minimum width and height are zeroed while width and height are applied, then restored, and
     * a negative saved value comes back as 0. The pass is set on the container held in the third
     * slot, not on the layout passed in.
     */
    public void resize(B.e_2 layout, int pass, int width, int height) {
        int minWidth = layout.minWidth;
        int minHeight = layout.minHeight;
        layout.minWidth = 0;
        layout.minHeight = 0;
        layout.setWidth(width);
        layout.setHeight(height);
        // Example: a saved minWidth of -5 comes back as 0, and a saved 120 comes back as 120.
        if (minWidth < 0) {
            layout.minWidth = 0;
        } else {
            layout.minWidth = minWidth;
        }
        if (minHeight < 0) {
            layout.minHeight = 0;
        } else {
            layout.minHeight = minHeight;
        }
        ((B.e_2) this.tertiary).pass = pass;
        ((B.e_2) this.tertiary).layout();
    }

    /**
     * Before Android P it reads the whole entry with getEntry. From P on it reads the key and
     * certificate separately and builds the entry itself. It falls back to getEntry when no key is
     * found, and returns null when the key exists but the certificate does not.
     */
    public KeyStore.PrivateKeyEntry loadPrivateKeyEntry(KeyStore keyStore) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return (KeyStore.PrivateKeyEntry) keyStore.getEntry((String) this.primary, null);
        }
        PrivateKey privateKey = (PrivateKey) keyStore.getKey((String) this.primary, null);
        if (privateKey == null) {
            return (KeyStore.PrivateKeyEntry) keyStore.getEntry((String) this.primary, null);
        }
        Certificate certificate = keyStore.getCertificate((String) this.primary);
        if (certificate == null) {
            return null;
        }
        return new KeyStore.PrivateKeyEntry(privateKey, new Certificate[]{certificate});
    }

    /**
     * Removes the wrapped AES key and the IV from storage and leaves the RSA pair in the KeyStore.
     * The next aesEncrypt therefore makes a new AES key wrapped by the same pair.
     */
    public void clearKeys() {
        z1.b_2 storage = (z1.b_2) this.tertiary;
        storage.remove((String) this.primary);
        storage.remove((String) this.secondary);
    }

    /**
     * GCM chooses a new IV at init. After encrypting, that IV is stored under the IV alias,
     * replacing the previous one, and aesDecrypt always reads the latest stored IV. So only output
     * from the most recent aesEncrypt decrypts.
     */
    public byte[] aesEncrypt(byte[] input) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(getOrCreateAesKey(), "AES");
            Cipher cipher = Cipher.getInstance("AES/GCM/NOPADDING");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            byte[] encrypted = cipher.doFinal(input);
            byte[] encodedIv = Base64.encode(cipher.getIV(), Base64.DEFAULT);
            ((z1.b_2) this.tertiary).store((String) this.secondary, new String(encodedIv));
            return encrypted;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
            Log.e("c", "Error while encrypting the input.", e);
            throw new d_2(e);
        } catch (IllegalBlockSizeException | BadPaddingException e2) {
            throw new b_2("The AES decrypted input is invalid.", e2);
        }
    }

    /**
     * Kind 12 picks an allocator by trying, in order: Unsafe.allocateInstance,
     * ObjectStreamClass.newInstance with the constructor id of Object,
     * ObjectInputStream.newInstance, and finally s_2. The first that can be reached by reflection
     * without error is kept for construct.
     */
    public FeatureHandler(Class rawType, Type type) {
        this.kind = 12;
        this.secondary = rawType;
        this.tertiary = type;
        UnsafeAllocator allocator;
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafeField = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafeField.setAccessible(true);
            Object unsafe = theUnsafeField.get(null);
            allocator = new p_2(unsafeClass.getMethod("allocateInstance", Class.class), unsafe);
        } catch (Exception e) {
            try {
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorId.setAccessible(true);
                // The id is looked up once here and reused for every later allocation.
                int constructorId = ((Integer) getConstructorId.invoke(null, Object.class)).intValue();
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                newInstance.setAccessible(true);
                allocator = new q_2(constructorId, newInstance);
            } catch (Exception e2) {
                try {
                    Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstance.setAccessible(true);
                    allocator = new p3.r_2(newInstance);
                } catch (Exception e3) {
                    allocator = new s_2();
                }
            }
        }
        this.primary = allocator;
    }

    public FeatureHandler(T4.b_2 owner) {
        this.kind = 8;
        this.tertiary = owner;
        this.primary = new LinkedHashMap<>();
        this.secondary = new LinkedHashMap<>();
    }

    public FeatureHandler(Method first, Method second, Method third) {
        this.kind = 5;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    public FeatureHandler(Context context, LocationManager locationManager) {
        this.kind = 11;
        this.tertiary = new M_2();
        this.primary = context;
        this.secondary = locationManager;
    }

    /**
     * Kind 0 prefixes both aliases with the package name, so each app keeps separate storage
     * entries. The key alias also names the RSA entry in the KeyStore.
     */
    public FeatureHandler(MainActivity mainActivity, z1.b_2 storage) {
        this.kind = 0;
        if (TextUtils.isEmpty("com.auth0.key")) {
            throw new IllegalArgumentException("RSA and AES Key alias must be valid.");
        }
        this.primary = mainActivity.getPackageName() + ".com.auth0.key";
        this.secondary = mainActivity.getPackageName() + ".com.auth0.key_iv";
        this.tertiary = storage;
    }

    /**
     * Rejects null when the value is set, so build only ever reports fields that were never set.
     */
    public void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.primary = backendName;
    }

    /**
     * Creates an instance of the raw class through the allocator chosen in the constructor. Any
     * failure is rethrown with a message naming the full generic type held in the third slot.
     */
    @Override
    public Object construct() {
        try {
            return ((UnsafeAllocator) this.primary).newInstance((Class) this.secondary);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + ((Type) this.tertiary) + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }

    /**
     * Both dispatch methods forward to the FlutterJNI held in the second slot; this one also
     * passes a Serializable argument payload.
     */
    public void dispatchSemanticsActionWithArgs(int virtualViewId, io.flutter.view.AccessibilityBridge.Action action, Serializable args) {
        ((FlutterJNI) this.secondary).dispatchSemanticsAction(virtualViewId, action, args);
    }

    public void dispatchSemanticsAction(int virtualViewId, io.flutter.view.AccessibilityBridge.Action action) {
        ((FlutterJNI) this.secondary).dispatchSemanticsAction(virtualViewId, action);
    }

    /**
     * Counts 200, 204 and 304 with no exception as success, so a 200 that arrives with an
     * IOException is a failure. It logs the outcome and records status 1 for success or 2 for
     * failure, with the row's id and creation time. It then publishes the result to whoever waits
     * on the shared reference.
     */
    @Override
    public void onResponse(int statusCode, IOException exception, byte[] responseBody) {
        M0_2 uploader = (M0_2) this.primary;
        AtomicReference atomicReference = (AtomicReference) this.secondary;
        I1_2 row = (I1_2) this.tertiary;
        uploader.l();
        boolean succeeded = (statusCode == 200 || statusCode == 204 || statusCode == 304) && exception == null;
        if (succeeded) {
            uploader.logger().verbose.log(row.rowId, "[sgtm] Upload succeeded for row_id");
        } else {
            uploader.logger().error.log("[sgtm] Upload failed for row_id. response, exception", row.rowId, statusCode, exception);
        }
        k1 store = ((u0_2) uploader.q).s();
        // 1 records success and 2 records failure for this row.
        N1.d_2 status = new N1.d_2(succeeded ? 1 : 2, row.rowId, row.creationTimestamp);
        store.l();
        store.q();
        R1_2 session = store.D(true);
        M2.c_2 update = new M2.c_2(6);
        update.store = store;
        update.session = session;
        update.status = status;
        store.v(update);

        uploader.logger().verbose.log(row.rowId, succeeded ? "SUCCESS" : "FAILURE", "[sgtm] Updated status for row_id");
        // Setting the value and calling notifyAll under the reference's own monitor lets a thread
        // waiting on that object read the result when it wakes.
        synchronized (atomicReference) {
            atomicReference.set(succeeded);
            atomicReference.notifyAll();
        }
    }
}
