/*
 * Exercises the Volumen screen, where confirming one of five unit fields rewrites the other four
 * with three decimals. Each unit is tried as the source on one screen, whose earlier results are
 * overwritten. Empty and unparseable input are reported in celdasVacias. Under the es qualifier, a
 * field the screen filled must convert back.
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
public class VolumenTest {

    @Test
    public void litresRewriteTheOtherFour() {
        Volumen screen = Robolectric.setupActivity(Volumen.class);
        type(screen, R.id.litros, "1000");
        confirm(screen, R.id.litros);
        // 1000 L is exactly 1 m³, and the other values are the US gallon, oil barrel and cubic
        // foot amounts for 1 m³, rounded to three decimals.
        assertShows(screen, R.id.mcub3, "1.000", R.id.galUS, "264.172", R.id.barril, "6.290", R.id.pie3, "35.315");
    }

    @Test
    public void eachOtherUnitEmptyFieldsAndTextThatIsNotANumber() {
        Volumen screen = Robolectric.setupActivity(Volumen.class);
        type(screen, R.id.mcub3, "2");
        confirm(screen, R.id.mcub3);
        // Each expected value is twice a per-cubic-metre factor: 528.340 = 2 × 264.17, 12.580 = 2
        // × 6.29, and 70.630 = 2 × 35.315.
        assertShows(screen, R.id.galUS, "528.340", R.id.litros, "2000.000", R.id.barril, "12.580", R.id.pie3, "70.630");

        type(screen, R.id.galUS, "42");
        confirm(screen, R.id.galUS);
        // 42 US gallons make one barrel, so barril shows 1.000 and the other fields match the
        // barrel case below.
        assertShows(screen, R.id.mcub3, "0.159", R.id.litros, "158.987", R.id.barril, "1.000", R.id.pie3, "5.615");

        type(screen, R.id.barril, "1");
        confirm(screen, R.id.barril);
        assertShows(screen, R.id.mcub3, "0.159", R.id.galUS, "42.000", R.id.litros, "158.987", R.id.pie3, "5.615");

        type(screen, R.id.pie3, "1");
        confirm(screen, R.id.pie3);
        // A cubic foot is 28.317 L, and the gallon and barrel values follow from that amount.
        assertShows(screen, R.id.mcub3, "0.028", R.id.galUS, "7.481", R.id.litros, "28.317", R.id.barril, "0.178");

        for (int field : new int[] {R.id.mcub3, R.id.galUS, R.id.litros, R.id.barril, R.id.pie3}) {
            // Each field gets a fresh screen, so the confirm sees every field empty.
            screen = Robolectric.setupActivity(Volumen.class);
            confirm(screen, field);
            assertShows(screen, R.id.celdasVacias, "Campos Vacios");
        }
        // This reuses the last screen, whose pie3 was just confirmed while empty.
        type(screen, R.id.mcub3, ".");
        confirm(screen, R.id.mcub3);
        assertShows(screen, R.id.celdasVacias, "Error");
    }

    @Test
    @Config(qualifiers = "es")
    public void aConvertedFieldConvertsBackInADecimalCommaLocale() {
        Volumen screen = Robolectric.setupActivity(Volumen.class);
        type(screen, R.id.mcub3, "1");
        confirm(screen, R.id.mcub3);
        // Confirming galUS parses the text the screen wrote there under es, and mcub3 must come
        // back as 1.000.
        confirm(screen, R.id.galUS);
        assertShows(screen, R.id.mcub3, "1.000");
    }
}
