/*
 * Tests for request threading, the shared Gson setup, numeric field adapters, JWT parsing,
 * credential encryption in `MainActivity`, result forwarding to the bridge and reflective
 * construction. `out` captures whatever a block prints, and `msg` returns the message of the
 * expected exception. `request` builds a `PendingRequest` that returns its value or throws it when
 * it is a `RuntimeException`. `await` polls a `ResultSink` while idling the main looper, so
 * callbacks posted from worker threads get delivered.
 */
package app;

import static app.net.JsonConfig.GSON;
import static java.nio.charset.StandardCharsets.*;
import static org.junit.Assert.*;

import android.os.Looper;
import app.delegate.TaggedDelegate;
import app.dispatch.MultiDispatcher;
import app.net.*;
import app.platform.MultiHandler;
import app.platform2.FeatureHandler;
import au.com.leap.lawconnect.MainActivity;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.*;
import java.io.*;
import java.math.BigInteger;
import java.security.*;
import java.security.interfaces.RSAPublicKey;
import java.util.*;
import java.util.concurrent.atomic.*;
import java.util.function.Function;
import json.ValueAdapter;
import jsonio.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import results.ResultSink;

@RunWith(RobolectricTestRunner.class)
public class AuthClientTest {
    /**
     * `n` starts at 5 only when the initializer runs; `objectConstruction` relies on that.
     */
    static class Foo { @Required String id; int n = 5; }
    public static class Boom { public Boom() { throw new IllegalStateException("boom"); } }

