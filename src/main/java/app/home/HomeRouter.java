package app.home;

/**
 * Navigation requests from the home screen.
 */
public interface HomeRouter {

    /**
     * Opens the project with the given id.
     * @param projectId The project identifier.
     */
    void openProject(long projectId);
}
