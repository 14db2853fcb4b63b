/*
 * Turns the phone's position into an address line and hands that result to LiveData observers.
 * Each step is checked first: missing permission or switched-off location gives a denial string
 * instead of an address. A result comes from the newest last-known fix among the enabled
 * providers. If there is none, a single update is requested on the main looper. Every address
 * found goes through onLocation, which keeps the first one in preferences and posts the result.
 * The singleton holds one LiveData and at most one pending location listener.
 */
package location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;
import java.util.Locale;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Location for the red-packet group page: the location permission and GPS switch (with the
 * request codes the screens handle in onActivityResult / onRequestPermissionsResult), the phone's
 * address, and the observers that hand each result (an address, or PERMISSION_DENIED / GPS_DENIED)
 * on to the page. The first address found is kept under "first_location_address".
 */
public class LocationPermissionManager {

    /**
     * Returned directly by loadLocationAddress, whereas requestLocation posts "PERMISSION_DENIED"
     * / "GPS_DENIED" to the observers instead.
     */
    public static final String NO_PERMISSION = "NO_PERMISSION";
    public static final String NO_GPS = "NO_GPS";
    /**
     * Preference key that is written only while it holds no value, so later addresses never
     * overwrite the first.
     */
    public static final String FIRST_ADDRESS_KEY = "first_location_address";

    private static final LocationPermissionManager INSTANCE = new LocationPermissionManager();

    /**
     * Shared by every observer: each dispatch replaces the value, and LiveData delivers the latest
     * one to active owners.
     */
    private final MutableLiveData<String> result = new MutableLiveData<>();
    /**
     * The one outstanding single-shot request, held so that a new request can cancel it first.
     */
    private LocationListener pendingListener;

    public static LocationPermissionManager getInstance() {
        return INSTANCE;
    }

    public boolean hasLocationPermission(Context context) {
        // Either fine or coarse permission counts; a null context counts as no permission.
        return context != null
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /** Whether the phone's location service (GPS or network) is on. */
    public boolean isGpsEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Network location alone is enough, so this is true even with GPS itself off.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public boolean isLocationEnabled(Context context) {
        return isGpsEnabled(context);
    }

    public void openGpsSettingsForActivity(Activity activity, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
        }
    }

    public void openGpsSettingsForFragment(Fragment fragment, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
        }
    }

    /** Location is on but off for the app: the location settings, answered under requestCode. */
    public void requestPermission(Activity activity, int requestCode) {
        // Despite the name, this only opens the location settings; the screen sees the answer in
        // onActivityResult under requestCode.
        openGpsSettingsForActivity(activity, requestCode);
    }

    public void requestPermission(Fragment fragment, int requestCode) {
        openGpsSettingsForFragment(fragment, requestCode);
    }

    /**
     * The result arrives through callback; requestCode plays no part.
     */
    public void requestPermissionForActivity(Activity activity, int requestCode, PermissionUtils.SimpleCallback callback) {
        requestLocationPermission(activity, callback);
    }

    public void requestPermissionForFragment(Fragment fragment, int requestCode, PermissionUtils.SimpleCallback callback) {
        // A fragment without a context makes the permission check fail, so the system request is
        // made.
        requestLocationPermission(fragment.getContext(), callback);
    }

    private void requestLocationPermission(Context context, PermissionUtils.SimpleCallback callback) {
        // When permission is already held, the callback hears onGranted at once and no prompt
        // appears.
        if (hasLocationPermission(context)) {
            callback.onGranted();
            return;
        }
        PermissionUtils.permission(PermissionConstants.LOCATION).callback(callback).request();
    }

    /**
     * The address now: NO_PERMISSION or NO_GPS when it can't be had, else the address of the last
     * known position ("" while there is none). Asks for a fresh position when there is none.
     */
    public String loadLocationAddress(Context context) {
        // Checks run in order (permission, then location switch, then a stored fix) and the first
        // one that fails decides the result.
        if (!hasLocationPermission(context)) {
            return NO_PERMISSION;
        }
        if (!isGpsEnabled(context)) {
            return NO_GPS;
        }
        Location location = lastKnownLocation(context);
        if (location == null) {
            // The fresh address reaches the observers later; the caller gets "" for now.
            requestLocation(context);
            return "";
        }
        return onLocation(context, location);
    }

    /** Starts finding the position; the address goes to the observers. */
    @SuppressLint("MissingPermission")
    public void requestLocation(Context context) {
        if (!hasLocationPermission(context)) {
            dispatchLocationResult("PERMISSION_DENIED");
            return;
        }
        if (!isGpsEnabled(context)) {
            dispatchLocationResult("GPS_DENIED");
            return;
        }
        // The application context keeps the listener and geocoder from holding an activity.
        final Context app = context.getApplicationContext();
        Location last = lastKnownLocation(app);
        if (last != null) {
            onLocation(app, last);
            return;
        }
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Network is preferred, and GPS is used only when network is off; isGpsEnabled already
        // ensured one of them is on.
        String provider = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        // Repeated calls do not pile up listeners: the earlier request is dropped in favour of
        // this one.
        if (pendingListener != null) {
            lm.removeUpdates(pendingListener);
        }
        pendingListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Removing itself on the first fix makes this a one-time update.
                lm.removeUpdates(this);
                pendingListener = null;
                onLocation(app, location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        // A zero interval and zero distance take the first fix available, delivered on the main
        // looper.
        lm.requestLocationUpdates(provider, 0L, 0f, pendingListener, Looper.getMainLooper());
    }

    /** The screen (activity) starts finding the position. */
    public void register(Activity activity) {
        requestLocation(activity);
    }

    public void addObserver(LifecycleOwner owner, Observer<String> observer) {
        result.observe(owner, observer);
    }

    public void removeObserver(LifecycleOwner owner) {
        result.removeObservers(owner);
    }

    /** Hands a result (an address, or a denial such as PERMISSION_DENIED) to the observers. */
    public void dispatchLocationResult(String value) {
        // postValue works from any thread. Values posted in quick succession can collapse, so
        // observers see only the last.
        result.postValue(value);
    }

    public void reportDenied(String reason) {
        dispatchLocationResult(reason);
    }

    @SuppressLint("MissingPermission")
    private Location lastKnownLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        Location best = null;
        // Only enabled providers are asked, and the fix with the latest time wins: of fixes at
        // 1000 and 5000 ms, 5000 is kept.
        for (String provider : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        return best;
    }

    private String onLocation(Context context, Location location) {
        String address = addressOf(context, location);
        // Stores the address only when the key is still empty; it also runs when the address is
        // the coordinate fallback.
        if (TextUtils.isEmpty(QfqPreferencesUtil.getString(context, FIRST_ADDRESS_KEY))) {
            QfqPreferencesUtil.putString(context, FIRST_ADDRESS_KEY, address);
        }
        dispatchLocationResult(address);
        return address;
    }

    /** The address line of the position, or its coordinates when no geocoder answers. */
    private String addressOf(Context context, Location location) {
        try {
            List<Address> list = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // getMaxAddressLineIndex is -1 when an address has no lines, so that case falls
            // through to coordinates.
            if (list != null && !list.isEmpty() && list.get(0).getMaxAddressLineIndex() >= 0) {
                return list.get(0).getAddressLine(0);
            }
        } catch (Exception ignored) {
        }
        // Latitude 39.9042 and longitude 116.4074 give "39.904200,116.407400", six decimals with a
        // dot whatever the locale.
        return String.format(Locale.US, "%.6f,%.6f", location.getLatitude(), location.getLongitude());
    }
}
