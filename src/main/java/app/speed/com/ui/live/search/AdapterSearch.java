/*
 * Shows channel search results in a RecyclerView. The full list is kept apart from a filtered list
 * that starts empty, so nothing shows until ChannelFilter publishes a match list for typed text.
 * Rows read the filtered list, and a click on a row's name passes that row's channel to the
 * ChannelSelectionListener.
 */
package app.speed.com.ui.live.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.speed.com.ZalApp;
import app.speed.com.data.model.liveChannels.ChannelModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.speedtvnew.app.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterSearch extends RecyclerView.Adapter<AdapterSearch.searchViewHolder> implements Filterable {
    private ChannelSelectionListener listener;
    private Context context;
    /**
     * The full list that the filter searches, held as given rather than copied.
     */
    List<ChannelModel> channels;
    /**
     * What the list shows; ChannelFilter.publishResults replaces it wholesale.
     */
    List<ChannelModel> filteredChannels;

    public AdapterSearch(List<ChannelModel> channelModels, Context context, ChannelSelectionListener listener) {
        this.channels = channelModels;
        this.context = context;
        this.listener = listener;
        this.filteredChannels = new ArrayList<>();
    }


    @NonNull
    @Override
    public searchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // check if it's phone or tablet
        View view;
        // Device type 0 gets the phone row layout; 1, 2 and any other value get the TV layout.
        switch (ZalApp.getDeviceType(context)){
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.item_channel_search_phone,
                        viewGroup, false);
                break;
            case 1:
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.item_channel_search_tv,
                        viewGroup, false);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_channel_search_tv,
                        viewGroup, false);
                break;
        }
        return new searchViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull  searchViewHolder holder, int position) {
        ChannelModel channelModel = filteredChannels.get(position);
        // Row text joins number and name, so channel 12 named News reads "12 - News".
        String combinedText = channelModel.getNum() + " - " + channelModel.getName();
        holder.channelName.setText(combinedText);

        // dynamically change channel name text color

        holder.channelName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                holder.channelName.setTextColor(context.getResources()
                        .getColor(R.color.colorWhite));
            }else {
                holder.channelName.setTextColor(context.getResources().getColor(R.color.colorGray));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so this is 0 before any search.
        return filteredChannels.size();
    }

    @Override
    public Filter getFilter() {
        // Makes a new filter on each call; it reads channels and writes filteredChannels back.
        return new ChannelFilter(this);
    }

    class searchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.channelName)
        TextView channelName;

        searchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding goes through the generated ViewBinding, which sets channelName and attaches
            // the click listener that calls clicked.
            ButterKnife.bind(this, itemView);
        }
        @OnClick(R.id.channelName)
        void clicked(){
            // A new filter result has no positions until it is laid out.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onChannelSelected(filteredChannels.get(getAdapterPosition()));
        }
    }

    public interface ChannelSelectionListener {
        void onChannelSelected(ChannelModel channel);
    }
}
