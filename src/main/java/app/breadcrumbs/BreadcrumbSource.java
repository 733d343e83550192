package app.breadcrumbs;

/**
 * A source of breadcrumb events that a BreadcrumbsHandler may register for.
 */
public interface BreadcrumbSource {
}
