/*
 * Lists every car from DataLists, with a search box that narrows the list. Each edit builds a new
 * CarsAdapter over the names that contain the typed text, ignoring case. A tap turns the row's
 * name back into its index in the full list and opens CarsDetailsActivity with it as the
 * "position" extra, so the details stay correct after filtering.
 */
package com.telmemex.reversecharging;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

public class CarsListActivity extends AppCompatActivity {
ListView listView;
EditText searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_list);


        listView = findViewById(R.id.listView);

        listView.setAdapter(new CarsAdapter(this, DataLists.CarsNamesList));


        listView.setOnItemClickListener((parent, view, position, id) -> {

            Intent intent = new Intent(CarsListActivity.this, CarsDetailsActivity.class);

            // The list may be filtered, so pass the car's index in the full list
            String carName = (String) parent.getItemAtPosition(position);
            intent.putExtra("position", Arrays.asList(DataLists.CarsNamesList).indexOf(carName));

            startActivity(intent);

        });

        searchView = findViewById(R.id.searchEditText);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // A new adapter replaces the old one after every edit instead of updating the
                // existing one.
                CarsAdapter carsAdapter = new CarsAdapter(CarsListActivity.this, filter(editable.toString()));

                listView.setAdapter(carsAdapter);

            }
        });

    }

    /**
     * Both sides are lowercased before matching. Example: "TA" becomes "ta" and keeps each name
     * whose lowercase form contains "ta", in the order of the full list.
     */
    public String[] filter(String text){


        if(text!="") {
            return Arrays.stream(DataLists.CarsNamesList).filter(n -> n.toLowerCase().contains(text.toLowerCase()))
                    .toArray(String[]::new);
        }
 return new String[]{};
    }
}
