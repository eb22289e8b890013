/*
 * Backs three lists, chosen by type: years as text (1), compass styles with a lock badge (3), and
 * languages for any other value. Layout and binding follow type and never viewType. Year and style
 * taps go to an ActivityClickListener, while language taps update the selection here and then
 * notify listener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.compass.maps.digitalcompass.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiAdapter;
import app.compass.listeners.ActivityClickListener;
import model.LanguageItem;
import models.CompassItem;

/** The app's list adapter; type picks the rows: 1 the birth years, 2 the languages, 3 the compass styles. */
public class CompassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int type;
    public Context context;
    /**
     * For types other than 1, a null list gives an empty list view, because getItemCount then
     * returns 0.
     */
    public List<LanguageItem> items;
    public MultiAdapter listener;
    /**
     * Read only when type is 1; each entry is shown through String.valueOf, so any element type
     * prints.
     */
    public ArrayList yearList;
    public Object activity;
    public Object owner;

    public CompassAdapter(int type) {
        this.type = type;
    }

    /** Marks the item with this language code as the selected one. */
    public void setSelectedLanguage(String code) {
        // Matches by code with equals, so an unknown or null code leaves no item selected.
        for (LanguageItem item : items) {
            item.selected = item.code.equals(code);
        }
        // Rebinds every row so that each check mark follows its new flag.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // e.g. type 2 fails both tests and inflates item_language, as does any value other than 1
        // and 3.
        View view = LayoutInflater.from(context).inflate(type == 1 ? R.layout.item_year : type == 3 ? R.layout.item_compass_style : R.layout.item_language, parent, false);
        // The holder is anonymous and caches nothing, so each bind looks its views up by id.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (type == 1) {
            // A tapped year goes into the year field (ActivityClickListener, kind 3 and up).
            ((TextView) holder.itemView).setText(String.valueOf(yearList.get(position)));
            holder.itemView.setOnClickListener(new ActivityClickListener(position, 3, this));
            return;
        }
        if (type == 3) {
            // The style list shares items with the languages; a tapped style asks for confirmation
            // (ActivityClickListener, kind 2).
            CompassItem style = (CompassItem) ((List<?>) items).get(position);
            ((ImageView) holder.itemView.findViewById(R.id.iv_style_image)).setImageResource(style.mainImageRes);
            // GONE removes the lock badge entirely for unlocked styles.
            holder.itemView.findViewById(R.id.tv_style_locked).setVisibility(style.unlocked ? View.GONE : View.VISIBLE);
            holder.itemView.setOnClickListener(new ActivityClickListener(position, 2, this));
            return;
        }
        LanguageItem item = items.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.language_flag)).setImageResource(item.flag);
        ((TextView) holder.itemView.findViewById(R.id.language_name)).setText(item.name);
        // INVISIBLE keeps the check's space, so names stay aligned whether or not they are
        // selected.
        holder.itemView.findViewById(R.id.language_check).setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The tapped language becomes the only selected one before the listener hears of it.
            for (LanguageItem other : items) {
                other.selected = other == item;
            }
            notifyDataSetChanged();
            listener.onLanguageSelected(item);
        });
    }

    @Override
    public int getItemCount() {
        // Type 1 counts yearList, so that list must be set before the list view shows; other types
        // count items.
        if (type == 1) return yearList.size();
        return items == null ? 0 : items.size();
    }
}
