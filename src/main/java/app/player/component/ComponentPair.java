/*
 * Bundles one component with the view model that drives it, typed on the same component class so
 * the two always match.
 */
package app.player.component;

public class ComponentPair<T extends BaseComponent> {
    private T component;
    private ComponentViewModel<T> presenter;

    public ComponentPair(T component, ComponentViewModel<T> presenter) {
        this.component = component;
        this.presenter = presenter;
    }

    /**
     * The presenter is the component's view model.
     */
    public ComponentViewModel<T> getPresenter() {
        return presenter;
    }

    public T getComponent() {
        return component;
    }
}