    /**
     * `System.out` is restored in `finally` even when the block throws.
     */
    static String out(Runnable r) {
        PrintStream old = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b, true));
        try { r.run(); } finally { System.setOut(old); }
        return b.toString();
    }

    static <T extends Throwable> String msg(Class<T> c, ThrowingRunnable r) { return assertThrows(c, r).getMessage(); }

    static requests.PendingRequest request(Object result) {
        return new requests.PendingRequest() {
            public Object execute() { if (result instanceof RuntimeException e) throw e; return result; }
        };
    }

    static void await(ResultSink s) throws InterruptedException {
        // Gives up after 500 rounds of 10 ms, about 5 s, leaving `done` false.
        for (int i = 0; i < 500 && !s.done; i++) { Thread.sleep(10); ShadowLooper.idleMainLooper(); }
    }

    @Test
    public void requestRunsOnWorkerAndAnswersOnMainThread() throws Exception {
        ResultSink got = new ResultSink();
        request("ok").start(new callbacks.ResultCallback() {
            // The "@main" suffix appears only when the callback runs on the main looper.
            public void onResult(Object r) { got.complete(r + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "")); }
            public void onError(errors.Failure f) { got.complete(f); }
        });
        await(got);
        assertEquals("ok@main", got.value);
        ResultSink failed = new ResultSink();
        String printed = out(() -> {
            request(new auth.ErrorInfo("denied")).start(new MultiHandler(26, failed));
            try { await(failed); } catch (InterruptedException e) { throw new RuntimeException(e); }
        });
        assertEquals(false, failed.value);
        // The error reaches the kind-26 handler, which prints a line starting "createUser, failed
        // with" and completes the sink with false.
        assertTrue(printed, printed.startsWith("createUser, failed with") && printed.contains("denied"));
    }

    @Test
    public void jsonMapperChecksRequiredFieldsDatesAndModels() throws Exception {
        // The zone is fixed while parsing and reset right after.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Australia/Sydney"));
        assertEquals("x", GSON.gson.fromJson("{\"id\":\"x\"}", Foo.class).id);
        assertEquals("Missing required attribute id", msg(errors.ValidationException.class, () -> GSON.gson.fromJson("{\"id\":null}", Foo.class)));
        assertNull(GSON.gson.fromJson("null", Foo.class));
        assertEquals("null", GSON.gson.toJson(null, Foo.class));
        String d = "\"2024-03-05T10:20:30.400Z\"";
        Date date = GSON.gson.fromJson(d, Date.class);
        java.util.TimeZone.setDefault(null);
        // 10:20:30.400Z is 1709634030400 ms, printed as 21:20:30.400+11:00.
        assertEquals(1709634030400L, date.getTime());
        assertEquals("\"2024-03-05T21:20:30.400+11:00\"", GSON.gson.toJson(date));
        models.Result r = GSON.gson.fromJson("{\"access_token\":\"a\",\"expires_in\":60}", models.Result.class);
        assertEquals("a", r.accessToken);
        assertEquals(60L, (long) r.expiresIn);
        assertTrue(GSON.gson.toJson(r).contains("\"access_token\":\"a\""));
        assertEquals("u", GSON.gson.fromJson("{\"user_id\":\"u\"}", models.Session.class).userId);
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(512);
        RSAPublicKey pub = (RSAPublicKey) g.generateKeyPair().getPublic();
        // `toByteArray` may add a leading sign byte, which the unsigned key reader tolerates.
        Function<BigInteger, String> b64 = i -> Base64.getUrlEncoder().withoutPadding().encodeToString(i.toByteArray());
        String jwks = "{\"keys\":[{\"kty\":\"EC\",\"kid\":\"e\"},{\"kty\":\"RSA\",\"kid\":\"k1\",\"n\":\"" + b64.apply(pub.getModulus())
                + "\",\"e\":\"" + b64.apply(pub.getPublicExponent()) + "\"}]}";
        Map<String, PublicKey> keys = GSON.gson.fromJson(jwks, new TypeToken<Map<String, PublicKey>>() {}.getType());
        // The EC entry is skipped, so only "k1" is left.
        assertEquals(Map.of("k1", pub), keys);
        ValueAdapter num = ValueAdapter.of(GSON.gson.getAdapter(Number.class));
        // Kind 1 reads 3.7 into an `AtomicLong` holding 3.
        assertEquals(3, ((AtomicLong) new RequiredFieldAdapter(num, 1).read(new JsonInput(new JsonReader(new StringReader("3.7"))))).get());
        assertEquals("[1, 2, 3]", new RequiredFieldAdapter(num, 2).read(new JsonInput(new JsonReader(new StringReader("[1,2,3]")))).toString());
        StringWriter w = new StringWriter();
        // Kind 2 reads an array into an `AtomicLongArray` and writes an empty one as "[]".
        new RequiredFieldAdapter(num, 2).write(new JsonOutput(new JsonWriter(w)), new AtomicLongArray(0));
        assertEquals("[]", w.toString());
        assertEquals("java.util.Map<java.lang.String, ?>", new MapTypeToken().type.toString());
        assertEquals("é", new BufferedReader(new CharsetStreamReader(new ByteArrayInputStream(new byte[]{(byte) 0xC3, (byte) 0xA9}), UTF_8)).readLine());
    }

    @Test
    public void jwtGivesExpiryAndRejectsTwoParts() {
        assertEquals(new Date(1700000000000L), new TaggedDelegate("eyJhbGciOiJSUzI1NiJ9.eyJleHAiOjE3MDAwMDAwMDAsImF1ZCI6ImFwcCJ9.sig").get());
        assertEquals("The token was expected to have 3 parts, but got 2.", msg(IllegalArgumentException.class, () -> new TaggedDelegate("a.b")));
    }

    @Test
    public void credentialsEncryptThroughMainActivityCrypto() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        FeatureHandler crypto = a.crypto;
        byte[] ct = crypto.aesEncrypt("secret".getBytes(UTF_8));
        // Six plaintext bytes become 22, so each encryption adds 16 bytes.
        assertEquals(22, ct.length);
        String key = a.getPackageName() + ".com.auth0.key";
        // The stored key entry decodes to 256 bytes and the "_iv" entry to 12.
        assertEquals(256, android.util.Base64.decode(a.storage.retrieveString(key), 0).length);
        assertEquals(12, android.util.Base64.decode(a.storage.retrieveString(key + "_iv"), 0).length);
        assertEquals("secret", new String(crypto.aesDecrypt(ct), UTF_8));
        // Flipping one ciphertext bit makes decryption fail with a "corrupted" message.
        ct[3] ^= 1;
        assertTrue(msg(V0.b_2.class, () -> crypto.aesDecrypt(ct)).contains("corrupted"));
        crypto.clearKeys();
        // After `clearKeys` the same ciphertext reports a key change instead.
        assertTrue(msg(V0.b_2.class, () -> crypto.aesDecrypt(ct)).startsWith("The encryption keys changed recently"));
    }

    @Test
    public void profileGoesToBridge() {
        List<Object> sent = new ArrayList<>();
        MultiDispatcher d = new MultiDispatcher(0, (app.bridge.ResultCallback) sent::add);
        outcomes.Result p = new outcomes.Result();
        p.attributes = Map.of("profile", Map.of("region", "AU"));
        p.email = "a@b.c";
        d.handleResult(p);
        // The "profile" attributes are flattened and the email is added beside them.
        assertEquals(Map.of("region", "AU", "email", "a@b.c"), sent.get(0));
        assertTrue(out(() -> d.onFailure(new requests.ErrorInfo("nope"))).startsWith("failed with"));
        // A failure prints a line and sends null to the bridge.
        assertEquals(Arrays.asList(sent.get(0), null), sent);
    }

    @Test
    public void booleanResults() {
        ResultSink s = new ResultSink(), t = new ResultSink();
        new MultiHandler(26, s).onResult(null);
        // Kind 26 answers true even for a null result.
        assertEquals(true, s.value);
        new MultiHandler(0, t).onResult(new outcomes.ResultValue());
        assertEquals(true, t.value);
        assertTrue(out(() -> new MultiHandler(0, t).onError(new bridge.BridgeError("x"))).startsWith("Failed with"));
        assertEquals(false, t.value);
    }

    @Test
    public void objectConstruction() throws Exception {
        assertEquals("", new TaggedDelegate(0, StringBuilder.class.getConstructor()).newInstance().toString());
        RuntimeException e = assertThrows(RuntimeException.class, () -> new TaggedDelegate(0, Boom.class.getConstructor()).newInstance());
        assertEquals("Failed to invoke public app.AuthClientTest$Boom() with no args", e.getMessage());
        assertEquals("boom", e.getCause().getMessage());
        // `construct` leaves `n` at 0, so `Foo`'s field initializer did not run.
        assertEquals(0, ((Foo) new FeatureHandler(Foo.class, Foo.class).construct()).n);
        assertTrue(msg(RuntimeException.class, () -> new FeatureHandler(Runnable.class, Runnable.class).construct())
                .startsWith("Unable to invoke no-args constructor for interface java.lang.Runnable"));
    }
}
