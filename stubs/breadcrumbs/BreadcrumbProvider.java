// Stand-in for a crash reporter's breadcrumb source.
package breadcrumbs;

public interface BreadcrumbProvider {
    void registerBreadcrumbHandler(reporting.BreadcrumbReceiver receiver);
}
