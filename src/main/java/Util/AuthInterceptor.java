package Util;

import android.content.Context;

// Adds client headers to each request, plus the bearer token when logged in.
public final class AuthInterceptor implements me.t_2 {
    public final Context context;

    public AuthInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final me.e0_2 a(qe.f_2 chain) {
        me.z_2 request = chain.f;

        me.z_2.a rq = new me.z_2.a(request);

        // These four headers go on every request, whether the user is logged in or not.
        rq.c.a("Type", "android");
        rq.c.a("Code", String.valueOf(32));
        rq.c.a("Accept-Language", "id");
        rq.c.a("Name", "2.6.2");

        // A missing ISLOGIN reads as NOTLOGIN, so only an explicit LOGIN value adds the
        // Authorization header.
        if(context.getSharedPreferences("USER", 0).getString("ISLOGIN","NOTLOGIN").equals("LOGIN")){
            String tokenBearer = "Bearer " + context.getSharedPreferences("USER", 0).getString("TOKEN",null);
            rq.c.a("Authorization", tokenBearer);
        }

        me.z_2 isPayload = rq.a();
        return chain.a(isPayload);
    }
}
