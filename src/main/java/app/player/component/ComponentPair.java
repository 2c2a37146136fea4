package app.player.component;

public class ComponentPair<T extends BaseComponent> {
    private T presenter;
    private ComponentViewModel<T> component;

    public ComponentPair(T presenter, ComponentViewModel<T> component) {
        this.presenter = presenter;
        this.component = component;
    }

    /**
     * The getter names are crossed with the fields: getPresenter returns the view model and
     * getComponent returns the component.
     */
    public ComponentViewModel<T> getPresenter() {
        return component;
    }

    public T getComponent() {
        return presenter;
    }
}
