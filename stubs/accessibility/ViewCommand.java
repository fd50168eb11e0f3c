// Stand-in for AndroidX core's accessibility view command.
package accessibility;

public interface ViewCommand {
    boolean dismissView(android.view.View view);
}
