/*
 * Two-variable interpolation screen. Tapping the compute button reads ten numeric fields and first
 * interpolates in n on two rows, taken at t1 and t2. It then interpolates between those two
 * results in t and shows the value with three decimals. A second button swaps to Main2Activity.
 */
package com.ralvetix.android.toolsmoises;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

public class MainActivity extends AppCompatActivity {

    /**
     * Roles follow from the parse below: et1 is the target t; et2, et3 and et4 are n1, the target
     * n2, and n3; et5 is t1, with its values at n1 and n3 in et6 and et7; et8 is t2, with its
     * values in et9 and et10.
     */
    EditText et1,et2,et3,et4,et5,et6,et7,et8,et9,et10;
    Button boton1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Instancias de los EditText y TextView
        et1 = findViewById(R.id.t);
        et2 = findViewById(R.id.n1);
        et3 = findViewById(R.id.n2);
        et4 = findViewById(R.id.n3);
        et5 = findViewById(R.id.t1);
        et6 = findViewById(R.id.vol1);
        et7 = findViewById(R.id.vol2);
        et8 = findViewById(R.id.t2);
        et9 = findViewById(R.id.vol3);
        et10 = findViewById(R.id.vol4);
        Button boton = findViewById(R.id.btnSumar);
        final TextView resultado =findViewById(R.id.textViewResultado);
        //Métodos
        boton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every one of the ten fields must be non-empty before parsing starts; otherwise
                // the result reads "Campos Vacios".
                if (!et1.getText().toString().isEmpty() && !et2.getText().toString().isEmpty() && !et3.getText().toString().isEmpty() && !et4.getText().toString().isEmpty()&& !et5.getText().toString().isEmpty()&& !et6.getText().toString().isEmpty()&& !et7.getText().toString().isEmpty()&& !et8.getText().toString().isEmpty()&& !et9.getText().toString().isEmpty()&& !et10.getText().toString().isEmpty()) {
                    try {
                    float t = Float.valueOf(et1.getText().toString());
                    float n1 = Float.valueOf(et2.getText().toString());
                    float n2 = Float.valueOf(et3.getText().toString());
                    float n3 = Float.valueOf(et4.getText().toString());
                    float t1 = Float.valueOf(et5.getText().toString());
                    float vol1 = Float.valueOf(et6.getText().toString());
                    float vol2 = Float.valueOf(et7.getText().toString());
                    float t2 = Float.valueOf(et8.getText().toString());
                    float vol3 = Float.valueOf(et9.getText().toString());
                    float vol4 = Float.valueOf(et10.getText().toString());

                    // The first pass interpolates each row at n2. vol1 and vol3 are overwritten
                    // with the row results, so the second pass below must run only after both of
                    // these lines.
                    vol1=((n2-n1)*(vol2-vol1)/(n3-n1)+vol1);
                    vol3=((n2-n1)*(vol4-vol3)/(n3-n1)+vol3);

                    // The second pass interpolates between the two row results in t. Example:
                    // n1=0, n2=5, n3=10 with vol1=1 and vol2=3 gives 2; vol3=5 and vol4=9 give 7;
                    // then t1=0, t2=10 and t=2 give 2·(7−2)/10 + 2 = 3, shown as 3.000. Equal n1
                    // and n3, or equal t1 and t2, yield Infinity or NaN instead of an exception.
                    vol1=((t-t1)*(vol3-vol1)/(t2-t1)+vol1);

                    // Uses the device locale's symbols; the text is only displayed here and is
                    // never parsed back.
                    final DecimalFormat decimales = new DecimalFormat("0.000");

                    resultado.setText(decimales.format(vol1));
                    } catch (NumberFormatException e) {
                        // Reached when any field holds text that Float.valueOf rejects, such as
                        // "." or "abc".
                        resultado.setText("Error");
                    }
                } else {
                    resultado.setText("Campos Vacios");
                }
            }

        });
        //Llamada a Main2Activity
        boton1=findViewById(R.id.btnSencilla);
        boton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing first means the two calculators replace each other rather than piling
                // up on the back stack.
                finish();
                Intent intento1 = new Intent(MainActivity.this, Main2Activity.class);
                startActivity(intento1);
            }
        });

    }
}
