/*
 * Shows movies in a RecyclerView with a phone or TV item layout chosen by device type. Each item
 * has a name, a poster loaded through Glide and a favourite marker. Gaining focus plays a grow
 * animation, and losing it plays the reverse. The view holder passes clicks and long clicks to the
 * listener given at construction, together with the movie at its current adapter position. The
 * list is held by reference, so callers that change it must notify the adapter.
 */
package app.speed.com.ui.vod.movies;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import java.util.List;

public class AdapterMovies extends RecyclerView.Adapter<AdapterMovies.MoviesViewHolder> {
    private List<MoviesModel> movies;
    private Context context;
    private OnMovieClickListener listener;

    /**
     * Host callbacks; the favourite toggle also receives the movie's adapter position.
     */
    public interface OnMovieClickListener {
        void onMovieOpen(MoviesModel movie);
        void onMovieFavoriteToggle(MoviesModel movie, int position);
    }

    class MoviesViewHolder extends RecyclerView.ViewHolder {
        CardView itemMovieCard;
        ImageView imgVodMovieFav;
        LinearLayout movieLinear;
        ImageView movieVodImage;
        TextView movieVodName;

        MoviesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads the position at click time rather than bind time, so the movie matches the
         * holder's current place in the list.
         */
        void openPlayerActivity() {
            listener.onMovieOpen(movies.get(getAdapterPosition()));
        }

        /**
         * Always reports the long press as handled.
         */
        boolean SetFavorites() {
            listener.onMovieFavoriteToggle(movies.get(getAdapterPosition()), getAdapterPosition());
            return true;
        }
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public void onBindViewHolder(MoviesViewHolder holder, int position) {
        MoviesModel movie = movies.get(position);
        holder.movieVodName.setText(movie.getName());
        // Selecting the name lets a marquee-style text scroll when it is too long, if the layout
        // enables it.
        holder.movieVodName.setSelected(true);
        // Crops the poster to fill the view, shows the default icon while loading, caches both
        // source and resized images on disk and asks for high load priority.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(movie.getStreamIcon())
                .apply(options)
                .into(holder.movieVodImage);

        // Focus-gain animation: elevation goes to 20 and scale to 1.2 over 200 ms, so the card
        // grows by a fifth.
        ObjectAnimator animatorElevAdd = ObjectAnimator.ofFloat(holder.itemMovieCard, "cardElevation", 20.0f);

        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(holder.itemMovieCard, "scaleX", 1.2f);

        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(holder.itemMovieCard, "scaleY", 1.2f);

        animatorElevAdd.setDuration(200);
        animatorScaleX.setDuration(200);
        animatorScaleY.setDuration(200);

        // The reverse set returns elevation to 0 and scale to 1.0, the card's resting values, in
        // the same 200 ms.
        ObjectAnimator animatorElevDec = ObjectAnimator.ofFloat(holder.itemMovieCard, "cardElevation", 0.0f);

        ObjectAnimator animatorReturnX = ObjectAnimator.ofFloat(holder.itemMovieCard, "scaleX", 1.0f);

        ObjectAnimator animatorReturnY = ObjectAnimator.ofFloat(holder.itemMovieCard, "scaleY", 1.0f);

        animatorElevDec.setDuration(200);
        animatorReturnX.setDuration(200);
        animatorReturnY.setDuration(200);

        AnimatorSet elevationAnimationSet = new AnimatorSet();
        elevationAnimationSet.play(animatorElevAdd).with(animatorScaleX).with(animatorScaleY);

        AnimatorSet elevationReturnAnimationSet = new AnimatorSet();
        elevationReturnAnimationSet.play(animatorElevDec).with(animatorReturnX).with(animatorReturnY);

        // Animators are built on each bind, and setting a new focus listener replaces the recycled
        // holder's old one along with its animators.
        holder.itemMovieCard.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                elevationAnimationSet.start();
            } else {
                elevationReturnAnimationSet.start();
            }
        });

        // Only the value 1 counts as favourite; INVISIBLE keeps the icon's space so the layout
        // does not shift.
        if (movie.getFavorite() == 1) {
            holder.imgVodMovieFav.setVisibility(View.VISIBLE);
        } else {
            holder.imgVodMovieFav.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public MoviesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the phone layout; 1, 2 and any other value get the TV layout.
        switch (ZalApp.getDeviceType(context)){
            case 0:
                return new MoviesViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.item_movie_phone, parent, false));
            case 1:
            case 2:
                return new MoviesViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.item_movie_tv, parent, false));
            default:
                return new MoviesViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.item_movie_tv, parent, false));
        }
    }

    AdapterMovies(List<MoviesModel> movies, Context context, OnMovieClickListener listener) {
        this.movies = movies;
        this.context = context;
        this.listener = listener;
    }
}
