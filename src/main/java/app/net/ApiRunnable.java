/*
 * Runnable whose kind picks one of five jobs, with target and argument cast to the types that kind
 * expects. Kind 1 runs a pending request and posts its result, or a kind 0 report of its Failure,
 * to the main thread's Handler. Kinds 2 and 3 handle the connection result and the sign-in result;
 * for a client needing sign-in, whichever arrives second requests the service. Any other kind
 * drains a bounded dispatcher's queue, and that loop is the only place target is reassigned.
 */
package app.net;

import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

import accounts.AccountAccessor;
import accounts.AccountResolution;
import accounts.Checks;
import apiconnection.ClientConnection;
import apiconnection.ClientHandler;
import callbacks.ResultCallback;
import clients.ApiClient;
import contexts.EmptyContext;
import dispatch.BoundedDispatcher;
import dispatchers.BaseDispatcher;
import exceptions.ExceptionHandlers;
import failures.Failure;
import handlers.ResultDelivery;
import requests.PendingRequest;
import results.ConnectionStatus;
import signinresults.SignInResult;

public final class ApiRunnable implements Runnable {
    public final int kind;
    public final Object argument;
    public Object target;

    public ApiRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public ApiRunnable(Object argument, Object target, int kind, boolean ignored) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    public void run() {
        Object argument = this.argument;
        switch (this.kind) {
            case 0:
                // the target is the runnable that caught the failure; its argument holds the callback
                ((ResultCallback) ((ApiRunnable) this.target).argument).onFailure((Failure) argument);
                return;
            case 1: {
                PendingRequest request = (PendingRequest) this.target;
                try {
                    // Runs on the calling thread; only a Failure is caught, so any other exception
                    // propagates out of run.
                    Object result = request.execute();
                    // request.executor must be a MainThreadExecutor, or this cast throws
                    // ClassCastException.
                    TaskExecutor executor = (MainThreadExecutor) request.executor;
                    ResultDelivery delivery = new ResultDelivery(this, 29, result);
                    ((Handler) executor.mainHandler.value()).post(delivery);
                } catch (Failure failure) {
                    TaskExecutor executor = (MainThreadExecutor) request.executor;
                    ApiRunnable report = new ApiRunnable(this, 0, failure);
                    ((Handler) executor.mainHandler.value()).post(report);
                }
                return;
            }
            case 2: {
                ClientConnection connection = (ClientConnection) argument;
                // A null handler means no client is stored under the key, and the result is
                // dropped.
                ClientHandler handler = (ClientHandler) connection.manager.clients.get(connection.key);
                if (handler != null) {
                    ConnectionStatus status = (ConnectionStatus) this.target;
                    if (status.code == 0) {
                        // Setting ready lets kind 3 request the service itself if the account
                        // arrives later.
                        connection.ready = true;
                        ApiClient client = connection.client;
                        if (client.requiresSignIn()) {
                            if (connection.ready) {
                                AccountAccessor accessor = connection.accessor;
                                if (accessor != null) {
                                    // A sign-in client waits for the accessor that kind 3 stores;
                                    // until then the request is left to kind 3.
                                    client.requestService(accessor, connection.scopes);
                                }
                            }
                        } else {
                            try {
                                // A client without sign-in connects with no account and its
                                // default scopes.
                                client.requestService(null, client.defaultScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.disconnect("Failed to get service from broker.");
                                // The broker failure reaches the handler as status code 10 after
                                // the client is disconnected.
                                handler.onConnectionFailed(new ConnectionStatus(10), null);
                            }
                        }
                    } else {
                        handler.onConnectionFailed(status, null);
                    }
                }
                return;
            }
            case 3: {
                SignInResult result = (SignInResult) this.target;
                ConnectionStatus status = result.status;
                zact coordinator = (zact) argument;
                if (status.code == 0) {
                    AccountResolution resolution = result.resolution;
                    // A successful sign-in must carry a resolution.
                    Checks.checkNotNull(resolution);
                    ConnectionStatus resolutionStatus = resolution.status;
                    if (resolutionStatus.code != 0) {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(resolutionStatus)), new Exception());
                        coordinator.connection.fail(resolutionStatus);
                        // Disconnects the sign-in client before this early return, as the end of
                        // the case does.
                        coordinator.signInClient.disconnect();
                        return;
                    }
                    ClientConnection connection = coordinator.connection;
                    IBinder binder = resolution.binder;
                    AccountAccessor accessor = null;
                    if (binder != null) {
                        // Wraps the binder as an account accessor; a null binder leaves accessor
                        // null and leads to the failure below.
                        accessor = IAccountAccessor.Stub.asInterface(binder);
                    }
                    connection.getClass();
                    Set scopes;
                    // Both accessor and scopes are needed; storing them lets kind 2 use them if
                    // the connection is not ready yet.
                    if (accessor != null && (scopes = coordinator.scopes) != null) {
                        connection.accessor = accessor;
                        connection.scopes = scopes;
                        if (connection.ready) {
                            // Requests the service here when kind 2 has already marked the
                            // connection ready.
                            connection.client.requestService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // A missing accessor or missing scopes fails the connection with status
                        // code 4.
                        connection.fail(new ConnectionStatus(4));
                    }
                } else {
                    coordinator.connection.fail(status);
                }
                // Each path that returns normally from this case disconnects the sign-in client.
                coordinator.signInClient.disconnect();
                return;
            }
            default: {
                int count = 0;
                BoundedDispatcher dispatcher;
                // count tracks finished tasks: once the sixteenth has run and a seventeenth is
                // fetched, the loop exits with that task in target, not yet run.
                do {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable e) {
                        // A task that throws is handed to ExceptionHandlers, and the loop goes on
                        // to the next task.
                        ExceptionHandlers.handle(EmptyContext.INSTANCE, e);
                    }
                    dispatcher = (BoundedDispatcher) argument;
                    // An empty queue ends the loop, and this worker finishes.
                    Runnable next = dispatcher.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.target = next;
                } while (++count < 16);
                // after 16 tasks in a row the worker is handed back to the underlying dispatcher
                BaseDispatcher underlying = dispatcher.underlying;
                // Throws NullPointerException if the dispatcher has no underlying dispatcher.
                underlying.getClass();
                // Passes this runnable with the fetched task already in target, so that task runs
                // first if the dispatcher calls run again.
                underlying.dispatch(dispatcher, this);
                return;
            }
        }
    }
}
