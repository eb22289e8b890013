/*
 * Binds one onboarding page per item of the list it was given. Each holder inflates
 * item_tutorial_page with the activity as the inflater's context, and each bind copies the image,
 * title and description of the TutorialItem at that position. The list is held by reference, not
 * copied, so changes to it show only once the adapter is notified. The page count is always
 * items.size().
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.TutorialActivity;

import java.util.ArrayList;

import models.TutorialItem;

/** The onboarding pages of TutorialActivity's pager: image, title and description. */
public class TutorialPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TutorialActivity activity;
    public final ArrayList<TutorialItem> items;

    public TutorialPagerAdapter(TutorialActivity activity, ArrayList<TutorialItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_tutorial_page, parent, false);
        // The holder is anonymous and caches no views, so each bind looks up the three views by
        // id.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions come from RecyclerView, which keeps them below getItemCount, so this index
        // stays within the list.
        TutorialItem item = items.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.page_image)).setImageResource(item.imageRes);
        ((TextView) holder.itemView.findViewById(R.id.page_title)).setText(item.title);
        ((TextView) holder.itemView.findViewById(R.id.page_desc)).setText(item.desc);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
