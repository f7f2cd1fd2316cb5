/*
 * Tests the VolumeCorrectionFactor screen: API and Fahrenheit temperature go into edapi and
 * edtemp, and spinnerAb picks the table. vcfresultado then writes the factor with five decimals
 * into textvcf. The helper gives each case a fresh screen. The other cases cover API bands, the
 * second spinner position, empty and unparseable input, and a table name the layout does not
 * offer.
 */
package com.ralvetix.android.toolsmoises;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ralvetix.android.toolsmoises.Ui.assertShows;
import static com.ralvetix.android.toolsmoises.Ui.choose;
import static com.ralvetix.android.toolsmoises.Ui.click;
import static com.ralvetix.android.toolsmoises.Ui.offer;
import static com.ralvetix.android.toolsmoises.Ui.text;
import static com.ralvetix.android.toolsmoises.Ui.type;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VolumeCorrectionFactorTest {

    /**
     * Returns textvcf after one click on a fresh screen with spinnerAb at the given position.
     */
    private static String factor(int choice, String api, String fahrenheit) {
        VolumeCorrectionFactor screen = Robolectric.setupActivity(VolumeCorrectionFactor.class);
        type(screen, R.id.edapi, api, R.id.edtemp, fahrenheit);
        choose(screen, R.id.spinnerAb, choice);
        click(screen, R.id.vcfresultado);
        return text(screen, R.id.textvcf);
    }

    @Test
    public void table6bFactor() {
        VolumeCorrectionFactor screen = Robolectric.setupActivity(VolumeCorrectionFactor.class);
        type(screen, R.id.edapi, "30", R.id.edtemp, "100");
        click(screen, R.id.vcfresultado);
        assertShows(screen, R.id.textvcf, "0.98214");
    }

    @Test
    public void table6bBandsAndTable6a() {
        // The temperature stays the same across API values 37.01, 45, 50 and 60, so each must give
        // its own factor.
        assertEquals("0.98111", factor(0, "37.01", "100"));
        assertEquals("0.97928", factor(0, "45", "100"));
        assertEquals("0.97638", factor(0, "50", "100"));
        assertEquals("0.97244", factor(0, "60", "100"));
        // Position 1 at API 45 must give 0.97859, not the 0.97928 of position 0.
        assertEquals("0.97859", factor(1, "45", "100"));
    }

    @Test
    public void emptyFieldTextThatIsNotANumberAndUnknownTable() {
        assertEquals("Campos Vacios", factor(0, "30", ""));
        assertEquals("Error", factor(0, ".", "100"));

        VolumeCorrectionFactor screen = Robolectric.setupActivity(VolumeCorrectionFactor.class);
        type(screen, R.id.edapi, "30", R.id.edtemp, "100");
        // The only choice left in the spinner is 6C, which the screen must reject with Error.
        offer(screen, R.id.spinnerAb, "6C");
        click(screen, R.id.vcfresultado);
        assertShows(screen, R.id.textvcf, "Error");
    }
}
