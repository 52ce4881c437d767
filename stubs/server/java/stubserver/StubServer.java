// Stand-in for the app's servers (REST backend, media server, WebSocket signalling server, video API)
// on this machine, for the tests and for running the app.
package stubserver;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

/**
 * REST on http://localhost:8080/ (the video API under /vimeo/), signalling on
 * ws://localhost:8080/signal and media on https://localhost:8443/, as in the app's Constants. Runs
 * from the project root: the state is seeded from stubs/server/seed.json and the media files come
 * from stubs/server/media/.
 *
 * <p>For tests: {@link #start()} once, {@link #trustServer()} before the app opens a media URL,
 * {@link #reset()} between tests. The OTP "text message" is printed on the console and kept for
 * {@link #lastOtp(String)}. Card payments are refused, as by a bank, unless the test has called
 * {@link #succeedNextPayment()} just before.
 *
 * <p>Standalone: {@code mvn -B test-compile exec:java@stubs}.
 */
public final class StubServer {
    public static final int REST_PORT = 8080;
    public static final int MEDIA_PORT = 8443;
    static final Path MEDIA_DIR = Paths.get("stubs/server/media");
    /** The server's certificate and key, made at the first start and kept for later runs. */
    static final Path CERTIFICATE = Paths.get("target/stub-server/localhost.pem");
    private static final Map<String, String> MEDIA_TYPES = Map.of("png", "image/png", "jpg", "image/jpeg",
            "svg", "image/svg+xml", "pdf", "application/pdf", "mp3", "audio/mpeg", "mp4", "video/mp4");

    private static final Backend backend = new Backend(Paths.get("stubs/server/seed.json"));
    private static HeldCertificate certificate;
    private static MockWebServer rest;
    private static MockWebServer media;
    private static ScheduledExecutorService clock;

    private StubServer() {
    }

    /** Starts both servers with freshly seeded state; does nothing when they already run. */
    public static synchronized void start() {
        if (rest != null) return;
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        backend.reset();
        try {
            rest = new MockWebServer();
            rest.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return backend.dispatch(request);
                }
            });
            rest.start(InetAddress.getByName("localhost"), REST_PORT);
            media = new MockWebServer();
            media.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate()).build()
                    .sslSocketFactory(), false);
            media.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return media(request);
                }
            });
            media.start(InetAddress.getByName("localhost"), MEDIA_PORT);
        } catch (IOException e) {
            stop();
            throw new UncheckedIOException(e);
        }
        clock = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-server-clock");
            t.setDaemon(true);
            return t;
        });
        clock.scheduleAtFixedRate(backend::tick, 1, 1, TimeUnit.SECONDS);
    }

    public static synchronized void stop() {
        if (clock != null) clock.shutdownNow();
        for (MockWebServer server : new MockWebServer[]{rest, media}) {
            try {
                if (server != null) server.shutdown();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        rest = media = null;
        clock = null;
    }

    /** Seeds the state again from the data file: users, tickets, payments, uploads, OTP codes and the billing switch. */
    public static void reset() {
        backend.reset();
    }

    /** The card payment stand-in approves the next card payment (only that one). */
    public static void succeedNextPayment() {
        backend.succeedNextPayment();
    }

    /** Serves this app version as the current one in the settings (for the forced update). */
    public static void setAndroidVersion(String version) {
        backend.setAndroidVersion(version);
    }

    /** Until reset, a login with this number is answered with redirectEmailLogin: the user logs in by e-mail and password. */
    public static void askEmailLogin(String phone) {
        backend.askEmailLogin(phone);
    }

    /** Publishes a new version of this contract: every user has to accept it again. */
    public static void publishContract(String countryISO, String contractTypeId) {
        backend.publishContract(countryISO, contractTypeId);
    }

    /** The last OTP code sent to this phone number (digits as the app sends them), or null. */
    public static String lastOtp(String phone) {
        return backend.lastOtp(phone);
    }

    /** The push token the backend holds for this phone number's user (where it sends pushes), or null. */
    public static String pushToken(String phone) {
        return backend.pushToken(phone);
    }

    /**
     * Makes this JVM trust the media server's certificate beside the platform's: for
     * HttpsURLConnection and SSLContext.getDefault() here, and for OkHttp clients built after this
     * call through the javax.net.ssl.trustStore properties (a PKCS12 file under target/stub-server/).
     */
    public static synchronized void trustServer() {
        HandshakeCertificates trust = new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate().certificate()).addPlatformTrustedCertificates().build();
        SSLContext.setDefault(trust.sslContext());
        HttpsURLConnection.setDefaultSSLSocketFactory(trust.sslSocketFactory());
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            X509Certificate[] trusted = trust.trustManager().getAcceptedIssuers();
            for (int i = 0; i < trusted.length; i++) store.setCertificateEntry("trusted-" + i, trusted[i]);
            Path file = CERTIFICATE.resolveSibling("truststore.p12");
            try (OutputStream out = Files.newOutputStream(file)) {
                store.store(out, "changeit".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.toAbsolutePath().toString());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized HeldCertificate certificate() {
        if (certificate != null) return certificate;
        try {
            if (Files.exists(CERTIFICATE)) {
                certificate = HeldCertificate.decode(Files.readString(CERTIFICATE));
            } else {
                certificate = new HeldCertificate.Builder().commonName("localhost")
                        .addSubjectAlternativeName("localhost").addSubjectAlternativeName("127.0.0.1")
                        .duration(3650, TimeUnit.DAYS).build();
                Files.createDirectories(CERTIFICATE.getParent());
                Files.writeString(CERTIFICATE, certificate.certificatePem() + certificate.privateKeyPkcs8Pem());
            }
            return certificate;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The media server: the files of stubs/server/media, uploaded profile photos, and the photo upload. */
    private static MockResponse media(RecordedRequest request) {
        String path = request.getPath().replaceAll("\\?.*", "").replaceAll("/{2,}", "/");
        try {
            if (request.getMethod().equals("POST") && path.equals("/User/UploadImage"))
                return backend.uploadPhoto(request);
            byte[] bytes = backend.upload(path);
            Path file = MEDIA_DIR.resolve(path.substring(1)).normalize();
            if (bytes == null && file.startsWith(MEDIA_DIR) && Files.isRegularFile(file)) bytes = Files.readAllBytes(file);
            if (bytes == null || !request.getMethod().equals("GET")) return Backend.text(404, "Bulunamadı: " + path);
            String extension = path.substring(path.lastIndexOf('.') + 1);
            return new MockResponse().setHeader("Content-Type",
                    MEDIA_TYPES.getOrDefault(extension, "application/octet-stream")).setBody(new Buffer().write(bytes));
        } catch (IOException e) {
            return Backend.text(500, e.toString());
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("[stub-server] REST " + Backend.REST_URL + ", signalling ws://localhost:" + REST_PORT
                + "/signal, media https://localhost:" + MEDIA_PORT + "/ (certificate "
                + CERTIFICATE.toAbsolutePath() + ")");
        new CountDownLatch(1).await();
    }
}
