/*
 * Lets a BreadcrumbSource be registered for breadcrumb events.
 */
package app.breadcrumbs;

public interface BreadcrumbsHandler {
    void register(BreadcrumbSource source);
}
