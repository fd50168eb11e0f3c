// Stand-in for the Flutter embedding's MethodChannel.MethodCallHandler: gets the decoded call, returns the result.
package messaging;

public interface MethodCallHandler {
    Object onMethodCall(String method, Object arguments);
}
