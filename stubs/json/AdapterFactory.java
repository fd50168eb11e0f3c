// Stand-in for a JSON library's adapter factory.
package json;

import typetokens.TypeRef;

public interface AdapterFactory {
    ValueAdapter create(JsonMapper mapper, TypeRef type);
}
