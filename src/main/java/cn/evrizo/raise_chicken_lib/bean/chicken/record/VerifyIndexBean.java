/*
 * Carries the totals shown at the top of the production records screen: alive count, today's eggs,
 * today's deaths and today's feed used. Each is set and read through plain accessors, and each
 * defaults to zero.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

/**
 * Summary at the top of the production records screen.
 */
public class VerifyIndexBean {
    private long totalAliveCount;
    private long todayEggCount;
    private long todayDeadCount;
    /**
     * A double, so feed amounts can be fractional, such as 2.5.
     */
    private double todayConsumeFeed;

    public long getTotalAliveCount() {
        return totalAliveCount;
    }

    public void setTotalAliveCount(long totalAliveCount) {
        this.totalAliveCount = totalAliveCount;
    }

    public long getTodayEggCount() {
        return todayEggCount;
    }

    public void setTodayEggCount(long todayEggCount) {
        this.todayEggCount = todayEggCount;
    }

    public long getTodayDeadCount() {
        return todayDeadCount;
    }

    public void setTodayDeadCount(long todayDeadCount) {
        this.todayDeadCount = todayDeadCount;
    }

    public double getTodayConsumeFeed() {
        return todayConsumeFeed;
    }

    public void setTodayConsumeFeed(double todayConsumeFeed) {
        this.todayConsumeFeed = todayConsumeFeed;
    }
}
