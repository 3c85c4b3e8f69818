/*
 * Stand-in for Crashlytics' report with its session id (a copy of a library internal, minified as
 * i10, that no file holds): the report (a) and the session id (b), as CrashReportWithSession
 * implements them.
 */
package unnamed;

public abstract class i10 {

    public abstract u00 a();

    public abstract String b();
}
