/*
 * Wires a movie view holder to its layout. It looks up the card, poster, name, favourite icon and
 * row views, stores them on the holder, and attaches click and long-click listeners to the card.
 * unbind reverses this by clearing the holder's fields and the card's listeners, and it may run
 * only once.
 */
package app.speed.com.ui.vod.movies;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speedtvnew.app.R;

public class AdapterMovies$MoviesViewHolder_ViewBinding implements Unbinder {
    private AdapterMovies.MoviesViewHolder target;
    private View viewItemMovieCard;

    public AdapterMovies$MoviesViewHolder_ViewBinding(AdapterMovies.MoviesViewHolder target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent. The message names the field and both
        // methods tied to the card, so the error points at them.
        View view = Utils.findRequiredView(source, R.id.itemMovieCard, "field 'itemMovieCard', method 'openPlayerActivity', and method 'SetFavorites'");
        target.itemMovieCard = Utils.castView(view, R.id.itemMovieCard, "field 'itemMovieCard'", CardView.class);
        // Kept so unbind can detach the listeners from the same view.
        this.viewItemMovieCard = view;
        view.setOnClickListener(new MovieCardClickListener(this, target));
        view.setOnLongClickListener(new MovieCardLongClickListener(this, target));

        target.movieVodImage = Utils.findRequiredViewAsType(source, R.id.movieImage, "field 'movieVodImage'", ImageView.class);
        target.movieVodName = Utils.findRequiredViewAsType(source, R.id.movieName, "field 'movieVodName'", TextView.class);
        target.imgVodMovieFav = Utils.findRequiredViewAsType(source, R.id.imgMovieFav, "field 'imgVodMovieFav'", ImageView.class);
        target.movieLinear = Utils.findRequiredViewAsType(source, R.id.movieLinear, "field 'movieLinear'", LinearLayout.class);
    }

    public void unbind() {
        AdapterMovies.MoviesViewHolder target = this.target;
        // A second call throws, since target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.itemMovieCard = null;
        target.movieVodImage = null;
        target.movieVodName = null;
        target.imgVodMovieFav = null;
        target.movieLinear = null;
        this.viewItemMovieCard.setOnClickListener(null);
        this.viewItemMovieCard.setOnLongClickListener(null);
        this.viewItemMovieCard = null;
    }
}
