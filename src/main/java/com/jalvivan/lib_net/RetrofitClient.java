package com.jalvivan.lib_net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit (Gson bodies, RxJava2 calls) for the app's server.
 */
public final class RetrofitClient {
    private static Retrofit retrofit;

    private RetrofitClient() {
    }

    /** The server's address; its port comes from the "app.server.port" setting (18765 by default). */
    public static String baseUrl() {
        return "http://127.0.0.1:" + Integer.getInteger("app.server.port", 18765) + "/";
    }

    public static synchronized <T> T create(Class<T> service) {
        String baseUrl = baseUrl();
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
