// Stand-in for Google Play services' sign-in coordinator.
package com.google.android.gms.common.api.internal;

import android.os.*;
import apiconnection.ClientConnection;
import app.net.ApiRunnable;
import clients.ApiClient;
import java.util.Set;
import signin.SignInFactory;
import signinresults.SignInResult;

public class zact {
    public static SignInFactory t = new SignInFactory();
    public ClientConnection s;
    public ApiClient r;
    public Set p;
    public zact(ClientConnection s, ApiClient r, Set p) { this.s = s; this.r = r; this.p = p; }
    public void onSignInComplete(SignInResult result) { new Handler(Looper.getMainLooper()).post(new ApiRunnable(result, 3, this)); }
}
