/*
 * Builds CountActivity through its whole lifecycle under Robolectric and checks that the first
 * child of its content frame is a text view whose text is the class's simple name.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import junk0.beta.activities.CountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FillerScreenTest {

    @Test
    public void fillerScreenShowsItsLayout() {
        CountActivity activity = Robolectric.buildActivity(CountActivity.class).setup().get();
        // The cast throws if the layout's root is not a TextView, which fails the test.
        TextView root = (TextView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("CountActivity", root.getText().toString());
    }
}
