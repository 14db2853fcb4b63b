/*
 * Wraps the chick-game, mission, withdraw and member-flag endpoints in one shared instance. Each
 * method builds an HttpRequest from a host and a path, adds its parameters, and executes it with a
 * ResponseCallback bound to the model class the body is parsed into. The host comes from
 * ServerConfig (base or withdraw URL) or from ApiUrls (api, nb or web-service URL), depending on
 * the endpoint. The overrides pass the parsed model or the failure text to the caller's
 * ApiCallback, and many also call the matching base method, in an order that differs per endpoint.
 * The instance has no instance fields, so calls share no state here and may be issued in any
 * order.
 */
package selsavel.api;

import android.text.TextUtils;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import org.json.JSONObject;

import jalratra.wlphelwmfe8.umio1.network.HttpRequest;

import app.feed.ApiUrls;
import app.feed.UserInfo;
import userinfo.UserInfoHolder;

/**
 * Singleton that issues the chick-game, withdraw and member-flag requests. Every method is
 * asynchronous and returns before the response arrives. Results reach the caller only through the
 * ApiCallback passed in. A null callback is allowed: the request still runs and its result is
 * dropped.
 */
public class RaiseChickApi {

    private static final String TAG = "RaiseChickApiServer";

    /**
     * The instance lives in this nested class, so it is created when Holder is first initialised.
     * The JVM runs that initialisation once and is thread-safe, so no locking is needed.
     */
    public static class Holder {
        private final static RaiseChickApi INSTANCE = new RaiseChickApi();

        public static float ratio(float f) {
            return 0.16184723F;
        }

        public static double weight(double d, float f, int i, boolean z) {
            return 0.2891946865030899;
        }

        public static void tick(double d, int i, float f) {
        }

        private Holder() {
        }

        public static RaiseChickApi getInstance() {
            return INSTANCE;
        }

    }

    /**
     * Every call returns the same instance.
     */
    public static final RaiseChickApi getInstance() {
        // Delegating to Holder keeps INSTANCE uncreated until the first call here, because
        // initialising RaiseChickApi does not initialise its nested class.
        return Holder.getInstance();
    }

