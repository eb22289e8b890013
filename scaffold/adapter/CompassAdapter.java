package adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;




public final class CompassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public java.util.List<model.LanguageItem> items;
    public ArrayList yearList;
    public Object context;
    public Object activity;
    public Object owner;
    public CompassAdapter(int type) {}
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
    @Override
    public int getItemCount() {
        return 0;
    }
}
