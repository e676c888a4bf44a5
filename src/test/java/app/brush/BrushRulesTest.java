/*
 * Checks the BrushController's guards: pressure must lie in 0 to 1 inclusive, and the brush id
 * must be in range.
 */
package app.brush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrushRulesTest {
    @Test
    public void pressureAndBrushIdAreCheckedAndColourFollowsThePick() {
        BrushController c = new BrushLibrary(RuntimeEnvironment.getApplication().getResources()).controller;
        assertThrows(IllegalArgumentException.class, () -> c.setPressure(1.01f));
        assertThrows(IllegalArgumentException.class, () -> c.setPressure(-0.01f));
        // The bounds 0 and 1 are themselves accepted, while 1.01 and -0.01, just outside, throw.
        c.setPressure(0);
        c.setPressure(1);
        assertThrows(IllegalArgumentException.class, () -> c.setBrushId(5));
        assertThrows(IllegalArgumentException.class, () -> c.setBrushId(-1));
        // A colour picked while brush 2 is active must also reach brush 0 once it is selected.
        c.setBrushId(2);
        c.setColor(Color.RED);
        c.setBrushId(0);
        assertEquals(Color.RED, c.library.getBrush(0).paint.getColor());
    }
}
