/*
 * Empty subclass that fixes TypeRef's type argument to Map<String, ?>.
 */
package app.net;

import java.util.Map;

import typetokens.TypeRef;

public final class MapTypeToken extends TypeRef<Map<String, ?>> {
}
