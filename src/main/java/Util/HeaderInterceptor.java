package Util;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor of the session (cashier) client: adds the same client headers as AuthInterceptor,
 * plus the cashier token from the "USER" preferences as a bearer token once the device is logged
 * in as a cashier.
 */
public final class HeaderInterceptor implements Interceptor {
    public final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder rq = chain.request().newBuilder();

        rq.addHeader("Type", "android");
        rq.addHeader("Code", String.valueOf(32));
        rq.addHeader("Accept-Language", "id");
        rq.addHeader("Name", "2.6.2");

        // The token is read on every request, so a new cashier login is picked up by the cached
        // client.
        String cashierToken = UserSession.getCashierToken(context);
        if (cashierToken != null) {
            rq.addHeader("Authorization", "Bearer " + cashierToken);
        }

        return chain.proceed(rq.build());
    }
}
