// Stand-in for Gson's internal ObjectConstructor.
package p3;

public interface o_2 {
    Object q();
}
