/*
 * Three-way temperature converter. Each of the Celsius, Fahrenheit and Kelvin fields has an
 * editor-action listener. When the keyboard action fires, that listener parses its own field and
 * writes the two converted values into the other fields. A shared status view shows "Campos
 * Vacios" for an empty source, "Error" for unparsable text, and is cleared otherwise. Outputs use
 * two decimals with US symbols, so any field can be typed over and used as the next input.
 */
package com.ralvetix.android.toolsmoises;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Temperatura extends AppCompatActivity {
    /**
     * Each field is both an input and an output; which one acts as the source depends only on
     * whose listener fires.
     */
    private EditText cent,far,kelv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temperatura);
        cent = findViewById(R.id.celsius);
        far = findViewById(R.id.farenheit);
        kelv= findViewById(R.id.kelvin);
        final TextView celdasVacias =findViewById(R.id.celdasVacias);
        cent.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
                // Only the field that fired is checked; the other two may be blank or hold an
                // older result.
                if(cent.getText().toString().isEmpty()){
                    celdasVacias.setText("Campos Vacios");
                }else{
                    // Cleared before parsing, so an earlier error message does not stay after a
                    // valid entry.
                    celdasVacias.setText("");
                    // The source text is parsed before any field is written, so a bad entry throws
                    // before either output changes.
                    try {

                    //C to F
                    float fahrenheit=Float.parseFloat(cent.getText().toString());
                    // °F = °C·1.8 + 32; for example, 100 gives 212.00.
                    fahrenheit=fahrenheit*1.80F+32;
                    // Locale.US forces a '.' decimal separator, so the text written here can be
                    // read back by Float.parseFloat when this field later becomes the source.
                    final DecimalFormat decimales = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    // setText does not trigger the target's editor-action listener, so writing
                    // here cannot start a chain of conversions.
                    far.setText(decimales.format(fahrenheit));
                    //C to K
                    float kelvin=Float.parseFloat(cent.getText().toString());
                    // For example, 100 °C gives 373.15 K.
                    kelvin=kelvin+273.15F;
                    final DecimalFormat decimales1 = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    kelv.setText(decimales1.format(kelvin));
                    } catch (NumberFormatException e) {
                        celdasVacias.setText("Error");
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });
        far.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
                if(far.getText().toString().isEmpty()){
                    celdasVacias.setText("Campos Vacios");
                }else{
                    celdasVacias.setText("");
                    try {
                    //F to C
                    float celsius=Float.parseFloat(far.getText().toString());
                    // This is the inverse of the Celsius listener: 212 °F gives 100.00 here and
                    // 373.15 through the Kelvin line below.
                    celsius=(celsius-32)/1.80F;
                    final DecimalFormat decimales = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    cent.setText(decimales.format(celsius));
                    //F to K
                    float kelvin=Float.parseFloat(far.getText().toString());
                    kelvin=(kelvin-32)/1.80F+273.15F;
                    final DecimalFormat decimales1 = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    kelv.setText(decimales1.format(kelvin));
                    } catch (NumberFormatException e) {
                        celdasVacias.setText("Error");
                    }
                }
                return false;
            }
        });
        kelv.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
                if(kelv.getText().toString().isEmpty()){
                    celdasVacias.setText("Campos Vacios");
                }else{
                    celdasVacias.setText("");
                    try {

                    //K to F
                    float fahrenheit=Float.parseFloat(kelv.getText().toString());
                    // Converts through Celsius: 0 K gives (−273.15)·1.8 + 32 = −459.67.
                    fahrenheit=(fahrenheit-273.15F)*1.80F+32;
                    final DecimalFormat decimales = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    far.setText(decimales.format(fahrenheit));
                    //K to C
                    float celsius=Float.parseFloat(kelv.getText().toString());
                    // For example, 0 K gives −273.15.
                    celsius=celsius-273.15F;
                    final DecimalFormat decimales1 = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    cent.setText(decimales1.format(celsius));
                    } catch (NumberFormatException e) {
                        celdasVacias.setText("Error");
                    }
                }
                return false;

            }
        });
    }

}
