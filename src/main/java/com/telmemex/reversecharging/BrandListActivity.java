/*
 * Lets the user pick a phone brand from a fixed list, narrowed by a search box, and then hands the
 * choice to LoadingActivity. The adapter reports taps through onBrandSelected, which stores the
 * brand. Typing filters the adapter and clears the stored brand. Continue reads the stored value
 * and either shows a prompt or starts LoadingActivity with the brand as an extra.
 */
package com.telmemex.reversecharging;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

public class BrandListActivity extends AppCompatActivity implements BrandAdapter.OnBrandSelectedListener {
    
    private RecyclerView brandRecyclerView;
    private EditText searchEditText;
    private Button btnContinue;
    private BrandAdapter brandAdapter;
    /**
     * Holds the last brand the adapter reported. It is null until a row is tapped and again after
     * each search, and Continue refuses to proceed while it is null.
     */
    private String selectedBrand = null;
    
    /**
     * The list is shown in this order, with "Other" first. Arrays.asList gives a fixed-size list;
     * the adapter only reads it and keeps its own copy for filtering.
     */
    private static final List<String> PHONE_BRANDS = Arrays.asList(
            "Other",
        "Samsung",
        "Apple",
        "Xiaomi",
        "Huawei",
        "Oppo",
        "Vivo",
        "OnePlus",
        "Realme",
        "Motorola",
        "Nokia",
        "Google",
        "Sony",
        "LG",
        "Asus",
        "Lenovo",
        "Honor",
        "Tecno",
        "Infinix",
        "ZTE",
        "Poco"
        
    );
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_list);
        
        brandRecyclerView = findViewById(R.id.brandRecyclerView);
        searchEditText = findViewById(R.id.searchEditText);
        btnContinue = findViewById(R.id.btnContinue);
        
        // The adapter must exist before setupSearch, because the search listener calls filter on
        // it.
        setupRecyclerView();
        setupSearch();
        setupContinueButton();
    }
    
    private void setupRecyclerView() {
        // Passing this activity as the listener routes every row tap to onBrandSelected.
        brandAdapter = new BrandAdapter(PHONE_BRANDS, this);
        brandRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        brandRecyclerView.setAdapter(brandAdapter);
    }
    
    private void setupSearch() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke, which also clears the adapter's highlighted row, so the
                // choice is cleared with it.
                brandAdapter.filter(s.toString());
                selectedBrand = null;
            }
            
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }
    
    private void setupContinueButton() {
        btnContinue.setOnClickListener(v -> {
            if (selectedBrand == null) {
                Toast.makeText(BrandListActivity.this, "Please select a phone brand",
                    Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(BrandListActivity.this, LoadingActivity.class);
                // The brand is passed under the key "selected_brand".
                intent.putExtra("selected_brand", selectedBrand);
                startActivity(intent);
            }
        });
    }
    
    @Override
    public void onBrandSelected(String brand) {
        // Called by the adapter on each row tap, so the latest tap replaces any earlier choice.
        selectedBrand = brand;
    }
}
