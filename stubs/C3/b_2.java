// Stand-in for the Flutter embedding's DartExecutor.
package C3;

public interface b_2 extends K3.f_2 {
}
