/*
 * Covers the two interpolation screens, which write their result to textViewResultado when
 * btnSumar is clicked. MainActivity interpolates over two variables from ten fields, and
 * Main2Activity over one variable from five. The btnSencilla and btnDoble buttons finish the
 * current screen and start the other, and the test follows that pair of intents. Missing and
 * unparseable input are checked on both screens.
 */
package com.ralvetix.android.toolsmoises;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ralvetix.android.toolsmoises.Ui.assertShows;
import static com.ralvetix.android.toolsmoises.Ui.click;
import static com.ralvetix.android.toolsmoises.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InterpolationTest {

    @Test
    public void doubleInterpolation() {
        MainActivity screen = Robolectric.setupActivity(MainActivity.class);
        // The numbers can be checked by hand: n2 = 5 lies halfway between n1 = 0 and n3 = 10,
        // giving 150 at t1 = 20 and 350 at t2 = 30. t = 25 lies halfway between those, giving 250.
        type(screen, R.id.t, "25", R.id.n1, "0", R.id.n2, "5", R.id.n3, "10", R.id.t1, "20",
                R.id.vol1, "100", R.id.vol2, "200", R.id.t2, "30", R.id.vol3, "300", R.id.vol4, "400");
        click(screen, R.id.btnSumar);
        assertShows(screen, R.id.textViewResultado, "250.000");
    }

    @Test
    public void simpleInterpolation() {
        Main2Activity screen = Robolectric.setupActivity(Main2Activity.class);
        // 15 is halfway from 10 to 20, so the value is halfway from 100 to 200: 150, shown with
        // three decimals.
        type(screen, R.id.n1, "10", R.id.n2, "15", R.id.n3, "20", R.id.v1, "100", R.id.v2, "200");
        click(screen, R.id.btnSumar);
        assertShows(screen, R.id.textViewResultado, "150.000");
    }

    @Test
    public void eachScreenSwitchesToTheOther() {
        MainActivity doble = Robolectric.setupActivity(MainActivity.class);
        click(doble, R.id.btnSencilla);
        assertTrue(doble.isFinishing());
        // Robolectric records started intents instead of launching them. The recorded intent then
        // builds Main2Activity, so it starts as it would from the button.
        Intent started = shadowOf(doble).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), started.getComponent().getClassName());

        Main2Activity sencilla = Robolectric.buildActivity(Main2Activity.class, started).setup().get();
        click(sencilla, R.id.btnDoble);
        assertTrue(sencilla.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(sencilla).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyFieldOrTextThatIsNotANumber() {
        MainActivity doble = Robolectric.setupActivity(MainActivity.class);
        // Every field but vol4 is filled, so the empty-field text must appear.
        type(doble, R.id.t, "25", R.id.n1, "0", R.id.n2, "5", R.id.n3, "10", R.id.t1, "20",
                R.id.vol1, "100", R.id.vol2, "200", R.id.t2, "30", R.id.vol3, "300");
        click(doble, R.id.btnSumar);
        assertShows(doble, R.id.textViewResultado, "Campos Vacios");
        type(doble, R.id.vol4, "-");
        click(doble, R.id.btnSumar);
        assertShows(doble, R.id.textViewResultado, "Error");

        Main2Activity sencilla = Robolectric.setupActivity(Main2Activity.class);
        type(sencilla, R.id.n1, "10", R.id.n2, "15", R.id.n3, "20", R.id.v1, "100");
        click(sencilla, R.id.btnSumar);
        assertShows(sencilla, R.id.textViewResultado, "Campos Vacios");
        // A lone point is not a number and must give Error.
        type(sencilla, R.id.v2, ".");
        click(sencilla, R.id.btnSumar);
        assertShows(sencilla, R.id.textViewResultado, "Error");
    }
}
