package app.ads2;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.sdk.core.support.error.NetworkError;

import app.ads5.AdSdkManager;

import app.build2.StringDecoder;

import ad.select.AppUtils;

import app.gateway.ApiClient;

import app.analytics.SensorsAnalyticsHelper;

import http.ApiCallbacks;

public class PendingEventQueue {
    private static List<PendingEvent> pendingEvents = new ArrayList<>();
    private static AtomicBoolean inProgress = new AtomicBoolean(false);
    private static AtomicBoolean ready = new AtomicBoolean(false);

    public static void track(String eventName, JSONObject properties) {
        if (ready.get()) {
            SensorsAnalyticsHelper.trackEvent2(eventName, properties);
        } else {
            enqueue(eventName, properties);
        }
    }

    public static AtomicBoolean getInProgress() {
        return inProgress;
    }

    public static synchronized void enqueue(String eventName, JSONObject properties) {
        pendingEvents.add(new PendingEvent(eventName, properties));
    }

    public static void flush() {
        sendPending();
    }

    private static synchronized void sendPending() {
        // Prevent concurrent access to pendingEvents by multiple threads.
        if (pendingEvents == null || pendingEvents.size() == 0) {
            return;
        }
        try {
            // Iterate through pending events and send each one.
            for (PendingEvent event : pendingEvents) {
                SensorsAnalyticsHelper.trackEvent2(event.getEventName(), event.getEventProperties());
            }

            // Clear the queue after processing.
            pendingEvents.clear();

        } catch (Exception e) {
        }
    }

    // Getter for the ready flag (whether queued events can be sent directly)
    public static AtomicBoolean getReady() {
        return ready;
    }

    // Method to upload device-specific information to the server
    public static synchronized void uploadDeviceInfo() {
        // Prevent concurrent uploads if one is already in progress or if already marked as ready
        if (inProgress.get() || ready.get()) {
            return;
        }

        try {
            // Mark the upload operation as in progress
            inProgress.set(true);

            // Prepare the device information to be sent
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getDistinctId());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getDefaultValue(AdSdkManager.getInstance().getContext()));
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(Build.VERSION.SDK_INT));
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());

            // Send the device information to the server
            ApiClient.getInstance().sendSignedRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), data, new ApiCallbacks.JsonResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Once the response is received, mark the operation as complete
                    inProgress.set(false);
                    // Mark as ready after the request succeeds
                    ready.set(true);
                    // Send any pending events after marking as ready
                    flush();
                }
            }, new ApiCallbacks.ErrorCallback() {
                @Override
                public void onError(NetworkError error) {
                    // In case of an error, mark the operation as not in progress
                    inProgress.set(false);
                }
            });

        } catch (JSONException e) {
            // In case of an exception, mark as not in progress and return early
            inProgress.set(false);
            return;
        }
    }

    // Method to start the retry thread, which will try to upload device info after a delay
    public static void startRetryThread() {
        Thread retryThread = new Thread(new Runnable() {
            @Override
            public void run() {
                int retryCount = 0; // Track how many retries have been attempted
                while (retryCount < 3) { // Allow a maximum of 3 retries
                    try {
                        // Sleep for 4 seconds before attempting to upload device info again
                        Thread.sleep(4000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // If already marked as ready, stop the retry loop
                    if (ready.get()) {
                        break;
                    }
                    // If a distinct ID is available, trigger the device info upload
                    if (!AppUtils.isEmpty(SensorsDataAPI.sharedInstance().getDistinctId())) {
                        uploadDeviceInfo();
                        break;
                    }
                    // Increment the retry count
                    retryCount++;
                }
            }
        });
        // Start the retry thread
        retryThread.start();
    }

    public static AtomicBoolean getReadyFlag() {
        return ready;
    }

    // Inner class representing a pending event with its name and properties
    public static class PendingEvent {
        private String eventName;
        private JSONObject eventProperties;

        // Constructor for PendingEvent
        public PendingEvent(String name, JSONObject properties) {
            this.eventName = name;
            this.eventProperties = properties;
        }

        // Getter for event properties
        public JSONObject getEventProperties() {
            return eventProperties;
        }

        // Getter for event name
        public String getEventName() {
            return eventName;
        }
    }
}
