/*
 * Looks up this app's resource ids by name and type at run time and derives notification icons
 * from them. Each typed getter calls getIdentifier against the app's own package and returns 0
 * when nothing matches or the context is null. getNotificationIcon and loadIconBitmap use the same
 * fallback order: named drawable, named mipmap, a fixed default drawable name, then the
 * application icon. The styleable getters read the package's R$styleable class by reflection.
 */
package app.util4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceHelper {

    public static String getDebugTag() {
        return "gtgl";
    }

    /**
     * Resources.getIdentifier takes (name, type, package), so pName is the resource name and name
     * is the type. For example, ("main", "layout") resolves R.layout.main. Not found, a null
     * context or an exception gives 0.
     */
    private static int getIdentifier(Context context, String pName, String name) {
        try {
            if (context != null) {
                int id = context.getResources().getIdentifier(pName, name, context.getPackageName());
                getDebugTag();
                return id;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getDebugTag();
        return 0;
    }

    public static int getLayoutId(Context context, String pName) {
        return getIdentifier(context, pName, "layout");
    }

    public static int getColorId(Context context, String pName) {
        return getIdentifier(context, pName, "color");
    }

    public static int getStyleId(Context context, String pName) {
        return getIdentifier(context, pName, "style");
    }

    public static int getStringId(Context context, String pName) {
        return getIdentifier(context, pName, "string");
    }

    public static int getDrawableId(Context context, String pName) {
        return getIdentifier(context, pName, "drawable");
    }

    public static int getMipmapId(Context context, String pName) {
        return getIdentifier(context, pName, "mipmap");
    }

    public static int getAnimId(Context context, String pName) {
        return getIdentifier(context, pName, "anim");
    }

    public static int getDimenId(Context context, String pName) {
        return getIdentifier(context, pName, "dimen");
    }

    public static int getIdId(Context context, String pName) {
        return getIdentifier(context, pName, "id");
    }

    public static int getRawId(Context context, String pName) {
        return getIdentifier(context, pName, "raw");
    }

    public static Bitmap getLargeIcon(Context context, String iconRes) {
        return loadIconBitmap(context, false, (String)null, (String)null, iconRes);
    }

    /**
     * Returns a resource id, not a bitmap: the first nonzero id in the fallback order. It returns
     * 0 if every step yields 0 or the package lookup throws.
     */
    public static int getNotificationIcon(Context context, String iconRes) {
        int result = 0;

        try {
            getDebugTag();
            if (!TextUtils.isEmpty(iconRes)) {
                result = getDrawableId(context, iconRes);
                if (result == 0) {
                    result = getMipmapId(context, iconRes);
                }
            }

            getDebugTag();
            if (result == 0) {
                result = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }

            if (result == 0) {
                // The manifest icon; this can itself be 0 when the application declares none.
                result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }

        getDebugTag();
        return result;
    }

    /**
     * With isCache, it first decodes the file at cacheKey followed by the decimal hashCode of
     * filePath. For example, "/cache/" and hash 123 give "/cache/123", and a negative hash adds a
     * minus sign. A missing or undecodable file falls through to resources, and any exception
     * leaves the result null.
     */
    public static Bitmap loadIconBitmap(Context context, boolean isCache, String cacheKey, String filePath, String iconRes) {
        Bitmap myBigPicture = null;

        try {
            int resId = 0;
            getDebugTag();
            if (isCache) {
                myBigPicture = BitmapFactory.decodeFile(cacheKey + filePath.hashCode());
            }

            if (myBigPicture == null) {
                getDebugTag();
                if (!TextUtils.isEmpty(iconRes)) {
                    resId = getDrawableId(context, iconRes);
                    if (resId == 0) {
                        resId = getMipmapId(context, iconRes);
                    }
                }

                getDebugTag();
                if (resId == 0) {
                    resId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }

                if (resId == 0) {
                    getDebugTag();
                    resId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }

                if (resId != 0) {
                    // decodeResource returns null for resources BitmapFactory cannot decode, such
                    // as vector icons, so a nonzero id can still yield null.
                    myBigPicture = BitmapFactory.decodeResource(context.getResources(), resId);
                }
            }
        } catch (Exception e) {
            getDebugTag();
            e.printStackTrace();
        }

        return myBigPicture;
    }

    /**
     * The class name is built from the runtime package name, so this works only when R lives under
     * that name. A missing class or field, or a field that is not an int[], gives null.
     */
    public static final int[] getStyleableArray(Context context, String pName) {
        try {
            if (context != null) {
                Class<?> cl = Class.forName(context.getPackageName() + ".R$styleable");
                Field field = cl.getDeclaredField(pName);
                int[] result = (int[])field.get((Object)null);
                return result;
            }
        } catch (Throwable e) {
            getDebugTag();
            return null;
        }

        getDebugTag();
        return null;
    }

    /**
     * The field is unboxed from Integer, so an int[] field throws ClassCastException, which is
     * caught and gives 0. Use this for styleable index fields and getStyleableArray for the
     * attribute arrays.
     */
    public static final int getStyleableInt(Context context, String pName) {
        try {
            if (context != null) {
                Class<?> cl = Class.forName(context.getPackageName() + ".R$styleable");
                Field field = cl.getDeclaredField(pName);
                int result = (Integer)field.get((Object)null);
                return result;
            }
        } catch (Throwable e) {
            getDebugTag();
            return 0;
        }

        getDebugTag();
        return 0;
    }
}
