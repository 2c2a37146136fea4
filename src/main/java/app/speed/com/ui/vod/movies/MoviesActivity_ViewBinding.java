/*
 * Fills MoviesActivity's view fields from a source view and wires the search icon to showSearch,
 * then undoes both in unbind. Each lookup is by id and is required, so ButterKnife throws naming
 * the quoted field when the layout lacks that id. unbind clears the target first, so it can run
 * only once per binding.
 */
package app.speed.com.ui.vod.movies;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speedtvnew.app.R;

public class MoviesActivity_ViewBinding implements Unbinder {

    private MoviesActivity target;

    private View searchButtonView;

    public MoviesActivity_ViewBinding(MoviesActivity target, View source) {
        this.target = target;
        target.rv_Movies = Utils.findRequiredViewAsType(source, R.id.rv_Movies, "field 'rv_Movies'", RecyclerView.class);
        target.rv_MoviesCategories = Utils.findRequiredViewAsType(source, R.id.rv_MoviesCategories, "field 'rv_MoviesCategories'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_search_movies, "field 'img_search_movies' and method 'showSearch'");
        target.img_search_movies = Utils.castView(view, R.id.img_search_movies, "field 'img_search_movies'", ImageView.class);
        // Kept so that unbind can still detach the click listener after the activity's field has
        // been cleared.
        searchButtonView = view;
        // The listener holds both this binding and the activity, so the icon keeps the activity
        // reachable until unbind.
        view.setOnClickListener(new ShowSearchClickListener(this, target));

        target.ed_search_movies = Utils.findRequiredViewAsType(source, R.id.ed_search_movies, "field 'ed_search_movies'", EditText.class);
        target.rv_search_movies = Utils.findRequiredViewAsType(source, R.id.rv_search_movies, "field 'rv_search_movies'", RecyclerView.class);
        target.linearMoviesSearch = Utils.findRequiredViewAsType(source, R.id.linearMoviesSearch, "field 'linearMoviesSearch'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MoviesActivity target = this.target;
        // A null target means unbind already ran, so a second call raises an
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rv_Movies = null;
        target.rv_MoviesCategories = null;
        target.img_search_movies = null;
        target.ed_search_movies = null;
        target.rv_search_movies = null;
        target.linearMoviesSearch = null;
        // Detaching the listener drops the icon's reference to the activity.
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }
}
