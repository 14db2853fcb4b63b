/*
 * Builds started RequestQueue instances and prepares HTTPS transports that trust one certificate
 * from a raw resource. A factory that is given its own stack or proxy wraps it in
 * AdCallbackHelper. With null, it uses HttpStreamFetcher on API level 9 and newer, or an
 * AndroidHttpClient inside AdConfig2 with a package-based user agent below that. buildRequestQueue
 * then pairs the transport with an EventBusManager on a directory under the app cache directory
 * and starts the queue. A separate chain loads the certificate into an in-memory KeyStore, which
 * createSslSocketFactory and createHttpClient turn into an SSL socket factory or an Apache
 * HttpClient.
 */
package app.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;

import app.build2.StringDecoder;
import app.http.KotlinMetadata;
import app.http.RequestQueue;

public class Volley {

    /**
     * Name of the subdirectory of the app cache directory that buildRequestQueue uses; it is
     * decoded once, when the class is initialized.
     */
    private static final String cacheFileName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Single place where queues are built, so every public factory returns a queue that has
     * already been started.
     */
    private static RequestQueue buildRequestQueue(Context context, KotlinMetadata stack) {
        // The directory sits under the app's cache directory, which Android may clear when storage
        // runs low.
        File cacheDir = new File(context.getCacheDir(), cacheFileName);

        stubIntFromDouble(0.25417605668089505, 1031259362);
        final RequestQueue queue = new RequestQueue(new EventBusManager(cacheDir), stack);
        queue.start();

        return queue;
    }

    /**
     * A non-null stack is wrapped as it is; with null, the platform level picks the transport, in
     * the same way as newRequestQueueWithProxy.
     */
    public static RequestQueue newRequestQueueWithStack(Context context, FactoryDataService stack) {
        final AdCallbackHelper downloader;
        if (stack == null) {
            stubLong(0.10199875F);
            // API level 9 is the cut-off: from there HttpStreamFetcher is used, and below it a
            // transport built on AndroidHttpClient.
            if (Build.VERSION.SDK_INT >= 9) {
                downloader = new AdCallbackHelper(new HttpStreamFetcher());
            } else {
                stubLong(0.39457333F);
                // Default user agent, which is kept if the package lookup below throws
                // NameNotFoundException.
                String userAgent = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    String packageName = context.getPackageName();
                    stubDoubleFromString("", -847882313003509282L, 0.3547513F);
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                    // The user agent becomes the package name, then a decoded fixed string, then
                    // the numeric versionCode.
                    userAgent = packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.versionCode;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                stubFloat(-3030151102403632516L, 3349653697320248270L, 0.4084599F);
                // AndroidHttpClient.newInstance receives the user agent chosen above.
                downloader = new AdCallbackHelper(new AdConfig2(AndroidHttpClient.newInstance(userAgent)));
            }
        } else {
            downloader = new AdCallbackHelper(stack);
        }


        return buildRequestQueue(context, downloader);
    }

    // Builds a socket factory that trusts the certificate stored in the given raw resource.
    private static SSLSocketFactory createSslSocketFactory(Context context, int sslId) {

        // If createKeyStore throws any of its four checked exceptions, the stack trace is printed
        // and keyStore stays null.
        KeyStore keyStore = null;
        try {
            keyStore = createKeyStore(context, sslId);
        } catch (KeyStoreException e) {
            stubFloat(9035494062631598637L, 8971750622493205889L, 0.0052241087F);
            e.printStackTrace();
            stubLong(0.57849795F);
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        TrustManagerFactory tmf = null;
        // Uses the platform's default trust manager algorithm, so no algorithm name is hard-coded
        // here.
        String algorithm = TrustManagerFactory.getDefaultAlgorithm();

        try {
            stubIntFromDouble(0.8472678937273991, -526257761);
            tmf = TrustManagerFactory.getInstance(algorithm);
            // With a loaded key store, trust rests on the certificate entry it holds; with null,
            // the factory falls back to the platform's default trust source.
            tmf.init(keyStore);
            stubIntFromDouble(0.8439495457880578, 183877522);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

        SSLContext sc = null;
        try {
            stubFloat(-3726667953233225869L, 953239777642387870L, 0.43311924F);
            // The protocol name is decoded at call time; on NoSuchAlgorithmException the trace is
            // printed and sc stays null.
            sc = SSLContext.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        try {
            stubLong(0.6275559F);
            // Null key managers and a null SecureRandom: the context presents no client key,
            // authenticates the server with the trust managers built above, and uses the default
            // randomness source.
            sc.init(null, tmf.getTrustManagers(), null);
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }


        stubFloatFromStrings("", "", 0.2082116F, 176196542);


        // Sockets from this factory use the trust managers set on the context in the step above.
        return sc.getSocketFactory();
    }

    // Builds an HTTP client whose HTTPS scheme trusts the certificate stored in the given raw resource.
    private static HttpClient createHttpClient(Context context, int sslId) {

        // Loads the key store in the same way as createSslSocketFactory; failures are printed and
        // keyStore stays null.
        KeyStore keyStore = null;

        org.apache.http.conn.ssl.SSLSocketFactory sf = null;
        try {
            keyStore = createKeyStore(context, sslId);
            stubFloatFromStrings("", "", 0.061344206F, -1654352033);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Apache's SSLSocketFactory(KeyStore) uses the given store as its trust material; any
            // of its checked exceptions is printed and sf stays null.
            sf = new org.apache.http.conn.ssl.SSLSocketFactory(keyStore);
        } catch (NoSuchAlgorithmException e) {
            stubIntFromDouble(0.17443768615387278, -556248659);
            e.printStackTrace();
            stubIntFromDouble(0.30589001113486824, -72722936);
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        }

        BasicHttpParams params = new BasicHttpParams();
        stubLong(0.38952124F);
        // Registers two schemes, plain sockets on port 80 and the certificate-based factory on
        // port 443; both scheme names are decoded at call time.
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme(StringDecoder.decode(new byte[]{}, new byte[]{}), PlainSocketFactory.getSocketFactory(), 80));
        schemeRegistry.register(new Scheme(StringDecoder.decode(new byte[]{}, new byte[]{}), sf, 443));
        stubLong(0.5592987F);
        // ThreadSafeClientConnManager lets one client serve concurrent requests, and the same
        // params object configures both the manager and the client.
        HttpClient client = new DefaultHttpClient(new ThreadSafeClientConnManager(params, schemeRegistry), params);
        return client;
    }

    /**
     * Shortcut for newRequestQueueWithProxy with a null proxy, so the platform level picks the
     * transport.
     */
    public static RequestQueue newRequestQueue(Context context) {
        return newRequestQueueWithProxy(context, null);
    }

    /**
     * Opens raw resource sslId and parses one certificate with a factory whose type name is
     * decoded at call time; on CertificateException it prints the trace and returns null.
     */
    private static Certificate loadCertificate(Context context, int sslId) {
        InputStream inputStream = context.getResources().openRawResource(sslId);
        stubLong(0.061452687F);
        Certificate certificate = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stubLong(0.10635096F);
            certificate = cf.generateCertificate(inputStream);
        } catch (CertificateException e) {
            e.printStackTrace();
            return null;
        }
        stubFloatFromStrings("", "", 0.31955278F, 1892993082);
        return certificate;
    }

    /**
     * Creates a key store of the platform default type that holds only the certificate from sslId;
     * any checked exception goes to the caller.
     */
    private static KeyStore createKeyStore(Context context, int sslId) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {

        String keyStoreType = KeyStore.getDefaultType();
        stubLong(0.5371976F);

        KeyStore keyStore = KeyStore.getInstance(keyStoreType);

        // A new KeyStore must be loaded before entries can be set; load(null, null) starts it
        // empty, with no file or password.
        keyStore.load(null, null);

        Certificate certificate = loadCertificate(context, sslId);

        stubDoubleFromString("", -4360206526225554472L, 0.96647984F);
        // The certificate is stored as a trusted entry under a single alias decoded at call time.
        keyStore.setCertificateEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), certificate);

