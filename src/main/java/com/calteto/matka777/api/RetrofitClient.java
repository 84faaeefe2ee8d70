package com.calteto.matka777.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit for the app's server. The address comes from the system property
 * "matka.baseUrl" and defaults to a server on this machine. Callbacks are posted to the main
 * looper, as Retrofit does by itself on a device, because the screens touch views in them.
 */
public class RetrofitClient {

    public static Retrofit getRetrofit() {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("matka.baseUrl", "http://127.0.0.1:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build();
    }
}