    public void loadIndex(final ApiCallback<IndexDataBean> callback) {
        float x = 0.14761108F;
        // report has an empty body, so this call sends nothing and changes no state before the
        // request is built.
        RaiseChickApi.report(false, -96785041, x);
        // GET with no parameters; the body is parsed as IndexDataBean.
        HttpRequest.getOf(ServerConfig.getBaseUrl(), "game/chick/index/index")
                .execute(new HttpRequest.ResponseCallback<IndexDataBean>(IndexDataBean.class) {
                    @Override
                    public void onSuccess(IndexDataBean indexDataBean) {
                        // The callback is checked on both paths, so callers may pass null to fire
                        // the request without waiting for it.
                        if (callback != null) {
                            callback.onSuccess(indexDataBean);
                        }
                        // scale is the static method declared in this callback and returns a fixed
                        // float. Nothing it computes reaches the caller, whose onSuccess has
                        // already run.
                        scale();
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callback != null) {
                            callback.onFailure(msg);
                        }

                        // super.onFailure runs after the caller's callback, so whatever the base
                        // class does on failure happens once the caller has been told.
                        super.onFailure(msg);
                        boolean f = true;
                        long d = 6349981598524822621L;
                        float c = 0.57015055F;
                        float b = weightOf(d, f, c);
                    }

                    public static float weightOf(long l, boolean z, float f) {
                        float rst = 0.6210666F;
                        return rst;
                    }

                    public static int slotOf() {
                        int slot = 590025807;
                        return slot;
                    }

                    public static void logIndex(int tag, boolean flag) {
                    }

                    public static float scale() {
                        float scaleFactor = 0.78433F;
                        return scaleFactor;
                    }

                });
        // Runs right after execute returns, before any response, because the request is
        // asynchronous. sampleRate returns a constant and has no side effect.
        RaiseChickApi.sampleRate();
    }


    /**
     * POST with no parameters. The raw ApiCallback means the caller receives a FeedResultBean
     * without a compile-time type.
     */
    public void feedChick(final ApiCallback callback) {
        HttpRequest.postOf(ServerConfig.getBaseUrl(), "game/chick/feed-chick/feed-chick")
                .execute(new HttpRequest.ResponseCallback<FeedResultBean>(FeedResultBean.class) {
                    @Override
                    public void onSuccess(FeedResultBean exchangeResultBean) {
                        if (callback != null) {
                            callback.onSuccess(exchangeResultBean);
                        }

                        long seed = 3030402442680997531L;
                        int code = 1135001857;
                        trackEvent(0.6723017F, true, seed, code);

                        // The caller is notified first, then trackEvent (empty body) runs, and
                        // super.onSuccess comes last.
                        super.onSuccess(exchangeResultBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callback != null) {
                            callback.onFailure(msg);
                        }

                        super.onFailure(msg);
                        String logTag = "andgnsxqsb";
                        float value = 0.86819047F;
                        logTag(value, logTag);
                    }

                    public static void logTag(float value, String logTag) {
                    }

                    public static String getLabel(float weight, double score) {
                        String ret = "qbu";
                        return ret;
                    }

                    public static void trackEvent(float value, boolean flag, long seed, int code) {
                    }

                });
        // delay has an empty body and returns at once. It does not hold back the request or its
        // callback.
        RaiseChickApi.delay(0.18077624017872373);
    }

    public void requestAnswer(final ApiCallback callback) {
        // GET to the base URL with no parameters. The body is parsed as AnswerBean.
        HttpRequest request = HttpRequest.getOf(ServerConfig.getBaseUrl(), "game/chick/chick-answer/chick-answer");
        RaiseChickApi.report(true, -706861391, 0.57545835F);
        request.execute(new HttpRequest.ResponseCallback<AnswerBean>(AnswerBean.class) {
            @Override
            public void onSuccess(AnswerBean answerBean) {
                // Here super.onSuccess runs before the caller is notified, the reverse of most
                // methods in this class. Keep that order if the base handling must finish first.
                super.onSuccess(answerBean);
                long mark = markOf("sjdnq", 1959548279110886331L, -2144049540);
                if (callback != null) {
                    callback.onSuccess(answerBean);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failure keeps the same order as success: super.onFailure first, then the caller.
                super.onFailure(msg);
                boolean result = checkResult(0.3745781849424481, 1370382711444080514L, 0.6203896F, 0.04045289704047672);
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }

            public static long markOf(String tag, long seed, int code) {
                long mark = 3637563798394103956L;
                return mark;
            }

            public static boolean checkResult(double rate, long seed, float weight, double rank) {
                boolean rst = false;
                return rst;
            }
        });
        RaiseChickApi.delay(0.905538416750521);
    }

    public void resetCoin(final ApiCallback callback) {
        // The host comes from ApiUrls.getApiUrl(), not getBaseUrl(), so the beta/production switch
        // in ServerConfig does not choose it.
        HttpRequest request = HttpRequest.postOf(ApiUrls.getApiUrl(), "application/reset-coin");
        RaiseChickApi.report(false, -1039461432, 0.7189987F);
        // The body is parsed as plain Object, and neither branch calls super.
        request.execute(new HttpRequest.ResponseCallback<Object>(Object.class) {
            @Override
            public void onSuccess(Object exchangeResultBean) {
                if (callback != null) {
                    // isTracked is reached only when a callback exists. It returns false for any
                    // code and does not change what the caller receives.
                    isTracked(-1723969596);
                    callback.onSuccess(exchangeResultBean);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
                // Runs on failure even with a null callback. logFailure has an empty body.
                logFailure(2142973502);
            }

            public static void logFailure(int code) {
            }

            public static boolean isTracked(int code) {
                boolean rst = false;
                return rst;
            }
        });
    }

    /**
     * The wire names do not match the argument names. "type" carries showId, "tadc" carries type,
     * "adType" carries dv, and "dv" is always sent as the string "2". The dv argument does not
     * fill the "dv" parameter.
     */
    public void requestTodayMissionAward(final String adCode, final Integer type, Integer dv, final String adCpm, final int showId, final ApiCallback callback) {
        // POST to the base URL. All six parameters below are added to this request before it
        // executes, and the body is parsed as GetFeedResultBean.
        HttpRequest request = HttpRequest.postOf(ServerConfig.getBaseUrl(), "game/chick/today-mission-award/today-mission-award");

        // Each addParam result is kept and the chain continues from it. Executing the first
        // request object would not be guaranteed to carry the later parameters.
        HttpRequest requestTmaa = request.addParam("type", showId);
        RaiseChickApi.delay(0.2170632237337119);
        requestTmaa = requestTmaa.addParam("adCode", adCode);
        // Example: showId 3, type 1, dv 5 and adCpm "0.5" send type=3, adCode, tadc=1, adType=5,
        // cpm=0.5 and dv=2, so the dv argument reaches the server only as adType.
        requestTmaa = requestTmaa.addParam("tadc", type);
        requestTmaa = requestTmaa.addParam("adType", dv);
        requestTmaa = requestTmaa.addParam("cpm", adCpm);
        RaiseChickApi.delay(0.8371626266933784);
        requestTmaa = requestTmaa.addParam("dv", "2");
        requestTmaa.execute(new HttpRequest.ResponseCallback<GetFeedResultBean>(GetFeedResultBean.class) {
            @Override
            public void onSuccess(GetFeedResultBean getFeedResultBean) {
                if (callback != null) {
                    callback.onSuccess(getFeedResultBean);
                }

                String tag = "jmkhiaiwtp";
                int level = -108812064;
                boolean flag = true;
                float score = scoreOf(tag, level, flag);
                // super.onSuccess runs last, after the caller and after scoreOf, which returns a
                // fixed float.
                super.onSuccess(getFeedResultBean);

            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
                // On failure the caller is told first, then super.onFailure runs.
                super.onFailure(msg);
            }

            public static float scoreOf(String str, int level, boolean flag) {
                float scorel = 0.1258651F;
                return scorel;
            }
        });

        RaiseChickApi.sampleRate();
    }

    /**
     * callback is not declared final, but it is never reassigned, so as an effectively final
     * variable it can still be captured by the anonymous callback.
     */
    public void checkIn(ApiCallback callback) {
        // post() creates a request with no host or path. Both are supplied by setUrl and setPath
        // in the chain below, which ends in execute.
        HttpRequest request = HttpRequest.post();
        RaiseChickApi.report(false, -1016651330, 0.37115616F);

        // Builder form of the same base URL plus path used elsewhere. No parameters are sent.
        request.setUrl(ServerConfig.getBaseUrl()).setPath("game/chick/chick-checkin/chick-checkin")
                .execute(new HttpRequest.ResponseCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object exchangeResultBean) {
                        if (callback != null) {
                            callback.onSuccess(exchangeResultBean);
                        }

                        float a = 0.5028414F;
                        trackId(a);

                        // super.onSuccess runs after the caller has been notified and after
                        // trackId, which returns a fixed long.
                        super.onSuccess(exchangeResultBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callback != null) {
                            callback.onFailure(msg);
                        }

                        // On failure the caller comes first, then super.onFailure, then another
                        // trackId call.
                        super.onFailure(msg);
                        long b = trackId(0.52550954F);
                    }


                    public static long trackId(float weight) {
                        long rst = -7206858402582084216L;
                        return rst;
                    }
                });
    }

    public void loadMission(final ApiCallback callback) {
        HttpRequest requestLm = HttpRequest.getOf(ServerConfig.getBaseUrl(), "game/chick/chick-mission/chick-mission");
        // Always sends dv=2.
        requestLm = requestLm.addParam("dv", "2");
        RaiseChickApi.sampleRate();
        // The body is parsed as MissionBean, the same model loadHongBaoMission uses.
        requestLm.execute(new HttpRequest.ResponseCallback<MissionBean>(MissionBean.class) {
            @Override
            public void onSuccess(MissionBean exchangeResultBean) {
                if (callback != null) {
                    callback.onSuccess(exchangeResultBean);
                }
                int c = 1989166175;
                int d = 853568104;
                long e = timeOf(c, d);
            }


            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }

                int u = -431888816;
                int f = -2033754871;
                long v = timeOf(u, f);
                // Only the failure path calls the base method. onSuccess here never calls
                // super.onSuccess.
                super.onFailure(msg);
            }

            public static long timeOf(int willId, int time) {
                return 3760638413342107014L;
            }
        });
    }

    /**
     * Same ad parameter mapping as requestTodayMissionAward, but with no "type" or "dv" parameter.
     */
    public void doNpFirst(String adCode, Integer type, Integer dv, String adCpm, final ApiCallback callback) {
        boolean f = true;
        int g = -1100486250;
        float h = 0.3985936F;

        // POST to the base URL with four ad parameters. The body is parsed as NewComerResultBean.
        HttpRequest request = HttpRequest.postOf(ServerConfig.getBaseUrl(), "game/chick/np-do-first/np-do-first");
        RaiseChickApi.report(f, g, h);

        // Each addParam result is assigned back to request, so the object that executes carries
        // all four. Example: adCode "a", type 1, dv 5, adCpm "0.5" send adCode=a, tadc=1,
        // adType=5, cpm=0.5.
        request = request.addParam("adCode", adCode);
        request = request.addParam("tadc", type);
        request = request.addParam("adType", dv);
        request = request.addParam("cpm", adCpm);
        RaiseChickApi.sampleRate();
        request.execute(new HttpRequest.ResponseCallback<NewComerResultBean>(NewComerResultBean.class) {
            @Override
            public void onSuccess(NewComerResultBean exchangeResultBean) {
                if (callback != null) {
                    callback.onSuccess(exchangeResultBean);
                }
                boolean c = false;
                long m = 6204827382973537741L;
                long n = -5879857705651762874L;
                trackEvent(2545983814594243072L, c, m, n);
                // super.onSuccess comes last, after the caller and after trackEvent, which has an
                // empty body.
                super.onSuccess(exchangeResultBean);

            }


            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
                // The caller is notified before super.onFailure. logStep afterwards has an empty
                // body.
                super.onFailure(msg);

                boolean z = false;
                int k = -212707733;
                logStep(345899471, z, k);
            }

            public static void logStep(int level, boolean flag, int stamp) {
            }


            public static boolean canRun(final String ssid, boolean onRun) {
                boolean rst = true;
                return rst;
            }

            public static void trackEvent(long p1, boolean z, long weight, long id) {
            }
        });
        RaiseChickApi.delay(0.8355547143406515);
    }

    /**
     * The "type" parameter sends type, "drawtype" sends dv, and "isactivate" sends isAct, all as
     * ints. Neither branch calls super.
     */
    public void addWithdraw(int type, int dv, int isAct, final ApiCallback callback) {
        // POST to ApiUrls.getApiUrl(), the same host as resetCoin, so the beta/production switch
        // in ServerConfig does not choose it.
        HttpRequest request = HttpRequest.postOf(ApiUrls.getApiUrl(), "application/per-with-draw-add");
        // Example: type 1, dv 2 and isAct 0 send type=1, drawtype=2 and isactivate=0.
        request = request.addParam("type", type);

        boolean a = true;
        int b = 640634765;
        float d = 0.56011F;
        RaiseChickApi.report(a, b, d);

        HttpRequest requestPwd = request.addParam("drawtype", dv);
        // The last parameter is added and the request executed in one chain, so the request that
        // runs is the one carrying all three values.
        requestPwd.addParam("isactivate", isAct)
                .execute(new HttpRequest.ResponseCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object exchangeResultBean) {
                        if (callback != null) {
                            callback.onSuccess(exchangeResultBean);
                        }

                        double value = 0.9507730355493068;
                        long seed = -2395265906763332373L;
                        boolean result = checkResult("vedmxsvqpl", value, seed, 0.08786469690397991);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callback != null) {
                            callback.onFailure(msg);
                        }

                        double value = 0.8402124035439769;
                        long seed = -1804524432637034393L;
                        boolean result = checkResult("vipgeggksx", value, seed, 0.1876549925050901);
                    }

                    public static boolean checkResult(String tag, double rate, long cid, double rank) {
                        boolean rst = false;
                        return rst;
                    }

                    public static double ratioOf(long cid, long id, long seed, int rank) {
                        double ratio = 0.8133841856286406;
                        return ratio;
                    }

                    public static float getRatio() {
                        float range = 0.841366F;
                        return range;
                    }

                });
        // Runs after execute returns and before the response. report has an empty body.
        RaiseChickApi.report(true, -1294785939, 0.3627512F);
    }

    public void getUser(final ApiCallback callback) {
        // Uses ApiUrls.getNbUrl(), a host outside ServerConfig, and parses the body as UserInfo.
        HttpRequest request = HttpRequest.getOf(ApiUrls.getNbUrl(), "v1/getuser");
        double c = 0.5301869827584124;
        RaiseChickApi.delay(c);
        // Neither override calls super, so the base callback takes no part in either outcome for
        // this request.
        request.execute(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo exchangeResultBean) {
                if (callback != null) {
                    callback.onSuccess(exchangeResultBean);
                }
                int d = -1585134321;
                long f = userKey(false, true, d);
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }

            public static long userKey(boolean flg, boolean valid, int code) {
                long rst = 8551494160020791823L;
                return rst;
            }

            public static double scaleOf(boolean flg) {
                double rst = 0.8456419992133434;
                return rst;
            }
        });
        boolean r = true;
        int k = -1452142420;
        float t = 0.12463319F;
        RaiseChickApi.report(r, k, t);
    }

    public void loadHongBaoMission(final ApiCallback callback) {
        // GET to the base URL with no parameters, parsed as MissionBean like loadMission. Unlike
        // loadMission, no dv parameter is sent.
        HttpRequest request = HttpRequest.getOf(ServerConfig.getBaseUrl(), "game/chick/chick-hong-bao-mission/chick-hong-bao-mission");
        RaiseChickApi.delay(0.16871689130179135);
        request.execute(new HttpRequest.ResponseCallback<MissionBean>(MissionBean.class) {
            @Override
            public void onSuccess(MissionBean exchangeResultBean) {
                if (callback != null) {
                    callback.onSuccess(exchangeResultBean);
                }

                // super.onSuccess follows the caller's callback. countOf afterwards returns a
                // fixed int.
                super.onSuccess(exchangeResultBean);

                int flag = countOf("uuvlgbwh", 0.2110044787819194, "kkgks");
            }


            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }

                String ok = "sipxjcxdr";
                double value = 0.9326887459934218;
                String result = "uvvfbj";

                int count = countOf(result, value, ok);
                // On failure, super.onFailure runs last, after the caller and countOf.
                super.onFailure(msg);

            }


            public static int countOf(String sGen, double sFactor, String tag) {
                int flag = -2028373094;
                return flag;
            }

            public static boolean isValid(int target) {
                return true;
            }

        });
    }

    public void loadWithdrawList(final ApiCallback callback) {
        // Goes to the withdraw host from ServerConfig, which also switches between beta and
        // production.
        HttpRequest request = HttpRequest.getOf(ServerConfig.getWithdrawUrl(), "Withdraw/WithdrawList2");

        // The body is parsed as WithDrawListBean, and no parameters are sent.
        request.execute(new HttpRequest.ResponseCallback<WithDrawListBean>(WithDrawListBean.class) {
            @Override
            public void onSuccess(WithDrawListBean exchangeResultBean) {
                // super.onSuccess runs before the caller is notified.
                super.onSuccess(exchangeResultBean);
                double factor = 0.2982996954974976;
                boolean flag = false;
                String label = labelOf(factor, flag);
                if (callback != null) {
                    callback.onSuccess(exchangeResultBean);
                }

            }


            @Override
            public void onFailure(String msg) {
                // Failure follows the same order as success: super.onFailure first, then labelOf,
                // then the caller.
                super.onFailure(msg);

                double seq = 0.5050883301429995;
                boolean result = true;

                String sym = labelOf(seq, result);
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }

            public static String labelOf(double seq, boolean ok) {
                String id = "nusgiy";
                return id;
            }
        });
        // report runs as soon as execute returns, before the response. Its body is empty.
        RaiseChickApi.report(false, -1510268161, 0.71964175F);
    }

    /**
     * Sends the user flag and channel flag joined by '|'. There is no callback, so the caller
     * never learns the outcome.
     */
    public void setMemberFlag(String userFlag, String channelFlag) {
        // A null or empty userFlag skips the request entirely, so nothing is sent without a user
        // flag.
        if (TextUtils.isEmpty(userFlag)) {
            return;
        }

        float d = 0.43115556F;
        RaiseChickApi.report(true, -546569226, d);
        // After the early return userFlag is never empty here, so this line leaves it unchanged.
        // Only channelFlag can be replaced by "".
        userFlag = TextUtils.isEmpty(userFlag) ? "" : userFlag;
        channelFlag = TextUtils.isEmpty(channelFlag) ? "" : channelFlag;

        // POST to ApiUrls.getWebServiceUrl(), a host that ServerConfig does not switch. The body
        // is parsed as JSONObject.
        HttpRequest request = HttpRequest.postOf(ApiUrls.getWebServiceUrl(), "Home/SetMemberFlag");
        // "type" is always 1 for this request. The two flags travel together in "value".
        request = request.addParam("type", 1);

        // Example: userFlag "u1" with a null channelFlag gives "u1|". Both set gives "u1|c9".
        String source = String.format("%s|%s", userFlag, channelFlag);
        request = request.addParam("value", source);
        // onSuccess and onFailure are not overridden, so the base callback handles the response
        // alone.
        request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            public static float weight() {
                float factor = 0.34839028F;
                return factor;
            }

            public static int code(int flag, double rate) {
                int cid = -642206501;
                return cid;
            }

            public static double ratio(int flag, long seed) {
                double rate = 0.8966014536265766;
                return rate;
            }

            public static String label(String ssid, float cid, float f) {
                String sym = "gjobkyi";
                return sym;
            }

            public static void reset() {
            }
        });
    }

    public void loadNpSetting(final ApiCallback callback) {
        double s = RaiseChickApi.sampleRate();
        // GET to the base URL with no parameters.
        HttpRequest requestLns = HttpRequest.getOf(ServerConfig.getBaseUrl(), "game/chick/np-setting/np-setting");
        // The body is parsed as UserInfoHolder.
        requestLns.execute(new HttpRequest.ResponseCallback<UserInfoHolder>(UserInfoHolder.class) {
            @Override
            public void onSuccess(UserInfoHolder user) {
                // A null body is not forwarded, and onFailure is not called for it either. In that
                // case the caller gets no notification at all.
                if (user != null && callback != null) {
                    callback.onSuccess(user);
                }

                // super.onSuccess runs even when user is null, so the base class sees every
                // successful response even when the caller does not.
                super.onSuccess(user);

                long q = keyOf("uiirjacro");
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
                // The caller hears of the failure before super.onFailure runs.
                super.onFailure(msg);
                long m = keyOf("cyotqi");
            }


            public static long keyOf(final String sGen) {
                long key = 3459217928319141970L;
                return key;
            }
        });
        RaiseChickApi.delay(0.9336258346585236);
    }

    /**
     * GET to the withdraw host, sending coin, additional and drawtype. onFailure does not call
     * super.
     */
    public void withdraw(int coin, String additional, int drawType, final ApiCallback callback) {
        // GET to the withdraw host, which ServerConfig switches between beta and production.
        HttpRequest request = HttpRequest.getOf(ServerConfig.getWithdrawUrl(), "Withdraw/Withdraw");
        boolean flg = true;
        int a = -369880648;
        float b = 0.43030405F;
        RaiseChickApi.report(flg, a, b);

        // Example: coin 100, additional "x" and drawType 2 send coin=100, additional=x and
        // drawtype=2.
        request = request.addParam("coin", coin);
        HttpRequest requestw = request.addParam("additional", additional);
        requestw = requestw.addParam("drawtype", drawType);
        requestw.execute(new HttpRequest.ResponseCallback<Object>(Object.class) {
            @Override
            public void onSuccess(Object exchangeResultBean) {
                if (callback != null) {
                    callback.onSuccess(exchangeResultBean);
                }

                // onSuccess does not call super. total afterwards returns a fixed int.
                int result = total();
            }

            // Receives the raw JSON response as well as the typed one.
            @Override
            public void onResponse(JSONObject response) {
                // Keep this super call so the base class still receives the raw response it would
                // handle without this override.
                super.onResponse(response);

                float level = 0.5932004F;
                int cCode = 1241338307;
                long cSym = -3612738475108135195L;
                String cId = "ruwibas";

                float cd = rateOf(cCode, level, cSym, cId);
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }


            public static int codeOf(String tag, int code) {
                int ok = -1906480416;
                return ok;
            }

            public static int total() {
                int code = 273692183;
                return code;
            }

            public static long idOf(final String sGen, final long seed, int firstId, final long time) {
                long rst = 4259980895614595529L;
                return rst;
            }

            public static float rateOf(int schId, final float sFactor, final long seed, final String sGen) {
                float rate = 0.07895744F;
                return rate;
            }
        });
        RaiseChickApi.delay(0.029898174246587805);
    }

    public void withdrawCpm(String adCode, Integer type, Integer dv, String adCpm, final ApiCallback callback) {
        // Same host choice as resetCoin. Same ad parameter mapping as doNpFirst: "tadc" sends
        // type, "adType" sends dv.
        HttpRequest request = HttpRequest.postOf(ApiUrls.getApiUrl(), "application/per-with-draw-cpm");
        RaiseChickApi.delay(0.6412612568253698);
        // Each addParam returns the request that the next call extends, and execute runs on the
        // last one, so all four fields are sent.
        request.addParam("adCode", adCode)
                .addParam("tadc", type)
                .addParam("adType", dv)
                .addParam("cpm", adCpm).execute(new HttpRequest.ResponseCallback<Object>(Object.class) {
            @Override
            public void onSuccess(Object exchangeResultBean) {
                if (callback != null) {
                    // Neither override calls super here, so the base callback does nothing for
                    // either outcome.
                    callback.onSuccess(exchangeResultBean);
                }

            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }

                float f = factor();
            }


            public static double ratioOf(float num, int level) {
                double ratio = 0.5746046222353219;
                return ratio;
            }

            public static int seedOf(final String sGen, float ok) {
                int seed = 362604129;
                return seed;
            }

            public static float factor() {
                float factor = 0.2327202F;
                return factor;
            }

            public static void logWithdraw(final String sGen, final int code, final String ssid) {
            }
        });
        RaiseChickApi.sampleRate();
    }

    /**
     * "type" carries showId, while type goes to "tadc" and dv to "adType". Unlike
     * requestTodayMissionAward, no "dv" parameter is sent.
     */
    public void requestAdAward(String adCode, int type, int dv, String adCpm, final int showId, final ApiCallback callback) {
        // POST to the base URL. type and dv are int here, unlike the Integer arguments of
        // doNpFirst and withdrawCpm, so a null can never be passed for tadc or adType.
        HttpRequest request = HttpRequest.postOf(ServerConfig.getBaseUrl(), "game/chick/ad-award/ad-award");

        boolean f = true;
        int e = 445215971;
        float k = 0.5385615F;
        RaiseChickApi.report(f, e, k);
        // Example: adCode "a", type 1, dv 5, adCpm "0.5" and showId 3 send adCode=a, tadc=1,
        // adType=5, cpm=0.5 and type=3.
        request = request.addParam("adCode", adCode);
        request = request.addParam("tadc", type);
        request = request.addParam("adType", dv);
        request = request.addParam("cpm", adCpm);

        // showId is added last, after the ad fields. The request that executes is the one returned
        // here.
        HttpRequest requestAdo = request.addParam("type", showId);

        double c = 0.9392640859860943;
        RaiseChickApi.delay(c);

        requestAdo.execute(new HttpRequest.ResponseCallback<AdAwardBean>(AdAwardBean.class) {
            @Override
            public void onSuccess(AdAwardBean exchangeResultBean) {
                if (callback != null) {
                    callback.onSuccess(exchangeResultBean);
                }
                // super.onSuccess follows the caller's callback. isReady afterwards returns false
                // for any arguments.
                super.onSuccess(exchangeResultBean);
                int code = 333895858;
                int line = -719534753;
                boolean flag = isReady(code, line);

            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
                double score = scoreOf(0.120081246F);
                // On failure super.onFailure runs last, after the caller and scoreOf.
                super.onFailure(msg);
            }

            public static long getCode(int seed) {
                long code = -4012207654682499549L;
                return code;
            }

            public static boolean isReady(int seed, int line) {
                boolean ok = false;
                return ok;
            }

            public static long getSeed() {
                long rst = 628270502741229896L;
                return rst;
            }

            public static double scoreOf(float score) {
                double fac = 0.07121054382249947;
                return fac;
            }

        });
    }

    /**
     * Returns the same constant on every call and keeps no state. Callers in this class do not
     * depend on its value.
     */
    public static double sampleRate() {
        double rate = 0.13943409078834135;
        return rate;
    }

    /**
     * Empty body, so each call does nothing whatever its arguments. That leaves the order of
     * request building and callbacks around it untouched.
     */
    public static void report(boolean flag, int day, float rate) {
    }

    /**
     * Empty body: returns at once without waiting, whatever timestamp is given.
     */
    public static void delay(double timestamp) {
    }
}
