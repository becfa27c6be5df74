/*
 * Spins a ten-slice wheel twice and checks when the listener fires and where the wheel comes to
 * rest. The slices are blank LuckyItems, so icon 0 gives no drawables. Idling the main looper for
 * ten seconds runs each animator to its end; at three rounds a spin takes 2500 ms.
 */
package DailyCash.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import DailyCash.library.model.LuckyItem;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LuckyWheelViewTest {

    @Test
    public void aSpinStopsWithTheTargetSliceUnderThePointerThenTellsTheListener() {
        LuckyWheelView wheel = new LuckyWheelView(RuntimeEnvironment.getApplication(), null);
        List<LuckyItem> items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            items.add(new LuckyItem());
        }
        wheel.setData(items);
        wheel.setRound(3);
        final List<Integer> selected = new ArrayList<>();
        wheel.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                selected.add(index);
            }
        });

        // Slice 3 (1-based) is centred 72 degrees clockwise from the pointer: the wheel must turn back 72
        wheel.startLuckyWheelWithTargetIndex(3);
        // The listener waits for the animator to end, and that needs the looper to run.
        assertTrue(selected.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Arrays.asList(3), selected);
        // 3 * 360 + 288 = 1368 degrees turned, folded to 288 at the end.
        assertEquals(288, wheel.angle, 0.01);

        // The next spin starts where this one stopped
        wheel.startLuckyWheelWithTargetIndex(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Arrays.asList(3, 10), selected);
        // From 288, slice 10 at 324 degrees needs a way of 108: 288 + 1080 + 108 = 1476, which
        // folds to 36.
        assertEquals(36, wheel.angle, 0.01);
    }
}
