// Stand-in for Google Mobile Ads' internal ad loader. No ad network here: it returns a result
// holding everything it was handed, in order.
package com.google.android.gms.internal.ads;

import android.content.Context;

import clientinfo.ClientInfo;
import hostenv.HostEnvironment;

import java.util.Arrays;

public final class va {
    public static lf g(HostEnvironment environment, ClientInfo clientInfo, Context context, p_2 request,
            t5 requestTracker, y5 callback, a7 settings, v8 scheduler, El config, nn networkManager,
            Wq configuration, Yq response, jr listener, int format, boolean first, boolean second) throws qf {
        return new lf(Arrays.asList(environment, clientInfo, context, request, requestTracker, callback, settings,
                scheduler, config, networkManager, configuration, response, listener, format, first, second));
    }
}
