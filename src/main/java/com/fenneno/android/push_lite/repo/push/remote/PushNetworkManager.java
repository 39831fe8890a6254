/*
 * Posts JSON requests to the push server with OkHttp and returns the parsed JSON reply, either
 * directly on the calling worker thread or through AsyncJob on one shared background thread. Each
 * call passes two interceptors in order: the first adds the User-Agent and device UID headers, the
 * second logs the finished request and the timed reply, then rebuilds the reply body it consumed.
 * sendRequest refuses to run on the main thread, so AsyncJob is the route for main-thread callers;
 * its results come back through a Handler bound to the thread that built the job.
 */
package com.fenneno.android.push_lite.repo.push.remote;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;

import com.fenneno.android.push_lite.RequestCallback;
import com.fenneno.android.push_lite.exception.PushServerErrorException;
import com.fenneno.android.push_lite.repo.config.Configuration;
import com.fenneno.android.push_lite.repo.config.ConfigurationWrapper;
import com.fenneno.android.push_lite.repo.push.local.LitePreferencesStore;
import com.fenneno.android.push_lite.repo.push.remote.api.BaseRequest;
import com.fenneno.android.push_lite.utils.Logger;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends requests to push server
 */
public class PushNetworkManager {

    private static final String TAG = PushNetworkManager.class.getCanonicalName();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Logger log;
    private final LitePreferencesStore preferencesStore;
    private final Configuration configuration;

    private final OkHttpClient client;
    /**
     * One worker thread with a bounded queue of 200 waiting jobs: async requests run one at a time
     * in submission order, and under ThreadPoolExecutor's default abort policy a job arriving when
     * 200 are already waiting makes execute throw RejectedExecutionException. The 1 ms keep-alive
     * has no effect, since the pool never grows past its single core thread.
     */
    private final Executor executor = new ThreadPoolExecutor(
            1, 1, 1, TimeUnit.MILLISECONDS,
            new ArrayBlockingQueue<Runnable>(200));

    /**
     * Each LitePushApiImpl builds its own manager, so each gets its own OkHttpClient and executor.
     */
    PushNetworkManager(Context context, LitePreferencesStore preferencesStore) {
        log = new Logger(context, TAG);
        this.preferencesStore = preferencesStore;
        this.configuration = ConfigurationWrapper.getInstance(context).get();
        client = createOkHttpClient(context, preferencesStore);
    }

