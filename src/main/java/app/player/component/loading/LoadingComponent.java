/*
 * Loading indicator built from its own layout; with no child views to bind, only its visibility
 * changes.
 */
package app.player.component.loading;

import app.player.Layouts;
import app.player.component.BaseComponent;

public class LoadingComponent extends BaseComponent {
    public LoadingComponent() {
        setLayoutId(Layouts.component_loading);
    }


    @Override
    public void onViewCreated() {

    }
}
