/*
 * Converts an observed API gravity and an observed temperature into a corrected API value, shown
 * to one decimal in a text view. onCreate binds the views and installs a click listener that does
 * the whole calculation on each press and keeps nothing between presses. The spinner text picks
 * one of two procedures. "5B" also splits by the observed API into four ranges, each with its own
 * expansion coefficients. Every branch turns API into a density-like value, corrects it over a
 * fixed number of passes, and converts the last estimate back to API.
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

public class Correccion_API_5b extends AppCompatActivity {

    /**
     * Both inputs are read again on every click, so whatever the user has typed at that moment is
     * what gets used.
     */
    EditText edapiobs;
    EditText edtempobs;

    /**
     * Its selected item's string is compared exactly with "5B" and "5A"; any other entry leads to
     * "Error".
     */
    Spinner sapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correccion__api_5b);

        // These lookups must follow setContentView, because findViewById searches the layout that
        // has already been inflated.
        edapiobs=findViewById(R.id.apiObservado);
        edtempobs=findViewById(R.id.tempObservada);
        sapi=findViewById(R.id.spinnerApi);
        Button btncalc = findViewById(R.id.calcularApi);
        // Declared final so the anonymous listener below can capture it.
        final TextView apiresultado = findViewById(R.id.apiResultado);

        // All computation happens inside this handler. Each of the six result branches sets
        // apiresultado, and every failure shown here sets it to a fixed message.
        btncalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only zero-length text is caught here. Text that is not a number, such as a lone
                // ".", makes Float.valueOf throw, and the catch below shows "Error".
                if(!edapiobs.getText().toString().isEmpty() && !edtempobs.getText().toString().isEmpty()){
                    // The try catches only NumberFormatException from parsing; other runtime
                    // exceptions are not handled here.
                    try {
                    // The spinner decides between the range-split procedure here and the
                    // single-coefficient procedure in the "5A" branch.
                    if(sapi.getSelectedItem().toString().equals("5B")) {
                        float api_obs = Float.valueOf(edapiobs.getText().toString());
                        float temp_obs = Float.valueOf(edtempobs.getText().toString());
                        // Rounds API to the nearest 0.1 using Math.rint. For example, 31.24
                        // becomes rint(312.4)/10 = 31.2.
                        double api_obs5 = (Math.rint(api_obs*10))/10;
                        // Rounds temperature to the nearest 0.5. Math.rint sends ties to the even
                        // integer, so 60.25 gives rint(120.5) = 120 and becomes 60.0, while 60.75
                        // gives rint(121.5) = 122 and becomes 61.0.
                        double temp_obs2 = (Math.rint(temp_obs*2))/2;
                        // The range test reparses the raw text instead of using the rounded
                        // api_obs5. So 40.04 fails this test and runs the second branch, although
                        // its rounded value 40.0 is what the formulas then use.
                        if (Float.parseFloat(edapiobs.getText().toString()) <= 40) {


                            double A1 = 141360.198;
                            double A2 = A1*10000;
                            // Rounding to four decimals leaves 141360.198 unchanged, since it has
                            // only three.
                            A2 =(Math.rint(A2))/10000;

                            double T = 60;
                            double Tf = temp_obs2;

                            // Temperature difference from 60, rounded to 0.1. For example, a
                            // temperature of 75.5 gives 155, then rint(155)/10 = 15.5.
                            double Tf2 = ((Tf - T) * 10);
                            Tf2 = (Math.rint(Tf2))/10;

//VCF
                            double CT1 = 1-(Math.rint((0.00001278 * Tf2 * 1000000000))/1000000000);
                            // CT is 1 − 0.00001278·dt − 0.0000000062·dt², with each term rounded
                            // to nine decimals and the sum floored to nine. For dt = 15.5, CT1 =
                            // 0.99980191 and CT2 = −rint(1489.55)/1e9 = −0.00000149, so CT ≈
                            // 0.9998004.
                            double CT2 = -(Math.rint(0.0000000062 * (Math.pow(Tf2, 2) )* 1000000000)/1000000000);
                            double CT=Math.floor(((CT1 + CT2)*1000000000))/1000000000;

                            // Maps API to a density-like value rounded to two decimals. For
                            // example, API 30.0 gives 141360.198/161.5 ≈ 875.2953, stored as
                            // 875.30.
                            double SG = (A2 / (api_obs5 + 131.5));
                            SG = (Math.rint(SG*100))/100;
                            // Scaled by CT and rounded to two decimals. At 60 degrees dt is 0 and
                            // CT is 1, so k equals SG.
                            double k = (SG * CT);
                            k=(Math.rint(k*100))/100;

                            // Refine k with the thermal expansion coefficient in a fixed number of passes
                            double kt=k;
                            // Each pass builds C = 103.872/kt² + 0.2701/kt from the current
                            // estimate, truncating or rounding at each step to a fixed decimal
                            // count.
                            double aux1=Math.floor(103.872/kt*100000000)/100000000;
                            double D=Math.floor((aux1/kt*1000000000))/1000000000 + (0.2701/kt);
                            double C=Math.rint(D*10000000)/10000000;
                            double AT=Math.floor(C*Tf2*100000000)/100000000;
                            // Exp1 = exp(−AT − 0.8·AT²), where AT = C·dt and the squared term is
                            // truncated and then rounded to eight decimals. When dt is 0, AT is 0
                            // and Exp1 is 1.
                            double Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            double Exp2=(Math.rint(Exp1*1000000))/1000000;
                            // The next estimate always divides the original k, not the previous
                            // estimate; only the coefficient C depends on the previous pass. The
                            // result is floored to three decimals.
                            double kt2=(Math.floor(k / Exp2*1000))/1000;


                            // This is the second of six identical passes; the fixed pass count and
                            // the per-step rounding together determine the last displayed digit.
                            aux1=Math.floor(103.872/kt2*100000000)/100000000;
                            D=Math.floor((aux1/kt2*1000000000))/1000000000 + (0.2701/kt2);
                            C=Math.rint(D*10000000)/10000000;
                            AT=Math.floor(C*Tf2*100000000)/100000000;
                            Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            Exp2=(Math.rint(Exp1*1000000))/1000000;
                            double kt3=(Math.floor(k / Exp2*1000))/1000;

                            aux1=Math.floor(103.872/kt3*100000000)/100000000;
                            D=Math.floor((aux1/kt3*1000000000))/1000000000 + (0.2701/kt3);
                            C=Math.rint(D*10000000)/10000000;
                            AT=Math.floor(C*Tf2*100000000)/100000000;
                            Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            Exp2=(Math.rint(Exp1*1000000))/1000000;
                            double kt4=(Math.floor(k / Exp2*1000))/1000;

                            aux1=Math.floor(103.872/kt4*100000000)/100000000;
                            D=Math.floor((aux1/kt4*1000000000))/1000000000 + (0.2701/kt4);
                            C=Math.rint(D*10000000)/10000000;
                            AT=Math.floor(C*Tf2*100000000)/100000000;
                            Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            Exp2=(Math.rint(Exp1*1000000))/1000000;
                            double kt5=(Math.floor(k / Exp2*1000))/1000;

                            aux1=Math.floor(103.872/kt5*100000000)/100000000;
                            D=Math.floor((aux1/kt5*1000000000))/1000000000 + (0.2701/kt5);
                            C=Math.rint(D*10000000)/10000000;
                            AT=Math.floor(C*Tf2*100000000)/100000000;
                            Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            Exp2=(Math.rint(Exp1*1000000))/1000000;
                            double kt6=(Math.floor(k / Exp2*1000))/1000;

                            aux1=Math.floor(103.872/kt6*100000000)/100000000;
                            D=Math.floor((aux1/kt6*1000000000))/1000000000 + (0.2701/kt6);
                            C=Math.rint(D*10000000)/10000000;
                            AT=Math.floor(C*Tf2*100000000)/100000000;
                            Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            Exp2=(Math.rint(Exp1*1000000))/1000000;
                            double kt7=(Math.floor(k / Exp2*1000))/1000;

                            // VCF holds kt7, the sixth pass's estimate. The line below converts it
                            // back with the inverse of the SG formula: at 60 degrees with API
                            // 30.0, 141360.198/875.3 − 131.5 ≈ 29.9991, displayed as "30.0".
                            double VCF = kt7;
                            double result = (A2 / VCF) - 131.5;
                            // The "0.0" pattern gives one decimal, using DecimalFormat's default
                            // HALF_EVEN rounding and the default locale's decimal separator.
                            DecimalFormat formateador = new DecimalFormat("0.0");
                            apiresultado.setText(formateador.format(result));
                        }else if (Float.parseFloat(edapiobs.getText().toString()) <= 48) {

                            // Covers observed API above 40 up to 48. The steps match the first
                            // branch except that the coefficient is 330.3010/kt² alone, and A1 is
                            // used without the four-decimal rounding.
                            double T = 60;
                            double Tf = temp_obs2;
                            double Tf2 = ((Tf - T) * 10);
                            Tf2 = (Math.rint(Tf2))/10;

                            double CT1 = 1-(Math.rint((0.00001278 * Tf2 * 1000000000))/1000000000);
                            double CT2 = -(Math.rint(0.0000000062 * Math.pow(Tf2, 2) * 1000000000) / 1000000000);
                            double CT=Math.floor(((CT1 + CT2)*1000000000))/1000000000;

                            double A1 = 141360.198;
                            double SG = (A1 / (api_obs5 + 131.5));
                            SG = (Math.rint(SG*100))/100;

                            double k = (SG * CT);
                            k=(Math.rint(k*100))/100;

                            double kt=k;
                            double aux1=Math.floor(330.3010/kt*100000000)/100000000;
                            // Adding 0/kt leaves D equal to the truncated quadratic term alone.
                            double D=Math.floor((aux1/kt*1000000000))/1000000000 + (0/kt);
                            double C=Math.rint(D*10000000)/10000000;
                            double AT=Math.floor(C*Tf2*100000000)/100000000;
                            double Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            double Exp2=(Math.rint(Exp1*1000000))/1000000;
                            // As before, each pass divides the fixed k by Exp2 and floors to three
                            // decimals; six passes produce kt7.
                            double kt2=(Math.floor(k / Exp2*1000))/1000;


                            aux1=Math.floor(330.3010/kt2*100000000)/100000000;
                            D=Math.floor((aux1/kt2*1000000000))/1000000000 + (0/kt2);
                            C=Math.rint(D*10000000)/10000000;
                            AT=Math.floor(C*Tf2*100000000)/100000000;
                            Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            Exp2=(Math.rint(Exp1*1000000))/1000000;
                            double kt3=(Math.floor(k / Exp2*1000))/1000;

                            aux1=Math.floor(330.3010/kt3*100000000)/100000000;
                            D=Math.floor((aux1/kt3*1000000000))/1000000000 + (0/kt3);
                            C=Math.rint(D*10000000)/10000000;
                            AT=Math.floor(C*Tf2*100000000)/100000000;
                            Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            Exp2=(Math.rint(Exp1*1000000))/1000000;
                            double kt4=(Math.floor(k / Exp2*1000))/1000;


                            aux1=Math.floor(330.3010/kt4*100000000)/100000000;
                            D=Math.floor((aux1/kt4*1000000000))/1000000000 + (0/kt4);
                            C=Math.rint(D*10000000)/10000000;
                            AT=Math.floor(C*Tf2*100000000)/100000000;
                            Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            Exp2=(Math.rint(Exp1*1000000))/1000000;
                            double kt5=(Math.floor(k / Exp2*1000))/1000;

                            aux1=Math.floor(330.3010/kt5*100000000)/100000000;
                            D=Math.floor((aux1/kt5*1000000000))/1000000000 + (0/kt5);
                            C=Math.rint(D*10000000)/10000000;
                            AT=Math.floor(C*Tf2*100000000)/100000000;
                            Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            Exp2=(Math.rint(Exp1*1000000))/1000000;
                            double kt6=(Math.floor(k / Exp2*1000))/1000;


                            aux1=Math.floor(330.3010/kt6*100000000)/100000000;
                            D=Math.floor((aux1/kt6*1000000000))/1000000000 + (0/kt6);
                            C=Math.rint(D*10000000)/10000000;
                            AT=Math.floor(C*Tf2*100000000)/100000000;
                            Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            Exp2=(Math.rint(Exp1*1000000))/1000000;
                            double kt7=(Math.floor(k / Exp2*1000))/1000;


                            double VCF = kt7;



                            double result = (A1 / VCF) - 131.5;
                            DecimalFormat formateador = new DecimalFormat("0.0");
                            apiresultado.setText(formateador.format(result));
                        } else if (Float.parseFloat(edapiobs.getText().toString()) <= 52) {

                            // Covers observed API above 48 up to 52 and uses a different
                            // iteration. The coefficient comes from a starting constant and then
                            // from 1489.067/VCF2² − 0.0018684.
                            double T = 60;
                            double Tf = temp_obs2;
                            double Tf2 = ((Tf - T) * 10);
                            Tf2 = (Math.rint(Tf2))/10;

                            double CT1 = 1-(Math.rint((0.00001278 * Tf2 * 1000000000))/1000000000);
                            double CT2 = -(Math.rint(0.0000000062 * Math.pow(Tf2, 2) * 1000000000) / 1000000000);
                            double CT=Math.floor(((CT1 + CT2)*1000000000))/1000000000;

                            double A1 = 141360.198;
                            double SG = (A1 / (api_obs5 + 131.5));
                            SG = (Math.rint(SG *100))/100;
                            double k = (SG * CT);
                            k=(Math.rint(k*100))/100;

                            double kt=k;
                            // The first D does not depend on k. Tracing it: floor gives 1911903,
                            // /1e6 gives 1.911903, /778.84 ≈ 0.00245481, minus 0.0018684 gives
                            // 0.00058641, which rounds to 0.0005864.
                            double D=Math.rint((Math.rint(Math.floor(1911903.6002259771)/1000000/778.84*100000000)/100000000+-0.0018684)*10000000)/10000000;
                            // Here the exponent −D·dt − 0.8·D²·dt² is used without truncating its
                            // parts, and only the exponential is rounded, to six decimals.
                            double T2=(Math.exp(-D*Tf2+(-Math.pow(D,2))*0.8*Math.pow(Tf2,2)));
                            double kt2=(Math.rint(T2*1000000))/1000000;
                            // Unlike the other branches, this estimate is not floored to three
                            // decimals before the next pass uses it.
                            double VCF2=(kt/kt2);

                            // Y = 1489.067/VCF2² with intermediate truncation. Y minus 0.0018684,
                            // rounded to seven decimals, becomes the new D. This refinement runs
                            // five times in total.
                            double Y=Math.rint(((Math.floor(1489.067/VCF2*1000000)/1000000)/VCF2)*100000000)/100000000;
                            D=Math.rint((Y-0.0018684)*10000000)/10000000;
                            T2=(Math.exp(-D*Tf2+(-Math.pow(D,2))*0.8*Math.pow(Tf2, 2)));
                            kt2=(Math.rint(T2*1000000))/1000000;
                            VCF2=(kt/kt2);

                            Y=Math.rint(((Math.floor(1489.067/VCF2*1000000)/1000000)/VCF2)*100000000)/100000000;
                            D=Math.rint((Y-0.0018684)*10000000)/10000000;
                            T2=(Math.exp(-D*Tf2+(-Math.pow(D,2))*0.8*Math.pow(Tf2, 2)));
                            kt2=(Math.rint(T2*1000000))/1000000;
                            VCF2=(kt/kt2);

                            Y=Math.rint(((Math.floor(1489.067/VCF2*1000000)/1000000)/VCF2)*100000000)/100000000;
                            D=Math.rint((Y-0.0018684)*10000000)/10000000;
                            T2=(Math.exp(-D*Tf2+(-Math.pow(D,2))*0.8*Math.pow(Tf2, 2)));
                            kt2=(Math.rint(T2*1000000))/1000000;
                            VCF2=(kt/kt2);

                            Y=Math.rint(((Math.floor(1489.067/VCF2*1000000)/1000000)/VCF2)*100000000)/100000000;
                            D=Math.rint((Y-0.0018684)*10000000)/10000000;
                            T2=(Math.exp(-D*Tf2+(-Math.pow(D,2))*0.8*Math.pow(Tf2, 2)));
                            kt2=(Math.rint(T2*1000000))/1000000;
                            VCF2=(kt/kt2);

                            Y=Math.rint(((Math.floor(1489.067/VCF2*1000000)/1000000)/VCF2)*100000000)/100000000;
                            D=Math.rint((Y-0.0018684)*10000000)/10000000;
                            T2=(Math.exp(-D*Tf2+(-Math.pow(D,2))*0.8*Math.pow(Tf2, 2)));
                            kt2=(Math.rint(T2*1000000))/1000000;
                            // The fifth refinement's kt/kt2 is the final value that the result
                            // formula inverts.
                            double VCF=kt/kt2;


                            double result = (A1 / VCF) - 131.5;
                            DecimalFormat formateador = new DecimalFormat("0.0");
                            apiresultado.setText(formateador.format(result));

                        } else if (Float.parseFloat(edapiobs.getText().toString()) > 52) {

                            // Runs when the parsed API is above 52. Text that parses to NaN fails
                            // all four range tests, so no branch runs and the result view keeps
                            // its earlier text. The coefficient here is 192.4571/kt² + 0.2438/kt,
                            // refined in six passes as in the first branch.
                            double T = 60;
                            double Tf = temp_obs2;
                            double Tf2 = ((Tf - T) * 10);
                            Tf2 = (Math.rint(Tf2))/10;

                            double CT1 = 1-(Math.rint((0.00001278 * Tf2 * 1000000000))/1000000000);
                            double CT2 = -(Math.rint(0.0000000062 * Math.pow(Tf2, 2) * 1000000000) / 1000000000);
                            double CT=Math.floor(((CT1 + CT2)*1000000000))/1000000000;

                            double A1 = 141360.198;
                            double SG = (A1 / (api_obs5 + 131.5));
                            SG = (Math.rint(SG*100))/100;

                            double k = (SG * CT);
                            k=(Math.rint(k*100))/100;

                            double kt=k;
                            double aux1=Math.floor(192.4571/kt*100000000)/100000000;
                            double D=Math.floor((aux1/kt*1000000000))/1000000000 + (0.2438/kt);
                            double C=Math.rint(D*10000000)/10000000;
                            double AT=Math.floor(C*Tf2*100000000)/100000000;
                            double Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            double Exp2=(Math.rint(Exp1*1000000))/1000000;
                            double kt2=(Math.floor(k / Exp2*1000))/1000;


                            aux1=Math.floor(192.4571/kt2*100000000)/100000000;
                            D=Math.floor((aux1/kt2*1000000000))/1000000000 + (0.2438/kt2);
                            C=Math.rint(D*10000000)/10000000;
                            AT=Math.floor(C*Tf2*100000000)/100000000;
                            Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            Exp2=(Math.rint(Exp1*1000000))/1000000;
                            double kt3=(Math.floor(k / Exp2*1000))/1000;

                            aux1=Math.floor(192.4571/kt3*100000000)/100000000;
                            D=Math.floor((aux1/kt3*1000000000))/1000000000 + (0.2438/kt3);
                            C=Math.rint(D*10000000)/10000000;
                            AT=Math.floor(C*Tf2*100000000)/100000000;
                            Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            Exp2=(Math.rint(Exp1*1000000))/1000000;
                            double kt4=(Math.floor(k / Exp2*1000))/1000;


                            aux1=Math.floor(192.4571/kt4*100000000)/100000000;
                            D=Math.floor((aux1/kt4*1000000000))/1000000000 + (0.2438/kt4);
                            C=Math.rint(D*10000000)/10000000;
                            AT=Math.floor(C*Tf2*100000000)/100000000;
                            Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            Exp2=(Math.rint(Exp1*1000000))/1000000;
                            double kt5=(Math.floor(k / Exp2*1000))/1000;

                            aux1=Math.floor(192.4571/kt5*100000000)/100000000;
                            D=Math.floor((aux1/kt5*1000000000))/1000000000 + (0.2438/kt5);
                            C=Math.rint(D*10000000)/10000000;
                            AT=Math.floor(C*Tf2*100000000)/100000000;
                            Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            Exp2=(Math.rint(Exp1*1000000))/1000000;
                            double kt6=(Math.floor(k / Exp2*1000))/1000;


                            aux1=Math.floor(192.4571/kt6*100000000)/100000000;
                            D=Math.floor((aux1/kt6*1000000000))/1000000000 + (0.2438/kt6);
                            C=Math.rint(D*10000000)/10000000;
                            AT=Math.floor(C*Tf2*100000000)/100000000;
                            Exp1=Math.exp(-AT-Math.rint(Math.floor(AT*0.8*100000000)/100000000*AT*100000000)/100000000);
                            Exp2=(Math.rint(Exp1*1000000))/1000000;
                            double kt7=(Math.floor(k / Exp2*1000))/1000;


                            // kt7, the sixth estimate, is used directly as the value to invert.
                            double VCF = kt7;

                            double result = (A1 / VCF) - 131.5;
                            DecimalFormat formateador = new DecimalFormat("0.0");
                            apiresultado.setText(formateador.format(result));

                        }
                    } else if (sapi.getSelectedItem().toString().equals("5A")){
                        // This procedure parses and rounds the inputs the same way but has no
                        // split by API range; one coefficient, 341.0957/Jpt², is used for every
                        // value.
                        float api_obs = Float.valueOf(edapiobs.getText().toString());
                        float temp_obs = Float.valueOf(edtempobs.getText().toString());
                        double api_obs5 = (Math.rint(api_obs*10))/10;
                        // Temperature rounded to 0.5, then turned into the difference from 60
                        // rounded to 0.1; d plays the role of Tf2 in the "5B" branches.
                        double d = (Math.rint(temp_obs*2))/2;
                        d = ((d - 60.0) *10);
                        d = (Math.rint(d))/10;

                        double k1= 1-(Math.rint((0.00001278 * d *1000000000))/1000000000);
                        double k2= - (Math.rint((0.0000000062 * Math.pow(d, 2))*1000000000))/1000000000;
                        // jn is computed with the same terms and rounding as CT in the "5B"
                        // branches.
                        double jn=Math.floor(((k1 + k2)*1000000000))/1000000000;
                        // ap is the same two-decimal density-like value as SG; Jpt is ap scaled by
                        // jn and rounded to two decimals.
                        double ap=(Math.rint((141360.198/(api_obs5+131.5))*100))/100;
                        double Jpt=(ap * jn);
                        Jpt=(Math.rint(Jpt*100))/100;
                        double Jpt1=Jpt;
                        // First pass: coefficient jf from Jpt1, alp = jf·d, k3 ≈ 0.8·alp², then pv
                        // = exp(−(alp + k3)) rounded to six decimals.
                        double k5= Math.floor(341.0957/Jpt1*100000000)/100000000;
                        double k4= (Math.floor(k5/Jpt1*1000000000))/1000000000+(0/Jpt1);
                        double jf= Math.rint(k4*10000000)/10000000;
                        double alp=(Math.floor(jf*d*100000000)/100000000);
                        double k3= Math.rint(Math.floor(alp*0.80*100000000)/100000000*alp*100000000)/100000000;
                        double alpv=(alp+k3);
                        double pv=(Math.rint(Math.exp(-alpv)*1000000)/1000000);
                        // Every pass divides the fixed Jpt by that pass's pv and floors to three
                        // decimals; only the coefficient changes between passes.
                        double kv=(Math.floor(Jpt / pv*1000))/1000;

                        double Jpt2=(kv);
                        double k5a= Math.floor(341.0957/Jpt2*100000000)/100000000;
                        double k4a= (Math.floor(k5a/Jpt2*1000000000))/1000000000+(0/Jpt2);
                        double jfa= Math.rint(k4a*10000000)/10000000;
                        double alpa=(Math.floor(jfa*d*100000000)/100000000);
                        double k3a= Math.rint(Math.floor(alpa*0.80*100000000)/100000000*alpa*100000000)/100000000;
                        double alpva=(alpa+k3a);
                        double pva=(Math.rint(Math.exp(-alpva)*1000000)/1000000);
                        double kva=(Math.floor(Jpt / pva*1000))/1000;

                        // These passes divide by the previous value rounded to two decimals first
                        double Jpt3=(kva);
                        double k5b= Math.floor(341.0957/(Math.rint(Jpt3*100)/100)*100000000)/100000000;
                        // The second division still uses Jpt3 unrounded; only the first division
                        // in these passes uses the two-decimal value.
                        double k4b= (Math.floor(k5b/Jpt3*1000000000))/1000000000+(0/Jpt3);
                        double jfb= Math.rint(k4b*10000000)/10000000;
                        double alpb=(Math.floor(jfb*d*100000000)/100000000);
                        double k3b= Math.rint(Math.floor(alpb*0.80*100000000)/100000000*alpb*100000000)/100000000;
                        double alpvb=(alpb+k3b);
                        double pvb=(Math.rint(Math.exp(-alpvb)*1000000)/1000000);
                        double kvb=(Math.floor(Jpt / pvb*1000))/1000;

                        double Jpt4=(kvb);
                        double k5c= Math.floor(341.0957/(Math.rint(Jpt4*100)/100)*100000000)/100000000;
                        double k4c= (Math.floor(k5c/Jpt4*1000000000))/1000000000+(0/Jpt4);
                        double jfc= Math.rint(k4c*10000000)/10000000;
                        double alpc=(Math.floor(jfc*d*100000000)/100000000);
                        double k3c= Math.rint(Math.floor(alpc*0.80*100000000)/100000000*alpc*100000000)/100000000;
                        double alpvc=(alpc+k3c);
                        double pvc=(Math.rint(Math.exp(-alpvc)*1000000)/1000000);
                        double kvc=(Math.floor(Jpt / pvc*1000))/1000;

                        double Jpt5=(kvc);
                        double k5d= Math.floor(341.0957/(Math.rint(Jpt5*100)/100)*100000000)/100000000;
                        double k4d= (Math.floor(k5d/Jpt5*1000000000))/1000000000+(0/Jpt5);
                        double jfd= Math.rint(k4d*10000000)/10000000;
                        double alpd=(Math.floor(jfd*d*100000000)/100000000);
                        double k3d= Math.rint(Math.floor(alpd*0.80*100000000)/100000000*alpd*100000000)/100000000;
                        double alpvd=(alpd+k3d);
                        double pvd=(Math.rint(Math.exp(-alpvd)*1000000)/1000000);
                        double kvd=(Math.floor(Jpt / pvd*1000))/1000;

                        double Jpt6=(kvd);
                        // The sixth pass goes back to dividing by the unrounded estimate, like the
                        // first two passes.
                        double k5e= Math.floor(341.0957/Jpt6*100000000)/100000000;
                        double k4e= (Math.floor(k5e/Jpt6*1000000000))/1000000000+(0/Jpt6);
                        double jfe= Math.rint(k4e*10000000)/10000000;
                        double alpe=(Math.floor(jfe*d*100000000)/100000000);
                        double k3e= Math.rint(Math.floor(alpe*0.80*100000000)/100000000*alpe*100000000)/100000000;
                        double alpve=(alpe+k3e);
                        double pve=(Math.rint(Math.exp(-alpve)*1000000)/1000000);
                        // kve, the sixth estimate, is what the API formula below inverts.
                        double kve=(Math.floor(Jpt / pve*1000))/1000;

                        //Formula Api
                        double aa= 141360.198/kve-131.5;
                        // Same one-decimal HALF_EVEN formatting as the "5B" branches.
                        DecimalFormat formateador = new DecimalFormat("0.0");
                        apiresultado.setText(formateador.format(aa));
                    }
                    //Respuesta no haya ninguna opcion
                    else {
                        // Reached when the spinner item is neither "5B" nor "5A".
                        apiresultado.setText("Error");
                    }
                    } catch (NumberFormatException e) {
                        // Thrown when non-empty text is not a number, such as "." or text with
                        // only whitespace, since Float.valueOf trims it to an empty string.
                        apiresultado.setText("Error");
                    }}else
                {
                    // Shown when either field has zero length. Neither value is parsed in that
                    // case.
                    apiresultado.setText("Campos Vacios");
                }
            }

        });

    }
}