    /**
     * Get main OkHttpClient with interceptors
     *
     * @return Get instance of OkHttpClient
     */
    private OkHttpClient createOkHttpClient(
            final Context context,
            final LitePreferencesStore preferencesStore
    ) {
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request()
                                .newBuilder();
                        builder.addHeader("User-Agent", "Android " + Build.VERSION.RELEASE
                                + " (2.8.8) ");

                        // The UUID is read on every request, so a value stored later is picked up
                        // without rebuilding the client; while it is null the header is left out.
                        String uuid = preferencesStore.getDeviceUuid();
                        if (uuid != null) builder.addHeader("X-Device-UID", uuid);

                        return chain.proceed(builder.build());
                    }
                })
                .addInterceptor(new LoggingInterceptor(context))
                .build();
    }

    /**
     * Shortcut that targets the configured primary server URL.
     */
    public JSONObject sendRequest(BaseRequest serviceRequest) throws IOException, JSONException {
        return sendRequest(serviceRequest, configuration.getPrimaryServerUrl());
    }

    public JSONObject sendRequest(BaseRequest serviceRequest, String serverUrl) throws IOException, JSONException {
        // Blocking network calls are refused on the main thread before any request is built.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new NetworkOnMainThreadException();
        }

        // Android's org.json escapes '/' as '\/' in toString; the replace turns these back into
        // plain slashes so URLs in the body go out as written.
        RequestBody body = RequestBody.create(JSON, serviceRequest.getJson().toString().replace("\\/", "/"));
        // The target URL is serverUrl followed directly by the request's path, with nothing
        // inserted between them.
        Request request = new Request.Builder()
                .header("Accept", "application/json, text/plain, */*")
                .header("Content-Type", "application/json")
                .url(serverUrl + serviceRequest.getPath())
                .post(body)
                .build();

        // Synchronous call on the current thread; any non-2xx status becomes an IOException naming
        // the code and URL, which LitePushApiImpl converts to PushServerErrorException.
        okhttp3.Response response = client.newCall(request).execute();
        int code = response.code();
        if (!response.isSuccessful())
            throw new IOException("Wrong response status: " + code + " request: " + request.url());

        JSONObject jsonResponse = null;

        final ResponseBody responseBody = response.body();
        if (null != responseBody) {
            // string() reads the whole body and closes it; an empty or non-object body makes the
            // JSONObject constructor throw JSONException.
            jsonResponse = new JSONObject(responseBody.string());
        }

        return jsonResponse;
    }

    /**
     * Hands the job to the single-thread executor; any callback must already be set on the job.
     */
    public void sendRequestAsync(AsyncJob requestJob) {
        requestJob.start(executor);
    }

    /**
     * Because it reads the whole response body to log it, this interceptor has to return a
     * response carrying a fresh body built from that text.
     */
    private static class LoggingInterceptor implements Interceptor {
        private static final String TAG = PushNetworkManager.class.getCanonicalName()
                + ".LoggingInterceptor";
        private static final Charset UTF8 = Charset.forName("UTF-8");

        private final Logger logger;

        private LoggingInterceptor(Context context) {
            this.logger = new Logger(context, TAG);
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            processRequest(request);

            long t1 = System.currentTimeMillis();
            // t2 - t1 covers the rest of the chain, so the logged time is the network exchange in
            // milliseconds.
            Response response = chain.proceed(request);
            long t2 = System.currentTimeMillis();

            String responseText = processResponse(response, t2 - t1);
            // processResponse has consumed the original body, so a new body with the same content
            // type is made from the logged text; without this sendRequest would find nothing left
            // to read.
            return response.newBuilder()
                    .body(ResponseBody.create(response.body()
                            .contentType(), responseText))
                    .build();
        }

        /**
         * Copies the body into a separate buffer with writeTo, leaving the real body to be sent;
         * the text is logged only when a charset is known and the bytes look like text, otherwise
         * only the URL and headers.
         */
        private void processRequest(Request request) throws IOException {

            RequestBody requestBody = request.body();
            String requestText = "";
            if (null != requestBody) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);

                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (null != contentType) {
                    charset = contentType.charset(UTF8);
                }

                if (null != charset && isPlaintext(buffer)) {
                    requestText = buffer.readString(charset);

                }
            }

            logger.d(String.format(
                    "-> Sending request %s%n%s%s",
                    request.url(),
                    request.headers(),
                    requestText
            ));
        }

        /**
         * Logs the response and returns its body text, which the caller puts back as the new body
         */
        private String processResponse(Response response, long time) throws IOException {

            String header = String.format(Locale.US,
                    "<- Received response for %s in %dms%n%s%n",
                    response.request()
                            .url(), time, response.headers()
            );

            ResponseBody responseBody = response.body();
            String responseText;
            if (null == responseBody) {
                responseText = "";
            } else {
                responseText = responseBody.string();
            }

            logger.d(header + responseText);
            return responseText;
        }

        /**
         * Decodes up to 16 code points from at most the first 64 bytes and rejects the body if any
         * is a control character other than whitespace. Example: '{"a":1}' passes, while a body
         * starting with a 0x00 byte fails on the first code point.
         */
        private static boolean isPlaintext(Buffer buffer) {
            try {
                Buffer prefix = new Buffer();
                long byteCount = buffer.size() < 64 ? buffer.size() : 64;
                buffer.copyTo(prefix, 0, byteCount);
                for (int i = 0; i < 16; i++) {
                    if (prefix.exhausted()) {
                        break;
                    }
                    int codePoint = prefix.readUtf8CodePoint();
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false;
                    }
                }
                return true;
            } catch (EOFException e) {
                // A multi-byte character cut off at the 64-byte limit also ends up here.
                return false; // Truncated UTF-8 sequence.
            }
        }
    }

    /**
     * Helper class to send requests in background thread
     *
     * @param <S> Success result type
     */
    public abstract static class AsyncJob<S> {
        private final Logger log;
        private RequestCallback<S, PushServerErrorException> callback;
        /**
         * Created together with the job, so it binds to the looper of the thread constructing the
         * job; that thread must have a Looper, and done and error run on it.
         */
        private final Handler foregroundHandler = new Handler();

        public AsyncJob(Context context) {
            log = new Logger(context, getClass().getCanonicalName());
        }

        /**
         * Runs makeRequest on the executor thread and catches only PushServerErrorException. The
         * result or error reaches the callback through foregroundHandler only when a callback is
         * set; otherwise both are just logged.
         */
        private void start(Executor executor) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    S response;
                    try {
                        response = makeRequest();
                        log.d("response: " + (response == null ? "null" : response.toString()));
                        if (null != callback) {
                            foregroundHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    done(response);
                                }
                            });
                        }
                    } catch (final PushServerErrorException e) {
                        log.d("error: " + e.getMessage());
                        if (null != callback) {
                            foregroundHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    error(e);
                                }
                            });

                        }
                    }
                }
            });
        }

        /**
         * Returns this for chaining; set it before sendRequestAsync, since the worker reads the
         * field without synchronization.
         */
        public AsyncJob<S> setCallback(RequestCallback<S, PushServerErrorException> callback) {
            this.callback = callback;
            return this;
        }

        protected abstract S makeRequest() throws PushServerErrorException;

        /**
         * Protected so subclasses can intercept success, whereas error is private and failures
         * always go straight to the callback.
         */
        protected void done(S response) {
            if (callback != null) callback.onResult(response);
        }

        private void error(PushServerErrorException throwable) {
            if (callback != null) callback.onError(throwable);
        }

    }


}
