package com.ralvetix.android.toolsmoises;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        assertShows(screen, R.id.tBla8, "7.296", R.id.tBla11, "0.13679", R.id.tBla13, "0.13899",
                R.id.lBras, "30643", R.id.lTons, "13.679", R.id.mTons, "13.899", R.id.kGram, "13899");
    }

    @Test
    public void emptyFieldsAndNegativeInputs() {
        ConversorVolPeso screen = Robolectric.setupActivity(ConversorVolPeso.class);
        type(screen, R.id.pesoAPI, "30");
        click(screen, R.id.pesoButton);
        assertShows(screen, R.id.mTons, "Campos Vacios", R.id.lTons, "Campos Vacios",
                R.id.kGram, "Campos Vacios", R.id.lBras, "Campos Vacios");

        type(screen, R.id.pesoAPI, "-1", R.id.bBls, "-1");
        click(screen, R.id.pesoButton);
        assertShows(screen, R.id.mTons, "Error", R.id.lTons, "Campos Vacios");
    }
}
