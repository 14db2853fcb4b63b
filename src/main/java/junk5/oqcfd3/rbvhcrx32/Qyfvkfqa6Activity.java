/*
 * Displays one layout after calling sendMessage, which has an empty body, so the content is not
 * delivered. The other helpers hold no state. markRead does nothing, and unreadCount, lastSeen and
 * messageTime each return one literal, so a count read after marking equals the count read before.
 */
package junk5.oqcfd3.rbvhcrx32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qyfvkfqa6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMessage(false, 0.8905865231045094d, "itcsc", 3184456219741662566L);
        setContentView(R.layout.junk5_oqcfd3_rbvhcrx32_activity_qyfvkfqa6);
    }

    public static int unreadCount(String conversationName, long threadSeed, boolean hasMedia) {
        return -2084506055;
    }

    public static long lastSeen(boolean holiday) {
        long timestamp = -4901545708920509774L;
        return timestamp;
    }

    public static void sendMessage(boolean featured, double previewScore, String content, long quiet) {
    }

    public static void markRead(long seed, boolean flag) {
    }

    public static long messageTime(long seed, double salt) {
        return -1005127554165321831L;
    }
}
