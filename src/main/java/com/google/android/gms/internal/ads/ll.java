/*
 * Holds ten collaborators given to the constructor. Its a method turns AdParams into a p_2 through
 * p_2.a. It then passes that request, the stored fields, the configuration and response,
 * params.format, a new y5(17, this) and two false flags to va.g, and returns the resulting lf. Any
 * qf thrown on the way passes straight to the caller.
 */
package com.google.android.gms.internal.ads;

import adparams.AdParams;

import android.content.Context;

import clientinfo.ClientInfo;

import hostenv.HostEnvironment;

public final class ll {
    public final Context a;
    public final t5 b;
    public final v8 c;
    public final ClientInfo d;
    public final HostEnvironment e;
    public final a7 f;
    public final zi g;
    public final nn h;
    public final jr i;
    public final El j;

    public ll(Context context, t5 requestTracker, v8 scheduler, ClientInfo clientInfo, HostEnvironment environment, a7 settings, zi eventBus, nn networkManager, jr listener, El config) {
        this.a = context;
        this.b = requestTracker;
        this.c = scheduler;
        this.d = clientInfo;
        this.e = environment;
        this.f = settings;
        this.g = eventBus;
        this.h = networkManager;
        this.i = listener;
        this.j = config;
    }

    public final lf a(AdParams params, Wq configuration, Yq response) throws qf {
        p_2 request = p_2.a(params);
        // The arguments go in the order e, d, a, request, b, y5, f, c, j, h, not declaration
        // order, so any change to va.g's parameters needs a matching reorder here.
        return va.g(this.e, this.d, this.a, request, this.b, new y5(17, this), this.f, this.c, this.j, this.h, configuration, response, this.i, params.format, false, false);
    }
}
