/*
 * Linear interpolation screen. Tapping the compute button reads five numeric fields, interpolates
 * a value between two known points and shows it with three decimals. A second button swaps to
 * MainActivity. The fields are looked up once in onCreate and read again by the click listener on
 * every tap.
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

public class Main2Activity extends AppCompatActivity {

    /**
     * Roles follow from the parse below: et1, et2 and et3 give n1, n2 and n3, and et4 and et5 give
     * v1 and v2, the values paired with n1 and n3.
     */
    EditText et1,et2,et3,et4,et5;
    Button boton1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Instancias de los EditText y TextView
        et1 = findViewById(R.id.n1);
        et2 = findViewById(R.id.n2);
        et3 = findViewById(R.id.n3);
        et4 = findViewById(R.id.v1);
        et5 = findViewById(R.id.v2);
        Button boton = findViewById(R.id.btnSumar);
        final TextView resultado =findViewById(R.id.textViewResultado);
        //Métodos
        boton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All five fields must hold text before anything is parsed; a single blank field
                // shows "Campos Vacios".
                if (!et1.getText().toString().isEmpty() && !et2.getText().toString().isEmpty() && !et3.getText().toString().isEmpty() && !et4.getText().toString().isEmpty() && !et5.getText().toString().isEmpty()) {
                    try {
                    float n1 = Float.valueOf(et1.getText().toString());
                    float n2 = Float.valueOf(et2.getText().toString());
                    float n3 = Float.valueOf(et3.getText().toString());
                    float v1 = Float.valueOf(et4.getText().toString());
                    float v2 = Float.valueOf(et5.getText().toString());

                    // The result is v1 + (v2 − v1)·(n2 − n1)/(n3 − n1), stored back into n2. For
                    // example, n1=10, n2=15, n3=20, v1=100 and v2=200 give 100·5/10 + 100 = 150,
                    // shown as 150.000. If n3 equals n1, float division gives Infinity or NaN
                    // rather than throwing.
                    n2=(v2-v1)*(n2-n1)/(n3-n1)+v1;

                    final DecimalFormat decimales = new DecimalFormat("0.000");

                    resultado.setText(decimales.format(n2));
                    } catch (NumberFormatException e) {
                        resultado.setText("Error");
                    }
                } else {
                    resultado.setText("Campos Vacios");
                }
            }

        });
        //Llamada a MainActivity
        boton1=findViewById(R.id.btnDoble);
        boton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing before starting MainActivity replaces this screen instead of stacking
                // it, so Back does not return here.
                finish();
                Intent intento1 = new Intent(Main2Activity.this, MainActivity.class);
                startActivity(intento1);
            }
        });

    }
}
