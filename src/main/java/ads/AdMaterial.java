package ads;

import androidx.annotation.NonNull;

import app.build2.StringDecoder;

/**
 * A plain holder with public fields that callers fill. app may be left null.
 */
public class AdMaterial {

    public String imageUrl;
    public String title;
    public AppInfo app;
    public String targetUrl;
    public String adTag;
    public String source;

    public static class AppInfo{
        public String appName;
        public String appVersion;
        public String appDownloadUrl;
        public String appPackageName;
        public String appDeveloperName;
    }

    @NonNull
    @Override
    public String toString() {
        // Reads app only when it is set; its four values print as null otherwise. The format comes
        // from StringDecoder at runtime, and the six values are passed as appName, appVersion,
        // appDownloadUrl, appPackageName, title, adTag; reordering them changes the output.
        return String.format(StringDecoder.decode(new byte[]{(byte) 0xda, (byte) 0xbf, (byte) 0xcb, (byte) 0x81, (byte) 0xda, (byte) 0xa2, (byte) 0xde, (byte) 0xf5, (byte) 0x9e, (byte) 0xbc, (byte) 0x9b, (byte) 0xae, (byte) 0xcb, (byte) 0xbf, (byte) 0xed, (byte) 0xaa, (byte) 0xc9, (byte) 0xbc, (byte) 0xd2, (byte) 0xa0, (byte) 0xd5, (byte) 0xf5, (byte) 0x9e, (byte) 0xbc, (byte) 0x9b, (byte) 0xab, (byte) 0xd4, (byte) 0xb8, (byte) 0xd5, (byte) 0x9a, (byte) 0xc9, (byte) 0xa3, (byte) 0x81, (byte) 0xea, (byte) 0xc8, (byte) 0xef, (byte) 0xcb, (byte) 0xae, (byte) 0xd8, (byte) 0xa4, (byte) 0xda, (byte) 0xa8, (byte) 0xde, (byte) 0x81, (byte) 0xda, (byte) 0xa2, (byte) 0xde, (byte) 0xf5, (byte) 0x9e, (byte) 0xbc, (byte) 0x9b, (byte) 0xbb, (byte) 0xd2, (byte) 0xbb, (byte) 0xd7, (byte) 0xaa, (byte) 0x81, (byte) 0xea, (byte) 0xc8, (byte) 0xef, (byte) 0xda, (byte) 0xab, (byte) 0xef, (byte) 0xae, (byte) 0xdc, (byte) 0xf5, (byte) 0x9e, (byte) 0xbc}, new byte[]{(byte) 0xbb, (byte) 0xcf}),
                    app == null ? null : app.appName, app == null ? null : app.appVersion,
                    app == null ? null : app.appDownloadUrl, app == null ? null : app.appPackageName, title, adTag);
    }
}
