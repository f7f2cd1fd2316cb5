/*
 * Five-way volume converter covering cubic metres, US gallons, litres, barrels and cubic feet.
 * Each field has an editor-action listener. When the keyboard action fires, that listener parses
 * its own field and writes the other four units, each with a fixed factor and three decimals. A
 * shared status view shows "Campos Vacios" for an empty source, "Error" for unparsable text, and
 * is cleared otherwise. Outputs use US symbols, so the text in any field can be parsed again when
 * it becomes the source.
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

public class Volumen extends AppCompatActivity {
    /**
     * Every field serves both as input and output; the listener that fires decides which one is
     * the source.
     */
    private EditText mcub,gal,lit,barr,piecub;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volumen);
        mcub = findViewById(R.id.mcub3);
        gal = findViewById(R.id.galUS);
        lit = findViewById(R.id.litros);
        barr= findViewById(R.id.barril);
        piecub=findViewById(R.id.pie3 );
        final TextView celdasVacias =findViewById(R.id.celdasVacias);

        mcub.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
                // Only the source field is checked; the other four may be blank or hold earlier
                // results.
                if(mcub.getText().toString().isEmpty()){
                    celdasVacias.setText("Campos Vacios");
                }else{
                    celdasVacias.setText("");
                    // The first parse comes before any write, so an invalid entry throws before
                    // any other field changes.
                    try {
                    //m3 to gal
                    float conver=Float.parseFloat(mcub.getText().toString());
                    // For example, 1 m³ gives 264.170 gal.
                    conver=conver*(264.17F);
                    // Locale.US keeps '.' as the decimal separator, so Float.parseFloat can read
                    // this text back if the user later edits this field.
                    final DecimalFormat decimales = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    // setText does not fire the gallon field's editor-action listener, so
                    // conversions never cascade.
                    gal.setText(decimales.format(conver));
                    //m3 to litros
                    float conver1=Float.parseFloat(mcub.getText().toString());
                    // Dividing by 0.001F multiplies by about 1000; the float error in 0.001F
                    // disappears at three decimals, so 1 m³ shows 1000.000.
                    conver1=conver1/(0.001F);
                    final DecimalFormat decimales1 = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    lit.setText(decimales1.format(conver1));
                    //m3 to barr
                    float conver2=Float.parseFloat(mcub.getText().toString());
                    // For example, 1 m³ gives 6.290 barrels.
                    conver2=conver2*(6.28981F);
                    final DecimalFormat decimales2 = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    barr.setText(decimales2.format(conver2));
                    //m3 to pie3
                    float conver3=Float.parseFloat(mcub.getText().toString());
                    // For example, 1 m³ gives 35.315 ft³.
                    conver3=conver3*(35.315F);
                    final DecimalFormat decimales3 = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    piecub.setText(decimales3.format(conver3));

                    } catch (NumberFormatException e) {
                        celdasVacias.setText("Error");
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default
                // behaviour still runs.
                return false;
            }
        });

        gal.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
                if(gal.getText().toString().isEmpty()){
                    celdasVacias.setText("Campos Vacios");
                }else{
                    celdasVacias.setText("");
                    try {
                    //gal to m3
                    float conver=Float.parseFloat(gal.getText().toString());
                    // Example for this listener: 42 gal gives 0.159 m³ here, 158.987 L, 1.000
                    // barrel and 5.615 ft³ below.
                    conver=conver*(0.003785F);
                    final DecimalFormat decimales = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    // Each direction has its own rounded factor, and the next conversion reads
                    // this three-decimal text rather than the float. A round trip therefore passes
                    // through rounded text: 1 m³ becomes 264.170 gal, and that converts back as
                    // 264.17·0.003785 ≈ 0.99988, shown as 1.000.
                    mcub.setText(decimales.format(conver));
                    //gal to litros
                    float conver1=Float.parseFloat(gal.getText().toString());
                    conver1=conver1*(3.785412F);
                    final DecimalFormat decimales1 = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    lit.setText(decimales1.format(conver1));
                    //gal to barr
                    float conver2=Float.parseFloat(gal.getText().toString());
                    conver2=conver2*(0.023810F);
                    final DecimalFormat decimales2 = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    barr.setText(decimales2.format(conver2));
                    //gal to pie3
                    float conver3=Float.parseFloat(gal.getText().toString());
                    conver3=conver3*(0.133681F);
                    final DecimalFormat decimales3 = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    piecub.setText(decimales3.format(conver3));

                    } catch (NumberFormatException e) {
                        celdasVacias.setText("Error");
                    }
                }
                return false;
            }
        });

        lit.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
                if(lit.getText().toString().isEmpty()){
                    celdasVacias.setText("Campos Vacios");
                }else{
                    celdasVacias.setText("");
                    try {
                    //lit to m3
                    float conver=Float.parseFloat(lit.getText().toString());
                    // Three decimals can hide small volumes: 1 L gives 0.001 m³, but 0.4 L shows
                    // 0.000.
                    conver=conver*(0.001F);
                    final DecimalFormat decimales = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    mcub.setText(decimales.format(conver));
                    //lit to gal
                    float conver1=Float.parseFloat(lit.getText().toString());
                    // For example, 1000 L gives 264.172 gal.
                    conver1=conver1*(0.264172F);
                    final DecimalFormat decimales1 = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    gal.setText(decimales1.format(conver1));
                    //lit to barr
                    float conver2=Float.parseFloat(lit.getText().toString());
                    // For example, 1000 L gives 6.290 barrels.
                    conver2=conver2*(0.006290F);
                    final DecimalFormat decimales2 = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    barr.setText(decimales2.format(conver2));
                    //lit to pie3
                    float conver3=Float.parseFloat(lit.getText().toString());
                    // For example, 1000 L gives 35.315 ft³.
                    conver3=conver3*(0.035315F);
                    final DecimalFormat decimales3 = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    piecub.setText(decimales3.format(conver3));

                    } catch (NumberFormatException e) {
                        celdasVacias.setText("Error");
                    }
                }
                return false;
            }
        });

        barr.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
                if(barr.getText().toString().isEmpty()){
                    celdasVacias.setText("Campos Vacios");
                }else{
                    celdasVacias.setText("");
                    try {
                    //barr to m3
                    float conver=Float.parseFloat(barr.getText().toString());
                    // For example, 1 barrel gives 0.159 m³.
                    conver=conver*(0.158987F);
                    final DecimalFormat decimales = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    mcub.setText(decimales.format(conver));
                    //barr to gal
                    float conver1=Float.parseFloat(barr.getText().toString());
                    // A barrel is taken as exactly 42 US gallons, so 1 barrel shows 42.000.
                    conver1=conver1*(42F);
                    final DecimalFormat decimales1 = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    gal.setText(decimales1.format(conver1));
                    //barr to lit
                    float conver2=Float.parseFloat(barr.getText().toString());
                    // For example, 1 barrel gives 158.987 L.
                    conver2=conver2*(158.98729F);
                    final DecimalFormat decimales2 = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    lit.setText(decimales2.format(conver2));
                    //barr to pie3
                    float conver3=Float.parseFloat(barr.getText().toString());
                    // For example, 1 barrel gives 5.615 ft³, from 5.614583 rounded to three
                    // decimals.
                    conver3=conver3*(5.614583F);
                    final DecimalFormat decimales3 = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    piecub.setText(decimales3.format(conver3));

                    } catch (NumberFormatException e) {
                        celdasVacias.setText("Error");
                    }
                }
                // Returning false lets the default editor action proceed.
                return false;
            }
        });

        piecub.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
                if(piecub.getText().toString().isEmpty()){
                    celdasVacias.setText("Campos Vacios");
                }else{
                    celdasVacias.setText("");
                    try {
                    //pie3 to m3
                    float conver=Float.parseFloat(piecub.getText().toString());
                    // For example, 1 ft³ gives 0.028 m³; the factor's later digits are cut by the
                    // three-decimal format.
                    conver=conver*(0.028317F);
                    final DecimalFormat decimales = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    mcub.setText(decimales.format(conver));
                    //pie3 to gal
                    float conver1=Float.parseFloat(piecub.getText().toString());
                    // For example, 1 ft³ gives 7.481 gal.
                    conver1=conver1*(7.480519F);
                    final DecimalFormat decimales1 = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    gal.setText(decimales1.format(conver1));
                    //pie3 to lit
                    float conver2=Float.parseFloat(piecub.getText().toString());
                    // For example, 1 ft³ gives 28.317 L.
                    conver2=conver2*(28.316847F);
                    final DecimalFormat decimales2 = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    lit.setText(decimales2.format(conver2));
                    //pie3 to barr
                    float conver3=Float.parseFloat(piecub.getText().toString());
                    // For example, 1 ft³ gives 0.178 barrels.
                    conver3=conver3*(0.178108F);
                    final DecimalFormat decimales3 = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    barr.setText(decimales3.format(conver3));
                    } catch (NumberFormatException e) {
                        // Reached when the cubic-foot text cannot be parsed; the other four fields
                        // keep their previous contents.
                        celdasVacias.setText("Error");
                    }
                }
                // Returning false leaves the editor action to the default handling.
                return false;
            }
        });

    }

}
