/*
 * Converts JSON by `kind`. Kind 0 reads a JSON Web Key Set into a map from key id to RSA
 * `PublicKey` and refuses to write. Any other kind reads and writes both ways through Gson's
 * reflective adapter with snake_case field names: `Result` for kind 1, `Session` otherwise. The
 * key-set path parses the whole reader into a tree and walks its "keys" array. It skips entries
 * whose "kty" is not "RSA" and builds each remaining key from base64url modulus and exponent.
 */
package app.net;

import com.google.gson.*;
import java.math.BigInteger;
import java.security.*;
import java.security.spec.RSAPublicKeySpec;
import java.util.*;
import json.ValueAdapter;
import jsonio.*;
import models.*;

public final class CustomSerializer extends ValueAdapter {
    /**
     * Snake_case naming lets a JSON key such as "access_token" fill a field named `accessToken`.
     */
    private static final Gson FIELDS = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    public final int kind;

    public CustomSerializer(int kind) { this.kind = kind; }

    /**
     * Builds a fresh adapter on every call; callers reach it only when `kind` is not 0.
     */
    private ValueAdapter model() { return ValueAdapter.of(FIELDS.getAdapter((Class<?>) (kind == 1 ? Result.class : Session.class))); }

    @Override
    public Object read(JsonInput in) {
        if (kind != 0) return model().read(in);
        JsonElement json = JsonParser.parseReader(in.reader);
        // A JSON null yields null rather than an empty map; any other non-object value fails in
        // `getAsJsonObject`.
        if (json.isJsonNull()) return null;
        Map<String, PublicKey> keys = new HashMap<>();
        Base64.Decoder decoder = Base64.getUrlDecoder();
        for (JsonElement keyElement : json.getAsJsonObject().getAsJsonArray("keys")) {
            JsonObject jwk = keyElement.getAsJsonObject();
            // Other key types, such as an "EC" entry, are dropped without error.
            if (!"RSA".equals(jwk.get("kty").getAsString())) continue;
            try {
                // Signum 1 reads the decoded bytes as an unsigned magnitude, so a modulus whose
                // top bit is set stays positive. A repeated "kid" overwrites the earlier key.
                keys.put(jwk.get("kid").getAsString(), KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                        new BigInteger(1, decoder.decode(jwk.get("n").getAsString())), new BigInteger(1, decoder.decode(jwk.get("e").getAsString())))));
            } catch (Exception ex) {
                // The message prints the raw "kid" element, so a string id appears in quotes.
                throw new JsonParseException("Bad key " + jwk.get("kid"), ex);
            }
        }
        return keys;
    }

    @Override
    public void write(JsonOutput out, Object value) {
        if (kind == 0) throw new UnsupportedOperationException("key sets are read only");
        model().write(out, value);
    }
}
