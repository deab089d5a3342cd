/*
 * Rebuilds each outgoing OkHttp request with fixed client headers and, when the stored login flag
 * reads LOGIN, an Authorization header built from the stored token, then passes the rebuilt
 * request down the chain.
 */
package Util;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Adds client headers to each request, plus the bearer token when logged in.
public final class AuthInterceptor implements Interceptor {
    public final Context context;

    public AuthInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder rq = request.newBuilder();

        rq.addHeader("Type", "android");
        rq.addHeader("Code", String.valueOf(32));
        rq.addHeader("Accept-Language", "id");
        rq.addHeader("Name", "2.6.2");

        // Both values come from the private USER preferences; a missing ISLOGIN defaults to
        // NOTLOGIN, so no Authorization header is sent.
        if(context.getSharedPreferences("USER", 0).getString("ISLOGIN","NOTLOGIN").equals("LOGIN")){
            String tokenBearer = "Bearer " + context.getSharedPreferences("USER", 0).getString("TOKEN",null);
            rq.addHeader("Authorization", tokenBearer);
        }

        Request isPayload = rq.build();
        return chain.proceed(isPayload);
    }
}
