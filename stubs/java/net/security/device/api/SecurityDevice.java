/*
 * Stand-in for the device-security SDK (net.security.device.api), which is not served: only the members the project
 * calls, written from its callers. init() is ready at once (code 10000, posted on the main looper); the device
 * token is taken from what this device is: a SHA-256 of its Android id, build fingerprint and the app's package.
 */
package net.security.device.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityDevice {
    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private Context context;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        this.context = context.getApplicationContext();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(10000));
        }
    }

    /** The token of this device, or null before init. */
    @SuppressLint("HardwareIds")
    public SecurityToken getDeviceToken() {
        if (context == null) {
            return null;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = androidId + "|" + Build.FINGERPRINT + "|" + context.getPackageName();
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return new SecurityToken(hex.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
