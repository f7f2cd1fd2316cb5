/*
 * Volume correction factor screen. On a button tap it reads an API gravity and a temperature in
 * °F. It picks constants from the spinner's table choice, "6B" or "6A", and for 6B also from the
 * API range. It then shows VCF = exp(−α·dt·(1 + 0.8·α·dt)) with five decimals. Every branch runs
 * the same steps: temperature to °C, API to density ρ, a coefficient α from the branch constants,
 * and dt from the polynomial-corrected temperature minus 60.0068749. Empty input shows "Campos
 * Vacios"; unparsable input or an unknown spinner item shows "Error".
 */
package com.ralvetix.android.toolsmoises;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;

public class VolumeCorrectionFactor extends AppCompatActivity {

    /**
     * edapi holds the API gravity and edtemp the temperature in °F; spab is read only through the
     * text of its selected item.
     */
    EditText edapi,edtemp;
    Spinner spab;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volume_correction_factor);

        edapi=findViewById(R.id.edapi);
        edtemp=findViewById(R.id.edtemp);
        spab=findViewById(R.id.spinnerAb);

        Button botonvcf=findViewById(R.id.vcfresultado);
        final TextView textvcf=findViewById(R.id.textvcf);
        //Métodos
        botonvcf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are checked before the spinner; the spinner choice is validated
                // afterwards by string match.
                if (!edapi.getText().toString().isEmpty() && !edtemp.getText().toString().isEmpty()) {
                    try {
                    // The comparison is exact and case-sensitive, so only the items "6B" and "6A"
                    // produce a number.
                    if (spab.getSelectedItem().toString().equals("6B")){
                        //Datos ingresados
                        float varapi = Float.valueOf(edapi.getText().toString());
                        float vartemp = Float.valueOf(edtemp.getText().toString());

                        //Variables locales
                        double varA, varB, varC;

                        // The 6B ranges are API ≤ 37.01, ≤ 48.01, ≤ 52.01 and > 52.01, tested in
                        // this order, so each value falls into the first range it fits. The text
                        // is parsed again here and gives the same value as varapi.
                        if (Float.parseFloat(edapi.getText().toString())<=37.01){
                            //Algoritmo
                            /* Convercion grados F to C*/
                            varA = (vartemp - 32) / 1.8;
                            // varB is the Celsius temperature divided by 630 and is the variable
                            // of the correction polynomial inside dt. The density follows next;
                            // for example, API 30 gives 141360.764/161.5 ≈ 875.30.
                            varB = varA / 630;
                            /* API to Densidad*/
                            varC = 141360.764 / (varapi + 131.5);
                            /* Constantes*/
                            //K1=0.2701, K2=103.872, K3=0.8
                            /* Equaciones*/
                            //K2/K0^2
                            double k2op2 = 103.872 / Math.pow(varC, 2);
                            //K1/K0
                            double k1k0 = 0.2701 / varC;
                            //T1-60.0068749, con T1 corregida por el polinomio en varB
                            double dt = (varA - (((((((-3.536296 * varB + 7.438081) * varB + -1.871251) * varB + -4.089591) * varB
                                    + 1.269056) * varB + 1.08076) * varB + -0.267408) * varB + -0.148759) * varB) * 1.8 + 32.0
                                    - 60.0068749;
                            //1+(K3*(K1/K0+K2/K0^2)*(T1-60.0068749))
                            double sside = (103.872 / Math.pow(varC, 2) + k1k0) * 0.8 * dt + 1;
                            //VCF=EXP(-(K1/K0+K2/K0^2)*(T1-60.0068749)*(1+(K3*(K1/K0+K2/K0^2)*(T1-60.0068749))))
                            double vcf = Math.exp(-(k2op2 + k1k0) * dt * sside);

                            /*VCF*/
                            DecimalFormat df = new DecimalFormat("0.00000");
                            // At 60 °F the polynomial correction is tiny, so dt is close to zero
                            // and the output is 1.00000 in every branch.
                            textvcf.setText(df.format(vcf));
                        }else{
                            // For 37.01 < API ≤ 48.01, α uses only the K2 term. k2op2 is stored
                            // already negated, so exp(k2op2·dt·sside) equals exp(−α·dt·(1 +
                            // 0.8·α·dt)), while sside keeps the positive α.
                            if (Float.parseFloat(edapi.getText().toString())<=48.01){

                                /* Convercion grados F to C*/
                                varA = (vartemp - 32) / 1.8;

                                varB = varA / 630;

                            /* API to Densidad*/
                                varC = 141360.764 / (varapi + 131.5);

                            /* Constantes*/
                                //K2=330.301, K3=0.8

                            /* Equaciones*/
                                //K2/K0^2
                                double k2op2 = -(330.301 / Math.pow(varC, 2));
                                //T1-60.0068749, con T1 corregida por el polinomio en varB
                                double dt = (varA - (((((((-3.536296 * varB + 7.438081) * varB + -1.871251) * varB + -4.089591) * varB
                                        + 1.269056) * varB + 1.08076) * varB + -0.267408) * varB + -0.148759) * varB) * 1.8 + 32.0
                                        - 60.0068749;
                                //1+(K3*(K2/K0^2)*(T1-60.0068749))
                                double sside = (330.301 / Math.pow(varC, 2)) * 0.8 * dt+1;
                                //VCF=EXP(-(K2/K0^2)*(T1-60.0068749)*(1+(K3*(K2/K0^2)*(T1-60.0068749))))
                                double vcf=Math.exp((k2op2*dt)*sside);

                                DecimalFormat df = new DecimalFormat("0.00000");
                                textvcf.setText(df.format(vcf));

                            }else {
                                // For 48.01 < API ≤ 52.01, α = 1489.067/ρ² − 0.0018684. It is
                                // stored negated in k2op2 and written again, positive, inside
                                // sside, so both expressions must change together if the constants
                                // do.
                                if (Float.parseFloat(edapi.getText().toString())<=52.01){
                                    /* Convercion grados F to C*/
                                    varA = (vartemp - 32) / 1.8;
                                    varB = varA / 630;

                                /* API to Densidad*/
                                    varC = 141360.764 / (varapi + 131.5);

                                /* Constantes*/
                                    //K2=1489.067, K3=0.8

                                /* Equaciones*/
                                    //K2/K0^2
                                    double k2op2 = -((1489.067 / Math.pow(varC, 2)) - 0.0018684);
                                    //T1-60.0068749, con T1 corregida por el polinomio en varB
                                    double dt = (varA - (((((((-3.536296 * varB + 7.438081) * varB + -1.871251) * varB + -4.089591) * varB
                                            + 1.269056) * varB + 1.08076) * varB + -0.267408) * varB + -0.148759) * varB) * 1.8 + 32.0
                                            - 60.0068749;
                                    //1+(K3*(K2/K0^2)*(T1-60.0068749))
                                    double sside = ((1489.067 / Math.pow(varC, 2)) - 0.0018684) * 0.8 * dt+1;
                                    //VCF=EXP(-(K2/K0^2)*(T1-60.0068749)*(1+(K3*(K2/K0^2)*(T1-60.0068749))))
                                    double vcf=Math.exp((k2op2*dt)*sside);

                                    DecimalFormat df = new DecimalFormat("0.00000");
                                    textvcf.setText(df.format(vcf));

                                }else{
                                    // This test is true for every non-NaN value that reaches it,
                                    // since all three earlier tests have failed; it closes the 6B
                                    // ranges.
                                    if (Float.parseFloat(edapi.getText().toString())>52.01){
                                        /* Convercion grados F to C*/
                                        varA = (vartemp - 32) / 1.8;
                                        varB = varA / 630;

                                /* API to Densidad*/
                                        varC = 141360.764 / (varapi + 131.5);

                                /* Constantes*/
                                        //K1=0.2438, K2=192.4571, K3=0.8

                                /* Equaciones*/
                                        //K2/K0^2
                                        double k2op2 = 192.4571 / Math.pow(varC, 2);
                                        //K1/K0
                                        double k1k0 = 0.2438 / varC;
                                        //T1-60.0068749, con T1 corregida por el polinomio en varB
                                        double dt = (varA - (((((((-3.536296 * varB + 7.438081) * varB + -1.871251) * varB + -4.089591) * varB
                                                + 1.269056) * varB + 1.08076) * varB + -0.267408) * varB + -0.148759) * varB) * 1.8 + 32.0
                                                - 60.0068749;
                                        //1+(K3*(K1/K0+K2/K0^2)*(T1-60.0068749))
                                        double sside = (192.4571 / Math.pow(varC, 2) + 0.2438 / varC) * 0.8 * dt + 1;
                                        //VCF=EXP(-(K1/K0+K2/K0^2)*(T1-60.0068749)*(1+(K3*(K1/K0+K2/K0^2)*(T1-60.0068749))))
                                        double sfirst = (k2op2 + k1k0) * dt;
                                        // This has the same form as the first branch, but the sign
                                        // is applied here: sfirst is α·dt, so the exponent is
                                        // −α·dt·sside.
                                        double vcf = Math.exp(-sfirst * sside);

                                        DecimalFormat df = new DecimalFormat("0.00000");
                                        textvcf.setText(df.format(vcf));

                                    }
                                }
                            }
                        }
                    }else{
                        // Table 6A has one constant set and no API ranges. α = 341.0957/ρ², stored
                        // negated in k2op2 as in the middle 6B branches.
                        if (spab.getSelectedItem().toString().equals("6A")){
                            //Datos ingresados
                            float varapi = Float.valueOf(edapi.getText().toString());

                            // Variables locales
                            double varA,varC,varB;

                            /* Convercion grados F to C*/
                            varA=(Float.valueOf(edtemp.getText().toString())-32)/1.8;
                            // The temperature is parsed inline instead of through a local float;
                            // it goes through the same °F to °C conversion as in the 6B branches.
                            varB = varA / 630;

                            /* API to Densidad*/
                            varC=141360.764/(varapi+131.5);

                            /* Constantes*/
                            //K2=341.0957, K3=0.8

                            /* Equaciones*/
                            //K2/K0^2
                            double k2op2=-(341.0957/Math.pow(varC,2));
                            //T1-60.0068749, con T1 corregida por el polinomio en varB
                            double dt = (varA - (((((((-3.536296 * varB + 7.438081) * varB + -1.871251) * varB + -4.089591) * varB
                                    + 1.269056) * varB + 1.08076) * varB + -0.267408) * varB + -0.148759) * varB) * 1.8 + 32.0
                                    - 60.0068749;
                            //1+(K3*(K2/K0^2)*(T1-60.0068749))
                            double sside=(341.0957/Math.pow(varC,2))*0.8*dt+1;
                            //VCF=EXP(-(K2/K0^2)*(T1-60.0068749)*(1+(K3*(K2/K0^2)*(T1-60.0068749))))
                            double vcf=Math.exp((k2op2*dt)*sside);

                            // Five decimals in the device locale's format; the result is only
                            // displayed.
                            DecimalFormat df = new DecimalFormat("0.00000");
                            textvcf.setText(df.format(vcf));

                        }else {
                            // Reached for any spinner item other than "6B" or "6A".
                            textvcf.setText("Error");
                        }
                    }
                    } catch (NumberFormatException e) {
                        // Covers a non-numeric API or temperature in either table. textvcf is
                        // written only after all parsing, so no partial result appears.
                        textvcf.setText("Error");
                    }
                } else {
                    textvcf.setText("Campos Vacios");
                }
            }

        });

    }
}
