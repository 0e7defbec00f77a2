package app.util.listener;

/**
 * Named only as the return type of MenuPresenter.getListener, which nothing calls; declares
 * nothing.
 */
public interface ResultListener {
}
