/*
 * Builds and caches one Retrofit service per host type, each backed by an OkHttp client with a 100
 * MB disk cache, a JSON content type and a per-request token header. getDefault and
 * getOkHttpClient create an Api lazily and keep it in a shared static map keyed by host type. A
 * cache-rewrite interceptor checks connectivity on each call: offline requests are pushed to cache
 * or network and their responses marked usable for two days stale. Online responses get the
 * request's own Cache-Control value, which callers take from getCacheControl.
 */
package com.lanrilia.amazon.api;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.lanrilia.amazon.BuildConfig;
import com.lanrilia.amazon.ui.main.activity.MainActivity;
import com.lanrilia.amazon.utils.MyUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    private static final String CACHE_CONTROL_AGE = "max-age=0";
    // 离线缓存有效期：两天（秒）
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;
    /**
     * Offline directive: answer from cache only, accepting entries up to 172800 seconds (2 × 24 ×
     * 3600) past expiry.
     */
    private static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;
    /**
     * 8 × 100000 = 800000 ms, about 13 minutes, used for both the read and the connect timeout.
     */
    public static final int READ_TIME_OUT = 8 * 100000;
    public static final int CONNECT_TIME_OUT = 8 * 100000;
    public Retrofit retrofit;
    /**
     * One Api per host type, created on first request and reused afterwards; starts with room for
     * three keys.
     */
    private static SparseArray<Api> sRetrofitManager = new SparseArray<>(3);


    /**
     * 根据网络状态改写请求和响应的缓存策略
     */
    private final Interceptor mRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept( Chain chain ) throws IOException {
            Request request = chain.request();
            // Saved before any rewrite so the online branch below can copy the caller's directive
            // onto the response; an empty string means the request carried none.
            String cacheControl = request.cacheControl().toString();
            if ( !NetWorkUtils.isNetConnected( BaseApplication.getAppContext() ) ) {
                // Offline, a request without directives is forced to the network and one with
                // directives to the cache, where OkHttp answers a miss with a 504.
                request = request.newBuilder()
                        .cacheControl( TextUtils.isEmpty( cacheControl )
                                ? CacheControl.FORCE_NETWORK
                                : CacheControl.FORCE_CACHE )
                        .build();
            }
            Response response = chain.proceed( request );
            if ( NetWorkUtils.isNetConnected( BaseApplication.getAppContext() ) ) {
                response = response.newBuilder()
                        .header( "Cache-Control", cacheControl )
                        .removeHeader( "Pragma" )
                        .build();
            } else {
                // Offline responses are marked public and usable from cache for up to two days.
                response = response.newBuilder()
                        .header( "Cache-Control", "public, " + CACHE_CONTROL_CACHE )
                        .removeHeader( "Pragma" )
                        .build();
            }
            return response;
        }
    };

    public OkHttpClient okHttpClient;
    public ApiService movieService;

    private Api( int hostType ) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel( BuildConfig.DEBUG
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE );
        File cacheFile = new File( BaseApplication.getAppContext().getCacheDir(), "cache" );
        // 100 × 1024 × 1024 = 104857600 bytes, stored under the app's cache directory.
        Cache cache = new Cache( cacheFile, 1024 * 1024 * 100 ); //100Mb
        // 为每个请求添加公共请求头
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept( Chain chain ) throws IOException {
                Request request = chain.request()
                        .newBuilder()
                        .addHeader( "Content-Type", "application/json" )
                        .addHeader( "app_check_token", MainActivity.getToken( "YOUR_TOKEN_SALT" + MyUtils.getDate() ) )
                        .build();
                return chain.proceed( request );
            }
        };
        // An exception anywhere below leaves okHttpClient, retrofit or movieService null, and
        // getDefault then hands back null.
        try {
            okHttpClient = new OkHttpClient.Builder()
                    .readTimeout( READ_TIME_OUT, TimeUnit.MILLISECONDS )
                    .connectTimeout( CONNECT_TIME_OUT, TimeUnit.MILLISECONDS )
                    .addInterceptor( mRewriteCacheControlInterceptor )
                    .addNetworkInterceptor( mRewriteCacheControlInterceptor )
                    .addInterceptor( headerInterceptor )
                    .addInterceptor( loggingInterceptor )
                    .cache( cache )
                    .build();

            // Dates use the pattern with a numeric zone offset such as +0800; serializeNulls keeps
            // null fields in the JSON output.
            Gson gson = new GsonBuilder()
                    .setDateFormat( "yyyy-MM-dd'T'HH:mm:ssZ" )
                    .serializeNulls()
                    .create();

            retrofit = new Retrofit.Builder()
                    .client( okHttpClient )
                    .addConverterFactory( GsonConverterFactory.create( gson ) )
                    .addCallAdapterFactory( RxJavaCallAdapterFactory.create() )
                    .baseUrl( ApiConstants.getHost( hostType ) )
                    .build();
            movieService = retrofit.create( ApiService.class );
        } catch ( Exception e ) {

        }
    }


    /**
     * Builds the Api on the first call for a hostType; later calls with the same key reuse its
     * client and cache.
     */
    public static ApiService getDefault( int hostType ) {
        Api retrofitManager = sRetrofitManager.get( hostType );
        if ( retrofitManager == null ) {
            retrofitManager = new Api( hostType );
            sRetrofitManager.put( hostType, retrofitManager );
        }
        return retrofitManager.movieService;
    }

    public static OkHttpClient getOkHttpClient() {
        // Always uses the NETEASE_NEWS_VIDEO entry, so it shares the client that getDefault builds
        // for that key.
        Api retrofitManager = sRetrofitManager.get( HostType.NETEASE_NEWS_VIDEO );
        if ( retrofitManager == null ) {
            retrofitManager = new Api( HostType.NETEASE_NEWS_VIDEO );
            sRetrofitManager.put( HostType.NETEASE_NEWS_VIDEO, retrofitManager );
        }
        return retrofitManager.okHttpClient;
    }

    /**
     * 根据网络状态返回缓存策略
     */
    public static String getCacheControl() {
        // Callers pass this value as the Cache-Control header argument, and the rewrite
        // interceptor then echoes it onto online responses.
        return NetWorkUtils.isNetConnected( BaseApplication.getAppContext() )
                ? CACHE_CONTROL_AGE
                : CACHE_CONTROL_CACHE;
    }


}
