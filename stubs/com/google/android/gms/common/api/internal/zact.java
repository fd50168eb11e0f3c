// Stand-in for Google Play services' sign-in coordinator.
package com.google.android.gms.common.api.internal;

import android.os.*;
import apiconnection.ClientConnection;
import app.net.ApiRunnable;
import clients.ApiClient;
import java.util.Set;
import signinresults.SignInResult;

public class zact {
    public ClientConnection connection;
    public ApiClient signInClient;
    public Set scopes;
    public zact(ClientConnection connection, ApiClient signInClient, Set scopes) { this.connection = connection; this.signInClient = signInClient; this.scopes = scopes; }
    public void onSignInComplete(SignInResult result) { new Handler(Looper.getMainLooper()).post(new ApiRunnable(result, 3, this)); }
}
