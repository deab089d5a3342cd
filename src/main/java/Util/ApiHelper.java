/*
 * Builds and caches the Retrofit clients the app uses, and turns non-200 server responses into
 * messages or screen changes. Both clients are created lazily on first request and kept in static
 * fields, so the context and base URL given on that first call stay fixed for the rest of the
 * process. One client authenticates through AuthInterceptor, the other through HeaderInterceptor.
 * isResponseSuccessful is the shared check callers run on each Response: only HTTP 200 passes. Any
 * other status is read as a JSON error envelope, and the first error code in it decides whether to
 * show a message, open another screen, or clear stored state.
 */
package Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import id.beltalia.kasirini.ChooseOutletActivity;
import id.beltalia.kasirini.EmailVerificationActivity;
import id.beltalia.kasirini.Object.ServerError;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.PhoneVerificationActivity;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SubscriptionExpiredActivity;
import id.beltalia.kasirini.UpdateRequiredActivity;
import id.beltalia.kasirini.sync.SyncManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okio.BufferedSource;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.Iterator;

public final class ApiHelper {
    /**
     * Filled by getApiClient on first use and reused after that. Nothing here clears it, so a
     * later BASE_URL change does not reach an existing client.
     */
    public static Retrofit apiClient;
    /**
     * Same caching as apiClient, but built with HeaderInterceptor instead of AuthInterceptor.
     */
    public static Retrofit sessionApiClient;
    /**
     * Null until ServerTimeSyncReceiver completes a successful time request, which writes the
     * measured clock difference here.
     */
    public static Long serverTimeOffset;

    /**
     * The context is used only when the client is first built; later calls return the cached
     * instance and ignore their argument.
     */
    public static Retrofit getSessionApiClient(Context context) {
        if (sessionApiClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new HeaderInterceptor(context));

            OkHttpClient client = builder.build();

            Retrofit.Builder apiBuilder = new Retrofit.Builder();
            apiBuilder.baseUrl(getBaseUrl(context));
            apiBuilder.client(client);
            GsonConverterFactory gsonFactory = GsonConverterFactory.create(getGson());
            apiBuilder.addConverterFactory(gsonFactory);
            apiBuilder.callbackExecutor(AppExecutors.getInstance().mainThread);
            sessionApiClient = apiBuilder.build();
        }

