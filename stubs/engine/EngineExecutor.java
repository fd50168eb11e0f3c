// Stand-in for the Flutter engine's Dart executor.
package engine;

public interface EngineExecutor extends messaging.BinaryMessenger {
}
