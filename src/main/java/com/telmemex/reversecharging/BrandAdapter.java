/*
 * Shows a searchable list of brand names as cards with radio buttons and tracks a single selected
 * row. The full list is kept beside a filtered copy that the rows are bound from. filter rebuilds
 * that copy and clears the selection. A tap on a row rebinds the old and new selected rows and
 * reports the brand to the listener. The selected index refers to the filtered copy, so it only
 * holds until the next filter call.
 */
package com.telmemex.reversecharging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {
    
    /**
     * The full list as given; filter reads it but never changes it, so each search starts again
     * from every brand.
     */
    private List<String> brands;
    /**
     * Rows are bound from this list, so adapter positions and selectedPosition index it, not
     * brands.
     */
    private List<String> filteredBrands;
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;
    private OnBrandSelectedListener listener;
    
    public interface OnBrandSelectedListener {
        void onBrandSelected(String brand);
    }
    
    public BrandAdapter(List<String> brands, OnBrandSelectedListener listener) {
        this.brands = brands;
        this.filteredBrands = new ArrayList<>(brands);
        this.listener = listener;
    }
    
    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_brand, parent, false);
        return new BrandViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
        String brand = filteredBrands.get(position);
        holder.brandName.setText(brand);
        // The checked state and background are set on every bind because holders are reused;
        // without both branches a recycled view could keep another row's highlight.
        holder.radioButton.setChecked(position == selectedPosition);
        
        // Set selected styling
        if (position == selectedPosition) {
            holder.cardView.setCardBackgroundColor(
                holder.itemView.getContext().getColor(R.color.selection_highlight));
        } else {
            holder.cardView.setCardBackgroundColor(
                holder.itemView.getContext().getColor(R.color.white));
        }
        
        holder.itemContainer.setOnClickListener(v -> {
            int previousPosition = selectedPosition;
            // The position is read when the click happens rather than captured at bind time, so it
            // reflects where the holder currently sits.
            selectedPosition = holder.getAdapterPosition();
            
            // Only the old and new rows are rebound. On the first tap there is no previous row to
            // clear.
            if (previousPosition != -1) {
                notifyItemChanged(previousPosition);
            }
            notifyItemChanged(selectedPosition);
            
            if (listener != null) {
                // brand was captured at bind time, so it is the name shown in the tapped row.
                listener.onBrandSelected(brand);
            }
        });
    }
    
    @Override
    public int getItemCount() {
        return filteredBrands.size();
    }
    
    /**
     * Matching ignores case. Example: with "Apple" and "Sony", the query "ON" becomes "on" and
     * keeps only "Sony", because "sony" contains it and "apple" does not. An empty query restores
     * every brand.
     */
    public void filter(String query) {
        filteredBrands.clear();
        if (query.isEmpty()) {
            filteredBrands.addAll(brands);
        } else {
            String lowerCaseQuery = query.toLowerCase();
            for (String brand : brands) {
                if (brand.toLowerCase().contains(lowerCaseQuery)) {
                    filteredBrands.add(brand);
                }
            }
        }
        // Positions shift after filtering, so the old index could point at a different brand; the
        // selection is reset and every row is rebound.
        selectedPosition = -1;
        notifyDataSetChanged();
    }
    
    public String getSelectedBrand() {
        // Returns null when nothing is selected or the index lies outside the current filtered
        // list.
        if (selectedPosition >= 0 && selectedPosition < filteredBrands.size()) {
            return filteredBrands.get(selectedPosition);
        }
        return null;
    }
    
    static class BrandViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        LinearLayout itemContainer;
        TextView brandName;
        RadioButton radioButton;
        
        BrandViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item layout's root view must be a CardView, or this cast throws
            // ClassCastException.
            cardView = (CardView) itemView;
            itemContainer = itemView.findViewById(R.id.brandItemContainer);
            brandName = itemView.findViewById(R.id.brandName);
            radioButton = itemView.findViewById(R.id.radioButton);
        }
    }
}
