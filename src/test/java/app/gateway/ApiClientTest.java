/*
 * The class starts the shared game server once, and afterwards clears ApiClient's server property
 * and stops it. Each test calls RaiseChickApi with a callback that records the outcome, and the
 * call() helper polls until that callback fires. The tests share one server state, so the feed and
 * coin values each test reads depend on earlier calls in the same process.
 */
package app.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;
import stubs.server.GameServer;
import vch.qfq.raise_chickens.Device;

/** The game's requests go through ApiClient to the server stand-in named by the server setting. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Device.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared before the server stops, so later classes in the same run are
        // not left with the address of a stopped server.
        System.clearProperty(ApiClient.SERVER_PROPERTY);
        server.stop();
    }

    /** Result of one RaiseChickApi call: the model on success, the text on failure. */
    private static final class Result<T> extends ApiCallback<T> {
        /**
         * Null means no answer yet, so a success carrying null data looks the same as no answer
         * and makes call() wait out its whole loop.
         */
        final AtomicReference<Object> value = new AtomicReference<>();
        boolean failed;

        @Override
        public void onSuccess(T data) {
            value.set(data);
        }

        @Override
        public void onFailure(String msg) {
            failed = true;
            value.set(msg);
        }
    }

    private static <T> Result<T> call(Consumer<ApiCallback<T>> request) throws InterruptedException {
        Result<T> result = new Result<>();
        request.accept(result);
        // The loop runs at most 500 rounds of 10 ms, about five seconds. After that the result
        // comes back still empty, and the caller's cast or assertion fails.
        for (int i = 0; i < 500 && result.value.get() == null; i++) {
            Thread.sleep(10);
            // Idling the main looper runs any callback that was posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void indexComesBackParsedThroughTheGamesCallback() throws Exception {
        Result<IndexDataBean> index = call(RaiseChickApi.getInstance()::loadIndex);
        IndexDataBean data = (IndexDataBean) index.value.get();
        assertEquals(1000, data.getChick().getAwardweight());
    }

    @Test
    public void feedingUsesFeedAndIsRefusedWhenNoneIsLeft() throws Exception {
        // one feeding uses all the feed held
        double weight = ((FeedResultBean) call(RaiseChickApi.getInstance()::feedChick).value.get()).getWeight();
        // With no feed left, the second feeding comes back through onFailure carrying the server's
        // text.
        Result<Object> refused = call(RaiseChickApi.getInstance()::feedChick);
        assertEquals("饲料不足", refused.value.get());
        // Reloading the index shows the refused feeding changed nothing: feed stays at 0 and the
        // weight equals the one the first feeding returned.
        IndexDataBean after = (IndexDataBean) call(RaiseChickApi.getInstance()::loadIndex).value.get();
        assertEquals(0, after.getChick().getFeed());
        assertEquals(weight, after.getChick().getWeight(), 0.001);
    }

    @Test
    public void withdrawIsRefusedWhenCoinsAreShort() throws Exception {
        // Asks to withdraw 50000 coins, which is more than the balance, so the server refuses with
        // its text.
        Result<Object> result = call(cb -> RaiseChickApi.getInstance().withdraw(50000, "coin50000", 1, cb));
        assertEquals("金币不足", result.value.get());
    }
}
