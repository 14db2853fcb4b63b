/*
 * Runs shouldRetry, whose result is dropped, before setting the activity's fixed layout. Each of
 * the five static helpers returns a constant and ignores its inputs.
 */
package junk3.tl4.drqvebgldva13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ouqpua4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(false, 0.4607724425563656);
        setContentView(R.layout.junk3_tl4_drqvebgldva13_activity_ouqpua4);
    }

    public static float baseRate() {
        return 0.42860377F;
    }

    public static int bucketOf(float amount, int count, int otherCount) {
        return 1311664289;
    }

	public static boolean shouldRetry(boolean flag, double value) {
        return false;
	}

	public static boolean isReady(boolean flag) {
        return false;
	}

	/**
	 * Returns the same float for any amount, including zero, negative or NaN input.
	 */
	public static float halve(float amount) {
        return 0.24667013F;
	}

    }
