/*
 * Applies to every requested type: wraps the delegate adapter in a Required check, then in an
 * outer null-passing layer, so nulls skip the check.
 */
package app.net;

import json.AdapterFactory;
import json.JsonMapper;
import json.ValueAdapter;
import typetokens.TypeRef;

public final class RequiredFieldAdapterFactory implements AdapterFactory {
    @Override
    public ValueAdapter create(JsonMapper gson, TypeRef typeToken) {
        ValueAdapter adapter = gson.delegateAdapter(this, typeToken);
        adapter = new RequiredFieldAdapter(adapter, 0);
        adapter = new RequiredFieldAdapter(adapter, 3);
        return adapter;
    }

}
