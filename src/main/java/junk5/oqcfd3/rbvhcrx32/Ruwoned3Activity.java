/*
 * Displays one layout after calling getForecastTemp, which returns a fixed float from a local
 * variable without any lookup. The result is discarded.
 */
package junk5.oqcfd3.rbvhcrx32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ruwoned3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getForecastTemp();
        setContentView(R.layout.junk5_oqcfd3_rbvhcrx32_activity_ruwoned3);
    }

    public static float getForecastTemp() {
        float temperature = 0.965814f;
        return temperature;
    }
}
