// Stand-in for the Flutter embedding's BasicMessageChannel.MessageHandler.
package messaging;

public interface MessageReceiver {
    void onMessage(Object message, com.google.android.gms.internal.measurement.N1_2 reply);
}
