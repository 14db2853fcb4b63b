package com.tencent.mm.opensdk;

public final class R {
    private R() {
    }

    public static void nemmmyjxs0(int processId, String message) {
    }

    public static int unlkaad0(double offset, boolean isBold, double weight, int limit) {
        return 1686762170;
    }

}
