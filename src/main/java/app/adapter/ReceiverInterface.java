/*
 * Contract for a breadcrumb source to accept the handler it passes breadcrumbs to.
 */
package app.adapter;

import f6.CrashlyticsHandle;

/** A source of breadcrumbs, which hands them to the registered handler. */
public interface ReceiverInterface {
    void registerBreadcrumbHandler(CrashlyticsHandle handler);
}
