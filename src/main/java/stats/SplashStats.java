package stats;

import entity.AdState;

/**
 * The account state read from the main screen's response, handed to the account service.
 */
public class SplashStats extends AdState {

    public SplashStats(String systime, String ts, String token, int ltype, String uid, String sc,
                       int coin, long today, double cash) {
        super(systime, ts, token, ltype, uid, sc, coin, today, cash);
    }
}
