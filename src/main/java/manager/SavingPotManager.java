package manager;

import java.util.LinkedHashMap;
import java.util.Map;

import app.api2.ApiConfig;
import app.reward.AwardPotData;
import jalratra.wlphelwmfe8.umio1.network.HttpRequest;

/**
 * The saving pot ("money box") of the red-packet group: its state from the server (whether it can
 * be claimed, its amount, the seconds until the next claim), handed to every registered screen on
 * each refresh.
 */
public class SavingPotManager {

    /** The pot state read by the money box screens (the claim is "save-pot/award"). */
    public static final String PATH_STATE = "save-pot/save-pot";

    public interface PotListener {
        void onPotLoaded(AwardPotData data);
    }

    private static final SavingPotManager INSTANCE = new SavingPotManager();

    private final Map<Object, PotListener> listeners = new LinkedHashMap<>();
    private AwardPotData data = new AwardPotData();

    public static SavingPotManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object owner, PotListener listener) {
        listeners.put(owner, listener);
    }

    public synchronized void unregister(Object owner) {
        listeners.remove(owner);
    }

    /** The last state received (an empty pot before the first one). */
    public AwardPotData getData() {
        return data;
    }

    public void requestRefresh() {
        HttpRequest.getOf(ApiConfig.getBaseUrl(), PATH_STATE).execute(new HttpRequest.ResponseCallback<AwardPotData>(AwardPotData.class) {
            @Override
            public void onSuccess(AwardPotData model) {
                if (model != null) {
                    setData(model);
                }
            }
        });
    }

    private void setData(AwardPotData model) {
        PotListener[] current;
        synchronized (this) {
            data = model;
            current = listeners.values().toArray(new PotListener[0]);
        }
        for (PotListener listener : current) {
            listener.onPotLoaded(model);
        }
    }
}
