// Stand-in for Gson's ObjectConstructor.
package construct;

public interface InstanceFactory {
    Object newInstance();
}
