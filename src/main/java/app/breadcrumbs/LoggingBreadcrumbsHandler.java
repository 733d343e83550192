package app.breadcrumbs;

import logging.Logger;

public class LoggingBreadcrumbsHandler implements BreadcrumbsHandler {
    @Override // app.breadcrumbs.BreadcrumbsHandler
    public void register(BreadcrumbSource source) {
        Logger.getInstance().error("Could not register handler for breadcrumbs events.");
    }
}
