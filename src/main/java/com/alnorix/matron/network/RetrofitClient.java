package com.alnorix.matron.network;

import android.text.TextUtils;

import com.alnorix.matron.base.Constant;
import com.alnorix.matron.ui.common.bean.LoginBean;
import com.alnorix.matron.utils.MySPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit ApiStores on the base URL given (HttpManager.getUrlByKey() reads the setting matron.base.url).
 */
public class RetrofitClient {

    private final OkHttpClient okHttpClient;

    private ApiStores apiStores;

    public RetrofitClient(String baseUrl) {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(Constant.REQUEST_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(Constant.REQUEST_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(Constant.REQUEST_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(new TokenInterceptor())
                .build();
        resetBaseUrl(baseUrl);
    }

    public ApiStores getApiStores() {
        return apiStores;
    }

    /**
     * Rebuilds the stores on the same OkHttp client; callers must read getApiStores() again.
     */
    public void resetBaseUrl(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiStores = retrofit.create(ApiStores.class);
    }

    /**
     * Methods called without a token argument still need the login token: it is added from the
     * stored login when the request carries no token header of its own.
     */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (request.header("token") == null) {
                LoginBean loginBean = MySPUtils.getLoginBean();
                if (loginBean != null && !TextUtils.isEmpty(loginBean.getToken())) {
                    request = request.newBuilder().header("token", loginBean.getToken()).build();
                }
            }
            return chain.proceed(request);
        }
    }
}
