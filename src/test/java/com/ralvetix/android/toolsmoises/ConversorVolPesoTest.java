/*
 * Drives the ConversorVolPeso screen through the Ui helpers: it types pesoAPI and bBls, clicks
 * pesoButton, then reads the result views. The tests pin the formatted numbers and the decimal
 * comma under the es qualifier. They also pin a pair of API values on either side of 64.70 and the
 * texts shown for empty, negative and non-numeric input.
 */
package com.ralvetix.android.toolsmoises;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.ralvetix.android.toolsmoises.Ui.assertShows;
import static com.ralvetix.android.toolsmoises.Ui.click;
import static com.ralvetix.android.toolsmoises.Ui.type;

@RunWith(RobolectricTestRunner.class)
public class ConversorVolPesoTest {

    @Test
    public void volumeToWeight() {
        ConversorVolPeso screen = Robolectric.setupActivity(ConversorVolPeso.class);
        type(screen, R.id.pesoAPI, "30", R.id.bBls, "100");
        click(screen, R.id.pesoButton);
        // The expected values agree with each other: lTons and mTons are tBla11 and tBla13 times
        // the 100 in bBls (13.679, 13.899), and kGram is mTons times 1000. lBras is tBla8 × 42 ×
        // 100 = 30643.2, shown without decimals.
        assertShows(screen, R.id.tBla8, "7.296", R.id.tBla11, "0.13679", R.id.tBla13, "0.13899",
                R.id.lBras, "30643", R.id.lTons, "13.679", R.id.mTons, "13.899", R.id.kGram, "13899");
    }

    @Test
    @Config(qualifiers = "es")
    public void poundsInADecimalCommaLocale() {
        ConversorVolPeso screen = Robolectric.setupActivity(ConversorVolPeso.class);
        type(screen, R.id.pesoAPI, "30", R.id.bBls, "100");
        click(screen, R.id.pesoButton);
        // Under es the decimal result uses a comma, while the whole number 30643 gets no grouping
        // separator.
        assertShows(screen, R.id.tBla8, "7,296", R.id.lBras, "30643");
    }

    @Test
    public void table8FixedValuesAndFormula() {
        ConversorVolPeso screen = Robolectric.setupActivity(ConversorVolPeso.class);
        type(screen, R.id.pesoAPI, "64.70", R.id.bBls, "100");
        click(screen, R.id.pesoButton);
        assertShows(screen, R.id.tBla8, "6.003", R.id.lBras, "25213");
        String[][] apiAndTable8 = {{"44.90", "6.678"}, {"75.40", "5.692"}, {"77.60", "5.632"}, {"64.69", "6.004"}};
        // The same screen is reused and only pesoAPI is retyped, so bBls keeps the 100 typed
        // above. 64.69 must give 6.004, not the 6.003 of 64.70.
        for (String[] row : apiAndTable8) {
            type(screen, R.id.pesoAPI, row[0]);
            click(screen, R.id.pesoButton);
            assertShows(screen, R.id.tBla8, row[1]);
        }
    }

    @Test
    public void emptyFieldsNegativeInputsAndTextThatIsNotANumber() {
        ConversorVolPeso screen = Robolectric.setupActivity(ConversorVolPeso.class);
        type(screen, R.id.pesoAPI, "30");
        click(screen, R.id.pesoButton);
        // bBls is left empty, so all four weight views show the empty-field text.
        assertShows(screen, R.id.mTons, "Campos Vacios", R.id.lTons, "Campos Vacios",
                R.id.kGram, "Campos Vacios", R.id.lBras, "Campos Vacios");

        type(screen, R.id.pesoAPI, "-1", R.id.bBls, "-1");
        click(screen, R.id.pesoButton);
        // Negative inputs write Error only to mTons; lTons keeps the text from the previous click.
        assertShows(screen, R.id.mTons, "Error", R.id.lTons, "Campos Vacios");

        // A lone point does not parse as a number, so it yields Error even though bBls is valid.
        type(screen, R.id.pesoAPI, ".", R.id.bBls, "100");
        click(screen, R.id.pesoButton);
        assertShows(screen, R.id.mTons, "Error");
    }
}