        return sessionApiClient;
    }

    public static Retrofit getApiClient(final Context context) {
        if (apiClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new AuthInterceptor(context));

            OkHttpClient client = builder.build();

            Retrofit.Builder apiBuilder = new Retrofit.Builder();
            apiBuilder.baseUrl(getBaseUrl(context));
            apiBuilder.client(client);
            GsonConverterFactory gsonFactory = GsonConverterFactory.create(getGson());
            apiBuilder.addConverterFactory(gsonFactory);
            // Answers come back on the main thread, as Retrofit's Android platform does on a device.
            apiBuilder.callbackExecutor(AppExecutors.getInstance().mainThread);
            apiClient = apiBuilder.build();
        }

        return apiClient;
    }

    /**
     * The server address both clients use, read from the "BASE_URL" key of the private "SERVER"
     * preferences (for example http://host:port/, ending with '/'). Without the key it is the
     * string resource base_url, which points at this machine (http://127.0.0.1:8080/).
     */
    public static String getBaseUrl(Context context) {
        // Read on every call, but each client captures the value only once, when it is first
        // built.
        return context.getSharedPreferences("SERVER", Context.MODE_PRIVATE).getString("BASE_URL", context.getString(id.beltalia.kasirini.R.string.base_url));
    }

    /**
     * A new Gson is built on each call, and both clients call this once when they are first built.
     */
    private static Gson getGson() {
        GsonBuilder builder = new GsonBuilder();
        // A serializer and a deserializer are registered for the same type, so both writing and
        // reading of OffsetDateTime and OffsetTime go through the custom classes.
        builder.registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeJsonSerializer());
        builder.registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeJsonDeserializer());
        builder.registerTypeAdapter(OffsetTime.class, new OffsetTimeJsonSerializer());
        builder.registerTypeAdapter(OffsetTime.class, new OffsetTimeJsonDeserializer());
        // This pattern applies only to java.util.Date fields, because the java.time types above
        // have their own adapters.
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        // Allows NaN and Infinity in doubles to be written instead of making serialization throw.
        builder.serializeSpecialFloatingPointValues();
        return builder.create();
    }

    /**
     * Returns true only for status 200. In every other case it returns false, after an optional
     * message and sometimes navigation. With showCallback false no snackbar or toast is shown, so
     * coordinatorLayout may be null, but screen changes and stored state changes still happen.
     */
    public static boolean isResponseSuccessful(final Context context, final CoordinatorLayout coordinatorLayout, final Response apiResponse, final boolean showCallback) {
        // Any other 2xx, such as 201 or 204, is not treated as success and goes through the
        // error-body path below.
        if (apiResponse.code() == 200) return true;

        // 500 and 503 return before the body is read, so any error codes they carry are ignored.
        if (apiResponse.code() == 500) {
            if (showCallback) {
                DateUtils.showSnackbar(coordinatorLayout, "Terjadi kesalahan server, silakan coba kembali");
            }
            return false;
        }
        if (apiResponse.code() == 503) {
            if (showCallback) {
                DateUtils.showSnackbar(coordinatorLayout, "Tokora sedang maintenance, silakan coba sesaat lagi");
            }
            return false;
        }

        // With no error body there is nothing to parse, so only the generic retry message is
        // shown.
        if (apiResponse.errorBody() == null) {
            if (showCallback) {
                DateUtils.showSnackbar(coordinatorLayout, "Terjadi kesalahan, silakan coba kembali");
            }
            return false;
        }

        ServerResponse response = null;

        try {
            BufferedSource source = apiResponse.errorBody().source();
            String body;
            try {
                // UTF-8 is used unless the body's content type names a charset.
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = apiResponse.errorBody().contentType();
                if (contentType != null) {
                    try {
                        String charsetName = contentType.charset() != null ? contentType.charset().name() : null;
                        if (charsetName != null) {
                            // Charset.forName throws an IllegalArgumentException subtype for an
                            // unknown or unsupported name, which the catch below turns into
                            // keeping UTF-8.
                            charset = Charset.forName(charsetName);
                        }
                    } catch (IllegalArgumentException e) {
                        // unknown charset, the default one is used
                    }
                }
                // bomAwareCharset lets a byte order mark at the start of the body override the
                // charset chosen above.
                body = source.readString(okhttp3.internal.Util.bomAwareCharset(source, charset));
            } finally {
                // The source is closed even when reading throws, and the outer catch then leaves
                // response null.
                okhttp3.internal.Util.closeQuietly(source);
            }
            Log.d("json", body);
            // Parsed with the Gson from DateUtils.createGson(), not with the one the Retrofit
            // clients use.
            response = DateUtils.createGson().fromJson(body, ServerResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A body that could not be read or parsed gets the same generic message as a missing body.
        if (response == null) {
            if (showCallback) {
                DateUtils.showSnackbar(coordinatorLayout, "Terjadi kesalahan, silakan coba kembali");
            }
            return false;
        }

        // only the first error is handled
        Iterator<ServerError> iterator = response.getErrors().iterator();
        if (iterator.hasNext()) {
            ServerError error = iterator.next();
            switch (error.getErrorCode()) {
                case 401001:
                    // sesi berakhir
                    if (showCallback) {
                        DateUtils.showToast(context, "Sesi Anda telah selesai, silakan masuk untuk melanjutkan");
                    }
                    // Session expiry is handed to SyncManager.executeOnDatabase with a
                    // SwitchingListener built with 0. The toast above depends on showCallback, but
                    // this call does not.
                    SyncManager.executeOnDatabase(context, new SwitchingListener(context, 0, null));
                    return false;
                case 401002:
                    // outlet belum dipilih
                    Intent intent = new Intent(context, ChooseOutletActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the context may be a non-Activity
                    // context, from which Android requires this flag to start an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    // When called from an Activity, that activity is finished so it does not
                    // remain behind the outlet chooser.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                    return false;
                case 411001:
                    // email belum diverifikasi
                    Intent emailVerificationIntent = new Intent(context, EmailVerificationActivity.class);
                    emailVerificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(emailVerificationIntent);
                    return false;
                case 412001:
                    // nomor telepon belum diverifikasi
                    Intent phoneVerificationIntent = new Intent(context, PhoneVerificationActivity.class);
                    phoneVerificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(phoneVerificationIntent);
                    return false;
                case 100010:
                    // versi aplikasi harus diperbarui
                    Intent updateRequiredIntent = new Intent(context, UpdateRequiredActivity.class);
                    updateRequiredIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(updateRequiredIntent);
                    // Leaves the switch instead of returning, but the method still ends in return
                    // false below.
                    break;
                case 420001:
                    if (showCallback) {
                        // lokasi outlet kosong
                        DateUtils.showSnackbar(coordinatorLayout, "Kamu belum menentukan lokasi outlet. Atur lokasi outlet di Pengaturan Absensi->Lokasi Outlet");
                    }
                    return false;
                case 421001:
                    // langganan aktif tidak ada
                    SharedPreferences userPref = context.getSharedPreferences("USER", Context.MODE_PRIVATE);
                    SharedPreferences.Editor usedEditor = userPref.edit();
                    // The flag is written with apply() before the expired screen opens, so readers
                    // of the USER preferences see it as inactive.
                    usedEditor.putBoolean("SUBSCRIPTION_ACTIVE", false);
                    usedEditor.apply();

                    intent = new Intent(context, SubscriptionExpiredActivity.class);
                    // CLEAR_TASK together with NEW_TASK removes the existing activities, leaving
                    // the expired screen as the only one in the task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                    return false;
                default:
                    if (showCallback) {
                        // Error codes not listed above show the server's own message text.
                        DateUtils.showSnackbar(coordinatorLayout, error.getMessage());
                    }
                    break;
            }
        }

        // Also reached when the errors list is empty, which returns false without any message.
        return false;
    }

    public static void showNoInternetSnackbar(final Context context, final CoordinatorLayout coordinatorLayout) {
        try {
            // Any exception thrown while fetching the string or showing the snackbar is printed
            // and not rethrown.
            DateUtils.showSnackbar(coordinatorLayout, context.getString(R.string.no_internet_connection_snackbar));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
