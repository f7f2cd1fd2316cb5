/*
 * Exercises the Temperatura screen, where confirming one of the three fields with the keyboard's
 * Done action rewrites the other two with two decimals. Covers each source unit, and empty and
 * unparseable input reported in celdasVacias. Also covers converting back, under the es qualifier,
 * from a field the screen itself filled.
 */
package com.ralvetix.android.toolsmoises;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.ralvetix.android.toolsmoises.Ui.assertShows;
import static com.ralvetix.android.toolsmoises.Ui.confirm;
import static com.ralvetix.android.toolsmoises.Ui.type;

@RunWith(RobolectricTestRunner.class)
public class TemperaturaTest {

    @Test
    public void celsiusRewritesTheOtherTwo() {
        Temperatura screen = Robolectric.setupActivity(Temperatura.class);
        type(screen, R.id.celsius, "100");
        confirm(screen, R.id.celsius);
        // 100 °C × 9/5 + 32 = 212 °F, and 100 + 273.15 = 373.15 K.
        assertShows(screen, R.id.farenheit, "212.00", R.id.kelvin, "373.15");
    }

    @Test
    public void fahrenheitKelvinEmptyFieldsAndTextThatIsNotANumber() {
        Temperatura screen = Robolectric.setupActivity(Temperatura.class);
        type(screen, R.id.farenheit, "212");
        confirm(screen, R.id.farenheit);
        assertShows(screen, R.id.celsius, "100.00", R.id.kelvin, "373.15");

        type(screen, R.id.kelvin, "0");
        confirm(screen, R.id.kelvin);
        // 0 K is -273.15 °C, and -273.15 × 9/5 + 32 = -459.67 °F.
        assertShows(screen, R.id.farenheit, "-459.67", R.id.celsius, "-273.15");

        for (int field : new int[] {R.id.celsius, R.id.farenheit, R.id.kelvin}) {
            // Each field gets a fresh screen, so every confirm sees only empty fields.
            screen = Robolectric.setupActivity(Temperatura.class);
            confirm(screen, field);
            assertShows(screen, R.id.celdasVacias, "Campos Vacios");
        }
        // This reuses the last screen, where kelvin was just confirmed while empty.
        type(screen, R.id.celsius, ".");
        confirm(screen, R.id.celsius);
        assertShows(screen, R.id.celdasVacias, "Error");
    }

    @Test
    @Config(qualifiers = "es")
    public void aConvertedFieldConvertsBackInADecimalCommaLocale() {
        Temperatura screen = Robolectric.setupActivity(Temperatura.class);
        type(screen, R.id.celsius, "100");
        confirm(screen, R.id.celsius);
        // Confirming farenheit parses the text the screen wrote there under es, and celsius must
        // come back as 100.00, with a point.
        confirm(screen, R.id.farenheit);
        assertShows(screen, R.id.celsius, "100.00");
    }
}
