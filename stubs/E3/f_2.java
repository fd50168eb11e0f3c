// Stand-in for the Flutter embedding's FlutterLoader.
package E3;

import java.util.concurrent.ExecutorService;

public class f_2 {
    public boolean initialized;
    public io.flutter.embedding.engine.FlutterJNI flutterJNI;
    public ExecutorService executorService;
}
