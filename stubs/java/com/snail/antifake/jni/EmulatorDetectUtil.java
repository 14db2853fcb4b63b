/*
 * Stand-in for the snail antifake emulator check (com.snail.antifake.jni.EmulatorDetectUtil, a native library not
 * on Maven Central): only the member the project calls, written from its caller (risk.detect.RiskChecker, which
 * calls it by its obfuscated name). It answers from what the host is: the build properties and device files an
 * Android emulator (goldfish/ranchu, generic/sdk images, Genymotion, QEMU pipes) shows.
 */
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

import java.io.File;

public final class EmulatorDetectUtil {
    private static final String[] QEMU_FILES = {"/dev/qemu_pipe", "/dev/goldfish_pipe", "/dev/socket/qemud",
            "/system/lib/libc_malloc_debug_qemu.so", "/sys/qemu_trace"};

    private EmulatorDetectUtil() {
    }

    /** Whether this device is an emulator. */
    public static boolean ۆ(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String hardware = String.valueOf(Build.HARDWARE);
        String model = String.valueOf(Build.MODEL);
        String product = String.valueOf(Build.PRODUCT);
        if (fingerprint.startsWith("generic") || fingerprint.contains("emulator") || fingerprint.contains("sdk_gphone")
                || hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || product.startsWith("sdk") || product.contains("emulator") || product.contains("simulator")) {
            return true;
        }
        for (String path : QEMU_FILES) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
