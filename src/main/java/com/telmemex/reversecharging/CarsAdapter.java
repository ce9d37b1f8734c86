/*
 * Fills each row of a car list with the car's name and picture, inflating a fresh row_layout view
 * for every position instead of reusing convertView. The picture is found by looking the name up
 * in DataLists.CarsNamesList, so a filtered subset still shows the matching image.
 */
package com.telmemex.reversecharging;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

public class CarsAdapter extends ArrayAdapter<String> {


    public CarsAdapter(Context context, String[] CarsNamesList) {

        super(context, R.layout.row_layout, CarsNamesList);

    }

    public View getView(int position, View convertView, ViewGroup parent){
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.row_layout, parent, false);

        String CarName = getItem(position);

        TextView txtName = view.findViewById(R.id.textView1);
        ImageView img = view.findViewById(R.id.imageView1);

        txtName.setText(CarName);
        // The list may be filtered, so the image is looked up by the car's index in the full list
        int carIndex = Arrays.asList(DataLists.CarsNamesList).indexOf(CarName);
        // CarsListImages is indexed in step with CarsNamesList. Example: if the only row left
        // after filtering is the name at index 3 of the full list, image 3 is used.
        img.setImageResource(DataLists.CarsListImages[carIndex]);


        return view;
    }
}
