/*
 * Wires SeriesActivity to its layout. The constructor finds each injected view by id in source and
 * assigns it to the activity's field, throwing if a required view is missing or of the wrong type.
 * The search icon also gets a ShowSearchClickListener that calls showSearch. unbind clears every
 * field and that listener, and works only once.
 */
package app.speed.com.ui.vod.series;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speedtvnew.app.R;

public class SeriesActivity_ViewBinding implements Unbinder {

    private SeriesActivity target;

    private View searchButtonView;

    public SeriesActivity_ViewBinding(SeriesActivity target, View source) {
        this.target = target;
        target.rv_Series = Utils.findRequiredViewAsType(source, R.id.rv_Series, "field 'rv_Series'", RecyclerView.class);
        target.rv_SeriesCategories = Utils.findRequiredViewAsType(source, R.id.rv_SeriesCategories, "field 'rv_SeriesCategories'", RecyclerView.class);
        View view;
        // The search icon is fetched as a plain View first, so the same object can be cast into
        // the field and kept for detaching its listener in unbind.
        view = Utils.findRequiredView(source, R.id.img_search_series, "field 'img_search_series' and method 'showSearch'");
        target.img_search_series = Utils.castView(view, R.id.img_search_series, "field 'img_search_series'", ImageView.class);
        searchButtonView = view;
        view.setOnClickListener(new ShowSearchClickListener(this, target));

        target.ed_search_series = Utils.findRequiredViewAsType(source, R.id.ed_search_series, "field 'ed_search_series'", EditText.class);
        target.rv_search_series = Utils.findRequiredViewAsType(source, R.id.rv_search_series, "field 'rv_search_series'", RecyclerView.class);
        target.linearSeriesSearch = Utils.findRequiredViewAsType(source, R.id.linearSeriesSearch, "field 'linearSeriesSearch'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SeriesActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_Series = null;
        target.rv_SeriesCategories = null;
        target.img_search_series = null;
        target.ed_search_series = null;
        target.rv_search_series = null;
        target.linearSeriesSearch = null;

        // Detaching the listener drops its reference to the activity.
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }

}
