/*
 * Holds an app name and a tenant id, both public and mutable, which are passed together when a
 * user is resolved.
 */
package account;

public class AuthTarget {
    public String appName;
    public String tenantId;

    public AuthTarget(String appName, String tenantId) {
        this.appName = appName;
        this.tenantId = tenantId;
    }
}
