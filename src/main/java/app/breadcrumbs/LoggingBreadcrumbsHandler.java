/*
 * Breadcrumbs handler whose register only logs an error and never attaches to the given source.
 */
package app.breadcrumbs;

import logging.AppLogger;

public class LoggingBreadcrumbsHandler implements BreadcrumbsHandler {
    @Override // app.breadcrumbs.BreadcrumbsHandler
    public void register(BreadcrumbSource source) {
        AppLogger.instance.error("Could not register handler for breadcrumbs events.");
    }
}
