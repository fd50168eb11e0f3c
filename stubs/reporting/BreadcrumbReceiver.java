// Stand-in for a crash reporter's breadcrumb analytics receiver.
package reporting;

public class BreadcrumbReceiver {
    public CrashCore core;
    public BreadcrumbReceiver(CrashCore core) { this.core = core; }
}
