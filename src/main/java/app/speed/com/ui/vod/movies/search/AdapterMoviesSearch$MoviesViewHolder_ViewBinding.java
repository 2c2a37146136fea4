/*
 * Binds the views of one movie search row to the fields of AdapterMoviesSearch.MoviesViewHolder
 * and hooks up the card's tap and long press. The constructor looks up each required id in the row
 * and stores the view on the holder. unbind reverses this: it clears those fields and detaches
 * both listeners from the card. A binding can be unbound only once, because a second call finds
 * target null and throws.
 */
package app.speed.com.ui.vod.movies.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speedtvnew.app.R;

public class AdapterMoviesSearch$MoviesViewHolder_ViewBinding implements Unbinder {
    private AdapterMoviesSearch.MoviesViewHolder target;

    /**
     * The card is kept apart from the holder so unbind can still remove its listeners after it has
     * nulled target.itemMovieCard.
     */
    private View itemMovieCardView;

    public AdapterMoviesSearch$MoviesViewHolder_ViewBinding(AdapterMoviesSearch.MoviesViewHolder target, View source) {
        this.target = target;

        View view;
        // One lookup serves the field cast and both listeners. The description string names all
        // three uses, so the error raised for a missing id reports each of them.
        view = Utils.findRequiredView(source, R.id.itemMovieCard,
                "field 'itemMovieCard', method 'openPlayerActivity', and method 'SetFavorites'");
        target.itemMovieCard = Utils.castView(view, R.id.itemMovieCard, "field 'itemMovieCard'", CardView.class);
        itemMovieCardView = view;
        // A tap goes through MoviesViewHolderClickListener to openPlayerActivity, and a long press
        // goes through MoviesViewHolderLongClickListener to SetFavorites.
        view.setOnClickListener(new MoviesViewHolderClickListener(this, target));
        view.setOnLongClickListener(new MoviesViewHolderLongClickListener(this, target));
        target.movieVodImage = Utils.findRequiredViewAsType(source, R.id.movieImage, "field 'movieVodImage'", ImageView.class);
        target.movieVodName = Utils.findRequiredViewAsType(source, R.id.movieName, "field 'movieVodName'", TextView.class);
        target.imgVodMovieFav = Utils.findRequiredViewAsType(source, R.id.imgMovieFav, "field 'imgVodMovieFav'", ImageView.class);
        target.movieLinear = Utils.findRequiredViewAsType(source, R.id.movieLinear, "field 'movieLinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdapterMoviesSearch.MoviesViewHolder target = this.target;
        // Clearing target before anything else makes a repeated unbind fail at once instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemMovieCard = null;
        target.movieVodImage = null;
        target.movieVodName = null;
        target.imgVodMovieFav = null;
        target.movieLinear = null;

        itemMovieCardView.setOnClickListener(null);
        itemMovieCardView.setOnLongClickListener(null);
        itemMovieCardView = null;
    }
}
