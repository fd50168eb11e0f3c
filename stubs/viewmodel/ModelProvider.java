// Stand-in for AndroidX Lifecycle's ViewModelProvider; models are kept per owner and class.
package viewmodel;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ModelProvider {
    /**
     * Models are dropped only when the owner is garbage collected and are never cleared, unlike a
     * ViewModelStore, which is cleared when its owner is destroyed.
     */
    static final Map<Object, Map<Class<?>, Object>> STORES = new WeakHashMap<>();
    public final Object owner;
    public ModelProvider(Object owner) { this.owner = owner; }
    public <T> T get(Class<T> modelClass) {
        synchronized (STORES) {
            Map<Class<?>, Object> store = STORES.computeIfAbsent(owner, k -> new HashMap<>());
            Object model = store.get(modelClass);
            if (model == null) {
                try { model = modelClass.getDeclaredConstructor().newInstance(); } catch (ReflectiveOperationException e) { throw new RuntimeException("Cannot create an instance of " + modelClass, e); }
                store.put(modelClass, model);
            }
            return modelClass.cast(model);
        }
    }
}
