/*
 * Lazily builds one shared OkHttpClient and ApiService, reading the base URL through
 * App.getInstance(), so the first getInstance call must come after App.onCreate. Requests get a 15
 * s connect timeout, 30 s read and write timeouts, Gson for JSON and RxJava 2 return types.
 */
package com.seldelin.cdccic.api;

import com.seldelin.cdccic.App;
import com.seldelin.cdccic.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Retrofit client of the back end; the base URL is the string resource server_url (res/values/settings.xml)
public class ApiClient {
    private static volatile ApiClient instance;

    private final OkHttpClient okHttpClient;
    private final ApiService apiService;

    private ApiClient() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(App.getInstance().getString(R.string.server_url))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Double-checked locking: the volatile field makes the fully built client visible to other
     * threads, and the inner check stops two threads that both saw null from each building a
     * client.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
