package app.main;

/** The app-level router, which the activity routers are given. */
public interface AppRouter {
}
