/*
 * Shows the movies that match a search as cards in a RecyclerView and passes taps and long presses
 * to a listener supplied by the caller. The full catalogue is held in movies, but only
 * filteredMovies is shown. That list starts empty, so no rows appear until a MoviesSearchFilter
 * from getFilter() publishes results for a non-empty query. Each bind sets the title and loads the
 * poster with Glide. It shows the favourite marker when getFavorite() is 1 and attaches focus
 * animations that enlarge the focused card. A tap plays a movie and a long press toggles its
 * favourite, and both find the movie by the holder's current position in filteredMovies.
 */
package app.speed.com.ui.vod.movies.search;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.speed.com.ZalApp;
import app.speed.com.data.model.movies.MoviesModel;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.speedtvnew.app.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterMoviesSearch extends RecyclerView.Adapter<AdapterMoviesSearch.MoviesViewHolder> implements Filterable {
    private Context context;
    /**
     * Both lists are package-private so MoviesSearchFilter can read movies and replace
     * filteredMovies with its result.
     */
    List<MoviesModel> movies;
    List<MoviesModel> filteredMovies;
    private OnMovieActionListener listener;

    public AdapterMoviesSearch(List<MoviesModel> movies, Context context, OnMovieActionListener listener) {
        this.movies = movies;
        this.context = context;
        this.listener = listener;
        // Starting empty makes getItemCount 0, so nothing is shown before the first search result
        // arrives.
        filteredMovies = new ArrayList<>();

    }
    public interface OnMovieActionListener{
        void onPlayRequest(MoviesModel movie);
        void onFavoriteToggle(MoviesModel movie,int position);
    }
    @Override
    public int getItemCount() {
        // Only the filtered results are counted, so every adapter position indexes filteredMovies,
        // not movies.
        return filteredMovies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MoviesViewHolder holder, int position) {
        final MoviesModel moviesModel = filteredMovies.get(position);
        // Sets the row background drawable to alpha 200 on the 0 to 255 scale, which makes it
        // partly transparent.
        holder.movieLinear.getBackground().setAlpha(200);
        holder.movieVodName.setText(moviesModel.getName());
        holder.movieVodName.setSelected(true);


        // Posters are center-cropped and show default_icon while they load. DiskCacheStrategy.ALL
        // keeps both the source image and the transformed image on disk.
        RequestOptions options =
                new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.default_icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH);
        Glide.with(context)
                .load(moviesModel.getStreamIcon())
                .apply(options)
                .into(holder.movieVodImage);

        // Gaining focus raises the card to elevation 20 and scales it to 1.2 times its size over
        // 200 ms. The matching zoom-out set returns it to elevation 0 and scale 1.
        ObjectAnimator animCardElevationZoomIn = ObjectAnimator.ofFloat(holder.itemMovieCard, "cardElevation", 20);
        ObjectAnimator animScaleXZoomIn = ObjectAnimator.ofFloat(holder.itemMovieCard, "scaleX", 1.2f);
        ObjectAnimator animScaleYZoomIn = ObjectAnimator.ofFloat(holder.itemMovieCard, "scaleY", 1.2f);
        animCardElevationZoomIn.setDuration(200);
        animScaleXZoomIn.setDuration(200);
        animScaleYZoomIn.setDuration(200);

        ObjectAnimator animCardElevationZoomOut = ObjectAnimator.ofFloat(holder.itemMovieCard, "cardElevation", 0);
        ObjectAnimator animScaleXZoomOut = ObjectAnimator.ofFloat(holder.itemMovieCard, "scaleX", 1f);
        ObjectAnimator animScaleYZoomOut = ObjectAnimator.ofFloat(holder.itemMovieCard, "scaleY", 1f);
        animCardElevationZoomOut.setDuration(200);
        animScaleXZoomOut.setDuration(200);
        animScaleYZoomOut.setDuration(200);

        // Chaining play(...).with(...) makes the three animators in a set run together rather than
        // one after another.
        AnimatorSet zoomInAnimatorSet = new AnimatorSet();
        zoomInAnimatorSet.play(animCardElevationZoomIn)
                .with(animScaleXZoomIn)
                .with(animScaleYZoomIn);
        AnimatorSet zoomOutAnimatorSet = new AnimatorSet();
        zoomOutAnimatorSet.play(animCardElevationZoomOut)
                .with(animScaleXZoomOut)
                .with(animScaleYZoomOut);
        // A new listener and new animator sets are made on every bind. They replace the ones this
        // holder got for the movie it showed before.
        holder.itemMovieCard.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                zoomInAnimatorSet.start();
            }else {
                zoomOutAnimatorSet.start();
            }

        });

        // Only the value 1 marks a favourite. Any other value hides the marker with INVISIBLE,
        // which keeps its space in the layout.
        if (moviesModel.getFavorite() == 1)
            holder.imgVodMovieFav.setVisibility(View.VISIBLE);
        else
            holder.imgVodMovieFav.setVisibility(View.INVISIBLE);

    }

    @NonNull
    @Override
    public MoviesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Device type 0 uses the phone layout, every other type the TV layout
        switch (ZalApp.getDeviceType(context)) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.item_movie_phone, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_movie_tv, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.item_movie_tv, parent, false);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_movie_tv, parent, false);
                break;
        }
        return new MoviesViewHolder(view);

    }

    /**
     * Being an inner class, the holder reads the adapter's listener and its current filteredMovies
     * directly.
     */
    class MoviesViewHolder extends RecyclerView.ViewHolder {
        CardView itemMovieCard;
        ImageView movieVodImage;
        TextView movieVodName;

        ImageView imgVodMovieFav;
        LinearLayout movieLinear;


        MoviesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


        /**
         * Returns true on both paths, so the long-click listener always reports the press as
         * consumed.
         */
        boolean SetFavorites() {
            // A new filter result has no positions until it is laid out.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return true;
            // The movie and index are read at press time. After a new filter result, the listener
            // therefore gets the movie now shown in this row.
            listener.onFavoriteToggle(filteredMovies.get(this.getAdapterPosition()),getAdapterPosition());
            return true;
        }

        /**
         * A tap while the holder has no position does nothing. Otherwise the movie at that index
         * of filteredMovies goes to onPlayRequest.
         */
        void openPlayerActivity() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onPlayRequest(filteredMovies.get(this.getAdapterPosition()));
        }
    }



    /**
     * Each call returns a new filter tied to this adapter. Its results always replace this
     * adapter's filteredMovies.
     */
    @Override
    public Filter getFilter() {
        return new MoviesSearchFilter(this);
    }
}
