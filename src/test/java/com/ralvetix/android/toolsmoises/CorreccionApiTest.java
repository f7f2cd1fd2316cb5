/*
 * Checks the Correccion_API_5b screen: an observed API and Fahrenheit temperature are typed, a
 * table is picked in spinnerApi, and calcularApi writes the corrected API into apiResultado. Each
 * case builds its own screen, so no field text carries from one case to the next.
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
public class CorreccionApiTest {

    /**
     * Returns what apiResultado shows after one calculation on a fresh screen, with the spinner
     * set to the given position.
     */
    private static String correctedApi(int choice, String api, String fahrenheit) {
        Correccion_API_5b screen = Robolectric.setupActivity(Correccion_API_5b.class);
        type(screen, R.id.apiObservado, api, R.id.tempObservada, fahrenheit);
        choose(screen, R.id.spinnerApi, choice);
        click(screen, R.id.calcularApi);
        return text(screen, R.id.apiResultado);
    }

    @Test
    public void table5bCorrectsApiTo60F() {
        Correccion_API_5b screen = Robolectric.setupActivity(Correccion_API_5b.class);
        type(screen, R.id.apiObservado, "35.46", R.id.tempObservada, "77.3");
        // There is no choose call, so the spinner stays at its starting selection.
        click(screen, R.id.calcularApi);
        assertShows(screen, R.id.apiResultado, "34.2");
    }

    @Test
    public void table5bBandsAndTable5a() {
        assertEquals("41.6", correctedApi(0, "45", "100"));
        assertEquals("46.5", correctedApi(0, "50", "100"));
        assertEquals("55.0", correctedApi(0, "60", "100"));
        // Position 1 with the inputs of the first case must give 41.5 rather than 41.6, so the two
        // spinner positions have to lead to different calculations.
        assertEquals("41.5", correctedApi(1, "45", "100"));
    }

    @Test
    public void emptyFieldTextThatIsNotANumberAndUnknownTable() {
        assertEquals("Campos Vacios", correctedApi(0, "", "77.3"));
        assertEquals("Error", correctedApi(0, "35.46", "-"));

        Correccion_API_5b screen = Robolectric.setupActivity(Correccion_API_5b.class);
        type(screen, R.id.apiObservado, "35.46", R.id.tempObservada, "77.3");
        // offer swaps the adapter for one that holds only 5C, a choice the layout lacks. The
        // screen must answer Error instead of calculating with some other table.
        offer(screen, R.id.spinnerApi, "5C");
        click(screen, R.id.calcularApi);
        assertShows(screen, R.id.apiResultado, "Error");
    }
}