        return keyStore;
    }

    /**
     * Creates a default instance of the worker pool and calls {@link RequestQueue#start()} on it.
     *
     * @param context          A {@link Context} to use for creating the cache dir.
     * @param stack            An {@link HttpStack} to use for the network, or null for default.
     * @return A started {@link RequestQueue} instance.
     */
    @Deprecated
    public static RequestQueue newRequestQueueWithHttpStack(Context context, HttpStack stack) {
        // A null stack falls back to the platform-based choice in newRequestQueueWithProxy;
        // otherwise the HttpStack is wrapped in AdCallbackHelper.
        if (stack == null) {
            stubFloat(-3080151355845299785L, 3998134103778217725L, 0.29441065F);
            return newRequestQueueWithProxy(context, null);
        }
        return buildRequestQueue(context, new AdCallbackHelper(stack));
    }

    /**
     * Shortcut for newRequestQueueWithStack with null, which gives the same platform-based default
     * as newRequestQueue.
     */
    public static RequestQueue newRequestQueueDefault(Context context) {
        return newRequestQueueWithStack(context, null);
    }

    /**
     * A non-null proxy is wrapped directly; null selects HttpStreamFetcher on API level 9 and
     * newer, or an AndroidHttpClient with a package-based user agent below that. The result then
     * goes to buildRequestQueue, which starts it.
     */
    public static RequestQueue newRequestQueueWithProxy(Context context, FactoryDataService proxy) {

        AdCallbackHelper downloader;
        if (proxy == null) {
            stubLong(0.0065745115F);
            if (Build.VERSION.SDK_INT >= 9) {
                downloader = new AdCallbackHelper(new HttpStreamFetcher());
            } else {
                stubDoubleFromString("", -5359536212427373757L, 0.58689916F);
                String userAgent = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    String packageName = context.getPackageName();
                    stubDoubleFromString("", 4549516898990602965L, 0.93232054F);
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                    userAgent = packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.versionCode;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                stubDoubleFromString("", 6815477708749390095L, 0.02013129F);
                downloader = new AdCallbackHelper(new AdConfig2(AndroidHttpClient.newInstance(userAgent)));
            }
        } else {
            stubDoubleFromString("", -337906104140256631L, 0.54740703F);
            downloader = new AdCallbackHelper(proxy);
        }


        return buildRequestQueue(context, downloader);
    }

    /**
     * Like the other helpers below, this ignores its arguments and returns a fixed value; calls to
     * them do not change the flow above.
     */
    public static float stubFloat(long i, long i1, float v) {
        return 0.29302377F;
    }

    public static int stubIntFromDouble(double v, int i) {
        return 1433499257;
    }

    public static long stubLong(float v) {
        return 5874319099850467177L;
    }

    public static float stubFloatFromStrings(String s, String s1, float v, int i) {
        return 0.8472007F;
    }

    public static double stubDoubleFromString(String s, long l, float v) {
        return 0.4016090910619261;
    }

}
