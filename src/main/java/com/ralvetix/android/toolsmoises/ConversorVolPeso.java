/*
 * Converts a barrel count and an API gravity, typed into two fields, into weights shown on one
 * screen. onCreate binds the views and installs one click listener. Each tap re-reads both fields,
 * derives three per-barrel or per-gallon factors from the API gravity (tables 8, 11 and 13), and
 * scales them by the barrel count into pounds, long tons, metric tons and kilograms.
 */
package com.ralvetix.android.toolsmoises;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

public class ConversorVolPeso extends AppCompatActivity {
    /**
     * Kept as fields rather than locals so that the listener reads whatever text the fields hold
     * at the moment of each tap.
     */
    EditText api;
    EditText bbls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversor_vol_peso);
        api = findViewById(R.id.pesoAPI);
        //mostrar el valor de Api
        bbls = findViewById(R.id.bBls);

        //inicializar los elementos
        Button button = findViewById(R.id.pesoButton);
        // Declared final so the anonymous click listener can capture them.
        final TextView mResultado = findViewById(R.id.mTons);
        //Mostrar el valor de metricas toneladas
        final TextView lResultado = findViewById(R.id.lTons);
        //Mostrar el valor de largar toneladas
        final TextView kResultado = findViewById(R.id.kGram);
        //Mostrar el valor de kilogramos
        final TextView lbResultado = findViewById(R.id.lBras);
        //Mostrar el valor de libras
        final TextView t8Resultado = findViewById(R.id.tBla8);
        //valor que muestra el valor de la tabla 8
        final TextView t11Resultado = findViewById(R.id.tBla11);
        //valor que muestra el valor de la tabla 11
        final TextView t13Resultado = findViewById(R.id.tBla13);
        //valor que muestra el valor de la tabla 13

        /*eventos*/
        //Accion del boton
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Condicion no vacio el objeto
                if (!api.getText().toString().isEmpty() && !bbls.getText().toString().isEmpty()) {
                    try {
                    //condicion de ingreso de datos
                    if(Float.parseFloat(api.getText().toString()) >= 0 || Float.parseFloat(bbls.getText().toString()) >= 0) {
                        float api2= Float.valueOf(api.getText().toString());
                        double resultc8=0;
                        double resultc13 = 0;
                        // These are exact float comparisons. Only text that parses to the same
                        // float as the literal, such as "64.7" or "64.70", takes a fixed table 8
                        // value; every other gravity goes to the formula below.
                        if ((Float.parseFloat(api.getText().toString()) == 64.70f)){
                            DecimalFormat format = new DecimalFormat("0.000");
                            resultc8 = 6.003;
                            t8Resultado.setText(format.format(resultc8));
                        }else if((Float.parseFloat(api.getText().toString()) == 44.90f)){
                            DecimalFormat format = new DecimalFormat("0.000");
                            resultc8 = 6.678;
                            t8Resultado.setText(format.format(resultc8));
                        }else if((Float.parseFloat(api.getText().toString()) == 75.40f)){
                            DecimalFormat format = new DecimalFormat("0.000");
                            resultc8 = 5.692;
                            t8Resultado.setText(format.format(resultc8));
                        }else if((Float.parseFloat(api.getText().toString()) == 77.60f)){
                            DecimalFormat format = new DecimalFormat("0.000");
                            resultc8 = 5.632;
                            t8Resultado.setText(format.format(resultc8));

                        }else{
                            if(Float.parseFloat(api.getText().toString()) >= 0 || Float.parseFloat(bbls.getText().toString()) >= 0){
                                // Example with API 30: 1179887.25 / 161.501 ≈ 7305.758, minus
                                // 9.65555 gives 7296.102, divided by 1000 gives 7.296102, minus
                                // 0.00051 gives 7.295592, and rounding at three decimals gives
                                // 7.296.
                                double c8Press_1 = 131.501+ api2;
                                double c8Press_2 = 1.17988725e+6;
                                double c8Press = c8Press_2/c8Press_1;
                                double c8Press_3 = 9.65555;
                                double c8Press_4 = (c8Press-c8Press_3)/1000;
                                double c8Press_5 = 0.00051;
                                double c8Press_6 = c8Press_4-c8Press_5;
                                double c8Press_7 = c8Press_6*1000;
                                // Math.rint rounds to the nearest whole number and sends exact
                                // halves to the even neighbour. Applied to the scaled value, it
                                // fixes the result at three decimals.
                                double c8_trun = Math.rint(c8Press_7);
                                double  c8_r = c8_trun/1000;
                                DecimalFormat format = new DecimalFormat("0.000");
                                resultc8 = c8_r;
                                t8Resultado.setText(format.format(resultc8));
                            }
                        }
                        //numero para muestra en todos los cálculos
                        float bbls2= Float.valueOf(bbls.getText().toString());

                        // Tables 11 and 13 share this sum, which adds 131.50, while table 8 adds
                        // 131.501.
                        double c11_1 = api2 + 131.50;

                        double c11Press_1 = 589.9438 / c11_1;
                        double c11Press_2 = 0.0050789;
                        double c11Press_3 = c11Press_1 - c11Press_2;
                        // Rounds to eight decimals before the scaling by 42/1120. With API 30:
                        // 589.9438 / 161.5 ≈ 3.652903, minus 0.0050789 gives 3.647824, times 42 /
                        // 1120 gives about 0.13679 after five-decimal rounding.
                        double c11Press_4_1 = c11Press_3 * 1e8;
                        double c11_trun = Math.rint(c11Press_4_1);
                        double  c11_r = c11_trun/1e8;
                        double c11Press_5 = c11_r * 42.0;
                        double c11Press_6_1 = c11Press_5/1120;
                        double c11Press_6_2 = c11Press_6_1* 1e5;
                        double c11_trun2 = Math.rint(c11Press_6_2);
                        double  c11_r2 = c11_trun2/1e5;
                        DecimalFormat format_3 = new DecimalFormat("0.00000");
                        double resultc11 = c11_r2;
                        t11Resultado.setText(format_3.format(resultc11));

                        // With API 30: 535.1911 / 161.5 ≈ 3.313877, minus 0.0046189 gives
                        // 3.309258, times 0.042 gives about 0.13899 after five-decimal rounding.
                        double c13Press_1 = 535.1911/c11_1;
                        double c13Press_2 = 0.0046189;
                        double c13Press_3 = c13Press_1 - c13Press_2;
                        double c13Press_4 = c13Press_3*0.042;
                        double c13Press_5 = c13Press_4*1e5;
                        double c13_trun = Math.rint(c13Press_5);
                        double c13_r = c13_trun/1e5;
                        DecimalFormat format_4 = new DecimalFormat("0.00000");
                        resultc13 = c13_r;
                        t13Resultado.setText(format_4.format(resultc13));

                        //Libras
                        float g = 42.0f * bbls2;
                        // resultc8 holds the three-decimal table 8 value that the view shows, taken as
                        // a float; the view's text may use the locale's decimal comma.
                        double libras = g * (float) resultc8;
                        // Example with 100 barrels at API 30: 4200 × 7.296 ≈ 30643 pounds, shown
                        // with no decimals.
                        DecimalFormat format2 = new DecimalFormat("0");
                        lbResultado.setText(format2.format(libras));

                        //28Long tons:
                        double lTons = bbls2 * resultc11;
                        // The product uses the rounded table 11 factor, so 100 barrels at API 30
                        // gives 13.679.
                        DecimalFormat format_6 = new DecimalFormat("0.000");
                        lResultado.setText(format_6.format(lTons));

                        //27Metric tons:
                        double mTons = bbls2 * resultc13;
                        // The same 100 barrels use the table 13 factor 0.13899, which gives
                        // 13.899.
                        DecimalFormat format_5 = new DecimalFormat("0.000");
                        mResultado.setText(format_5.format(mTons));

                        //31Kilograms
                        double kkGram = mTons * 1000;
                        // Built from the unrounded mTons product, not from its three-decimal text.
                        // Here that is 13899.
                        DecimalFormat format_7 = new DecimalFormat("0");
                        kResultado.setText(format_7.format(kkGram));
                    }else{
                        // Only the metric tons view shows the error; every other result view keeps
                        // its previous text.
                        mResultado.setText("Error");
                    }
                    } catch (NumberFormatException e) {
                        // Text that is not a number, such as a lone "." or "-", shows the same error.
                        mResultado.setText("Error");
                    }
                }else{
                    // Only these four views are reset. The table 8, 11 and 13 views keep the
                    // values from the last successful tap.
                    mResultado.setText("Campos Vacios");
                    lResultado.setText("Campos Vacios");
                    kResultado.setText("Campos Vacios");
                    lbResultado.setText("Campos Vacios");
                }

            }
        });
    }
}
